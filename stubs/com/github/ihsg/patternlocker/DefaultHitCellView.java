// Part of the PatternLocker stand-in (com.github.ihsg.patternlocker): the hit-cell drawer used until a
// view is given one: a ring and a centre dot in the hit colour, or the error colour.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

class DefaultHitCellView implements IHitCellView {
    private final DefaultStyleDecorator style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DefaultHitCellView(DefaultStyleDecorator style) {
        this.style = style;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean, boolean isError) {
        int color = isError ? style.getErrorColor() : style.getHitColor();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.getLineWidth());
        canvas.drawCircle(cellBean.getX(), cellBean.getY(), cellBean.getRadius() - style.getLineWidth() / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cellBean.getX(), cellBean.getY(), cellBean.getRadius() / 3, paint);
    }
}
