/*
 * Binds the fake_bold_item layout to a typed holder whose text fields are mostly FakeBoldTextView
 * instances, with static factories that inflate the layout or bind an existing tree. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate. The
 * component-taking overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fake_bold_item and cast the returned binding to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class FakeBoldItemBinding extends ViewDataBinding {

    /**
     * Three fields use FakeBoldTextView, while statusText is a plain TextView. Code that needs the
     * FakeBoldTextView type must use one of those three.
     */
    @NonNull
    public final FakeBoldTextView primaryText;

    @NonNull
    public final FakeBoldTextView secondaryText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final FakeBoldTextView footerText;

    /**
     * Fields are filled in parameter order. primaryTextIn, secondaryTextIn and footerTextIn share
     * a type, so swapping them would compile without error.
     */
    protected FakeBoldItemBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  FakeBoldTextView primaryTextIn,
                                  FakeBoldTextView secondaryTextIn,
                                  RelativeLayout headerLayoutIn,
                                  TextView statusTextIn,
                                  LinearLayout bodyLayoutIn,
                                  ImageView arrowIconIn,
                                  FakeBoldTextView footerTextIn) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryTextIn;
        this.secondaryText = secondaryTextIn;
        this.headerLayout = headerLayoutIn;
        this.statusText = statusTextIn;
        this.bodyLayout = bodyLayoutIn;
        this.arrowIcon = arrowIconIn;
        this.footerText = footerTextIn;
    }

    @Deprecated
    public static FakeBoldItemBinding bindViewWithData(@NonNull View root, @Nullable Object component) {
        // Throws ClassCastException if the binding found for root under fake_bold_item is not this
        // class.
        return ((FakeBoldItemBinding) (ViewDataBinding.bind(component, root, R.layout.fake_bold_item)));
    }

    @NonNull
    public static FakeBoldItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // The layout is inflated detached, with a null parent, so the caller decides where the
        // root view goes.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FakeBoldItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the default component is added. parent and attachToParent pass through as given.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FakeBoldItemBinding inflateWithParentAndData(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This is where parent-aware inflation actually happens. A true attachToParent adds the
        // root to parent.
        return ((FakeBoldItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fake_bold_item, parent, attachToParent, component)));
    }

    @Deprecated
    @NonNull
    public static FakeBoldItemBinding inflateWithData(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with a null parent and attachToParent false, whatever component is
        // passed.
        return ((FakeBoldItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fake_bold_item, null, false, component)));
    }

    public static FakeBoldItemBinding bindView(@NonNull View root) {
        // Wraps an existing root instead of inflating, so root must already be a fake_bold_item
        // view tree.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
