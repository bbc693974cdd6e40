/*
 * Popup for pop_dialog that is hosted by an Android Dialog rather than a plain Context. It has 200
 * ms scale animations and chainable setters for its TextViews. It wires no click listeners itself,
 * so any controls in the layout need handlers from the caller.
 */
package popWindow;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

public class DialogPopWindow extends BasePopupWindow {
    /**
     * Passes the Dialog to the base class as the popup's host.
     */
    public DialogPopWindow(Dialog context) {
        super(context);
        this.setContentView(R.layout.pop_dialog);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Scales from BOTTOM to TOP on dismiss, the reverse of the show animation's TOP to BOTTOM,
        // both over 200 ms.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.BOTTOM )
                        .to( Direction.TOP ))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().
                        duration(200)
                        .from( Direction.TOP )
                        .to( Direction.BOTTOM ))
                .toShow();
    }

    /**
     * The view for id must be a TextView, or the cast fails with ClassCastException.
     */
    public DialogPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * colorId is applied as a literal color value, not looked up as a resource.
     */
    public DialogPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }

}
