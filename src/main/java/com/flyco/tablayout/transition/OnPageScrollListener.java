package com.flyco.tablayout.transition;

/**
 * Receives pager scroll progress so a tab strip can animate between the current page and the next
 * one.
 */
public interface OnPageScrollListener {
    /**
     * Called while the pager is scrolled.
     *
     * @param position             Position index of the first page currently being displayed.
     * @param positionOffset       Offset from the page at position.
     * @param positionOffsetPixels Offset from position in pixels.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
