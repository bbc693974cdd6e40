/*
 * Exposes a platform Fragment over binder by implementing the IFragmentWrapper stub and forwarding
 * each call to the wrapped fragment. Primitive, String and Bundle results pass straight through.
 * The activity, resources and view are boxed with ObjectWrapper.wrap, and parent or target
 * fragments are wrapped again as FragmentWrapper, so a caller across the binder receives handles
 * instead of raw objects. Incoming IObjectWrapper arguments are unwrapped back to a View before
 * reaching the fragment.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import annotation.Keep;

import com.google.android.gms.common.internal.Preconditions;

@Keep
@SuppressLint({"NewApi"})
public final class FragmentWrapper extends IFragmentWrapper.FragmentWrapperStub {
  // The only state, assigned solely in the private constructor, so each wrapper forwards to
  // exactly one fragment.
  private Fragment fragment;

  private FragmentWrapper(Fragment fragment2) {
    this.fragment = fragment2;
  }

  @RecentlyNullable
  @Keep
  public static FragmentWrapper wrap(@Nullable Fragment fragment2) {
    // Null in gives null out, which lets getParentFragment and getTargetFragment report a missing
    // fragment as null rather than as a wrapper around nothing.
    if (fragment2 != null) {
      return new FragmentWrapper(fragment2);
    }
    return null;
  }

  @Override
  @RecentlyNonNull
  public final boolean getRetainInstance() {
    return this.fragment.getRetainInstance();
  }

  @Override
  @RecentlyNullable
  public final String getTag() {
    return this.fragment.getTag();
  }

  @Override
  public final void registerForContextMenu(@RecentlyNonNull IObjectWrapper iObjectWrapper) {
    // The wrapper is unwrapped to a View and checked by Preconditions.checkNotNull before use; the cast fails if the
    // wrapper holds some other object.
    this.fragment.registerForContextMenu((View) Preconditions.checkNotNull(ObjectWrapper.unwrap(iObjectWrapper)));
  }

  @Override
  public final void setRetainInstance(@RecentlyNonNull boolean z) {
    this.fragment.setRetainInstance(z);
  }

  @Override
  public final void setUserVisibleHint(@RecentlyNonNull boolean z) {
    this.fragment.setUserVisibleHint(z);
  }

  @Override
  public final void startActivityForResult(@RecentlyNonNull Intent intent, @RecentlyNonNull int i) {
    this.fragment.startActivityForResult(intent, i);
  }

  @Override
  public final void unregisterForContextMenu(@RecentlyNonNull IObjectWrapper iObjectWrapper) {
    // Uses the same unwrap, null check and View cast as registerForContextMenu.
    this.fragment.unregisterForContextMenu((View) Preconditions.checkNotNull(ObjectWrapper.unwrap(iObjectWrapper)));
  }

  @Override
  @RecentlyNonNull
  public final IObjectWrapper getActivity() {
    // Fragment.getActivity is null while the fragment is not attached; whatever it returns is
    // passed to ObjectWrapper.wrap.
    return ObjectWrapper.wrap(this.fragment.getActivity());
  }

  @Override
  @RecentlyNonNull
  public final IObjectWrapper getResources() {
    return ObjectWrapper.wrap(this.fragment.getResources());
  }

  @Override
  @RecentlyNonNull
  public final IObjectWrapper getView() {
    return ObjectWrapper.wrap(this.fragment.getView());
  }

  @Override
  @RecentlyNonNull
  public final boolean isRemoving() {
    return this.fragment.isRemoving();
  }

  @Override
  @RecentlyNonNull
  public final boolean isVisible() {
    return this.fragment.isVisible();
  }

  @Override
  @RecentlyNullable
  public final IFragmentWrapper getParentFragment() {
    // Goes through wrap, so each call builds a new wrapper around the parent rather than reusing
    // one.
    return wrap(this.fragment.getParentFragment());
  }

  @Override
  @RecentlyNullable
  public final IFragmentWrapper getTargetFragment() {
    return wrap(this.fragment.getTargetFragment());
  }

  @Override
  @RecentlyNonNull
  public final boolean isDetached() {
    return this.fragment.isDetached();
  }

  @Override
  @RecentlyNonNull
  public final boolean isResumed() {
    return this.fragment.isResumed();
  }

  @Override
  @RecentlyNonNull
  public final Bundle getArguments() {
    // Returned without boxing; the stub's dispatch writes the Bundle into the reply directly.
    return this.fragment.getArguments();
  }

  @Override
  @RecentlyNonNull
  public final int getTargetRequestCode() {
    return this.fragment.getTargetRequestCode();
  }

  @Override
  @RecentlyNonNull
  public final int getId() {
    return this.fragment.getId();
  }

  @Override
  @RecentlyNonNull
  public final boolean isAdded() {
    return this.fragment.isAdded();
  }

  @Override
  @RecentlyNonNull
  public final boolean getUserVisibleHint() {
    return this.fragment.getUserVisibleHint();
  }

  @Override
  @RecentlyNonNull
  public final boolean isHidden() {
    return this.fragment.isHidden();
  }

  @Override
  @RecentlyNonNull
  public final boolean isInLayout() {
    return this.fragment.isInLayout();
  }

  @Override
  public final void setHasOptionsMenu(@RecentlyNonNull boolean z) {
    this.fragment.setHasOptionsMenu(z);
  }

  @Override
  public final void setMenuVisibility(@RecentlyNonNull boolean z) {
    this.fragment.setMenuVisibility(z);
  }

  @Override
  public final void startActivity(@RecentlyNonNull Intent intent) {
    this.fragment.startActivity(intent);
  }
}
