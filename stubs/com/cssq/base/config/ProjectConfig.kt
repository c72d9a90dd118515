// Stand-in for the app settings of the unserved library com.cssq.base.
package com.cssq.base.config

object ProjectConfig {
    val config = Config()

    class Config {
        var isShowAdIcon = false
    }
}
