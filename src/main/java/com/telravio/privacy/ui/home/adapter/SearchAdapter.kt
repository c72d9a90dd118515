/*
 * Binds PoiItemV2 results into item_search rows. The title has its first case-insensitive match of
 * the current keyword coloured, and the snippet is shown as the address. setHighlightKeyword
 * stores a new keyword and redraws every row.
 */
package com.telravio.privacy.ui.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.ItemSearchBinding

import unnamed.toColor

/**
 * Place search results: the title with the keyword highlighted, and the address.
 */
class SearchAdapter : BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {
    private var keyword = ""

    fun setHighlightKeyword(keyword: String) {
        this.keyword = keyword
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: PoiItemV2) {
        val binding = holder.dataBinding ?: return
        val title = SpannableString(item.title)
        // indexOf of an empty keyword returns 0, so the isNotEmpty check is what prevents an empty
        // span. For example, "park" in "Central Park" gives start 8 and colours characters 8 to
        // 12.
        val start = item.title.indexOf(keyword, ignoreCase = true)
        if (keyword.isNotEmpty() && start >= 0) {
            title.setSpan(ForegroundColorSpan("#FF2979FF".toColor()), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTitle.text = title
        binding.tvAddress.text = item.snippet
    }
}
