/*
 * Lists the lifecycle callbacks that a delegate receives from DynamicFragment. onResume, onPause,
 * onStop, onDestroy, onLowMemory and onSaveInstanceState are called on it directly once it exists.
 * The remaining callbacks are not called directly by DynamicFragment.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;

import annotation.Keep;

@Keep
public interface LifecycleDelegate {
  @Keep
  public void onCreate();

  @Keep
  public void onResume();

  @Keep
  public void onPause();

  @Keep
  public void onCreateState(@RecentlyNonNull Bundle bundle);

  @Keep
  public void onInflate(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle bundle2);

  @Keep
  @RecentlyNonNull
  public View onCreateView(@RecentlyNonNull LayoutInflater layoutInflater, @RecentlyNonNull ViewGroup viewGroup, @RecentlyNonNull Bundle bundle);

  @Keep
  public void onSaveInstanceState(@RecentlyNonNull Bundle bundle);

  @Keep
  public void onDestroy();

  @Keep
  public void onLowMemory();

  @Keep
  public void onStart();

  @Keep
  public void onStop();
}
