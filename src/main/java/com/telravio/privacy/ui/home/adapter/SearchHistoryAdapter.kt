/*
 * Binds each SearchHistoryBean into a flow_item_layout row, showing only its searchName; a null
 * name leaves the label empty.
 */
package com.telravio.privacy.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.FlowItemLayoutBinding
import com.telravio.privacy.db.table.SearchHistoryBean

/**
 * Stored searches, by name.
 */
class SearchHistoryAdapter : BaseQuickAdapter<SearchHistoryBean, BaseDataBindingHolder<FlowItemLayoutBinding>>(R.layout.flow_item_layout) {

    override fun convert(holder: BaseDataBindingHolder<FlowItemLayoutBinding>, item: SearchHistoryBean) {
        // If the holder has no binding, the safe calls skip the row.
        holder.dataBinding?.tvName?.text = item.searchName
    }
}
