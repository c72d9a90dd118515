package com.telravio.privacy.ui.main

import com.cssq.base.base.BaseViewModel

import unnamed.MainRepository

/**
 * 首页ViewModel
 */
class MainViewModel : BaseViewModel<MainRepository>() {

}
