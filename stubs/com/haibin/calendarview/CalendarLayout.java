// Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview.CalendarLayout): a vertical
// layout around a CalendarView that expands it to the whole month or shrinks it to the selected week,
// animated, telling an OnPercentCallback how far open it is (1 open, 0 shrunk) at each step.
package com.haibin.calendarview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public interface OnPercentCallback {
        void onPercent(float percent);
    }

    private static final int DEFAULT_DURATION = 240;

    private CalendarView calendarView;
    private OnPercentCallback percentCallback;
    private ValueAnimator animator;
    private boolean expanded = true;
    private float percent = 1f;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        calendarView = findCalendarView(this);
    }

    private static CalendarView findCalendarView(View view) {
        if (view instanceof CalendarView) return (CalendarView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = findCalendarView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The CalendarView inside this layout or, failing that, beside it in the parent. */
    private void bindCalendarView() {
        if (calendarView == null) calendarView = findCalendarView(this);
        if (calendarView == null && getParent() instanceof View) calendarView = findCalendarView((View) getParent());
    }

    public void setOnPercentCallback(OnPercentCallback callback) {
        this.percentCallback = callback;
    }

    /** Whether the layout is open (or opening). */
    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        return expand(DEFAULT_DURATION);
    }

    public boolean expand(int duration) {
        return animateTo(true, duration);
    }

    public boolean shrink() {
        return shrink(DEFAULT_DURATION);
    }

    public boolean shrink(int duration) {
        return animateTo(false, duration);
    }

    public void showCalendarView() {
        bindCalendarView();
        if (calendarView != null) calendarView.setVisibility(VISIBLE);
    }

    /** Returns false when already in (or moving to) the asked state. */
    private boolean animateTo(boolean open, int duration) {
        if (expanded == open && (animator == null || !animator.isRunning())) return false;
        expanded = open;
        if (animator != null) animator.cancel();
        float target = open ? 1f : 0f;
        if (duration <= 0) {
            setPercent(target);
            return true;
        }
        animator = ValueAnimator.ofFloat(percent, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setPercent((Float) a.getAnimatedValue()));
        animator.start();
        return true;
    }

    private void setPercent(float value) {
        percent = value;
        bindCalendarView();
        if (calendarView != null) calendarView.setExpandFraction(value);
        if (percentCallback != null) percentCallback.onPercent(value);
    }
}
