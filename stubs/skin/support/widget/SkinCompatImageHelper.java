// Part of the Android-skin-support stand-in (skin.support.widget): remembers an image view's
// android:src id and sets the current skin's version on applySkin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatImageHelper extends SkinCompatHelper {
    private final ImageView view;
    private int srcResId = INVALID_ID;

    SkinCompatImageHelper(ImageView view) {
        this.view = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only android:src is read here, while the library's image helper also reads app:srcCompat
        // and the image tint.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        try {
            srcResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    void onSetImageResource(int resId) {
        srcResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        srcResId = checkResourceId(srcResId);
        if (srcResId != INVALID_ID) {
            view.setImageDrawable(SkinCompatResources.getDrawable(view.getContext(), srcResId));
        }
    }
}
