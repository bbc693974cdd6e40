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

import views.BaseBar;
import views.CalendarSelectView;
import views.DinTextView;

/**
 * Binding for R.layout.calendar_page; fields are final and hold views resolved once from that
 * layout, including two RecyclerViews and a SmartRefreshLayout.
 */
public abstract class CalendarPageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BaseBar toolbar;

    @androidx.annotation.NonNull
    public final CalendarSelectView calendar;

    @androidx.annotation.NonNull
    public final LinearLayout leftPanel;

    @androidx.annotation.NonNull
    public final LinearLayout emptyLayout;

    @androidx.annotation.NonNull
    public final DinTextView dateText;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final RecyclerView dayList;

    @androidx.annotation.NonNull
    public final LinearLayout selectLayout;

    @androidx.annotation.NonNull
    public final DinTextView amountText;

    @androidx.annotation.NonNull
    public final TextView labelText;

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final RecyclerView statusRv;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Argument order after localFieldCount must follow the field list; two DinTextView and two
     * RecyclerView parameters share types, so a swap would still compile.
     */
    protected CalendarPageBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  BaseBar toolbarIn,
                                  CalendarSelectView calendarViewIn,
                                  LinearLayout leftPanelIn,
                                  LinearLayout emptyLayoutIn,
                                  DinTextView dateTextIn,
                                  View dividerIn,
                                  RecyclerView dayListIn,
                                  LinearLayout summaryPanelIn,
                                  DinTextView amountTextIn,
                                  TextView labelTextIn,
                                  ImageView iconViewIn,
                                  RecyclerView itemListIn,
                                  SmartRefreshLayout refreshLayoutIn) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbarIn;
        this.calendar = calendarViewIn;
        this.leftPanel = leftPanelIn;
        this.emptyLayout = emptyLayoutIn;
        this.dateText = dateTextIn;
        this.divider = dividerIn;
        this.dayList = dayListIn;
        this.selectLayout = summaryPanelIn;
        this.amountText = amountTextIn;
        this.labelText = labelTextIn;
        this.iconView = iconViewIn;
        this.statusRv = itemListIn;
        this.refreshLayout = refreshLayoutIn;
    }

    @Deprecated
    public static CalendarPageBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Throws ClassCastException if root does not come from R.layout.calendar_page, since bind
        // returns the binding matching the root's layout.
        return ((CalendarPageBinding) (ViewDataBinding.bind(component, root, R.layout.calendar_page)));
    }

    @androidx.annotation.NonNull
    public static CalendarPageBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the result is detached.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CalendarPageBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent; layout params come from
        // parent when it is not null.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarPageBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return ((CalendarPageBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.calendar_page, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarPageBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated with a null parent and attachToParent false, so the caller must add the root to
        // a view tree.
        return ((CalendarPageBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.calendar_page, null, false, component)));
    }

    public static CalendarPageBinding bindView(@androidx.annotation.NonNull View root) {
        // The root passed here must be the top view of an R.layout.calendar_page hierarchy.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
