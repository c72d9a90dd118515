package com.telravio.privacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom panel that is either expanded (all of it shows) or collapsed (slid down so only its top
 * half shows). A tap on the panel goes to the listener's onClick.
 */
class SlideLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var listener: Listener? = null

    var isExpanded = true
        private set

    interface Listener {
        fun onExpanded()
        fun onRetracted()
        fun onClick()
    }

    init {
        setOnClickListener { listener?.onClick() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun expand() {
        isExpanded = true
        translationY = 0f
        listener?.onExpanded()
    }

    fun collapse() {
        isExpanded = false
        translationY = height / 2f
        listener?.onRetracted()
    }
}
