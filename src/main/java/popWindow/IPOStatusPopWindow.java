/*
 * Popup for pop_ipo_status, animated with a 200 ms scale that runs TOP to BOTTOM on show and
 * BOTTOM to TOP on dismiss. It attaches no listeners of its own. Text and colour of its TextViews
 * are set by id through setters that return the popup for chaining.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

public class IPOStatusPopWindow extends BasePopupWindow {
    public IPOStatusPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_ipo_status);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Uses BOTTOM to TOP, the mirror of the show animation below.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.BOTTOM )
                        .to( Direction.TOP ))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The duration of 200 ms here matches the dismiss animation.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.TOP )
                        .to( Direction.BOTTOM ))
                .toShow();
    }

    /**
     * Valid only for ids of TextViews in pop_ipo_status, because the found view is cast without a
     * check.
     */
    public IPOStatusPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * Takes a packed ARGB color, not a color resource id.
     */
    public IPOStatusPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }
}
