/*
 * A WheelView whose outer text, centre text and divider colours follow the current skin. The
 * two-argument constructor reads three colour resource ids from the layout attributes, keeps them
 * and applies them at once. applySkin resolves the same ids again, so a skin change recolours the
 * wheel. An id of 0 means no colour was given, and WheelView's own colour is left in place.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;
import com.dratebex.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinWheelView extends WheelView implements SkinCompatSupportable {

    /**
     * The three fields hold resource ids, not colour values, so each skin change can look them up
     * again. mDividerColor is an id too. 0 means unset.
     */
    private int mOutSideColorResId = 0;
    private int mCenterColorResId = 0;
    private int mDividerColor = 0;

    /**
     * Passes null attrs, so no ids are read and applySkin changes nothing.
     */
    public SkinWheelView(Context context) {
        this(context, null);
    }

    public SkinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkinWheelView, 0, 0);

            mOutSideColorResId = a.getResourceId(R.styleable.SkinWheelView_textColorOut, 0);
            // checkResourceId maps ids the skin library does not handle to 0, and applyColor then
            // skips them.
            mOutSideColorResId = SkinCompatHelper.checkResourceId(mOutSideColorResId);

            mCenterColorResId = a.getResourceId(R.styleable.SkinWheelView_textColorCenter, 0);
            mCenterColorResId = SkinCompatHelper.checkResourceId(mCenterColorResId);

            mDividerColor = a.getResourceId(R.styleable.SkinWheelView_dividerColor, 0);
            mDividerColor = SkinCompatHelper.checkResourceId(mDividerColor);

            // Recycled only after all three reads, since the TypedArray must not be used once it
            // is recycled.
            a.recycle();
        }

        applySkin();

    }

    private void applyColor() {

        mOutSideColorResId = SkinCompatHelper.checkResourceId(mOutSideColorResId);
        mCenterColorResId = SkinCompatHelper.checkResourceId(mCenterColorResId);
        mDividerColor = SkinCompatHelper.checkResourceId(mDividerColor);


        // Each colour is set only when its id is non-zero. For example, a layout that gives only
        // textColorCenter changes the centre text alone.
        if (mOutSideColorResId != 0) {
            setTextColorOut(SkinCompatResources.getColor(getContext(), mOutSideColorResId));
        }

        if (mCenterColorResId != 0) {
            setTextColorCenter(SkinCompatResources.getColor(getContext(), mCenterColorResId));
        }

        if (mDividerColor != 0) {
            setDividerColor(SkinCompatResources.getColor(getContext(), mDividerColor));
        }
    }

    @Override
    public void applySkin() {
        applyColor();
    }


    @Override
    public void setDividerColor(int dividerColor) {
        super.setDividerColor(dividerColor);
        // Asks for a redraw so the new divider colour shows without waiting for another layout
        // pass.
        postInvalidate();
    }


}
