package com.dratebex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.fragment_counter_login, the trading tab: the page shows either the counter
 * login or the account tabs in container, between two bars coloured by the login state.
 */
public abstract class FragmentCounterLoginBinding extends ViewDataBinding {
  @NonNull
  public final View topBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View bottomBar;

  protected FragmentCounterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, FrameLayout container, View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.container = container;
    this.bottomBar = bottomBar;
  }
}
