package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.i_2;

/**
 * Popup with the pop_deposit_image layout that slides with the bottom edge and closes from its
 * closeId view.
 */
public class DepositImagePopWindow extends BasePopupWindow {
    public DepositImagePopWindow(Context context) {
        super(context);
        this.N0(R.layout.pop_deposit_image);
    }

    private void onCloseClicked(View view) {
        this.k();
    }
    @Override
    protected Animation c0() {
        // Dismiss moves from the resting position toward the bottom.
        return c_2.a()
                .e(new i_2().t(e_2.IDLE).A(e_2.BOTTOM))
                .f();
    }

    @Override
    protected Animation g0() {
        // Show slides in from the bottom.
        return c_2.a()
                .e(new i_2().t(e_2.BOTTOM)).h();
    }


    @Override
    public void u0(@NonNull View contentView) {
        super.u0(contentView);
        // Fails with a NullPointerException if the layout lacks closeId.
        contentView.findViewById(R.id.closeId).setOnClickListener(this::onCloseClicked);
    }

}
