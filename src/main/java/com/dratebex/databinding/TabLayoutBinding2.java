/*
 * Exposes the views of R.layout.tab_container: five TabView tabs, a FrameLayout content area, a
 * LinearLayout bottom bar and the ConstraintLayout root layout. All are final fields set once in
 * the constructor. Instances come from the static factories: inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so every path
 * reaches one of those two library calls.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.TabView;

public abstract class TabLayoutBinding2 extends ViewDataBinding {

    /**
     * Five parameters share the TabView type, so a swapped argument still compiles and wires the
     * wrong tab. Each parameter is stored in the field of the same name.
     */
    protected TabLayoutBinding2(Object bindingComponent, View root, int localFieldCount
            , views.TabView tabOne, views.TabView tabTwo, FrameLayout contentFrame, views.TabView tabThree, views.TabView tabFour, views.TabView tabFive, androidx.constraintlayout.widget.ConstraintLayout rootLayout, LinearLayout bottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.contentFrame = contentFrame;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
    }

    @NonNull
    public final TabView tabOne;
    @NonNull
    public final TabView tabTwo;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabView tabThree;
    @NonNull
    public final TabView tabFour;
    @NonNull
    public final TabView tabFive;
    /**
     * Referenced by its fully qualified name because ConstraintLayout is not imported here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public static TabLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.tab_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the returned root is detached and has no
        // parent layout params.
        return (TabLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.tab_container, null, false, component);
    }

    public static TabLayoutBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
        // View must come from R.layout.tab_container.
        return (TabLayoutBinding2) ViewDataBinding.bind(component, view, R.layout.tab_container);
    }
}
