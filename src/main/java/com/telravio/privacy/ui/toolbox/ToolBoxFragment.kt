/*
 * A BaseLazyFragment that only supplies fragment_toolbox as its layout, with MainViewModel and
 * FragmentToolboxBinding as type arguments.
 */
package com.telravio.privacy.ui.toolbox

import com.cssq.base.base.BaseLazyFragment
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.FragmentToolboxBinding
import com.telravio.privacy.ui.main.MainViewModel

/**
 * The 工具箱 tab.
 */
class ToolBoxFragment : BaseLazyFragment<MainViewModel, FragmentToolboxBinding>() {
    override fun getLayoutId() = R.layout.fragment_toolbox
}
