// Stand-in for PatternLocker (com.github.ihsg.patternlocker.DefaultLockerNormalCellView): draws an uncrossed cell as a disc of the fill colour ringed in the normal colour.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultLockerNormalCellView implements INormalCellView {
    private final DefaultStyleDecorator style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerNormalCellView(DefaultStyleDecorator styleDecorator) {
        this.style = styleDecorator;
    }

    public DefaultStyleDecorator getStyleDecorator() {
        return style;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.getFillColor());
        canvas.drawCircle(cellBean.getX(), cellBean.getY(), cellBean.getRadius(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.getLineWidth());
        paint.setColor(style.getNormalColor());
        canvas.drawCircle(cellBean.getX(), cellBean.getY(), cellBean.getRadius() - style.getLineWidth() / 2, paint);
    }
}
