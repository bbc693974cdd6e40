// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener): told the
// index of the item a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
