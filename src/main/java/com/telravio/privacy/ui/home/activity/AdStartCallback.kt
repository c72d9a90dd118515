/*
 * Does nothing when invoked; SearchActivity passes it as adStartInterstitial's first callback.
 */
package com.telravio.privacy.ui.home.activity

internal object AdStartCallback : () -> Unit {
    override fun invoke() {
    }
}
