/*
 * A text view that takes its background and text color from one of two resource pairs, a normal
 * pair and a selected pair, and can use a bundled font. The constructor reads the four ids, the
 * initial selected flag and the font flag from attributes, then calls applySkin. applySkin applies
 * the pair that matches isSelect, and setSelect reapplies it only when the flag actually changes.
 */
package views.skinView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.brivelio.util.FontLoader;
import com.dratebex.R;

import skin.support.widget.SkinCompatSupportable;

import utils.ToastUtils;

/**
 * 支持换肤的SkinTextView
 */

public class SkinTextView extends AppCompatTextView implements SkinCompatSupportable {
    /**
     * The field defaults to false, which is the starting state for a view made in code without
     * attrs.
     */
    private boolean isSelect = false;

    private int mTextColorResId = 0;
    private int mSelectTextColorResId = 0;
    private int mBackgroundResId = 0;
    private int mSelectBackgroundResId = 0;
    private final Context context;


    public SkinTextView(Context context) {
        this(context, null);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.a3, 0, 0);
            try {
                // A missing attribute defaults to true here, so an inflated view without this
                // attribute starts in the selected state, opposite to a view made in code.
                isSelect = a.getBoolean(R.styleable.a3_c3, true);
                mTextColorResId = a.getResourceId(R.styleable.a3_e3, 0);
                mSelectTextColorResId = a.getResourceId(R.styleable.a3_g3, 0);
                mBackgroundResId = a.getResourceId(R.styleable.a3_d3, 0);
                mSelectBackgroundResId = a.getResourceId(R.styleable.a3_f3, 0);
                // Any positive value loads the bundled font, and 0 or a missing attribute keeps
                // the theme typeface. The font is set only here; applySkin does not touch it.
                int font = a.getInt(R.styleable.a3_b3, 0);
                if (font > 0) {
                    setTypeface(FontLoader.loadTypeface(context, "fonts/D-DIN.otf"));
                }
                applySkin();
            } finally {
                a.recycle();
            }
        }
    }



    @Override
    public void applySkin() {
        // Ids of 0 are skipped, so switching to a pair that has no ids keeps the previous pair's
        // background and color instead of clearing them.
        if (isSelect) {
            if (mSelectBackgroundResId != 0) setBackground(ToastUtils.getDrawable(context, mSelectBackgroundResId));
            if (mSelectTextColorResId != 0) setTextColor(ToastUtils.getColorStateList(context, mSelectTextColorResId));
        } else {
            if (mBackgroundResId != 0) setBackground(ToastUtils.getDrawable(context, mBackgroundResId));
            if (mTextColorResId != 0) setTextColor(ToastUtils.getColorStateList(context, mTextColorResId));

        }
    }

    public void setSelect(boolean select) {
        // Calling this with the current value, such as setSelect(true) on a view that is already
        // selected, does nothing, so resources are not reloaded for a repeated state.
        if (isSelect != select) {
            isSelect = select;
            applySkin();

        }
    }
}
