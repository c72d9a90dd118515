// Stand-in for the unserved shape view library com.allen.library.shape: views whose background a
// ShapeBuilder sets to a solid colour.
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ShapeBuilder {
    private var solidColor = 0

    fun setSolidColor(color: Int): ShapeBuilder {
        solidColor = color
        return this
    }

    fun into(view: View) {
        view.background = ColorDrawable(solidColor)
    }
}

class ShapeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
