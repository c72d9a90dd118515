package com.telravio.privacy.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.cssq.base.base.AdBaseActivity

/**
 * Adds initVar(), which runs before the layout and view model are built.
 */
abstract class BusinessBaseActivity<VM : ViewModel, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    abstract fun initVar()

    override fun onCreate(savedInstanceState: Bundle?) {
        initVar()
        super.onCreate(savedInstanceState)
    }
}
