package app.listener;

import java.util.Date;

/**
 * Callback that receives a Date whenever the implementer is told it changed.
 */
public interface DateCallback {
    void onDateChanged(Date date);
}
