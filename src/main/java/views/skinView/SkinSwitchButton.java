/*
 * A SwitchButton whose background color follows the current skin and its checked state. When
 * inflated with attributes, the constructor reads two color resource ids, a tint and a back color.
 * applySkin re-checks both ids and sets the back color to the back color when unchecked or to the
 * tint when checked. setChecked calls applySkin after every state change, so the color stays in
 * step with the state.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dratebex.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 支持换肤的SwitchButton
 */

public class SkinSwitchButton extends SwitchButton implements SkinCompatSupportable {
    /**
     * These hold resource ids, not color values; 0 means unset, and that state's color is then
     * left unchanged.
     */
    private int mTintColor = 0;
    private int mBackColor = 0;

    public SkinSwitchButton(Context context) {
        this(context, null);
    }

    public SkinSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Ids are read only when attrs is non-null, so a button built in code keeps both ids
            // at 0 and applySkin never changes its color.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.B3, 0, 0);
            try {
                mTintColor = a.getResourceId(R.styleable.B3_X3, 0);
                mBackColor = a.getResourceId(R.styleable.B3_D3, 0);
                applySkin();

            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void applySkin() {
         // An id that checkResourceId rejects comes back as 0, and the matching branch below is
         // then skipped.
         mTintColor = SkinCompatHelper.checkResourceId(mTintColor);
        mBackColor = SkinCompatHelper.checkResourceId(mBackColor);
        // 未选中时用背景色，选中时用着色
        if (mBackColor != 0 && !isChecked()) setBackColor(SkinCompatResources.getColor(getContext(), mBackColor));
        // When checked, the tint color is used if one is set.
        if (mTintColor != 0 && isChecked()) setBackColor(SkinCompatResources.getColor(getContext(), mTintColor));
    }

    @Override
    public void setChecked(boolean checked) {
        // applySkin runs after the super call so isChecked() already reports the new state; for
        // example, setChecked(true) with both ids set paints the tint color.
        super.setChecked(checked);
        applySkin();
    }


}
