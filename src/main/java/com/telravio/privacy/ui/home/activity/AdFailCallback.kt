/*
 * Does nothing when invoked; SearchActivity passes it as adStartInterstitial's third callback.
 */
package com.telravio.privacy.ui.home.activity

internal object AdFailCallback : () -> Unit {
    override fun invoke() {
    }
}
