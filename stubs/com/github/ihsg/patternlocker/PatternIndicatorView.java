// Stand-in for PatternLocker (com.github.ihsg.patternlocker.PatternIndicatorView): a small 3 x 3 view
// that shows a pattern (given by updateState) without taking touches.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private IIndicatorLinkedLineView linkedLineView;

    private List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DefaultStyleDecorator style = Cells.defaultStyle(getResources().getDisplayMetrics().density);
        normalCellView = new DefaultLockerNormalCellView(style);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hitCellView = (canvas, cell, error) -> {
            paint.setColor(error ? style.getErrorColor() : style.getHitColor());
            canvas.drawCircle(cell.getX(), cell.getY(), cell.getRadius(), paint);
        };
        DefaultLockerLinkedLineView line = new DefaultLockerLinkedLineView(style);
        linkedLineView = (canvas, hits, cellList, error) -> line.draw(canvas, hits, cellList, 0, 0, error);
    }

    public INormalCellView getNormalCellView() { return normalCellView; }

    public void setNormalCellView(INormalCellView view) { normalCellView = view; invalidate(); }

    public IHitCellView getHitCellView() { return hitCellView; }

    public void setHitCellView(IHitCellView view) { hitCellView = view; invalidate(); }

    public IIndicatorLinkedLineView getLinkedLineView() { return linkedLineView; }

    public void setLinkedLineView(IIndicatorLinkedLineView view) { linkedLineView = view; invalidate(); }

    /** Shows the pattern made of the cells hitIndexList names (0-8), as wrong or right. */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        if (hitIndexList != null) this.hitIndexList.addAll(hitIndexList);
        this.isError = isError;
        markHits();
        invalidate();
    }

    private void markHits() {
        for (CellBean cell : cells) cell.setHit(hitIndexList.contains(cell.getId()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cells = Cells.layout(this, 0.25f);
        markHits();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (linkedLineView != null) linkedLineView.draw(canvas, hitIndexList, cells, isError);
        for (CellBean cell : cells) {
            if (cell.isHit() && hitCellView != null) hitCellView.draw(canvas, cell, isError);
            else if (normalCellView != null) normalCellView.draw(canvas, cell);
        }
    }
}
