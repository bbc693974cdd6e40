/*
 * Exposes the views of the expanded_info layout as public final fields, and creates instances by
 * inflating that layout or binding to a view already inflated from it. The protected constructor
 * sets every field once from the views a concrete subclass found; nothing in this class reads or
 * changes them afterwards. The short static factories fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.expanded_info.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ExpandedInfoBinding extends ViewDataBinding {
	/**
	 * All 32 view fields are final and marked NonNull. The annotation is a promise made by whoever
	 * calls the constructor, which stores each argument as given.
	 */
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final TextView subtitleText;
	@androidx.annotation.NonNull
	public final TextView dateText;
	@androidx.annotation.NonNull
	public final TextView statusText;
	/**
	 * headerRow, footerRow and detailRow are the only RelativeLayout fields, and detailsContainer
	 * is the only LinearLayout; every other field is a TextView.
	 */
	@androidx.annotation.NonNull
	public final RelativeLayout headerRow;
	@androidx.annotation.NonNull
	public final RelativeLayout footerRow;
	@androidx.annotation.NonNull
	public final TextView nameText;
	@androidx.annotation.NonNull
	public final TextView valueText;
	@androidx.annotation.NonNull
	public final TextView countText;
	@androidx.annotation.NonNull
	public final TextView noteText;
	@androidx.annotation.NonNull
	public final TextView extraText1;
	@androidx.annotation.NonNull
	public final TextView extraText2;
	@androidx.annotation.NonNull
	public final TextView extraText3;
	@androidx.annotation.NonNull
	public final TextView extraText4;
	@androidx.annotation.NonNull
	public final TextView extraText5;
	@androidx.annotation.NonNull
	public final TextView summaryText;
	@androidx.annotation.NonNull
	public final LinearLayout detailsContainer;
	@androidx.annotation.NonNull
	public final TextView detailText1;
	@androidx.annotation.NonNull
	public final TextView detailText2;
	@androidx.annotation.NonNull
	public final TextView detailText3;
	@androidx.annotation.NonNull
	public final TextView detailText4;
	@androidx.annotation.NonNull
	public final RelativeLayout detailRow;
	@androidx.annotation.NonNull
	public final TextView moreText1;
	@androidx.annotation.NonNull
	public final TextView moreText2;
	@androidx.annotation.NonNull
	public final TextView moreText3;
	@androidx.annotation.NonNull
	public final TextView moreText4;
	@androidx.annotation.NonNull
	public final TextView moreText5;
	@androidx.annotation.NonNull
	public final TextView moreText6;
	@androidx.annotation.NonNull
	public final TextView moreText7;
	@androidx.annotation.NonNull
	public final TextView moreText8;
	@androidx.annotation.NonNull
	public final TextView moreText9;
	@androidx.annotation.NonNull
	public final TextView moreText10;

	/**
	 * Parameters come in the same order as the field declarations, so a subclass must pass its
	 * views in exactly that order. Because most of them share the TextView type, two swapped
	 * arguments still compile and only show up as a view stored in the wrong field.
	 */
	protected ExpandedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView dateText, TextView statusText, RelativeLayout headerRow, RelativeLayout footerRow, TextView nameText, TextView valueText, TextView countText, TextView noteText, TextView extraText1, TextView extraText2, TextView extraText3, TextView extraText4, TextView extraText5, TextView summaryText, LinearLayout detailsContainer, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, RelativeLayout detailRow, TextView moreText1, TextView moreText2, TextView moreText3, TextView moreText4, TextView moreText5, TextView moreText6, TextView moreText7, TextView moreText8, TextView moreText9, TextView moreText10) {
		// The first three arguments go to ViewDataBinding unchanged; _localFieldCount sets how
		// many observable fields the base class tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.headerRow = headerRow;
		this.footerRow = footerRow;
		this.nameText = nameText;
		this.valueText = valueText;
		this.countText = countText;
		this.noteText = noteText;
		this.extraText1 = extraText1;
		this.extraText2 = extraText2;
		this.extraText3 = extraText3;
		this.extraText4 = extraText4;
		this.extraText5 = extraText5;
		this.summaryText = summaryText;
		this.detailsContainer = detailsContainer;
		this.detailText1 = detailText1;
		this.detailText2 = detailText2;
		this.detailText3 = detailText3;
		this.detailText4 = detailText4;
		this.detailRow = detailRow;
		this.moreText1 = moreText1;
		this.moreText2 = moreText2;
		this.moreText3 = moreText3;
		this.moreText4 = moreText4;
		this.moreText5 = moreText5;
		this.moreText6 = moreText6;
		this.moreText7 = moreText7;
		this.moreText8 = moreText8;
		this.moreText9 = moreText9;
		this.moreText10 = moreText10;
	}

	@androidx.annotation.NonNull
	public static ExpandedInfoBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Delegates with the default component, so a component installed through DataBindingUtil
		// applies to this inflation.
		return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static ExpandedInfoBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLayoutWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ExpandedInfoBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// When attachToRoot is true the new view is added to root; when false, a non-null root
		// only lends layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.expanded_info, root, attachToRoot, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ExpandedInfoBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the returned root view carries no
		// layout params from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.expanded_info, null, false, component);
	}

	public static ExpandedInfoBinding bindLayout(@androidx.annotation.NonNull View root) {
		return bindLayout(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ExpandedInfoBinding bindLayout(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
		// ViewDataBinding.bind looks up the binding for the expanded_info layout id on root, and
		// the result is cast to this type.
		return (ExpandedInfoBinding) ViewDataBinding.bind(component, root, R.layout.expanded_info);
	}
}
