/*
 * Forwards host fragment lifecycle calls to a LifecycleDelegate that may not exist yet. While
 * delegate is null, the state, inflate, view, start and init calls are wrapped as PendingAction
 * objects and queued. Their bundles are merged into savedState, and createDelegate is called with
 * the listener built in the constructor. The pause, stop and destroy calls instead trim queued
 * actions from the tail by state. Once delegate is set, each call goes straight to it, and
 * buildErrorView supplies the placeholder used when no delegate is ready for a view.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import annotation.Keep;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ConnectionErrorMessages;

import java.util.LinkedList;

@Keep
public abstract class DynamicFragment<T extends LifecycleDelegate> {
  /**
   * Built once per instance and handed to createDelegate on every queued call, so all requests
   * share one callback object.
   */
  private final OnDelegateCreatedListener<T> creator;
  /**
   * Null until a delegate is supplied; each lifecycle method branches on it to choose between
   * forwarding and queueing.
   */
  T delegate;
  LinkedList<PendingAction> pendingActions;
  @Nullable
  Bundle savedState;

  @Keep
  public DynamicFragment() {
    this.creator = new DelegateCreatedListener<>(this);
  }

  @Keep
  public static void buildErrorView(@RecentlyNonNull FrameLayout layout) {
    GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
    Context context = layout.getContext();
    // A single availability status code drives the title, the button text and the resolution
    // intent, so all three describe the same problem.
    int isGooglePlayServicesAvailable = instance.isGooglePlayServicesAvailable(context);
    String errorTitle = ConnectionErrorMessages.getErrorTitle(context, isGooglePlayServicesAvailable);
    String errorButtonText = ConnectionErrorMessages.getErrorDialogButtonMessage(context, isGooglePlayServicesAvailable);
    LinearLayout linearLayout = new LinearLayout(layout.getContext());
    // 1 is LinearLayout.VERTICAL, which places the button below the title; -2 in these layout
    // params is WRAP_CONTENT.
    linearLayout.setOrientation(1);
    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    layout.addView(linearLayout);
    TextView textView = new TextView(layout.getContext());
    textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    textView.setText(errorTitle);
    linearLayout.addView(textView);
    Intent errorResolutionIntent = instance.getErrorResolutionIntent(context, isGooglePlayServicesAvailable, null);
    // The button is added only when a resolution intent exists; otherwise the view shows just the
    // title text.
    if (errorResolutionIntent != null) {
      Button button = new Button(context);
      button.setId(android.R.id.button1);
      button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      button.setText(errorButtonText);
      linearLayout.addView(button);
      button.setOnClickListener(new StartIntentOnClick(context, errorResolutionIntent));
    }
  }

  // Drops queued actions from the end whose state is at or past the given one.
  private final void discardPendingActions(int i) {
    // Only the tail is trimmed, and trimming stops at the first action below the threshold; with
    // queued states 1, 2, 5, a call with 2 removes 5, then 2, and keeps 1.
    while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getState() >= i) {
      this.pendingActions.removeLast();
    }
  }

  private final void queueAction(@Nullable Bundle bundle, PendingAction pendingAction) {
    // With a delegate present, the action runs at once, nothing is queued and the bundle is not
    // merged.
    if (this.delegate != null) {
      pendingAction.execute(this.delegate);
      return;
    }
    if (this.pendingActions == null) {
      this.pendingActions = new LinkedList<>();
    }
    this.pendingActions.add(pendingAction);
    if (bundle != null) {
      // The first bundle is cloned so the caller's later edits do not leak in; later bundles are
      // merged with putAll, so a repeated key takes the newest value.
      if (this.savedState == null) {
        this.savedState = (Bundle) bundle.clone();
      } else {
        this.savedState.putAll(bundle);
      }
    }
    // Runs on every queued call while no delegate exists, so createDelegate can be asked more than
    // once.
    createDelegate(this.creator);
  }

  @Keep
  protected abstract void createDelegate(@RecentlyNonNull OnDelegateCreatedListener<T> delegateCreator);

  @Keep
  protected void showFallbackView(@RecentlyNonNull FrameLayout frameLayout) {
    buildErrorView(frameLayout);
  }

  @RecentlyNonNull
  @Keep
  public T getDelegate() {
    return this.delegate;
  }

  @Keep
  public void onCreateState(@RecentlyNonNull Bundle bundle) {
    queueAction(bundle, new CreateAction(bundle));
  }

  @RecentlyNonNull
  @Keep
  public View onCreateView2(@RecentlyNonNull LayoutInflater layoutInflater, @RecentlyNonNull ViewGroup viewGroup, @RecentlyNonNull Bundle bundle) {
    FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
    queueAction(bundle, new CreateViewAction(frameLayout, layoutInflater, viewGroup, bundle));
    // Checked after queueAction, so if no delegate is set once createDelegate returns, the frame
    // gets the fallback view; the queued CreateViewAction holds this same frame.
    if (this.delegate == null) {
      showFallbackView(frameLayout);
    }
    return frameLayout;
  }

  @Keep
  public void onDestroy2() {
    if (this.delegate != null) {
      this.delegate.onDestroy();
    } else {
      discardPendingActions(1);
    }
  }

  @Keep
  public void onPause2() {
    if (this.delegate != null) {
      this.delegate.onPause();
    } else {
      discardPendingActions(2);
    }
  }

  @Keep
  public void onInflate2(@RecentlyNonNull final Activity activity, @RecentlyNonNull final Bundle bundle, @RecentlyNonNull Bundle bundle2) {
    queueAction(bundle2, new InflateAction(activity, bundle, bundle2));
  }

  @Keep
  public void onLowMemory2() {
    // Without a delegate the call is dropped and nothing is queued for it.
    if (this.delegate != null) {
      this.delegate.onLowMemory();
    }
  }

  @Keep
  public void onResume2() {
    if (this.delegate != null) {
      this.delegate.onResume();
    } else {
      discardPendingActions(5);
    }
  }

  @Keep
  public void onStart2() {
    queueAction(null, new StartAction());
  }

  @Keep
  public void onSaveInstanceState2(@RecentlyNonNull Bundle bundle) {
    if (this.delegate != null) {
      this.delegate.onSaveInstanceState(bundle);
    } else if (this.savedState != null) {
      bundle.putAll(this.savedState);
    }
  }

  @Keep
  public void onInit() {
    queueAction(null, new ResumeAction());
  }

  @Keep
  public void onStop2() {
    if (this.delegate != null) {
      this.delegate.onStop();
    } else {
      discardPendingActions(4);
    }
  }

  interface PendingAction {
    void execute(LifecycleDelegate lifecycleDelegate);

    /**
     * The value discardPendingActions compares against its threshold.
     */
    int getState();
  }
}
