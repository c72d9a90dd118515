package unnamed

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)

/**
 * A distance for display: kilometres with one decimal from [distance] when it is 1000 m or more,
 * else whole metres of [meters].
 */
fun getFormatDistance(distance: Float, meters: Float): String =
    if (distance >= 1000) String.format("%.1f公里", distance / 1000) else "${meters.toInt()}米"
