package app.listener;

import android.view.View;

/**
 * Callback invoked with the view that was clicked.
 */
public interface ViewClickListener {
    void onViewClick(View view);
}
