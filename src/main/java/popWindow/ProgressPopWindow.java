/*
 * Popup showing pop_progress with chainable text and colour setters for its TextViews. It
 * overrides no animations and wires no close control, so it keeps the base class animation
 * behaviour and relies on callers to dismiss it.
 */
package popWindow;

import android.content.Context;
import android.widget.TextView;

import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopWindow extends BasePopupWindow {
    public ProgressPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_progress);
    }


    public ProgressPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }
    public ProgressPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }
}
