// Part of the Android-skin-support stand-in (skin.support.widget): remembers a text view's
// android:textColor and android:textColorHint ids and sets the current skin's versions on applySkin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int hintColorResId = INVALID_ID;

    SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only textColor and textColorHint are read; the library's helper also keeps
        // text-appearance and compound-drawable ids and reskins them.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor, android.R.attr.textColorHint}, defStyleAttr, 0);
        try {
            textColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
            hintColorResId = checkResourceId(a.getResourceId(1, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    @Override
    public void applySkin() {
        textColorResId = checkResourceId(textColorResId);
        hintColorResId = checkResourceId(hintColorResId);
        if (textColorResId != INVALID_ID) {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        }
        if (hintColorResId != INVALID_ID) {
            view.setHintTextColor(SkinCompatResources.getColorStateList(view.getContext(), hintColorResId));
        }
    }
}
