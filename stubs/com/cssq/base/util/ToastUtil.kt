// Stand-in for ToastUtil of the unserved library com.cssq.base.
package com.cssq.base.util

import android.widget.Toast

object ToastUtil {
    fun showShort(text: String) {
        Toast.makeText(MMKVUtil.context, text, Toast.LENGTH_SHORT).show()
    }
}
