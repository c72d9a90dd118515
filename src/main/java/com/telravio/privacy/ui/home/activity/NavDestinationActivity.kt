/*
 * Shows a chosen destination with its title, address and straight-line distance from the current
 * location, then starts AMap navigation to it. Callers pass the destination in intent extras whose
 * keys come from the companion getters. The navigate button requests permissions, may show a
 * reward video, and then passes a Poi and the travel mode saved by the location settings screen to
 * AmapNaviPage. The MapView must be told of each lifecycle event, so onCreate, onResume, onPause,
 * onDestroy and onSaveInstanceState are forwarded to it.
 */
package com.telravio.privacy.ui.home.activity

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.ActivityNavDestinationBinding
import com.telravio.privacy.ui.home.viewmodel.NavDestinationActivityViewModel
import unnamed.LocationHelper
import unnamed.MapMarkerHelper
import unnamed.NavPreferences
import unnamed.PermissionHelper
import unnamed.getFormatDistance

class NavDestinationActivity:AdBaseActivity<NavDestinationActivityViewModel,ActivityNavDestinationBinding>() {
    /**
     * The keys stay private constants and are exposed through getters, so the callers that build
     * the intent and initView read the same names.
     */
    companion object {
        private const val LATLNG_KEY = "DESTINATION_LATLNG"
        private const val ADDRESS_KEY = "DESTINATION_ADDRESS"
        private const val TITLE_KEY = "DESTINATION_TITLE"
        private const val POIID_KEY = "DESTINATION_POIID"

        fun getAddressKey(): String {
            return ADDRESS_KEY
        }

        fun getLatLngKey(): String {
            return LATLNG_KEY
        }

        fun getPoiIdKey(): String {
            return POIID_KEY
        }

        fun getTitleKey(): String {
            return TITLE_KEY
        }
    }

    private var title: String? = null
    private var address: String? = null
    private var latLng: LatLng? = null
    private var poiId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_nav_destination
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 终点位置
        latLng = intent.getParcelableExtra(LATLNG_KEY)
        // 终点地址
        address = intent.getStringExtra(ADDRESS_KEY)
        // 终点标题
        title = intent.getStringExtra(TITLE_KEY)
        // 终点POI ID
        poiId = intent.getStringExtra(POIID_KEY)

        // Must run before showDestinationOnMap uses mapView.map, and it receives the state that
        // onSaveInstanceState saved.
        mDataBinding.mapView.onCreate(savedInstanceState)

        // 更新导航目的地UI
        mDataBinding.tvAddressTitle.text = title
        mDataBinding.tvAddress.text = address
        // 计算两点之间的距离
        val distance = AMapUtils.calculateLineDistance(LocationHelper.getInstance().getCurrLatLng(), latLng)
        if (distance == 0f){
            mDataBinding.tvDistance.visibility = View.GONE
        }else{
            mDataBinding.tvDistance.visibility = View.VISIBLE
            // 计算距离
            mDataBinding.tvDistance.text = "据您当前位置${getFormatDistance(distance, distance)}"
        }
        // This is the only place the ad icon is made visible; otherwise it keeps the visibility
        // set in the layout.
        if (ProjectConfig.config.isShowAdIcon){
            mDataBinding.ivAd.visibility = View.VISIBLE
        }
        // 设置监听器
        initListener()
        // 地图移动到当前位置并添加标记
        showDestinationOnMap()
    }
    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClick)
        mDataBinding.btnNav.setOnClickListener(this::onNavigateClick)
    }



    // 地图移动到当前位置并添加标记
    private fun showDestinationOnMap() {
        // Both the camera and the marker use the current location, not the destination; when the
        // location is null the map is left as it is.
        val currLatLng = LocationHelper.getInstance().getCurrLatLng()
        if (currLatLng !=null){
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(currLatLng))
            MapMarkerHelper.addMarker(requireContext(), mDataBinding.mapView, currLatLng, "", R.drawable.icon_nav_location_marker)
        }
    }



    // 点击返回
    private fun onBackClick(view: View) {
        finish()
    }

    // 点击导航
    private fun onNavigateClick(view: View) {
        PermissionHelper.requestPermissionResult(requireActivity()){isAllGranted, grantedList, deniedList ->
            onPermissionResult(isAllGranted, grantedList, deniedList)
        }
    }
    // 权限申请结果
    private fun onPermissionResult(
        isAllGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // 权限全部授予
        if (isAllGranted){
            // Nothing happens unless every permission is granted. When the ad flag is on,
            // navigation starts from the reward video's close callback instead of right away.
            if (ProjectConfig.config.isShowAdIcon){
                startRewardVideoAD(onAdClose = {
                    startNavigation()
                })
            }else{
                startNavigation()
            }
        }
    }

    // 开始导航
    private fun startNavigation(){
        // 将 latLng、ponId、title 组成Poi对象
        val poi:Poi = Poi(title,latLng,poiId)
        // 获取导航方式
        val navType = NavPreferences.getNavType()
        // 0->开车、1->步行、2->骑行
        val naviType = when(navType){
            // These mode numbers match the ones LocationSettingActivity saves: a saved 2 gives
            // RIDE, while 0 or any unknown value falls back to DRIVER.
            1->{
                AmapNaviType.WALK
            }
            2->{
                AmapNaviType.RIDE
            }
            else->{
                AmapNaviType.DRIVER
            }
        }
        // 设置导航参数
        val naviPageParams = AmapNaviParams(null, null, poi, naviType, AmapPageType.NAVI)
        // 跳转到真实导航Activity
        AmapNaviPage.getInstance().showRouteActivity(this,naviPageParams,null)
    }

    /**
     * No view model data is observed on this screen.
     */
    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mDataBinding.mapView.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mDataBinding.mapView.onPause()
    }
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mDataBinding.mapView.onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

}
