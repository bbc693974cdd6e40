/*
 * Bottom-sheet list popup on pop_select_bank. Callers pass in a BaseQuickAdapter, which is shown
 * in the bankListId RecyclerView, and can set TextView text and colour by id. It slides up from
 * the bottom on show and back down on dismiss. No close handler is wired here.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratebex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class SelectBankBottomTopPopWindow extends BasePopupWindow {
    /**
     * Kept to build the LinearLayoutManager in setBankAdapter.
     */
    private final Context context;
    public SelectBankBottomTopPopWindow(Context context) {
        super(context);
        this.setContentView(R.layout.pop_select_bank);
        this.context = context;
    }

    /**
     * Sets the layout manager before the adapter so the RecyclerView has a way to lay items out;
     * LinearLayoutManager(context) gives a vertical list. Each call creates a new layout manager
     * and replaces the current adapter.
     */
    public void setBankAdapter(BaseQuickAdapter mBankSelectAdapter) {
        ((RecyclerView) this.findViewById(R.id.bankListId)).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) this.findViewById(R.id.bankListId)).setAdapter(mBankSelectAdapter);
    }

    /**
     * The id must name a TextView, or the cast throws; returns this for chaining.
     */
    public SelectBankBottomTopPopWindow setTextById(String title, int id) {
        ((TextView) this.findViewById(id)).setText(title);
        return this;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Moves from the resting position (IDLE) down to BOTTOM, leaving the screen downward.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }


    /**
     * colorId is used directly as an ARGB color int.
     */
    public SelectBankBottomTopPopWindow setTextColorById(int colorId, int id) {
        ((TextView) this.findViewById(id)).setTextColor(colorId);
        return this;
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Only a start direction is given, so the sheet rises from BOTTOM into its resting place.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM)).toShow();
    }



}
