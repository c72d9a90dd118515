/*
 * Connects the slide panel to the home screen. Expanding or retracting swaps the arrow icon and at
 * once repositions the overlays through HomeFragment, rather than waiting for the next pre-draw. A
 * click toggles the panel according to its current state.
 */
package com.telravio.privacy.ui.home

import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.view.SlideLayout2

class SlideListener(private val binding: FragmentHomeBinding,private val  fragment: HomeFragment) : SlideLayout2.Listener{
    override fun onExpanded() {
        binding.arrowImage.setImageResource(R.drawable.icon_home_expand)
        fragment.updateOverlayMargins(fragment.readMapScreenY()) // 立即更新一次
    }

    override fun onRetracted() {
        binding.arrowImage.setImageResource(R.drawable.icon_home_retract)
        fragment.updateOverlayMargins(fragment.readMapScreenY())
    }

    override fun onClick() {
        if (binding.slideLayout.isExpanded) {
            binding.slideLayout.collapse()
        } else {
            binding.slideLayout.expand()
        }
    }


}
