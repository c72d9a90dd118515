/*
 * Lets the user save a home address and a company address, and pick a travel mode (0 drive, 1
 * walk, 2 ride), all stored through NavPreferences. Each address lives both in a nullable
 * AddressBean field and as a Gson JSON string in preferences, where an empty string means unset.
 * initView loads both, and every later change ends in setAddressView, which redraws the labels.
 * Editing opens LocationSearchActivity with TYPE_SET_TYPE set to 0 for home or 1 for company, and
 * onSearchResult reads that key back to pick which slot the returned address fills.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.cssq.base.base.AdBaseActivity
import com.cstsnavigation.realtime.R
import com.google.gson.Gson
import com.telravio.privacy.databinding.ActivityLocationSettingBinding
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.LocationSettingActivityViewModel
import unnamed.DialogHelper
import unnamed.NavPreferences
import unnamed.toColor

/**
 * 常去地点设置Activity
 */
class LocationSettingActivity : AdBaseActivity<LocationSettingActivityViewModel, ActivityLocationSettingBinding>() {

    /**
     * Lateinit and registered at the end of initView, so every launch from the click handlers
     * depends on initView having run. AndroidX also requires registration before the activity is
     * started.
     */
    private lateinit var launcher:ActivityResultLauncher<Intent>

    // 家庭地址
    private var homeAddress: AddressBean? = null
    // 公司地址
    private var companyAddress: AddressBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_location_setting
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "常去地点设置"
        mDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick)
        // 家庭地址
        val gson = Gson()
        // An empty string is the unset marker written on delete, so it is skipped rather than
        // parsed.
        val home = NavPreferences.getHomeAddress()
        if (home.isNotEmpty()) {
            homeAddress = gson.fromJson(home, AddressBean::class.java)
        }
        val company = NavPreferences.getCompanyAddress()
        if (company.isNotEmpty()) {
            companyAddress = gson.fromJson(company, AddressBean::class.java)
        }
        setAddressView()
        adStartFeed(mDataBinding.flAd)
        initListener()
        // Restores the saved mode highlight; selectMode also saves the mode, so this writes back
        // the same value.
        selectMode(NavPreferences.getNavType())
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSearchResult)
    }
    private fun initListener() {
        mDataBinding.llDrive.setOnClickListener(this::onDriveClick)
        mDataBinding.llWalk.setOnClickListener(this::onWalkClick)
        mDataBinding.llRide.setOnClickListener(this::onRideClick)
        mDataBinding.tvHomeEdit.setOnClickListener(this::onHomeClick)
        mDataBinding.tvCompanyEdit.setOnClickListener(this::onCompanyClick)
    }

    // -------------------------- 点击事件 --------------------------
    // 开车
    private fun onDriveClick(view: View) {
        selectMode(0)
    }
    // 步行
    private fun onWalkClick(view: View) {
        selectMode(1)
    }
    // 骑行
    private fun onRideClick(view: View) {
        selectMode(2)
    }

    /**
     * With no home address a click goes straight to the search screen. Otherwise a dialog offers
     * two actions: the first relaunches the search with type 0, and the second clears the field
     * and stores an empty string, so the next initView also sees no address.
     */
    private fun onHomeClick(view: View) {
        if (homeAddress == null) {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 0)
            launcher.launch(intent)
        }else {
            DialogHelper.showEditAddressDialog(requireActivity(), {
                val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 0)
                launcher.launch(intent)
            }, {
                homeAddress = null
                NavPreferences.setHomeAddress("")
                setAddressView()
            })
        }
    }
    /**
     * Same flow as onHomeClick for the company slot, using type 1 for both the request and the
     * result routing.
     */
    private fun onCompanyClick(view: View) {
        if (companyAddress == null) {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 1)
            launcher.launch(intent)
        }else {
            DialogHelper.showEditAddressDialog(requireActivity(), {
                val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 1)
                launcher.launch(intent)
            }, {
                companyAddress = null
                NavPreferences.setCompanyAddress("")
                setAddressView()
            })
        }
    }
    // 返回
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only RESULT_OK is handled. type defaults to 0 when the extra is missing, but it is null when
     * the result carries no Intent at all. Since only 0 is tested, null and any nonzero value go
     * to the company branch; for example, type 1 stores the address in companyAddress and its JSON
     * through setCompanyAddress.
     */
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val address = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            val gson = Gson()
            if (type == 0) {
                this.homeAddress = address
                // Gson writes a null address as the text null; that string is not empty, so
                // initView parses it and gets null back.
                val addressJson = gson.toJson(address)
                NavPreferences.setHomeAddress(addressJson)
            } else {
                this.companyAddress = address
                val addressJson = gson.toJson(address)
                NavPreferences.setCompanyAddress(addressJson)
            }
            setAddressView()
        }
    }



    // -------------------------- UI --------------------------
    // 切换背景
    private fun selectMode(mode: Int) {
        // 重置背景
        NavPreferences.setNavType(mode)
        // The mode is saved before any styling. All three buttons are then reset, so only the
        // chosen one ends up highlighted. A mode outside 0..2 is still saved but leaves every
        // button unselected.
        resetModeStyles()
        // 设置背景
        when (mode) {
            0 -> {
                // 开车
                mDataBinding.llDrive.shapeBuilder?.setSolidColor("#FF2979FF".toColor())?.into(mDataBinding.llDrive)
                mDataBinding.ivDrive.setImageResource(R.drawable.icon_navi_drive_select)
                mDataBinding.tvDrive.setTextColor("#FFFFFF".toColor())
            }
            1 -> {
                // 步行
                mDataBinding.llWalk.shapeBuilder?.setSolidColor("#FF2979FF".toColor())?.into(mDataBinding.llWalk)
                mDataBinding.ivWalk.setImageResource(R.drawable.icon_navi_walk_select)
                mDataBinding.tvWalk.setTextColor("#FFFFFF".toColor())
            }
            2 -> {
                // 骑行
                mDataBinding.llRide.shapeBuilder?.setSolidColor("#FF2979FF".toColor())?.into(mDataBinding.llRide)
                mDataBinding.ivRide.setImageResource(R.drawable.icon_navi_ride_select)
                mDataBinding.tvRide.setTextColor("#FFFFFF".toColor())
            }
        }
    }

    /**
     * Sets drive, walk and ride to the unselected look (light fill, blue text, unselect icons);
     * selectMode relies on this to clear the previous choice.
     */
    private fun resetModeStyles() {
        mDataBinding.llDrive.shapeBuilder?.setSolidColor("#FFE7F0FF".toColor())?.into(mDataBinding.llDrive)
        mDataBinding.ivDrive.setImageResource(R.drawable.icon_navi_drive_unselect)
        mDataBinding.tvDrive.setTextColor("#FF2979FF".toColor())
        mDataBinding.llWalk.shapeBuilder?.setSolidColor("#FFE7F0FF".toColor())?.into(mDataBinding.llWalk)
        mDataBinding.ivWalk.setImageResource(R.drawable.icon_navi_walk_unselect)
        mDataBinding.tvWalk.setTextColor("#FF2979FF".toColor())
        mDataBinding.llRide.shapeBuilder?.setSolidColor("#FFE7F0FF".toColor())?.into(mDataBinding.llRide)
        mDataBinding.ivRide.setImageResource(R.drawable.icon_navi_ride_unselect)
        mDataBinding.tvRide.setTextColor("#FF2979FF".toColor())
    }
    
    // 设置常走地点UI
    private fun setAddressView(){
        // 更新 家庭地址UI
        if (homeAddress == null){
            // Null means no saved address, so the button offers to add and the label shows a
            // prompt.
            mDataBinding.tvHomeEdit.text = "添加"
            mDataBinding.tvHomeAddress.text = "添加家庭地址"
        }else{
            mDataBinding.tvHomeEdit.text = "编辑"
            mDataBinding.tvHomeAddress.text = homeAddress?.addressDetail
            mDataBinding.tvHomeAddress.isSelected = true
        }

        // 更新 公司地址UI
        if (companyAddress == null){
            mDataBinding.tvCompanyEdit.text = "添加"
            mDataBinding.tvCompanyAddress.text = "添加公司地址"
        }else{
            mDataBinding.tvCompanyEdit.text = "编辑"
            mDataBinding.tvCompanyAddress.text = companyAddress?.addressDetail
            mDataBinding.tvCompanyAddress.isSelected = true
        }
    }

    /**
     * This screen gets its data from NavPreferences and activity results, so nothing is observed
     * here.
     */
    override fun initDataObserver() {

    }
}
