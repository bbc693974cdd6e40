package app.listener;

import android.view.View;

/**
 * Callback that receives year, month, and day integers plus the clicked view.
 */
public interface DateViewClickListener {
    void onDateViewClick(int year, int month, int day, View view);
}
