package com.github.brivelio.childchart.base

/**
 * Space kept around a label or area: [left] in whole pixels, [top], [right] and [bottom] in
 * pixels, [gravity] as in android.view.Gravity, and an optional [tag] naming the owner.
 */
class ChartInsets(
    val left: Int = 0,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val gravity: Int = 0,
    val tag: String? = null,
)
