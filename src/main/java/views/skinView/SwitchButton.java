/*
 * Draws a two-state switch on a canvas: a pill-shaped track filled with the state-list colour for
 * the current drawable state, and a white thumb at the left end or, when checked, the right end.
 * State changes call invalidate so onDraw repaints.
 */
package views.skinView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A switch drawn as a rounded track with a round thumb that sits at the end when checked. The track
 * takes the back colour for the current state (a single colour or a state list); clicks toggle it.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * The first matching state set wins, so checked gets blue and the empty set gives grey for any
     * other state.
     */
    private ColorStateList backColor = new ColorStateList(
            new int[][] {{android.R.attr.state_checked}, {}}, new int[] {0xFF1E88E5, 0xFFBDBDBD});

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setBackColor(ColorStateList colors) {
        // A null list keeps the current colours but still repaints.
        if (colors != null) backColor = colors;
        invalidate();
    }

    public void setBackColor(int color) {
        setBackColor(ColorStateList.valueOf(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The dp sizes apply unless the parent requires another; density 2 gives 96 by 56 pixels.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With h 56, r is 28 so the track ends are semicircles, and the thumb radius is 28 minus
        // 5.6, 22.4.
        float h = getHeight(), w = getWidth(), r = h / 2f, inset = h / 10f;
        track.set(0, 0, w, h);
        paint.setColor(backColor.getColorForState(getDrawableState(), backColor.getDefaultColor()));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isChecked() ? w - r : r, r, r - inset, paint);
    }
}
