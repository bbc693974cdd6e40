// Stand-in for PatternLocker (com.github.ihsg.patternlocker.ILockerLinkedLineView): draws the line through the crossed cells of a PatternLockerView, ending at the finger (endX, endY) while it moves.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

import java.util.List;

public interface ILockerLinkedLineView {
    void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, float endX, float endY, boolean isError);
}
