package com.dratebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.DynamicExpandableTextView;

/**
 * Binding for a scrolling detail page under a title bar. No view is read through it yet, so the
 * views are only constructor arguments, in the order the concrete binding passes them (which is
 * not the slot order).
 */
public abstract class DetailPageBinding extends ViewDataBinding {
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RelativeLayout relativeLayout, BaseBar baseBar, TextView textView2,
      ImageView imageView, RelativeLayout relativeLayout2, TextView textView3, TextView textView4,
      RelativeLayout relativeLayout3, LinearLayout linearLayout, LinearLayout linearLayout2,
      TextView textView5, LinearLayout linearLayout3, DynamicExpandableTextView expandableText,
      TextView textView6, View view, View view2, View view3, View view4, View view5, View view6,
      View view7, TextView textView7, TextView textView8, TextView textView9,
      LinearLayout linearLayout4, View view8, View view9, View view10, View view11, View view12,
      View view13, View view14, View view15, View view16, TextView textView10, TextView textView11,
      FrameLayout frameLayout, TextView textView12, ScrollView scrollView, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
