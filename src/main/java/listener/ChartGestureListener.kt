package listener

/**
 * Told when a scroll reaches either end of the entities, so that the owner can load older
 * (left) or newer (right) entries.
 */
interface ChartGestureListener {
    fun onLeftLoadMore()

    fun onRightLoadMore()
}
