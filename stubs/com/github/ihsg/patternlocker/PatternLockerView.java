// Stand-in for PatternLocker (com.github.ihsg.patternlocker.PatternLockerView): the 3 x 3 pattern pad.
// A finger crossing cells hits them (a cell lying between two hit cells is hit on the way); the
// listener hears onStart, onChange for each new cell, onComplete with the cell indexes when the finger
// lifts, and onClear. After a pattern the pad clears itself after freezeDuration ms (auto clean).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private ILockerLinkedLineView linkedLineView;
    private OnPatternChangedListener listener;

    private List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitIndexList = new ArrayList<>();
    private float endX;
    private float endY;
    private boolean isError;
    private boolean enableAutoClean = true;
    private int freezeDuration = 1000;
    private final Runnable autoClean = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DefaultStyleDecorator style = Cells.defaultStyle(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        normalCellView = new DefaultLockerNormalCellView(style);
        hitCellView = new DefaultHitCellView(style);
        linkedLineView = new DefaultLockerLinkedLineView(style);
    }

    public INormalCellView getNormalCellView() { return normalCellView; }

    public void setNormalCellView(INormalCellView view) { normalCellView = view; invalidate(); }

    public IHitCellView getHitCellView() { return hitCellView; }

    public void setHitCellView(IHitCellView view) { hitCellView = view; invalidate(); }

    public ILockerLinkedLineView getLinkedLineView() { return linkedLineView; }

    public void setLinkedLineView(ILockerLinkedLineView view) { linkedLineView = view; invalidate(); }

    public boolean isEnableAutoClean() { return enableAutoClean; }

    public void setEnableAutoClean(boolean enable) { enableAutoClean = enable; }

    public int getFreezeDuration() { return freezeDuration; }

    public void setFreezeDuration(int millis) { freezeDuration = millis; }

    public void setOnPatternChangedListener(OnPatternChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as wrong (error colours) or right. */
    public void updateState(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /** Forgets the pattern and tells the listener. */
    public void clearHitState() {
        removeCallbacks(autoClean);
        hitIndexList.clear();
        for (CellBean cell : cells) cell.setHit(false);
        isError = false;
        endX = endY = 0;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cells = Cells.layout(this, 0.3f);
        for (int index : hitIndexList) cells.get(index).setHit(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cells.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!hitIndexList.isEmpty()) clearHitState();
                removeCallbacks(autoClean);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStart(this);
                hitAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                hitAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hitAt(event.getX(), event.getY());
                endX = endY = 0;
                if (!hitIndexList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitIndexList));
                    if (enableAutoClean && !hitIndexList.isEmpty()) postDelayed(autoClean, freezeDuration);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void hitAt(float x, float y) {
        endX = x;
        endY = y;
        for (CellBean cell : cells) {
            if (cell.isHit() || !cell.of(x, y)) continue;
            if (!hitIndexList.isEmpty()) {
                // A cell halfway between the last hit and this one is crossed on the way.
                int last = hitIndexList.get(hitIndexList.size() - 1);
                int lr = last / 3, lc = last % 3, r = cell.getId() / 3, c = cell.getId() % 3;
                if ((lr + r) % 2 == 0 && (lc + c) % 2 == 0) {
                    CellBean middle = cells.get((lr + r) / 2 * 3 + (lc + c) / 2);
                    if (!middle.isHit()) hit(middle);
                }
            }
            hit(cell);
        }
    }

    private void hit(CellBean cell) {
        cell.setHit(true);
        hitIndexList.add(cell.getId());
        if (listener != null) listener.onChange(this, new ArrayList<>(hitIndexList));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (linkedLineView != null) linkedLineView.draw(canvas, hitIndexList, cells, endX, endY, isError);
        for (CellBean cell : cells) {
            if (cell.isHit() && hitCellView != null) hitCellView.draw(canvas, cell, isError);
            else if (normalCellView != null) normalCellView.draw(canvas, cell);
        }
    }
}
