/*
 * Declares the view references of layout R.layout.q8 and the static ways to obtain them. The
 * inflate and bind factories all funnel into ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the concrete subclass made for that layout calls the protected constructor with
 * the views it found. Callers then reach the views through the public final fields, which are
 * fixed once construction ends.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Abstract, so only the subclass for the layout can be constructed, through the factories below.
 */
public abstract class RefreshLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final MessageItemBinding2 includedBar;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final LinearLayout eighthRow;

  @NonNull
  public final LinearLayout ninthRow;

  @NonNull
  public final LinearLayout tenthRow;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The ten status icons are independent fields; nothing here groups them, so code that walks them
   * must list each one.
   */
  @NonNull
  public final ImageView statusIconOne;

  @NonNull
  public final ImageView statusIconTwo;

  @NonNull
  public final ImageView statusIconThree;

  @NonNull
  public final ImageView statusIconFour;

  @NonNull
  public final ImageView statusIconFive;

  @NonNull
  public final ImageView statusIconSix;

  @NonNull
  public final ImageView statusIconSeven;

  @NonNull
  public final ImageView statusIconEight;

  @NonNull
  public final ImageView statusIconNine;

  @NonNull
  public final ImageView statusIconTen;

  protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemBinding2 includedBar, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow,
      LinearLayout seventhRow, LinearLayout eighthRow, LinearLayout ninthRow,
      LinearLayout tenthRow, FrameLayout frameContainer, LinearLayout listContainer,
      RecyclerView recyclerList, ImageView logoImage, LinearLayout footerLayout, TextView titleText,
      ImageView statusIconOne, ImageView statusIconTwo, ImageView statusIconThree,
      ImageView statusIconFour, ImageView statusIconFive, ImageView statusIconSix,
      ImageView statusIconSeven, ImageView statusIconEight, ImageView statusIconNine,
      ImageView statusIconTen) {
    // The superclass receives the local field count, which sizes the observable slots the binding
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.frameContainer = frameContainer;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.statusIconOne = statusIconOne;
    this.statusIconTwo = statusIconTwo;
    this.statusIconThree = statusIconThree;
    this.statusIconFour = statusIconFour;
    this.statusIconFive = statusIconFive;
    this.statusIconSix = statusIconSix;
    this.statusIconSeven = statusIconSeven;
    this.statusIconEight = statusIconEight;
    this.statusIconNine = statusIconNine;
    this.statusIconTen = statusIconTen;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent, so the returned root has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent along for layout parameters; when attachToRoot is true the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.q8; the runtime picks the matching concrete binding class for
    // that layout.
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.q8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater has nothing to build layout parameters from, so those declared
    // on the root of the layout are dropped.
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.q8, null, false, component);
  }

  /**
   * Wraps a view that already shows layout R.layout.q8, using the default component, instead of
   * inflating a new one.
   */
  public static RefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime resolves the binding from R.layout.q8.
    return (RefreshLayoutBinding)bind(component, view, R.layout.q8);
  }
}
