/*
 * Keeps the arguments of a view-creation call until a LifecycleDelegate is available. When
 * replayed, it asks the delegate for a view and puts that view into the stored frame. The action
 * reports lifecycle state 2.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Queued onCreateView2 of DynamicFragment: the delegate's view replaces the frame's content; state 2. */
final class CreateViewAction implements DynamicFragment.PendingAction {
  private final FrameLayout frame;
  private final LayoutInflater inflater;
  private final ViewGroup container;
  private final Bundle savedState;

  CreateViewAction(FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    this.frame = frame;
    this.inflater = inflater;
    this.container = container;
    this.savedState = savedState;
  }

  @Override
  public void execute(LifecycleDelegate delegate) {
    // Clearing first leaves the frame holding only the delegate's view, even if execute runs more
    // than once.
    frame.removeAllViews();
    frame.addView(delegate.onCreateView(inflater, container, savedState));
  }

  @Override
  public int getState() {
    return 2;
  }
}
