package com.google.android.gms.dynamic;

import androidx.annotation.RecentlyNonNull;

/**
 * The creator that DynamicFragment hands to createDelegate: once a delegate arrives it is kept, the
 * queued lifecycle calls replay on it in arrival order, and the queue and gathered state are dropped.
 */
final class DelegateCreatedListener<T extends LifecycleDelegate> implements OnDelegateCreatedListener<T> {
  private final DynamicFragment<T> fragment;

  DelegateCreatedListener(DynamicFragment<T> fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDelegateCreated(@RecentlyNonNull T delegate) {
    fragment.delegate = delegate;
    if (fragment.pendingActions != null) {
      for (DynamicFragment.PendingAction action : fragment.pendingActions) {
        action.execute(delegate);
      }
      fragment.pendingActions.clear();
    }
    fragment.savedState = null;
  }
}
