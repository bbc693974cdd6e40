/*
 * Binds the stock_search layout and exposes its icons, text views, search EditText, history
 * RecyclerView, SmartRefreshLayout and two layouts as final fields. The constructor assigns each
 * positional argument to one field. Every bind and inflate path ends in ViewDataBinding with
 * R.layout.stock_search, and the overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StockSearchBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * There are four ImageView arguments, and their position alone decides the field: the first
     * goes to backIcon, the second to clearIcon, the third to searchIcon and the fourth to
     * deleteIcon.
     */
    protected StockSearchBinding(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, TextView textView, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView, EditText editText, TextView textView2, ImageView imageView3, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout)
    {
        super(obj, view, i2);
        this.backIcon = imageView;
        // searchLayout takes the LinearLayout argument, which comes between the back icon and the
        // cancel text.
        this.searchLayout = linearLayout;
        this.cancelText = textView;
        this.clearIcon = imageView1;
        this.searchIcon = imageView2;
        // historyList holds the only RecyclerView argument.
        this.historyList = recyclerView;
        // searchInput takes the EditText, and the second TextView after it becomes searchText,
        // separate from cancelText.
        this.searchInput = editText;
        this.searchText = textView2;
        this.deleteIcon = imageView3;
        this.refreshLayout = refreshLayout;
        // headerLayout takes the final argument, the RelativeLayout.
        this.headerLayout = relativeLayout;
    }

    @Deprecated
    public static StockSearchBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // view is expected to be the root of R.layout.stock_search, and the returned
        // ViewDataBinding is cast to StockSearchBinding.
        return (StockSearchBinding) ViewDataBinding.bind(obj, view, R.layout.stock_search);
    }

    @NonNull
    public static StockSearchBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // The parent and attach flag are forwarded, and the default component is added as the last
        // argument.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        // The root is attached to viewGroup only when z is true, and the result is cast to
        // StockSearchBinding.
        return (StockSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_search, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StockSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // With a null parent and false, the root is returned detached for the caller to place.
        return (StockSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_search, null, false, obj);
    }

    public static StockSearchBinding bind(@NonNull View view)
    {
        // This supplies the default component to the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
