/*
 * Builds bottom-anchored dialogs from a layout through a fluent Builder and shows them in
 * immersive mode. newInstance creates the dialog with a theme, setContentView inflates the layout,
 * the view setters find children by id, and build copies the stored gravity, width, height and
 * animation into the window attributes. Clicks on views registered by id all pass through the
 * Builder to one ViewClickListener. AllDialog.show makes the window unfocusable while it is added
 * so the system bars stay hidden, then restores focus.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AllDialog extends Dialog {


    public AllDialog(@NonNull Context context, int resId) {
        super(context, resId);
    }

    private AllDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Hide navigation bars - sticky immersive mode
     *
     * @param view the window's decor view
     */
    private void fullScreenImmersive(View view) {
        // LAYOUT_HIDE_NAVIGATION lays content out as if the bar were gone, so nothing jumps when
        // it reappears; IMMERSIVE_STICKY lets a swipe reveal the bar only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * resId is the theme style passed to the Dialog constructor, not a layout; the layout comes
     * later from setContentView.
     */
    public static Builder newInstance(Context context, int resId) {
        return new Builder(context, resId);
    }

    /**
     * Called from Builder.show; the flag must be set before super.show adds the window, and
     * without clearing it afterward the dialog could not take key or text input.
     */
    @Override
    public void show() {
        //Set the dialog to not focusable (makes navigation ignore us adding the window)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        //Show the dialog!
        super.show();
        //Set the dialog to immersive
        fullScreenImmersive(getWindow().getDecorView());

        //Clear the not focusable flag from the window
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Owns one dialog created at construction; gravity, width, height and animation are only
     * stored until build applies them, while the view setters change the dialog at once.
     */
    public static class Builder implements View.OnClickListener {
        private AllDialog dialog;
        private int gravity = Gravity.BOTTOM;
        private int width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * Zero, the default, makes build leave the window's current height alone.
         */
        private int height;
        private int anim;
        private ViewClickListener listener;
        private static boolean canceledOnTouchOutside = true;

        private Builder(Context context, int resId) {
            dialog = new AllDialog(context, resId);
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Like every id-based setter here, this needs setContentView first and an id whose view
         * matches the cast; otherwise findViewById returns null and the call fails, or the cast
         * throws ClassCastException.
         */
        public Builder setImage(int imgRes, int id) {
            ((ImageView) dialog.findViewById(id)).setImageResource(imgRes);
            return this;
        }

        public Builder setAnimations(int anim) {
            this.anim = anim;
            return this;
        }

        public Builder setOnViewClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Registers the Builder itself as the handler, so each click goes to whatever listener is
         * set at the moment it happens.
         */
        public Builder addOnClickListener(int id) {
            this.dialog.findViewById(id).setOnClickListener(this);
            return this;
        }

        public Builder addMoreViewClickListener(int[] ids) {
            for (int id : ids) {
                this.dialog.findViewById(id).setOnClickListener(this);
            }
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cance) {
            canceledOnTouchOutside = cance;
            return this;
        }

        /**
         * Example: with the defaults and no setHeight call, the window gets gravity BOTTOM and
         * width MATCH_PARENT and keeps its own height; after setHeight(600) its height becomes 600
         * pixels.
         */
        public Builder build() {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setWindowAnimations(anim);
            dialogWindow.setGravity(gravity);
            lp.width = width;
            if (height != 0) {
                lp.height = height;
            }

            dialogWindow.setAttributes(lp);
            return this;
        }

        public Builder setContentView(int resId) {
            dialog.setContentView(resId);
            return this;
        }

        public Builder setHint(String s, int id) {
            ((EditText) dialog.findViewById(id)).setHint(s);
            return this;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public Builder setText(String s, int id) {
            ((TextView) dialog.findViewById(id)).setText(s);
            return this;
        }

        public Builder setTextSize(float textsize, int id) {
            ((TextView) dialog.findViewById(id)).setTextSize(textsize);
            return this;
        }

        public Builder setTextColor(int color, int id) {
            ((TextView) dialog.findViewById(id)).setTextColor(color);
            return this;
        }

        public Builder setRecyclerLayoutManager(RecyclerView.LayoutManager manager, int id) {
            ((RecyclerView) dialog.findViewById(id)).setLayoutManager(manager);
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter, int id) {
            ((RecyclerView) dialog.findViewById(id)).setAdapter(adapter);
            return this;
        }

        /**
         * setCanceledOnTouchOutside is applied after the dialog is shown, using the value last
         * passed to the builder's setter, true by default.
         */
        public AllDialog show() {
            if (dialog != null) {
                dialog.show();
                // 设置点击外部是否消失
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                return dialog;
            } else {
                return null;
            }
        }

        public AllDialog dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                return dialog;
            } else {
                return null;
            }
        }

        public View getView(int viewid) {
            return dialog.findViewById(viewid);
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Receives clicks from every view registered through addOnClickListener or
         * addMoreViewClickListener and passes on the clicked view, so the listener can tell them
         * apart by id.
         */
        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }
    }

    public interface ViewClickListener {
        void onClick(View v);
    }
}
