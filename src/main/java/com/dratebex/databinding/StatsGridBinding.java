/*
 * Maps the R.layout.stats_grid layout to 32 final view fields, all assigned once by the protected
 * constructor. There are 28 TextViews, numbered textOne through textTwentyEight, and four
 * LinearLayouts, rowOne through rowFour. Static factories inflate that layout or bind an existing
 * view. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * forwards, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * stats_grid id, followed by a cast back to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * The class is abstract, so each instance is a concrete subclass, which the casts in the factory
 * methods expect.
 */
public abstract class StatsGridBinding extends ViewDataBinding {

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * In both declaration and constructor order the row fields sit among the text fields: rowOne and
   * rowTwo follow textFour, rowThree follows textFourteen, and rowFour follows textEighteen.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final TextView textTwentyFive;

  @NonNull
  public final TextView textTwentySix;

  @NonNull
  public final TextView textTwentySeven;

  @NonNull
  public final TextView textTwentyEight;

  /**
   * The parameter order is fixed and interleaves the rows with the texts. Because 28 parameters
   * share the TextView type, moving one still compiles but puts a view in the wrong field; for
   * example, swapping textNine and textTen leaves each field pointing at the other's view.
   */
  protected StatsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      LinearLayout rowOne, LinearLayout rowTwo, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
      LinearLayout rowThree, TextView textFifteen, TextView textSixteen, TextView textSeventeen,
      TextView textEighteen, LinearLayout rowFour, TextView textNineteen, TextView textTwenty,
      TextView textTwentyOne, TextView textTwentyTwo, TextView textTwentyThree,
      TextView textTwentyFour, TextView textTwentyFive, TextView textTwentySix,
      TextView textTwentySeven, TextView textTwentyEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.rowThree = rowThree;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.rowFour = rowFour;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textTwentySeven = textTwentySeven;
    this.textTwentyEight = textTwentyEight;
  }

  @Deprecated
  public static StatsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded as given. The cast is unchecked at compile time, so a
    // ClassCastException follows if ViewDataBinding.bind returns a binding of another type.
    return (StatsGridBinding)ViewDataBinding.bind(component, view, R.layout.stats_grid);
  }

  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands root and attachToRoot to the four-argument overload along with the default component;
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StatsGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stats_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent.
    return (StatsGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stats_grid, null, false, component);
  }

  public static StatsGridBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind, which passes the stats_grid id to
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
