/*
 * Popup for pop_ipo_num with 200 ms scale animations that run TOP to BOTTOM on show and BOTTOM to
 * TOP on dismiss. It attaches no listeners. Callers use the chainable setters to fill its
 * TextViews by id and handle any controls themselves.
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

public class IPONumPopWindow extends BasePopupWindow {
    public IPONumPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_ipo_num);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismiss reverses the show directions, so the popup leaves the way it came in.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.BOTTOM )
                        .to( Direction.TOP ))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Only the duration and the two directions are configured; everything else is left to
        // ScaleConfig's own values.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.TOP )
                        .to( Direction.BOTTOM ))
                .toShow();
    }

    /**
     * Returns this for chaining; the id must resolve to a TextView, or the cast throws
     * ClassCastException.
     */
    public IPONumPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * The argument is a color value, e.g. 0xFFFF0000 for red, passed straight to setTextColor.
     */
    public IPONumPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }

}
