/*
 * Keeps the activity, attribute bundle and saved state of an inflate call. When the action is
 * replayed, it passes them unchanged to the delegate's onInflate. The action reports lifecycle
 * state 0.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;

/** Queued onInflate of DynamicFragment; the earliest lifecycle state (0). */
final class InflateAction implements DynamicFragment.PendingAction {
  private final Activity activity;
  private final Bundle attrs;
  private final Bundle savedState;

  InflateAction(Activity activity, Bundle attrs, Bundle savedState) {
    this.activity = activity;
    this.attrs = attrs;
    this.savedState = savedState;
  }

  @Override
  public void execute(LifecycleDelegate delegate) {
    delegate.onInflate(activity, attrs, savedState);
  }

  @Override
  public int getState() {
    return 0;
  }
}
