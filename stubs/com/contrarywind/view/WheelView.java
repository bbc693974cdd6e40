// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical wheel of items
// that scrolls and flings with the finger and settles on one item between two divider lines; the
// listener hears that item's index. Items are shown as IPickerViewData text, Integers as two digits,
// anything else by toString; an optional label follows the centre item (or every item).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    /** Scroll position in pixels: item i is centred at scrollY == i * itemHeight. */
    private float scrollY;
    private int selectedItem;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        setTextSize(18);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#a8a8a8"));
        centerPaint.setColor(Color.parseColor("#2a2a2a"));
        dividerPaint.setColor(Color.parseColor("#d5d5d5"));
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastScrollerY = 0;
                int min = Integer.MIN_VALUE / 2, max = Integer.MAX_VALUE / 2;
                if (!cyclic) {
                    // Without wrapping, a fling ends at the first or the last item.
                    min = (int) -scrollY;
                    max = (int) (Math.max(0, count() - 1) * itemHeight() - scrollY);
                }
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre turns the wheel to the tapped item.
                float offset = (e.getY() - getHeight() / 2f) / itemHeight();
                smoothScrollTo(Math.round(scrollY / itemHeight() + offset));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        selectedItem = Math.max(0, Math.min(currentItem, count() - 1));
        scrollY = selectedItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getItemsCount() {
        return count();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        scrollY = selectedItem * itemHeight();
        requestLayout();
    }

    /**
     * Any positive multiplier is taken in this stub, while the library's WheelView clamps it to
     * between 1.0 and 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier <= 0) return;
        lineSpacingMultiplier = multiplier;
        scrollY = selectedItem * itemHeight();
        requestLayout();
    }

    /** Visible rows; an even count is made odd so one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once, after the centre item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Never below the text size, so a font without metrics still gives rows a height.
        return Math.max(fm.descent - fm.ascent, centerPaint.getTextSize()) * lineSpacingMultiplier;
    }

    private void scrollBy(float dy) {
        scrollY += dy;
        if (!cyclic) {
            float max = Math.max(0, count() - 1) * itemHeight();
            scrollY = Math.max(-itemHeight() / 2, Math.min(max + itemHeight() / 2, scrollY));
        }
        invalidate();
    }

    private void smoothScrollTo(int index) {
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, Math.round(index * itemHeight() - scrollY), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        int y = scroller.getCurrY();
        scrollBy(y - lastScrollerY);
        lastScrollerY = y;
        if (scroller.isFinished()) settle();
        else postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /** Snaps to the nearest item, or reports it once centred. */
    private void settle() {
        int n = count();
        if (n == 0) return;
        int index = Math.round(scrollY / itemHeight());
        float target = index * itemHeight();
        if (Math.abs(target - scrollY) > 1f) {
            smoothScrollTo(index);
            return;
        }
        if (cyclic) {
            index = Math.floorMod(index, n);
        } else {
            index = Math.max(0, Math.min(n - 1, index));
        }
        scrollY = index * itemHeight();
        selectedItem = index;
        invalidate();
        if (listener != null) {
            final int selected = index;
            post(() -> listener.onItemSelected(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format(java.util.Locale.ROOT, "%02d", (Integer) item);
        return item.toString();
    }

    /**
     * Rows are drawn flat in this stub and fade by alpha with their distance from the centre. The
     * library's WheelView draws them on a curved wheel instead, scaling each row by its angle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (n == 0) return;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(scrollY / itemHeight) - itemsVisible / 2 - 1;
        int last = first + itemsVisible + 2;
        boolean hasLabel = label != null && !label.isEmpty();
        for (int i = first; i <= last; i++) {
            int index = cyclic ? Math.floorMod(i, n) : i;
            if (index < 0 || index >= n) continue;
            float y = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(y - centerY) / (itemHeight * (itemsVisible / 2f + 0.5f));
            if (distance > 1f) continue;
            String text = textOf(adapter.getItem(index));
            if (hasLabel && !centerLabel) text += label;
            boolean isCenter = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = isCenter ? centerPaint : outPaint;
            int alpha = paint.getAlpha();
            if (!isCenter) paint.setAlpha((int) (alpha * (1f - distance * 0.7f)));
            canvas.drawText(text, x, y + baselineShift, paint);
            paint.setAlpha(alpha);
        }
        if (hasLabel && centerLabel) {
            String centre = textOf(adapter.getItem(Math.max(0, Math.min(n - 1, selectedItem))));
            float labelX = x + centerPaint.measureText(centre) / 2 + centerPaint.measureText(label) / 2
                    + getResources().getDisplayMetrics().density * 4;
            canvas.drawText(label, labelX, centerY + baselineShift, centerPaint);
        }
    }
}
