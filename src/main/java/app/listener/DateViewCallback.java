package app.listener;

import android.view.View;

import java.util.Date;

/**
 * Callback that receives a selected Date together with the view it came from.
 */
public interface DateViewCallback {
    void onDateViewSelected(Date date, View view);
}
