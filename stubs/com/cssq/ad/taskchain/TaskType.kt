// Stand-in for the startup task types of the unserved ad library com.cssq.ad.
package com.cssq.ad.taskchain

enum class TaskType { INTERSTITIAL_1, CUSTOM_1, PRIVACY }
