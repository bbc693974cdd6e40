/*
 * Holds typed references to the three text views of the bold_title layout, and offers static
 * factories that inflate that layout or bind a view already inflated from it. The non-deprecated
 * factories only add DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a
 * subclass supplies the views through the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class BoldTitleBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final TextView subtitleText;
	@androidx.annotation.NonNull
	public final FakeBoldTextView boldTitleText;

	/**
	 * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
	 * fields by it; the three views are stored as given.
	 */
	protected BoldTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, FakeBoldTextView boldTitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.boldTitleText = boldTitleText;
	}

	@androidx.annotation.NonNull
	public static BoldTitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses the app-wide default component, which stays null unless one was set through
		// DataBindingUtil.
		return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static BoldTitleBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLayoutWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static BoldTitleBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// With attachToRoot true the inflated view is added to root; with false, a non-null root
		// only supplies layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.bold_title, root, attachToRoot, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static BoldTitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Passes no parent and false, so the inflated view is attached nowhere and gets no layout
		// params from a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.bold_title, null, false, component);
	}

	public static BoldTitleBinding bindLayout(@androidx.annotation.NonNull View root) {
		return bindLayout(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BoldTitleBinding bindLayout(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
		// ViewDataBinding.bind picks the binding from the layout id, here bold_title, and the
		// result is cast to this type.
		return (BoldTitleBinding) ViewDataBinding.bind(component, root, R.layout.bold_title);
	}
}
