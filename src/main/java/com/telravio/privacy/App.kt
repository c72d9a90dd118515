/*
 * Publishes this Application as App.instance and initialises MMKVUtil in onCreate; reading
 * instance before onCreate has run throws, because it is lateinit.
 */
package com.telravio.privacy

import android.app.Application
import com.cssq.base.util.MMKVUtil

/**
 * Gives the stores their Context.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKVUtil.init(this)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
