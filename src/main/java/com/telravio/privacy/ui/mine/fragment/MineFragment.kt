/*
 * A BaseLazyFragment that only supplies fragment_mine as its layout, with MainViewModel and
 * FragmentMineBinding as type arguments.
 */
package com.telravio.privacy.ui.mine.fragment

import com.cssq.base.base.BaseLazyFragment
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.FragmentMineBinding
import com.telravio.privacy.ui.main.MainViewModel

/**
 * The 我的 tab.
 */
class MineFragment : BaseLazyFragment<MainViewModel, FragmentMineBinding>() {
    override fun getLayoutId() = R.layout.fragment_mine
}
