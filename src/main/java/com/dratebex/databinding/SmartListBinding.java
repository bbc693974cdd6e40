/*
 * Abstract binding for R.layout.m8 that exposes 25 view references: repeated title, icon and
 * container groups, a RecyclerView and a SmartRefreshLayout. The protected constructor is the only
 * place the fields are set. The static bind and inflate overloads lead into the library's bind or
 * inflateInternal for m8 and cast the returned binding to this type. Overloads without a component
 * argument use the library's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartListBinding extends ViewDataBinding {
    /**
     * Public final references set once by the constructor; the NonNull annotations state the
     * expectation, while the constructor stores each argument as given.
     */
    @androidx.annotation.NonNull
    public final TextView leftTitleView;
    @androidx.annotation.NonNull
    public final ImageView leftIconView;
    @androidx.annotation.NonNull
    public final LinearLayout leftContainerLayout;
    @androidx.annotation.NonNull
    public final TextView centerTitleView;
    @androidx.annotation.NonNull
    public final ImageView centerIconView;
    @androidx.annotation.NonNull
    public final LinearLayout centerContainerLayout;
    @androidx.annotation.NonNull
    public final TextView rightTitleView;
    @androidx.annotation.NonNull
    public final ImageView rightIconView;
    @androidx.annotation.NonNull
    public final LinearLayout rightContainerLayout;
    /**
     * bottomContainerLayout is the one container here with no title or icon parameter beside it in
     * the constructor.
     */
    @androidx.annotation.NonNull
    public final LinearLayout bottomContainerLayout;
    @androidx.annotation.NonNull
    public final TextView moreTitleView;
    @androidx.annotation.NonNull
    public final ImageView moreIconView;
    @androidx.annotation.NonNull
    public final LinearLayout moreContainerLayout;
    @androidx.annotation.NonNull
    public final TextView extraTitleView;
    @androidx.annotation.NonNull
    public final ImageView extraIconView;
    @androidx.annotation.NonNull
    public final LinearLayout extraContainerLayout;
    @androidx.annotation.NonNull
    public final TextView footerTitleView;
    @androidx.annotation.NonNull
    public final LinearLayout footerContainerLayout;
    @androidx.annotation.NonNull
    public final RecyclerView itemListView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayoutView;
    @androidx.annotation.NonNull
    public final TextView emptyTitleView;
    @androidx.annotation.NonNull
    public final ImageView emptyIconView;
    @androidx.annotation.NonNull
    public final LinearLayout emptyContainerLayout;
    @androidx.annotation.NonNull
    public final ImageView statusIconView;
    @androidx.annotation.NonNull
    public final LinearLayout statusContainerLayout;
    /**
     * Parameter order must match any subclass's super call exactly: several arguments share a
     * type, so swapping two TextViews or two LinearLayouts still compiles but binds the wrong
     * views.
     */
    protected SmartListBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               TextView leftTitleView,
                               ImageView leftIconView,
                               LinearLayout leftContainerLayout,
                               TextView centerTitleView,
                               ImageView centerIconView,
                               LinearLayout centerContainerLayout,
                               TextView rightTitleView,
                               ImageView rightIconView,
                               LinearLayout rightContainerLayout,
                               LinearLayout bottomContainerLayout,
                               TextView moreTitleView,
                               ImageView moreIconView,
                               LinearLayout moreContainerLayout,
                               TextView extraTitleView,
                               ImageView extraIconView,
                               LinearLayout extraContainerLayout,
                               TextView footerTitleView,
                               LinearLayout footerContainerLayout,
                               RecyclerView itemListView,
                               SmartRefreshLayout refreshLayoutView,
                               TextView emptyTitleView,
                               ImageView emptyIconView,
                               LinearLayout emptyContainerLayout,
                               ImageView statusIconView,
                               LinearLayout statusContainerLayout) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track and is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order one to one, and final allows each field to be written
        // only here.
        this.leftTitleView = leftTitleView;
        this.leftIconView = leftIconView;
        this.leftContainerLayout = leftContainerLayout;
        this.centerTitleView = centerTitleView;
        this.centerIconView = centerIconView;
        this.centerContainerLayout = centerContainerLayout;
        this.rightTitleView = rightTitleView;
        this.rightIconView = rightIconView;
        this.rightContainerLayout = rightContainerLayout;
        this.bottomContainerLayout = bottomContainerLayout;
        this.moreTitleView = moreTitleView;
        this.moreIconView = moreIconView;
        this.moreContainerLayout = moreContainerLayout;
        this.extraTitleView = extraTitleView;
        this.extraIconView = extraIconView;
        this.extraContainerLayout = extraContainerLayout;
        this.footerTitleView = footerTitleView;
        this.footerContainerLayout = footerContainerLayout;
        this.itemListView = itemListView;
        this.refreshLayoutView = refreshLayoutView;
        this.emptyTitleView = emptyTitleView;
        this.emptyIconView = emptyIconView;
        this.emptyContainerLayout = emptyContainerLayout;
        this.statusIconView = statusIconView;
        this.statusContainerLayout = statusContainerLayout;
    }

    @Deprecated
    public static SmartListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The returned binding is cast to this type, so the view must come from a layout whose
        // binding is a SmartListBinding.
        return (SmartListBinding) ViewDataBinding.bind(obj, view, R.layout.m8);
    }

    @androidx.annotation.NonNull
    public static SmartListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Chains to the two-argument overload with the default component, giving a root with no
        // parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SmartListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent as in LayoutInflater: true adds the inflated root to viewGroup,
        // false uses viewGroup only for layout parameters, and a null viewGroup gives neither.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SmartListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // Every inflate path ends here or in the overload below; inflateInternal inflates
        // R.layout.m8 and returns the binding created for its root.
        return (SmartListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.m8, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SmartListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and false, so the root is neither attached nor given parent layout
        // parameters.
        return (SmartListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.m8, null, false, obj);
    }

    public static SmartListBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, then follows the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
