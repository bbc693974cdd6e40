// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a spinning ring of eight
// dots fading one after the other (the "BallSpinFadeLoaderIndicator" look, which is the only one the
// app asks for; other names draw the same). show() makes it visible and spinning, hide() removes it.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, DOTS);
    private final int defaultSize;
    /**
     * The default look here is the spinning ring of fading dots, while the library's default
     * indicator is BallPulseIndicator.
     */
    private String indicatorName = "BallSpinFadeLoaderIndicator";
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes go only to View here, so indicatorName and indicatorColor in a layout are
        // ignored; the library reads both, and in this stub they take effect only through
        // setIndicator and setIndicatorColor.
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setIndicator(String indicatorName) {
        // Only the name is stored here, whereas the library turns it into an indicator class and
        // draws that class.
        this.indicatorName = indicatorName;
        invalidate();
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        if (!animator.isStarted()) animator.start();
    }

    public void hide() {
        animator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float dot = size / 10f;
        float ring = size / 2f - dot;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            // The dot the phase has just passed is the brightest and largest; the ones behind it fade.
            float age = ((phase - i) % DOTS + DOTS) % DOTS / DOTS;
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha((int) (alpha * (1f - 0.7f * age)));
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)),
                    dot * (1f - 0.4f * age), paint);
        }
        paint.setAlpha(alpha);
    }
}
