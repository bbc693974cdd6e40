// Stand-in for PatternLocker (com.github.ihsg.patternlocker.INormalCellView): draws a cell that the pattern has not crossed.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface INormalCellView {
    void draw(Canvas canvas, CellBean cellBean);
}
