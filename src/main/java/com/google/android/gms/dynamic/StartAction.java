package com.google.android.gms.dynamic;

/** Queued onStart2 of DynamicFragment; lifecycle state 4. */
final class StartAction implements DynamicFragment.PendingAction {
  @Override
  public void execute(LifecycleDelegate delegate) {
    delegate.onStart();
  }

  @Override
  public int getState() {
    return 4;
  }
}
