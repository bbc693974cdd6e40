/*
 * Popup on pop_zy with the overlay mask turned on. It grows from its centre over 300 ms and
 * shrinks back on dismiss. The closeId control dismisses it, and chainable setters fill or
 * recolour its TextViews by id.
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

public class ZyPopWindow extends BasePopupWindow {
    public ZyPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_zy);
        // Set during construction so the mask is already on when the popup is first shown.
        this.setOverlayMask(true);
    }

    private void onCloseClicked(View view) {
        // Listener target for closeId; dismiss plays the centred shrink animation.
        this.dismiss();
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Scales both axes from 1 down to 0 around the view's own centre (pivot 0.5, 0.5).
        Animation anim = new ScaleAnimation(1, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    /**
     * The id must refer to a TextView in pop_zy, or the cast throws ClassCastException.
     */
    public ZyPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * Passes colorId to setTextColor as a literal ARGB value.
     */
    public ZyPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }
    @Override
    protected Animation onCreateShowAnimation() {
        Animation anim = new ScaleAnimation(0f, 1, 0f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Runs after the base class handles the created view; a missing closeId leaves
        // findViewById with null, and this call then throws.
        contentView.findViewById(R.id.closeId).setOnClickListener(this::onCloseClicked);
    }

}
