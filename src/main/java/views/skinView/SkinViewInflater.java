/*
 * Lets the skin library build skinnable views from layout tag names. Only the WheelView class name
 * is mapped, to a SkinWheelView, and any other name returns null so that view is created
 * elsewhere.
 */
package views.skinView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import skin.support.app.SkinLayoutInflater;

public class SkinViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        switch (name) {
            case "com.contrarywind.view.WheelView":
                return new SkinWheelView(context, attrs);
        }
        return null;
    }

}
