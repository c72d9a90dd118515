/*
 * Hosts three tab pages in a pager with swiping off, under a tab bar built from parallel icon,
 * title and fragment lists. It also runs a startup task chain of an interstitial, a guide dialog
 * and a privacy dialog. Tab changes go through selectPage, which syncs the tab highlight and the
 * pager position, posts a PageSelectEvent, and may show an interstitial the first time a tab is
 * entered. pageSelectedFlags records which tabs have had that chance, and fromBack resets it. As
 * the TaskChainListener, the activity gets task calls from TaskChain and advances the chain with
 * nextTask once each dialog or ad callback fires.
 */
package com.telravio.privacy.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.maps.MapsInitializer
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.cstsnavigation.realtime.R
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.event.PageSelectEvent
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.toolbox.ToolBoxFragment
import org.greenrobot.eventbus.EventBus

import unnamed.AdDialogs

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),TaskChainListener {

    /**
     * Zero means no earlier press; elapsedRealtime counts from boot, so the first press shows the
     * toast.
     */
    private var lastBackPressTime = 0L

    private var tabIcons = ArrayList<Int>()
    private var tabTitles = ArrayList<String>()

    private var fragments = ArrayList<Fragment>()

    /** 每个tab是否首次选中，保证需要在第一次进入tab tab弹出插屏广告*/
    private val pageSelectedFlags: MutableList<Boolean> = mutableListOf(true, false, false, false)

    override fun fromBack() {
        super.fromBack()
        adStartInterstitial()

        // 判断是否可以展示每个tab插屏广告
        for (index in pageSelectedFlags.indices) {
            // Only the current tab stays marked as seen; e.g. on tab 1 the flags become [false,
            // true, false, false], so entering any other tab offers an interstitial again.
            pageSelectedFlags[index] = (mDataBinding.c.currentItem == index)
        }
    }

    override fun initVar() {
    }

    override fun initDataObserver() {
        if (ProjectConfig.config.isShowAdIcon) {

        } else {

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: the tab loop and the adapter read fragments, and createTabView reads
        // icons and titles by the same position.
        initTabData()
        for (i in fragments.indices) {
            mDataBinding.a.addView(createTabView(i))
        }
        if (fragments.isNotEmpty()) {
            // Keeps every page alive. The guard matters because ViewPager2 throws
            // IllegalArgumentException for a limit of 0, which an empty list would give.
            mDataBinding.c.offscreenPageLimit = fragments.size
        }

        // Hands out the pre-built instances in list order, so page i is always fragments[i] and
        // matches tab view i.
        val fragPageAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mDataBinding.c.run {
            adapter = fragPageAdapter
            //禁用滑动
            isUserInputEnabled = false
            // Runs on every page change and reapplies a transparent status bar with dark font each
            // time.
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        updateTabSelection(position)
                        EventBus.getDefault().post(PageSelectEvent(position))
                        ImmersionBar.with(this@MainActivity)
                            .transparentStatusBar()
                            .statusBarDarkFont(true)
                            .init()

                    }
                }
            )
        }

        selectPage(0)
        // The pager already sits on item 0, so only a forced call gets past selectPage's early
        // return. It posts PageSelectEvent(0), and because flag 0 starts true it shows no
        // interstitial.
        selectPage(0, true)
        showStartupTasks()

    }

    override fun loadData() {
    }

    /**
     * 显示启动任务链：插屏广告、引导弹窗、隐私协议
     */
    private fun showStartupTasks() {
        // Two saved flags shape the chain. Neither set gives [INTERSTITIAL_1, CUSTOM_1, PRIVACY].
        // Only the guide set gives [INTERSTITIAL_1, PRIVACY, INTERSTITIAL_1]. Both set gives
        // [INTERSTITIAL_1].
        val isTouchGuideDialog = MMKVUtil.get("is_touch_guide_dialog", false)
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
        val taskTypes = mutableListOf<TaskType>()
        taskTypes.add(TaskType.INTERSTITIAL_1)
        if (!isTouchGuideDialog) {
            taskTypes.add(TaskType.CUSTOM_1)
        }

        if (!hasShowAgreement) {
            taskTypes.add(TaskType.PRIVACY)
            if (isTouchGuideDialog) {
                taskTypes.add(TaskType.INTERSTITIAL_1)
            }
        }

        // The chain runs in list order and calls task(type) back on this listener.
        TaskChain.setTask(requireActivity(),taskTypes , this)
        TaskChain.startTask(requireActivity())
    }


    /**
     * index 选中的tab下标
     * smoothScroll 为true时即使已是当前tab也重新处理选中
     */
    private fun selectPage(
        index: Int,
        smoothScroll: Boolean = false
    ) {
        //如果当前选中tab，不再切换
        if (index == mDataBinding.c.currentItem && !smoothScroll) {
            // Tab clicks pass the default false, so tapping the current tab does nothing.
            return
        }
        updateTabSelection(index)
        // false jumps straight to the page with no scroll animation.
        mDataBinding.c.setCurrentItem(index, false)

        // 通知Fragment页面被选中
        EventBus.getDefault().post(PageSelectEvent(index))

        // 判断是否可以展示每个tab插屏广告
        if (pageSelectedFlags.getOrNull(index) == true) {
            // 当前tab已经被选中过，不弹广告
        } else {
            // The flag is set only inside the second of the three callbacks. If that callback does
            // not run, the tab keeps its chance of an interstitial on its next entry.
            adStartInterstitial(
                {},
                {
                    pageSelectedFlags[index] = true
                },
                {}
            )

        }
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // E.g. a press at 10000 ms shows the toast and stores 10000. A press at 11500 (gap 1500)
        // finishes; one at 12500 (gap 2500) shows the toast again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    /**
     * The three lists are parallel and must keep the same length and order, because the loops run
     * over fragments.size.
     */
    private fun initTabData() {
        tabIcons = arrayListOf(
            R.drawable.icon_main_tab_0,
            R.drawable.icon_main_tab_1,
            R.drawable.icon_main_tab_2,
        )
        tabTitles = arrayListOf(
            "导航",
            "工具箱",
            "我的",
        )

        fragments = arrayListOf(
            HomeFragment(),
            ToolBoxFragment(),
            MineFragment(),
        )
    }

    private fun createTabView(position: Int): View {
        // Inflated with no parent; its layout params are set below.
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab: ImageView = tabView.findViewById(R.id.iv_tab)
        val tvDes: TextView = tabView.findViewById(R.id.tv_des)

        ivTab.setImageResource(tabIcons[position])
        tvDes.text = tabTitles[position]

        // Only tab 0 starts highlighted, matching the pager's first page.
        if (position == 0) {
            ivTab.isSelected = true
            tvDes.isSelected = true
        }
        // Width 0 with weight 1 splits the bar equally among the tabs.
        tabView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            .apply {
                weight = 1f
            }
        tabView.setOnClickListener {
            selectPage(position)
        }
        return tabView
    }

    /**
     * Assumes child i of mDataBinding.a is the tab view built for position i; that holds while
     * initView is the only code adding children.
     */
    private fun updateTabSelection(position: Int) {
        for (i in fragments.indices) {
            val ivTab: ImageView =
                mDataBinding.a.getChildAt(i).findViewById(R.id.iv_tab)
            val tvDes: TextView =
                mDataBinding.a.getChildAt(i).findViewById(R.id.tv_des)
            if (i == position) {
                ivTab.isSelected = true
                tvDes.isSelected = true
            } else {
                ivTab.isSelected = false
                tvDes.isSelected = false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Each handled type calls nextTask with its own type only after its dialog or ad callback
     * fires. Any other type does nothing here.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                // 单独的隐私协议弹窗
                MapsInitializer.updatePrivacyShow(this, true, true)
                // The agreement flag and map privacy consent are stored before the chain advances,
                // so the next launch leaves PRIVACY out of the chain.
                AdDialogs.showPrivacyDialog(this, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    MapsInitializer.updatePrivacyAgree(this@MainActivity, true)
                    TaskChain.nextTask(requireActivity(), type)
                }
            }

            TaskType.CUSTOM_1 -> {
                // 自定义 指导弹窗
                AdDialogs.showCustomDialog(this, {
                    startRewardVideoAD(false, null, {
                        MMKVUtil.save("is_touch_guide_dialog", true)
                        val intent = Intent(requireActivity(), SearchActivity::class.java)
                        intent.putExtra(SearchActivity.getNeedShowInterstitialKey(), true)
                        startActivity(intent)
                        TaskChain.nextTask(requireActivity(), type)
                    }, null)
                },{
                    adStartInterstitial(
                        {},
                        {
                            TaskChain.nextTask(requireActivity(), type)
                        },
                        {}
                    )
                })
            }

            else -> {}
        }
    }

    /**
     * Empty: nothing runs when the chain ends.
     */
    override fun taskComplete() {

    }
}
