// Part of the PatternLocker stand-in (com.github.ihsg.patternlocker): lays out the 3 x 3 cells in the
// middle square of a view, and the default colours.
package com.github.ihsg.patternlocker;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class Cells {
    private Cells() {
    }

    static DefaultStyleDecorator defaultStyle(float lineWidth) {
        return new DefaultStyleDecorator(Color.parseColor("#2196F3"), Color.WHITE,
                Color.parseColor("#3F51B5"), Color.parseColor("#F44336"), lineWidth);
    }

    /** Nine cells, index 0-8 row by row; radiusFactor is the radius as a share of a cell's side. */
    static List<CellBean> layout(View view, float radiusFactor) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float side = Math.min(width, height) / 3f;
        float left = view.getPaddingLeft() + (width - side * 3) / 2;
        float top = view.getPaddingTop() + (height - side * 3) / 2;
        List<CellBean> cells = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, left + side * (i % 3 + 0.5f), top + side * (i / 3 + 0.5f), side * radiusFactor));
        }
        return cells;
    }
}
