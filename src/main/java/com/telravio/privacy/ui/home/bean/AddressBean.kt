/*
 * Parcels the five fields in declaration order, and createFromParcel must read them back in that
 * same order. The coordinates go through writeValue and readValue, which record a type tag, so a
 * null lat or lng comes back as null rather than 0.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A chosen place. It travels between screens as a Parcelable and is stored as JSON.
 */
data class AddressBean(
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressName)
        dest.writeString(addressDetail)
        dest.writeValue(lat)
        dest.writeValue(lng)
        dest.writeString(poiId)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(source: Parcel) = AddressBean(
            source.readString(),
            source.readString(),
            source.readValue(null) as Double?,
            source.readValue(null) as Double?,
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AddressBean>(size)
    }
}
