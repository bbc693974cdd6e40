// Stand-in for PatternLocker (com.github.ihsg.patternlocker.IHitCellView): draws a cell that the pattern has crossed, in its normal or error state.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
