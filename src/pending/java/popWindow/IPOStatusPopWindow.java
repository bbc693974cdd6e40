package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.h_2;

/**
 * Popup with the pop_ipo_status layout, using the same 200 ms top/bottom animations as the IPO
 * number popup.
 */
public class IPOStatusPopWindow extends BasePopupWindow {
    public IPOStatusPopWindow(Context context) {
        super(context);
        this.N0(R.layout.pop_ipo_status);
    }


    @Override
    protected Animation c0() {
        // Dismiss runs from BOTTOM to TOP.
        return c_2.a()
                .d(new h_2().
                        h(200)
                        .t( e_2.BOTTOM )
                        .x( e_2.TOP ))
                .f();
    }

    @Override
    protected Animation g0() {
        // Show runs from TOP to BOTTOM.
        return c_2.a()
                .d(new h_2().
                        h(200)
                        .t( e_2.TOP )
                        .x( e_2.BOTTOM ))
                .h();
    }

    /**
     * Chainable; the view at id must be a TextView.
     */
    public IPOStatusPopWindow setTextById(String title, int id) {
        ((TextView) this.n(id)).setText(title);
        return this;
    }
    /**
     * colorId is used directly as a color value.
     */
    public IPOStatusPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.n(id)).setTextColor(colorId);
        return this;
    }
}
