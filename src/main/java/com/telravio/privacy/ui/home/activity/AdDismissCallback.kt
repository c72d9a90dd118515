/*
 * Does nothing when invoked; SearchActivity passes it as adStartInterstitial's second callback.
 */
package com.telravio.privacy.ui.home.activity

internal object AdDismissCallback : () -> Unit {
    override fun invoke() {
    }
}
