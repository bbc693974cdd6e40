package com.dratebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Binding for a refresh list under a title bar. No view is read through it yet, so the views are
 * only constructor arguments, in the order the concrete binding passes them.
 */
public abstract class RefreshListBinding15 extends ViewDataBinding {
  protected RefreshListBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout linearContainer, TextView textView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView imageView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
