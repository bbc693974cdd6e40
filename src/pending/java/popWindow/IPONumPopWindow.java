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
 * Popup with the pop_ipo_num layout; both animations run 200 ms between the top and bottom edges
 * in opposite directions.
 */
public class IPONumPopWindow extends BasePopupWindow {
    public IPONumPopWindow(Context context) {
        super(context);
        this.N0(R.layout.pop_ipo_num);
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
        // Show runs from TOP to BOTTOM, the mirror of dismiss.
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
    public IPONumPopWindow setTextById(String title, int id) {
        ((TextView) this.n(id)).setText(title);
        return this;
    }
    /**
     * Takes a color value, not a resource id.
     */
    public IPONumPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.n(id)).setTextColor(colorId);
        return this;
    }

}
