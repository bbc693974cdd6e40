/*
 * Bottom-sheet style popup for pop_deposit_image. It slides in from the bottom edge on show and
 * slides back down on dismiss. Its only interaction is the closeId control, which onViewCreated
 * wires to dismiss.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class DepositImagePopWindow extends BasePopupWindow {
    public DepositImagePopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_deposit_image);
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        // Translates from the resting position (IDLE) to BOTTOM, so the content leaves downward.
        // No duration is set here, so the helper's own value applies.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts at BOTTOM with no end direction, so the content slides up into place.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM)).toShow();
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Wired here rather than in the constructor because this callback receives the inflated
        // content view; closeId must exist in pop_deposit_image.
        contentView.findViewById(R.id.closeId).setOnClickListener(this::onCloseClicked);
    }

}
