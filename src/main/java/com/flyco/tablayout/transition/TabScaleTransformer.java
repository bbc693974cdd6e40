/*
 * Shrinks and grows tab title text as the pager scrolls. The tab at the scroll position and the
 * one after it trade sizes according to the scroll offset, and all other tabs are held at the
 * minimum size.
 */
package com.flyco.tablayout.transition;

import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayoutBase;

public class TabScaleTransformer implements OnPageScrollListener {

    private SlidingTabLayoutBase tabLayout;
    private float maxTextSize;
    private float minTextSize;

    public TabScaleTransformer(SlidingTabLayoutBase tabLayout, float maxTextSize, float minTextSize) {
        this.tabLayout = tabLayout;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    private void scaleTabs(int position, float scale) {
        scaleTitle(position, scale);
        int k = position + 1;
        if (k < tabLayout.getTabCount()) {
            scaleTitle(k, (1 - scale));
        }
    }

    private void scaleTitle(int position, float scale) {
        final TextView titleView = tabLayout.getTabTitleView(position);
        titleView.post(new Runnable() {
            @Override
            public void run() {
                // Scale 0 gives maxTextSize and scale 1 gives minTextSize, with the result
                // truncated to an int. For example, with max 20, min 14 and offset 0.25, the
                // current tab gets 18 and the next tab gets 15.
                int size = (int) (maxTextSize - Math.abs((maxTextSize - minTextSize) * scale));
                if (titleView.getTextSize() != size) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    titleView.requestLayout();
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        Log.i("TabScaleTransformer", "position:" + position);

        // Equal sizes leave nothing to interpolate, so no tab is touched.
        if (maxTextSize == minTextSize) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i != position && i != position + 1) {
                scaleTitle(i, 1);
            }
        }
        scaleTabs(position, positionOffset);
    }
}
