// Stand-in for PatternLocker (com.github.ihsg.patternlocker.DefaultLockerLinkedLineView): draws the pattern's line from cell to cell and on to the finger, in the hit colour (error colour after a wrong pattern).
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class DefaultLockerLinkedLineView implements ILockerLinkedLineView {
    private final DefaultStyleDecorator style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerLinkedLineView(DefaultStyleDecorator styleDecorator) {
        this.style = styleDecorator;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public DefaultStyleDecorator getStyleDecorator() {
        return style;
    }

    @Override
    public void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, float endX, float endY, boolean isError) {
        if (hitIndexList.isEmpty()) return;
        Path path = new Path();
        for (int i = 0; i < hitIndexList.size(); i++) {
            CellBean cell = cellBeanList.get(hitIndexList.get(i));
            if (i == 0) path.moveTo(cell.getX(), cell.getY());
            else path.lineTo(cell.getX(), cell.getY());
        }
        if (endX > 0 || endY > 0) path.lineTo(endX, endY);
        paint.setStrokeWidth(style.getLineWidth());
        paint.setColor(isError ? style.getErrorColor() : style.getHitColor());
        canvas.drawPath(path, paint);
    }
}
