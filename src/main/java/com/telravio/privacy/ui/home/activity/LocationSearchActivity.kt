/*
 * Lets the user search points of interest by keyword and returns the chosen one to the caller as
 * an AddressBean. Each change that leaves non-blank text starts an asynchronous PoiSearchV2 query
 * for the city code that LocationHelper reports. onPoiSearched fills the adapter only when a reply
 * matches the current keyword. Tapping a result sets RESULT_OK with the bean and the incoming
 * TYPE_SET_TYPE, then finishes, so the caller knows whether a home or company address was being
 * set.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.ActivityLocationSearchBinding
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.LocationSearchActivityViewModel
import unnamed.LocationHelper

class LocationSearchActivity : AdBaseActivity<LocationSearchActivityViewModel,ActivityLocationSearchBinding>(), PoiSearchV2.OnPoiSearchListener {
    /**
     * 0 means home and any other value means company; it is read from the launching intent and
     * echoed back in the result.
     */
    private var setType = 0;
    /**
     * Latest trimmed search text; onPoiSearched compares each reply's query string against it.
     */
    private var keyword = ""
    private var pageIndex = 0
    private var poiAdapter : SearchAdapter? = null


    override fun initDataObserver() {}
    override fun initView(savedInstanceState: Bundle?) {
        setType = intent.getIntExtra("TYPE_SET_TYPE",0)
        val viewBinding = mDataBinding
        if (setType == 0){
            viewBinding.toolbar.title.setText("设置家庭地址")
        } else {
            viewBinding.toolbar.title.setText("设置公司地址")
        }

        // 设置返回按钮事件
        viewBinding.toolbar.backButton.setOnClickListener { this.onBackClick(it) }

        // 监听搜索框的变化
        viewBinding.editLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the box sends no query, so the list keeps showing the last results.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    searchPoi(keyword)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 初始化RecyclerView
        val rv = viewBinding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        poiAdapter = SearchAdapter()
        rv.adapter = poiAdapter
        this.initListener()
    }

    /**
     * 设置Item的点击监听器
     */
    private fun initListener() {
        poiAdapter?.setOnItemClickListener { adapter, view, position ->
            this.onPoiItemClick(adapter, view, position)
        }
    }

    /**
     * POI条目被点击时的回调
     */
    private fun onPoiItemClick(adapter: BaseQuickAdapter<*, *>,view: View,position: Int){
        // The adapter's data is the PoiItemV2 list set in onPoiSearched, so the cast matches. The
        // address joins city, district and snippet with dashes; for example, "A", "B" and "C" give
        // "A-B-C".
        val poiItem = adapter.data[position] as PoiItemV2
        val address = poiItem.cityName + "-" + poiItem.adName + "-" + poiItem.snippet
        val title = poiItem.title
        val poiId = poiItem.poiId
        val lat = poiItem.latLonPoint.latitude
        val lng = poiItem.latLonPoint.longitude
        val addressBean = AddressBean(title, address ,lat,lng,poiId)
        val resultIntent = Intent()
        resultIntent.putExtra("TYPE_RESULT_DATA", addressBean)
        resultIntent.putExtra("TYPE_SET_TYPE", setType)
        // HomeFragment reads these extras only for RESULT_OK. Leaving through the back button
        // finishes without calling setResult, so nothing is saved.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun searchPoi(keyword: String) {
        // Each call builds a fresh query and search object. Replies arrive later in onPoiSearched
        // and can arrive out of order, which is why that method checks the query string against
        // the keyword.
        val query = PoiSearchV2.Query(keyword, "", LocationHelper.getInstance().getCityCode())
        query.pageSize = 10// 设置每页最多返回多少条poiItem信息
        query.pageNum = pageIndex;//设置查询页码
        val poiSearchV2 = PoiSearchV2(this, query)
        poiSearchV2.setOnPoiSearchListener(this)
        poiSearchV2.searchPOIAsyn()
    }

    // 返回按钮点击事件
    private fun onBackClick(view: View) {
        finish()
    }

    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }

    override fun onPoiSearched(result: PoiResultV2?, rcode: Int) {
        // Only CODE_AMAP_SUCCESS is handled. Any other code leaves the list as it was.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            //解析result获取POI信息
            // A reply for an older keyword than the field's is dropped.
            if (result?.query != null && keyword.length > 0 && result.query.queryString == keyword) {
                // An empty list leaves the previous results on screen; otherwise the list is
                // replaced and the keyword is passed to the adapter for highlighting.
                val pois: List<PoiItemV2> =  result.pois;
                if (pois.isNotEmpty()) {
                    this.poiAdapter?.setList(pois)
                    this.poiAdapter?.setHighlightKeyword(keyword)
                }
            }
        }
    }

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId() = R.layout.activity_location_search
}
