// Stand-in for the startup task chain of the unserved ad library com.cssq.ad. It runs the steps in
// order: an INTERSTITIAL_* step plays the interstitial stand-in and goes on, every other step goes
// to the listener, which calls nextTask when it is done.
package com.cssq.ad.taskchain

import androidx.fragment.app.FragmentActivity
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity

object TaskChain {
    private var types = listOf<TaskType>()
    private var index = 0
    private var listener: TaskChainListener? = null

    fun setTask(activity: FragmentActivity, types: List<TaskType>, listener: TaskChainListener) {
        this.types = types.toList()
        this.listener = listener
        index = 0
    }

    fun startTask(activity: FragmentActivity) {
        index = 0
        runCurrent(activity)
    }

    fun nextTask(activity: FragmentActivity, type: TaskType) {
        if (types.getOrNull(index) != type) return
        index++
        runCurrent(activity)
    }

    private fun runCurrent(activity: FragmentActivity) {
        val type = types.getOrNull(index)
        when {
            type == null -> listener?.taskComplete()
            type.name.startsWith("INTERSTITIAL") ->
                (activity as AdBaseActivity<*, *>).adStartInterstitial(onClose = { nextTask(activity, type) })
            else -> listener?.task(type)
        }
    }
}
