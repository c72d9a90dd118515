/*
 * Adds nothing to BaseViewModel beyond fixing MainRepository as its type.
 */
package com.telravio.privacy.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel

import unnamed.MainRepository

class NavDestinationActivityViewModel : BaseViewModel<MainRepository>()
