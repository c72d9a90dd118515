// Stand-in for the activity base class of the unserved library com.cssq.base: it builds the data
// binding and the view model and calls the page's init steps. Its ad calls stand in for an ad
// network that is not here: nothing is shown, and each call goes straight to its close callback.
package com.cssq.base.base

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar

abstract class AdBaseActivity<VM : ViewModel, DB : ViewDataBinding> : FragmentActivity() {
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    private var inBackground = false

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initDataObserver()
    open fun loadData() {}
    open fun statusBarView(): View? = null

    /** Runs when the app comes back from the background with this activity on top. */
    open fun fromBack() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = ViewModelProvider(this)[viewModelClass(this)]
        statusBarView()?.let { ImmersionBar.with(this).statusBarView(it).init() }
        initView(savedInstanceState)
        initDataObserver()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        if (application !== countedApp) {
            countedApp = application
            started = 0
        }
        started++
        if (inBackground) {
            inBackground = false
            fromBack()
        }
    }

    override fun onStop() {
        super.onStop()
        // The last activity of the app to stop is the one on top when the app goes to background.
        if (--started == 0 && !isFinishing) inBackground = true
    }

    fun requireActivity(): FragmentActivity = this

    fun requireContext(): Context = this

    fun adStartInterstitial(onStart: () -> Unit = {}, onClose: () -> Unit = {}, onFail: () -> Unit = {}) {
        onStart()
        onClose()
    }

    fun startRewardVideoAD(
        showTips: Boolean = false,
        onAdShow: (() -> Unit)? = null,
        onAdClose: () -> Unit = {},
        onAdFail: (() -> Unit)? = null
    ) {
        onAdClose()
    }

    fun adStartFeed(container: ViewGroup) {
    }

    companion object {
        /** Started activities of one application (a test host makes a new one per test). */
        private var countedApp: Application? = null
        private var started = 0
    }
}
