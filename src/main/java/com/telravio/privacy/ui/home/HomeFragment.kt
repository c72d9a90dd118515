/*
 * Shows a satellite map under a sliding panel on the home screen, starts device location, and
 * sends the panel's callbacks on to the search, destination and address-setting screens. Two
 * activity-result launchers are registered when the fragment is constructed. Picking a home or
 * company address returns to onLocationResult, which shows the address and stores it in
 * NavPreferences as JSON. Returning from the settings screen makes the content layout reload its
 * saved addresses. A pre-draw listener, together with the SlideListener callbacks, keeps the
 * permission button and the approval text just above the slide layout's top edge on screen, while
 * the MapView gets each fragment lifecycle call passed on to it.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.BaseLazyFragment
import com.cstsnavigation.realtime.R
import com.google.gson.Gson
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.home.widget.HomeContentLayout
import unnamed.DensityUtil
import unnamed.LocationHelper
import unnamed.MapMarkerHelper
import unnamed.NavPreferences
import unnamed.PermissionHelper

class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(), LocationHelper.LocationListener {

    /**
     * Launches LocationSearchActivity; the TYPE_SET_TYPE extra sent with the intent (0 for home, 1
     * for company) comes back in the result, and onLocationResult uses it to pick which address to
     * save.
     */
    private lateinit var locationResultLauncher : ActivityResultLauncher<Intent>
    private lateinit var addressRefreshLauncher : ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult may only be called before the fragment reaches CREATED, so both
     * launchers are set up here at construction rather than in initView.
     */
    init {
        locationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onLocationResult(result)
        }

        addressRefreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onAddressRefreshResult(result)
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * getLocationOnScreen fills the array as [x, y], so index 1 is the absolute screen Y of the
     * slide layout's top edge; updateOverlayMargins positions the overlays from this value.
     */
    internal fun readMapScreenY(): Int {
        val pos = IntArray(2)
        mDataBinding.slideLayout.getLocationOnScreen(pos)
        return pos[1]
    }

    /**
     * Called once from initView after the map is configured; it connects the buttons, the content
     * layout's four callbacks and the two slide layout listeners.
     */
    private fun setupListeners() {
        val binding = mDataBinding
        binding.permissionButton.setOnClickListener { this.onPermissionButtonClick(it) }  // 权限授权按钮
        binding.searchButton.setOnClickListener { this.onSearchClick(it) }  // 搜索按钮
        binding.homeContentLayout.setListener(object :HomeContentLayout.Listener{
            // 回调1：选择家庭位置
            override fun onHomeAddRequested() {
                // Type 0 marks a home-address pick; LocationSearchActivity echoes it back so the
                // result handler can tell the two requests apart.
                val intent = Intent(this@HomeFragment.context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE",0)
                locationResultLauncher.launch(intent)
            }

            // Same flow with type 1, which falls into the else branch of onLocationResult and is
            // stored as the company address.
            override fun onCompanyAddRequested() {
                val intent = Intent(this@HomeFragment.context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE",1)
                locationResultLauncher.launch(intent)
            }

            // 回调2：点击选择地址
            override fun onAddressSelected(bean: AddressBean?) {
                // A null bean opens nothing. Missing coordinates fall back to 0.0, so a bean with
                // no lat or lng opens the destination at (0.0, 0.0).
                if (bean !=null){
                    val intent = Intent(this@HomeFragment.context, NavDestinationActivity::class.java)
                    intent.putExtra(NavDestinationActivity.getLatLngKey(),LatLng(bean.lat?:0.0,bean.lng?:0.0))
                    intent.putExtra(NavDestinationActivity.getAddressKey(),bean.addressDetail)
                    intent.putExtra(NavDestinationActivity.getTitleKey(),bean.addressName)
                    intent.putExtra(NavDestinationActivity.getPoiIdKey(),bean.poiId)
                    startActivity(intent)
                }

            }

            // 回调3：点击设置按钮进入设置页面
            override fun onSettingRequested() {
                // Started for a result so that any return, whatever its result code, triggers
                // onAddressRefreshResult and a reload of the saved addresses.
                val intent = Intent(this@HomeFragment.context, LocationSettingActivity::class.java)
                addressRefreshLauncher.launch(intent)
            }

        })

        binding.slideLayout.setListener(SlideListener(binding,this))

        // Runs before every frame of the view tree, so the overlay margins follow the slide layout
        // while it moves.
        binding.slideLayout.viewTreeObserver.addOnPreDrawListener {
            this.onPreDraw()
        }

    }

    private fun onPermissionButtonClick(view: View) {
        // 1、申请权限
        PermissionHelper.requestPermissionResult(requireActivity()) { isAllGranted, grantedList, deniedList ->
            this.onPermissionResult(isAllGranted, grantedList, deniedList) }
    }

    /**
     * Only the all-granted flag is used; starting location again relies on the listener that
     * initLocation has already registered.
     */
    private fun onPermissionResult(granted:Boolean,grantedList:List<*>,deniedList:List<*>){
        // 授权成功后，开始定位
        if (granted) {
            LocationHelper.getInstance().start()
        }
    }

    private fun onSearchClick(view:View) {
        val intent = Intent(activity, SearchActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returning true lets the frame draw; the margin update happens before it.
     */
    private fun onPreDraw(): Boolean {
        val screenY = readMapScreenY()

        // 调整按钮位置
        updateOverlayMargins(screenY)
        return true
    }

    private fun hideZoomControls(view: MapView) {
        val aMap: AMap = view.map
        val uiSettings = aMap.getUiSettings()
        uiSettings.setZoomControlsEnabled(false)
    }

    // 选择位置结果回调，类型为0时保存家庭地址，否则保存公司地址
    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With no result intent, setType is null, and when(null) goes to the else branch. A
            // missing TYPE_RESULT_DATA gives a null bean, which Gson writes as the JSON text null.
            val setType = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val bean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            val gson = Gson()
            when (setType) {
                0 -> {
                    mDataBinding.homeContentLayout.setLocationHomeInfo(bean)
                    NavPreferences.setHomeAddress(gson.toJson(bean))
                }
                else -> {
                    mDataBinding.homeContentLayout.setLocationCompanyInfo(bean)
                    NavPreferences.setCompanyAddress(gson.toJson(bean))
                }
            }
        }
    }

    private fun onAddressRefreshResult(result: ActivityResult) {
        this.mDataBinding.homeContentLayout.loadSavedAddresses()
    }

    /**
     * Puts the bottom of each overlay 20 dp above screenY. For example, with screenY 1200, a 100
     * px button and dp2px(20) of 60 px, the button's top margin is 1200 - 100 - 60 = 1040.
     */
    internal fun updateOverlayMargins(screenY: Int) {
        val binding = this.mDataBinding
        val permParams = binding.permissionButton.layoutParams as RelativeLayout.LayoutParams
        val permTop = screenY - binding.permissionButton.height - DensityUtil.dp2px(20)
        val approvalParams = binding.approvalText.layoutParams as RelativeLayout.LayoutParams
        val approvalTop = screenY - approvalParams.height - DensityUtil.dp2px(20)
        // Setting layout params asks for another layout and so another pre-draw: margins that
        // are already right are left alone, or the frames would never stop.
        if (permParams.topMargin == permTop && approvalParams.topMargin == approvalTop) return
        permParams.topMargin = permTop
        binding.permissionButton.layoutParams = permParams

        approvalParams.topMargin = approvalTop
        binding.approvalText.layoutParams = approvalParams
    }

    /**
     * MapView keeps its own lifecycle, so this method and the three callbacks below pass each
     * fragment event on to it after the superclass call.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map restore its state from the same bundle that initView later hands to
        // mapView.onCreate.
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = this.mDataBinding
        // mapView.onCreate has to run before any use of mapView.map below.
        binding.mapView.onCreate(savedInstanceState)

        hideZoomControls(binding.mapView)  // 隐藏缩放控件
        binding.mapView.map.mapType = AMap.MAP_TYPE_SATELLITE
        // The terrain approval number read from the map is both stored in NavPreferences and shown
        // in approvalText.
        val terrainNumber = binding.mapView.map.terrainApprovalNumber
        NavPreferences.saveTerrainNumber(terrainNumber)
        binding.approvalText.text = "高德软件有限公司-" + binding.mapView.map.terrainApprovalNumber + "-甲测资质11111093"
        this.setupListeners()

        // Registers this fragment as the LocationHelper listener and starts location;
        // onPermissionResult later only calls start, relying on this registration.
        initLocation() // 初始化定位
    }

    /**
     * 初始化定位
     */
    fun initLocation(){
        //初始化定位
        LocationHelper.getInstance().init(this.requireContext(),this,true)

        //开始定位
        LocationHelper.getInstance().start()
    }

    override fun lazyLoadData() {

    }

    override fun initDataObserver() {

    }

    // 创建一个标志位，仅在首次定位时设置 Marker
    private var locationInitialized = false
    /**
     * Every fix moves the camera centre without changing the zoom. Only the first fix adds a
     * marker, and later fixes make no addMarker call.
     */
    override fun onLocationChanged(lat: Double, lng: Double, address: String, poiName: String, cityCode: String) {
        // 移动视角到用户位置
        val latlng = LatLng(lat, lng)
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latlng))

        // 只有首次定位时才添加 Marker
        if (!locationInitialized) {
            locationInitialized = true
            MapMarkerHelper.addMarker(requireContext(), mDataBinding.mapView, latlng, poiName,R.drawable.icon_location)
        }
    }

    override fun onLocationError(code: Int, errorInfo: String) {

    }

}
