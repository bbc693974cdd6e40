/*
 * Keeps the saved state of a DynamicFragment create call so it can be replayed on the delegate
 * once one exists. The action reports lifecycle state 1.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

/** Queued onCreateState of DynamicFragment; lifecycle state 1. */
final class CreateAction implements DynamicFragment.PendingAction {
  private final Bundle savedState;

  CreateAction(Bundle savedState) {
    this.savedState = savedState;
  }

  @Override
  public void execute(LifecycleDelegate delegate) {
    delegate.onCreateState(savedState);
  }

  @Override
  public int getState() {
    return 1;
  }
}
