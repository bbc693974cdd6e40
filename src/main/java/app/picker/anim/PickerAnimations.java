/*
 * Maps a gravity to the picker's slide-in or slide-out animation resource. Only BOTTOM has one;
 * any other gravity returns -1.
 */
package app.picker.anim;

import android.view.Gravity;

import com.dratebex.R;

/**
 * 动画工具
 */
public class PickerAnimations {
    private static final int NO_ANIM =  -1;

    public static int getAnimation(int gravity, boolean isInAnim) {
        if(gravity == Gravity.BOTTOM){
            return isInAnim ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return NO_ANIM;
    }
}
