package app.listener;

/**
 * Callback that receives a selected date as separate year, month, and day integers.
 */
public interface DateSelectListener {
    void onDateSelected(int year, int month, int day);
}
