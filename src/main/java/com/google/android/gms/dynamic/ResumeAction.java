package com.google.android.gms.dynamic;

/** Queued by DynamicFragment.onInit: resumes the delegate; lifecycle state 5, the latest. */
final class ResumeAction implements DynamicFragment.PendingAction {
  @Override
  public void execute(LifecycleDelegate delegate) {
    delegate.onResume();
  }

  @Override
  public int getState() {
    return 5;
  }
}
