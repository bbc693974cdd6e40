// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): a month grid (Sunday first)
// under a row of weekday names. A tap picks a day, a horizontal fling turns the month. It works in
// single mode (OnCalendarSelectListener) or, once a range listener is set, in range mode (first tap the
// start, second tap the end). Days marked with setSchemeDate get the scheme colour; setRange bounds the
// days that can be picked. Inside a CalendarLayout it can shrink to the week of the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's CalendarView, which is a FrameLayout holding month and week pagers, this
 * stub is a single View that draws the grid itself and has no child views.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private final GestureDetector gestures;
    private final float weekBarHeight;
    private final float rowHeight;
    private final String[] weekNames = new String[7];

    private int shownYear;
    private int shownMonth;
    private List<Calendar> grid;
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2055, 12, 31);
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private float expandFraction = 1f;

    private int themeColor = Color.parseColor("#2E6BE6");
    private int schemeColor = Color.parseColor("#552E6BE6");
    private int curMonthTextColor = Color.parseColor("#333333");

    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weekBarHeight = dp(32);
        rowHeight = dp(46);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        String[] shortWeekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) weekNames[i] = shortWeekdays[java.util.Calendar.SUNDAY + i];
        Calendar today = CalendarUtil.today();
        selected = today;
        showMonth(today.getYear(), today.getMonth(), false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) onDayClicked(day);
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                if (vx < 0) scrollToNext(true);
                else scrollToPre(true);
                return true;
            }
        });
    }

    public int getCurYear() {
        return CalendarUtil.today().getYear();
    }

    public int getCurMonth() {
        return CalendarUtil.today().getMonth();
    }

    public int getCurDay() {
        return CalendarUtil.today().getDay();
    }

    /** Colour of the selected day (and range) and of the days marked by setSchemeDate. */
    public void setThemeColor(int selectedThemeColor, int schemeColor) {
        this.themeColor = selectedThemeColor;
        this.schemeColor = schemeColor;
        invalidate();
    }

    /** Text colour of the shown month's days; other months' days use it faded. */
    public void setCurMonthTextColor(int color) {
        this.curMonthTextColor = color;
        invalidate();
    }

    /** Marks the given days; the keys are the days' toString (yyyyMMdd). Replaces earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    /** Setting a range listener puts the view in range mode. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeListener = listener;
        selected = null;
        invalidate();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    /** The days that can be picked: from min to max, both included. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = new Calendar(minYear, minYearMonth, minYearDay);
        maxDate = new Calendar(maxYear, maxYearMonth, maxYearDay);
        int shown = shownYear * 100 + shownMonth;
        if (shown < minYear * 100 + minYearMonth) showMonth(minYear, minYearMonth, true);
        else if (shown > maxYear * 100 + maxYearMonth) showMonth(maxYear, maxYearMonth, true);
        invalidate();
    }

    /**
     * Selects the range from start to end (range mode) and reports both ends to the range listener,
     * the start with isEnd false, then the end with isEnd true. An end outside setRange's bounds is
     * reported through onSelectOutOfRange instead, and nothing is selected.
     */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = new Calendar(startYear, startMonth, startDay);
        Calendar end = new Calendar(endYear, endMonth, endDay);
        if (start.compareTo(minDate) < 0) {
            if (rangeListener != null) rangeListener.onSelectOutOfRange(start, true);
            return;
        }
        if (end.compareTo(maxDate) > 0) {
            if (rangeListener != null) rangeListener.onSelectOutOfRange(end, false);
            return;
        }
        if (end.compareTo(start) < 0) return;
        rangeStart = start;
        rangeEnd = end;
        showMonth(end.getYear(), end.getMonth(), true);
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(start, false);
            rangeListener.onCalendarRangeSelect(end, true);
        }
        invalidate();
    }

    /** Shows today's month; in single mode today becomes the selected day (reported with isClick false). */
    public void scrollToCurrent() {
        Calendar today = CalendarUtil.today();
        showMonth(today.getYear(), today.getMonth(), true);
        if (rangeListener == null) {
            selected = today;
            if (selectListener != null) selectListener.onCalendarSelect(today, false);
        }
        invalidate();
    }

    /**
     * smoothScroll is ignored here, so the month changes at once; the library's scrollToNext
     * animates the page turn when smoothScroll is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year * 100 + month <= maxDate.getYear() * 100 + maxDate.getMonth()) showMonth(year, month, true);
    }

    /**
     * smoothScroll is ignored here, so the month changes at once; the library's scrollToPre
     * animates the page turn when smoothScroll is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year * 100 + month >= minDate.getYear() * 100 + minDate.getMonth()) showMonth(year, month, true);
    }

    private void showMonth(int year, int month, boolean notify) {
        if (year == shownYear && month == shownMonth) return;
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        grid = CalendarUtil.monthGrid(year, month);
        invalidate();
        if (!notify) return;
        if (monthListener != null) monthListener.onMonthChange(year, month);
        if (oldYear != year && yearListener != null) yearListener.onYearChange(year);
    }

    private void onDayClicked(Calendar day) {
        boolean outOfRange = day.compareTo(minDate) < 0 || day.compareTo(maxDate) > 0;
        if (rangeListener != null) {
            if (outOfRange) {
                rangeListener.onCalendarSelectOutOfRange(day);
                return;
            }
            if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
                rangeStart = day;
                rangeEnd = null;
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                rangeEnd = day;
                rangeListener.onCalendarRangeSelect(day, true);
            }
        } else {
            if (outOfRange) {
                if (selectListener != null) selectListener.onCalendarOutOfRange(day);
                return;
            }
            selected = day;
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
        showMonth(day.getYear(), day.getMonth(), true);
        invalidate();
    }

    /** 1 shows the whole month, 0 only the week of the selected day; CalendarLayout animates it. */
    void setExpandFraction(float fraction) {
        expandFraction = Math.max(0f, Math.min(1f, fraction));
        requestLayout();
        invalidate();
    }

    /** The grid row that stays visible when shrunk: the selected day's (or the range end's) week. */
    private int focusRow() {
        Calendar focus = rangeListener != null ? (rangeEnd != null ? rangeEnd : rangeStart) : selected;
        int index = focus == null ? -1 : grid.indexOf(focus);
        if (index < 0) index = grid.indexOf(CalendarUtil.today());
        return index < 0 ? 0 : index / 7;
    }

    private float gridOffset() {
        return -focusRow() * rowHeight * (1f - expandFraction);
    }

    private Calendar dayAt(float x, float y) {
        if (y < weekBarHeight || getWidth() == 0) return null;
        int row = (int) ((y - weekBarHeight - gridOffset()) / rowHeight);
        int column = (int) (x / (getWidth() / 7f));
        if (row < 0 || row >= ROWS || column < 0 || column > 6) return null;
        return grid.get(row * 7 + column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rows = 1 + (ROWS - 1) * expandFraction;
        int height = (int) Math.ceil(weekBarHeight + rows * rowHeight + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / 7f;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(fade(curMonthTextColor, 0.6f));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekNames[i], columnWidth * (i + 0.5f), weekBarHeight / 2 - textOffset, textPaint);
        }
        canvas.save();
        canvas.clipRect(0, weekBarHeight, getWidth(), getHeight());
        canvas.translate(0, weekBarHeight + gridOffset());
        Calendar today = CalendarUtil.today();
        for (int i = 0; i < grid.size(); i++) {
            Calendar day = grid.get(i);
            cell.set(columnWidth * (i % 7), rowHeight * (i / 7), columnWidth * (i % 7 + 1), rowHeight * (i / 7 + 1));
            drawDay(canvas, day, day.equals(today), textOffset);
        }
        canvas.restore();
    }

    private void drawDay(Canvas canvas, Calendar day, boolean isToday, float textOffset) {
        float cx = cell.centerX();
        float cy = cell.centerY();
        float radius = Math.min(cell.width(), cell.height()) * 0.4f;
        boolean inRange = rangeStart != null && rangeEnd != null
                && day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
        boolean isEnd = day.equals(selected) || day.equals(rangeStart) || day.equals(rangeEnd);
        if (schemes.containsKey(day.toString())) {
            fillPaint.setColor(fade(schemeColor, 0.25f));
            canvas.drawRect(cell.left, cy - radius, cell.right, cy + radius, fillPaint);
        }
        if (inRange && !isEnd) {
            fillPaint.setColor(fade(themeColor, 0.25f));
            canvas.drawRect(cell.left, cy - radius, cell.right, cy + radius, fillPaint);
        }
        if (isEnd) {
            fillPaint.setColor(themeColor);
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        boolean outOfRange = day.compareTo(minDate) < 0 || day.compareTo(maxDate) > 0;
        int color;
        if (isEnd) color = Color.WHITE;
        else if (outOfRange) color = fade(curMonthTextColor, 0.2f);
        else if (day.getMonth() != shownMonth) color = fade(curMonthTextColor, 0.45f);
        else color = isToday ? themeColor : curMonthTextColor;
        textPaint.setColor(color);
        textPaint.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        canvas.drawText(String.valueOf(day.getDay()), cx, cy - textOffset, textPaint);
    }

    private static int fade(int color, float alpha) {
        return Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
