/*
 * Popup on pop_extract_capital_details that scales from its centre over 300 ms when shown and back
 * into it when dismissed. The closeId control is wired in onViewCreated to dismiss. Chainable
 * setters set the text and color of any TextView in the layout by id.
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

public class ExtractCapitalDetailsPopWindow extends BasePopupWindow {
    public ExtractCapitalDetailsPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_extract_capital_details);
    }

    /**
     * Method reference target for the close control, so every close tap goes through dismiss and
     * its animation.
     */
    private void onCloseClicked(View view) {
        this.dismiss();
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Arguments are fromX 1, toX 0, fromY 1, toY 0, then a pivot type and a value of 0.5 for
        // each axis: a centred collapse.
        Animation anim = new ScaleAnimation(1, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    /**
     * Requires the content view set in the constructor; a non-TextView id makes the cast throw.
     */
    public ExtractCapitalDetailsPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * Hands colorId to setTextColor unchanged, so it must already be an ARGB color int.
     */
    public ExtractCapitalDetailsPopWindow setTextColorById(int colorId, int id) {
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
        // The layout has to define closeId, since a null from findViewById would make this call
        // throw.
        contentView.findViewById(R.id.closeId).setOnClickListener(this::onCloseClicked);
    }

}
