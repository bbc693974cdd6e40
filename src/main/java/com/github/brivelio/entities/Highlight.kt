package com.github.brivelio.entities

/**
 * The touched point: `idx` is the entity index under the finger, `x`/`y` the touch position in
 * the chart view's pixels.
 */
class Highlight(var idx: Int, var x: Float, var y: Float)
