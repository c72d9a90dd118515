// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): the privacy consent it must be given.
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    var isPrivacyAgreed = false
        private set

    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
    }

    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        isPrivacyAgreed = isAgree
    }
}
