// Stand-in for GoodView (com.wx.goodview.GoodView): a popup that shows a short text ("+1") above a
// view, rises and fades out in about a second, then closes.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow {
    private static final int DURATION_MS = 800;

    private final TextView textView;
    private final int rise;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.RED);
        textView.setText("+1");
        rise = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(rise + (int) textView.getTextSize() * 2);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
    }

    /** The text, its colour and its size in sp. */
    public void showText(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setHeight(rise + (int) textView.getTextSize() * 2);
    }

    /** Shows the text centred over view, then animates it up and out. */
    public void showAt(View view) {
        if (isShowing()) dismiss();
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (view.getWidth() - textView.getMeasuredWidth()) / 2;
        int yOff = -view.getHeight() - getHeight();
        showAsDropDown(view, xOff, yOff);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, 0, -rise));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION_MS);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }

            @Override public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.post(() -> { if (isShowing()) dismiss(); });
            }
        });
        textView.startAnimation(set);
    }
}
