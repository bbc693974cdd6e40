/*
 * The emptyView, recyclerView, refreshLayout and textView fields are filled by the constructor and
 * never reassigned. Instances come from static factories that pass the recycler_refresh_4 layout
 * id to ViewDataBinding's inflateInternal or bind and cast the result. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.recycler_refresh_4, holding a list inside a SmartRefreshLayout plus a
 * LinearLayout (emptyView, shown when the list is empty) and a TextView.
 */
public abstract class RecyclerRefreshBinding4 extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A SmartRefreshLayout reference only. This class sets no refresh or load listener, toggles no
     * visibility and gives recyclerView no adapter, so all of that falls to the code using the
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView;

    /**
     * The four arguments have four different types, so a misordered call fails to compile instead
     * of swapping fields.
     */
    protected RecyclerRefreshBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout emptyView, RecyclerView recyclerView,
                                      SmartRefreshLayout refreshLayout, TextView textView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    @Deprecated
    public static RecyclerRefreshBinding4 bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the library returns a different binding class for
        // this view.
        return (RecyclerRefreshBinding4) bind( _bindingComponent, view, R.layout.recycler_refresh_4 );
    }

    @NonNull
    public static RecyclerRefreshBinding4 inflateView(@NonNull LayoutInflater inflater) {
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static RecyclerRefreshBinding4 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The overload below decides, through attachToRoot,
        // whether the view is added to root.
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static RecyclerRefreshBinding4 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecyclerRefreshBinding4) inflateInternal( inflater, R.layout.recycler_refresh_4, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static RecyclerRefreshBinding4 inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With root null the top view's declared layout parameters are not applied until the
        // caller adds getRoot() to a parent.
        return (RecyclerRefreshBinding4) inflateInternal( inflater, R.layout.recycler_refresh_4, null, false, _bindingComponent );
    }

    public static RecyclerRefreshBinding4 bindView(@NonNull View view) {
        // Supplies the default component, null unless registered, and binds through the
        // two-argument overload.
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
