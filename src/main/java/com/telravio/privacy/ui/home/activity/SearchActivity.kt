/*
 * Lets the user find a place by keyword through the AMap POI search service, or pick one from
 * saved search history. Each edit of the text field either starts an async POI search or, when the
 * field is blank, shows the history layout or a no-records message. Search replies return through
 * onPoiSearched, and history arrives from the view model through a LiveData observed in
 * initDataObserver. Tapping a result saves it to history. Tapping a result or a history entry
 * opens NavDestinationActivity with coordinates, address, title and id, then closes this screen.
 * Three layouts are toggled so only one shows at a time: topLayout for messages, shapeLayout for
 * results and bottomLayout for history.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearchV2.Query
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivitySearchBinding
import com.telravio.privacy.db.table.SearchHistoryBean
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.adapter.SearchHistoryAdapter
import com.telravio.privacy.ui.home.viewmodel.SearchActivityViewModel
import unnamed.LocationHelper

/**
 * Registers itself as the listener of every PoiSearchV2 it creates, so all search replies come
 * back to onPoiSearched on this instance.
 */
class SearchActivity : AdBaseActivity<SearchActivityViewModel, ActivitySearchBinding>(), OnPoiSearchListener{
    private var searchAdapter: SearchAdapter? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Not reassigned in this class, so every query asks for page 0.
     */
    private var pageNum = 0
    /**
     * Latest trimmed field text; onPoiSearched matches replies against it, and an empty value
     * means the field is blank.
     */
    private var keyword = ""
    private var needShowInterstitial = false
    companion object {
        private const val NEED_SHOW_INTERSTITIAL_KEY = "NEED_SHOW_INTERSTITIAL"
        /**
         * Callers put a Boolean under this key in the launching Intent; if it is absent, the value
         * defaults to false and no interstitial is started.
         */
        fun getNeedShowInterstitialKey() = NEED_SHOW_INTERSTITIAL_KEY
    }



    override fun getLayoutId() = com.cstsnavigation.realtime.R.layout.activity_search

    override fun initView(savedInstanceState: Bundle?) {
        needShowInterstitial = intent.getBooleanExtra(NEED_SHOW_INTERSTITIAL_KEY, false)
        if (needShowInterstitial) {
            adStartInterstitial(
                AdStartCallback,
                AdDismissCallback,
                AdFailCallback
            )
        }
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.divider).init()
        mDataBinding.editLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes whitespace-only input count as blank, so typing "  " shows
                // history instead of searching.
                val str: String = s.toString().trim()
                keyword = str
                if (!TextUtils.isEmpty(str)) {
                    searchPois(str)
                } else if (mViewModel.getHistoryList().isEmpty()) {
                    showMessage("暂无搜索记录")
                } else {
                    showHistoryList()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each list gets its own vertical LinearLayoutManager and adapter, built before
        // initListener so that its ?. calls find non-null adapters.
        mDataBinding.resultsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        searchAdapter = SearchAdapter()
        mDataBinding.resultsRecyclerView.adapter = searchAdapter
        mDataBinding.historyRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        historyAdapter = SearchHistoryAdapter()
        mDataBinding.historyRecyclerView.adapter = historyAdapter
        initListener()
        // The loaded records arrive through the LiveData observed in initDataObserver, which picks
        // the layout for them.
        mViewModel.loadHistory()
    }

    /**
     * Hides both lists and shows only topLayout with the given text.
     */
    private fun showMessage(message: String) {
        mDataBinding.apply {
            bottomLayout.visibility = View.GONE
            shapeLayout.visibility = View.GONE
            topLayout.visibility = View.VISIBLE
            titleText.text = message
        }
    }


    /**
     * 搜索
     */
    private fun searchPois(keyWord: String) {
        // Every keystroke with text starts a new async search of up to 10 results in the city from
        // LocationHelper.
        val query: Query = Query(keyWord, "", LocationHelper.getInstance().getCityCode())
        query.pageSize = 10 // 设置每页返回的POI数据条数。
        query.pageNum = pageNum // 设置查询页码
        // A new PoiSearchV2 is made per keystroke, so replies to earlier keystrokes can still
        // arrive and are filtered in onPoiSearched.
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    /**
     * Replies with a non-success code or a null result or query change nothing, so the current
     * layout stays.
     */
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) { // 搜索poi的结果
                // A reply that arrives after the field was cleared or changed is dropped, so it
                // cannot replace the history view or newer results.
                if (keyword.length > 0 && result.getQuery().queryString == keyword) {
                    val poiItems: List<PoiItemV2> = result.pois
                    // Example: for keyword "cafe", zero POIs shows the no-results message; three
                    // POIs replace the current layout with the result list and highlight "cafe".
                    if (poiItems.isNotEmpty()) {
                        showSearchResults()
                        searchAdapter?.setList(poiItems)
                        searchAdapter?.setHighlightKeyword(keyword)
                    } else if (keyword.length > 0) {
                        showMessage("暂无结果")
                    }
                }
            }
        }
    }

    private fun showSearchResults() {
        mDataBinding.apply {
            bottomLayout.visibility = View.GONE
            shapeLayout.visibility = View.VISIBLE
            topLayout.visibility = View.GONE
        }
    }

    private fun showHistoryList() {
        mDataBinding.apply {
            bottomLayout.visibility = View.VISIBLE
            shapeLayout.visibility = View.GONE
            topLayout.visibility = View.GONE
        }
    }

    override fun initDataObserver() {
        // Each emission picks the layout even while search results are shown; on an empty list the
        // history adapter keeps its old rows, but the list is hidden.
        mViewModel.getHistoryLiveData().observe(this) {
            if (it.isEmpty()) {
                showMessage("暂无搜索记录")
            } else {
                showHistoryList()
                historyAdapter?.setList(it)
            }
        }
    }

    /**
     * Required by OnPoiSearchListener; no single-item lookup is started in this class, so nothing
     * arrives here.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }

    private fun initListener() {
        // adapter.data holds the PoiItemV2 list set in onPoiSearched, so the position indexes
        // straight into it.
        searchAdapter?.setOnItemClickListener { adapter, _, position ->
            val poiItem: PoiItemV2 = adapter.data[position] as PoiItemV2
            // City, district and snippet joined by "-". For example, "Hangzhou", "Xihu" and "1
            // Road" give "Hangzhou-Xihu-1 Road". The same string is saved and passed on.
            val address = "${poiItem.cityName}-${poiItem.adName}-${poiItem.snippet}"
            val searchHistoryBean = SearchHistoryBean(
                poiId = poiItem.poiId,
                searchName = poiItem.title,
                searchAddress = address,
                lat = poiItem.latLonPoint.latitude,
                lng = poiItem.latLonPoint.longitude
            )
            // Stores the pick in history before leaving, so it can appear in the history list
            // later.
            mViewModel.insert(searchHistoryBean)
            val intent = Intent(this, NavDestinationActivity::class.java)
            intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(poiItem.latLonPoint.latitude,poiItem.latLonPoint.longitude))
            intent.putExtra(NavDestinationActivity.getAddressKey(), address)
            intent.putExtra(NavDestinationActivity.getTitleKey(), poiItem.title)
            intent.putExtra(NavDestinationActivity.getPoiIdKey(), poiItem.poiId)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so going back from the
            // destination skips the search.
            finish()
        }
        // History taps reuse the stored fields and insert nothing, so the destination gets the
        // same extras as when the place was first picked.
        historyAdapter?.setOnItemClickListener { adapter, _, position ->
            val poiItem: SearchHistoryBean = adapter.data[position] as SearchHistoryBean
            val intent = Intent(this, NavDestinationActivity::class.java)
            intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(poiItem.lat,poiItem.lng))
            intent.putExtra(NavDestinationActivity.getAddressKey(), poiItem.searchAddress)
            intent.putExtra(NavDestinationActivity.getTitleKey(), poiItem.searchName)
            intent.putExtra(NavDestinationActivity.getPoiIdKey(), poiItem.poiId)
            startActivity(intent)
            finish()
        }
        mDataBinding.apply {
            leftImage.setOnClickListener {
                finish()
            }
            rightImage.setOnClickListener {
                // The layout changes only if the view model then emits a new list to the observer
                // in initDataObserver.
                mViewModel.clearHistory()
            }
        }

    }
}
