/*
 * A VideoView that takes its background from a themed colour resource and fills whatever space its
 * parent offers. Every constructor leads to the three-argument one, which stores the context and
 * applies the skin once. applySkin can be called again to recolour the view after a skin change.
 */
package views.skinView;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.dratebex.R;

import skin.support.widget.SkinCompatSupportable;

import utils.ToastUtils;

public class SkinVideoView extends VideoView implements SkinCompatSupportable {
    /**
     * Used by applySkin to resolve the colour. It is assigned before applySkin first runs in the
     * constructor.
     */
    private final Context mContext;

    public SkinVideoView(Context context) {
        this(context, null);
    }

    public SkinVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Runs after super and after mContext is set, so the background colour is already in place
        // when construction ends.
        applySkin();
    }

    @Override
    public void applySkin() {
        // The colour comes from ToastUtils.getColor, so each call picks up whatever value the
        // resource has at that moment.
        setBackgroundColor(ToastUtils.getColor(mContext, R.color.video_background));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Take the size offered by the parent, ignoring the video's own dimensions
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

    }


    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        // Passes the listener to VideoView unchanged.
        super.setOnPreparedListener(l);
    }


}
