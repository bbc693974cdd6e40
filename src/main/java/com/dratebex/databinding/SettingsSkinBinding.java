/*
 * Exposes the settings_skin layout's toolbar, two dividers, five FrameLayout containers, three
 * TextViews and two SkinSwitchButton toggles as final fields. It provides static factories to
 * inflate that layout or bind it to an existing tree. The component-free factories supply
 * DataBindingUtil.getDefaultComponent() and delegate. The component-taking ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.settings_skin and cast the
 * result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinSwitchButton;

public abstract class SettingsSkinBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BaseBar toolbar;

    @androidx.annotation.NonNull
    public final View topDivider;

    @androidx.annotation.NonNull
    public final View bottomDivider;

    @androidx.annotation.NonNull
    public final FrameLayout firstContainer;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final FrameLayout secondContainer;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final SkinSwitchButton firstSwitch;

    @androidx.annotation.NonNull
    public final SkinSwitchButton secondSwitch;

    @androidx.annotation.NonNull
    public final FrameLayout thirdContainer;

    @androidx.annotation.NonNull
    public final FrameLayout fourthContainer;

    @androidx.annotation.NonNull
    public final FrameLayout fifthContainer;

    /**
     * Thirteen views are stored strictly by position, and many share a type: five FrameLayouts,
     * three TextViews, two SkinSwitchButtons and two Views. A misordered argument would compile
     * and silently wire, say, firstSwitch to the second toggle, so this order must match the
     * caller's.
     */
    protected SettingsSkinBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  BaseBar toolbarIn,
                                  View topDividerIn,
                                  View bottomDividerIn,
                                  FrameLayout firstContainerIn,
                                  TextView firstTextIn,
                                  FrameLayout secondContainerIn,
                                  TextView secondTextIn,
                                  TextView thirdTextIn,
                                  SkinSwitchButton firstSwitchIn,
                                  SkinSwitchButton secondSwitchIn,
                                  FrameLayout thirdContainerIn,
                                  FrameLayout fourthContainerIn,
                                  FrameLayout fifthContainerIn) {
        // The root, component and localFieldCount go to ViewDataBinding before the fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbarIn;
        this.topDivider = topDividerIn;
        this.bottomDivider = bottomDividerIn;
        this.firstContainer = firstContainerIn;
        this.firstText = firstTextIn;
        this.secondContainer = secondContainerIn;
        this.secondText = secondTextIn;
        this.thirdText = thirdTextIn;
        this.firstSwitch = firstSwitchIn;
        this.secondSwitch = secondSwitchIn;
        this.thirdContainer = thirdContainerIn;
        this.fourthContainer = fourthContainerIn;
        this.fifthContainer = fifthContainerIn;
    }

    @Deprecated
    public static SettingsSkinBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Casts the base-class binding for settings_skin. Any other binding type throws
        // ClassCastException here.
        return ((SettingsSkinBinding) (ViewDataBinding.bind(component, root, R.layout.settings_skin)));
    }

    @androidx.annotation.NonNull
    public static SettingsSkinBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attach. The caller adds the root to the
        // screen.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SettingsSkinBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds only the default component. The caller's parent and attachToParent are passed on
        // unchanged.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingsSkinBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent true, the root is added to parent. With false, parent only supplies
        // layout context.
        return ((SettingsSkinBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.settings_skin, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingsSkinBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null parent and attachToParent false regardless of the component passed.
        return ((SettingsSkinBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.settings_skin, null, false, component)));
    }

    public static SettingsSkinBinding bindView(@androidx.annotation.NonNull View root) {
        // Does not inflate. root must already hold the settings_skin views.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
