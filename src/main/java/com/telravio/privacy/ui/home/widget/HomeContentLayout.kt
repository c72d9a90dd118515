/*
 * Shows a home row and a company row, each with its saved address, plus a settings button, and
 * passes every tap to one optional Listener. The addresses are read as JSON from NavPreferences
 * when the view is built, and the setters can replace them in memory. Every change ends in
 * refreshAddressViews, which shows each row either in an add state or with its address detail and
 * a GO label. A row's button asks the listener to add an address when that row has none, and to
 * select the address otherwise. Taps made before setListener are dropped.
 */
package com.telravio.privacy.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.allen.library.shape.ShapeTextView
import com.cstsnavigation.realtime.R
import com.google.gson.Gson
import com.telravio.privacy.ui.home.bean.AddressBean

import unnamed.NavPreferences

class HomeContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null means no address for this row; it decides both the row's labels and which listener call
     * a tap makes.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null
    private var listener: Listener? = null
    private var homeAddressText: TextView? = null
    private var companyAddressText: TextView? = null
    private var homeButton: ShapeTextView? = null
    private var companyButton: TextView? = null

    init {
        inflate(context, R.layout.layout_home_container, this)
        findViewById<ShapeTextView>(R.id.tv_setting).setOnClickListener {
            listener?.onSettingRequested()
        }
        homeAddressText = findViewById<TextView>(R.id.tv_location_home)?.also {
            it.isSelected = true
        }
        companyAddressText = findViewById<TextView>(R.id.tv_location_company)?.also {
            it.isSelected = true
        }
        homeButton = findViewById(R.id.btn_location_home)
        companyButton = findViewById(R.id.btn_location_company)
        homeButton?.setOnClickListener {
            // Copied to a local because Kotlin cannot smart-cast a mutable property, so the null
            // check and the call must use the same value.
            val address = homeAddress
            if (address == null) {
                listener?.onHomeAddRequested()
            } else {
                listener?.onAddressSelected(address)
            }
        }
        companyButton?.setOnClickListener {
            val address = companyAddress
            if (address == null) {
                listener?.onCompanyAddRequested()
            } else {
                listener?.onAddressSelected(address)
            }
        }
        // Runs in init so the rows show saved addresses on first draw; it needs no listener.
        loadSavedAddresses()
    }

    interface Listener {
        fun onSettingRequested()
        fun onHomeAddRequested()
        fun onCompanyAddRequested()
        /**
         * Both button handlers pass a non-null address here, although the parameter is nullable.
         */
        fun onAddressSelected(address: AddressBean?)
    }

    /**
     * Each row is decided on its own; e.g. home saved and company null gives home GO plus its
     * detail, while company shows the add labels.
     */
    private fun refreshAddressViews() {
        if (homeAddress == null) {
            homeButton?.text = "添加"
            homeAddressText?.text = "添加地址"
        } else {
            homeButton?.text = "GO"
            homeAddressText?.text = homeAddress?.addressDetail
        }
        if (companyAddress == null) {
            companyButton?.text = "添加"
            companyAddressText?.text = "添加地址"
        } else {
            companyButton?.text = "GO"
            companyAddressText?.text = companyAddress?.addressDetail
        }
    }

    fun loadSavedAddresses() {
        val gson = Gson()
        // An empty stored string becomes null. Any other value must be AddressBean JSON: Gson
        // throws JsonSyntaxException on malformed input, and nothing catches it here. Calling this
        // again overwrites values given to the setters.
        homeAddress = NavPreferences.getHomeAddress().takeIf { it.isNotEmpty() }?.let {
            gson.fromJson(it, AddressBean::class.java)
        }
        companyAddress = NavPreferences.getCompanyAddress().takeIf { it.isNotEmpty() }?.let {
            gson.fromJson(it, AddressBean::class.java)
        }
        refreshAddressViews()
    }

    fun setListener(callback: Listener) {
        listener = callback
    }

    /**
     * Null clears the row back to the "add" state. Nothing is written to NavPreferences here.
     */
    fun setLocationCompanyInfo(address: AddressBean?) {
        companyAddress = address
        refreshAddressViews()
    }

    /**
     * Same as the company setter: it changes only the in-memory value and the views.
     */
    fun setLocationHomeInfo(address: AddressBean?) {
        homeAddress = address
        refreshAddressViews()
    }
}
