// Stand-in for PatternLocker (com.github.ihsg.patternlocker.IIndicatorLinkedLineView): draws the line through the crossed cells of a PatternIndicatorView.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

import java.util.List;

public interface IIndicatorLinkedLineView {
    void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, boolean isError);
}
