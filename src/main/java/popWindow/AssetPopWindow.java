/*
 * Popup that inflates pop_asset and lets callers fill its TextViews by id through chainable
 * setters. The content view is set in the constructor, so the setters work right after
 * construction. Both animations scale around the centre over 300 ms.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;

public class AssetPopWindow extends BasePopupWindow {
    public AssetPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_asset);
    }

    @Override
    public BasePopupWindow setBackgroundColor(int gravity) {
        // Passes the argument to the base class unchanged and adds no behaviour of its own.
        return super.setBackgroundColor(gravity);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Shrinks both axes from 1 to 0 around the pivot (0.5, 0.5 relative to itself), so the
        // popup collapses into its centre.
        Animation anim = new ScaleAnimation(1, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation anim = new ScaleAnimation(0f, 1, 0f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    /**
     * The view found by id must be a TextView, or the cast throws ClassCastException. Returning
     * this allows chaining, e.g. setTextById(a, x).setTextColorById(c, y).
     */
    public AssetPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * colorId goes straight to TextView.setTextColor, which takes a packed ARGB value such as
     * 0xFFFF0000, not a resource id.
     */
    public AssetPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
    }

}
