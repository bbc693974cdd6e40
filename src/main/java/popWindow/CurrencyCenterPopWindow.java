/*
 * Popup on pop_currency_center that grows from its centre and shrinks back into it over 300 ms.
 * Its closeId control dismisses it. The click handler is attached in onViewCreated, once the
 * inflated content exists. Chainable setters change the text and colour of TextViews by id.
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

public class CurrencyCenterPopWindow extends BasePopupWindow {
    public CurrencyCenterPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_currency_center);
    }

    /**
     * Bound as the closeId click listener; dismiss then plays the shrink animation from
     * onCreateDismissAnimation.
     */
    private void onCloseClicked(View view) {
        this.dismiss();
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        Animation anim = new ScaleAnimation(1, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    /**
     * The id must name a TextView, or the cast throws; returns this so calls can be chained.
     */
    public CurrencyCenterPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    /**
     * Expects a resolved ARGB color int, because it is handed to setTextColor as is.
     */
    public CurrencyCenterPopWindow setTextColorById(int colorId, int id) {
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
        // The layout must contain closeId: View.findViewById returns null when it does not, and
        // the setOnClickListener call would then throw.
        contentView.findViewById(R.id.closeId).setOnClickListener(this::onCloseClicked);
    }

}
