/*
 * Gives typed access to the views of R.layout.layout_id_i, a screen that combines a RecyclerView,
 * a NestedScrollView, a SmartRefreshLayout, edit fields and many text and frame views. The
 * abstract class receives every view through its constructor and keeps it in a final field. The
 * static inflate methods create the tree from the layout id, while bind attaches to a tree that
 * already exists. In both paths, the short overloads add DataBindingUtil's default component and
 * then call the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratebex.R;

/**
 * Base binding for the R.layout.layout_id_i layout, which holds a RecyclerView list, a
 * NestedScrollView and a SmartRefreshLayout besides many text views. All fields are final and set
 * once in the constructor.
 */
public abstract class PingListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * frame1 through frame9, emptyFrame, chartFrame, loadingFrame and menuFrame all share the
     * FrameLayout type. Their link to views in the layout is fixed only by constructor argument
     * order, so reordering those parameters moves references silently.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame1;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame2;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame3;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame4;

    @androidx.annotation.NonNull
    public final views.BaseBar titleBar;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame5;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame6;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame7;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame8;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame9;

    /**
     * This class sets no adapter or layout manager on the list. Anything shown in it is attached
     * through this reference by the caller.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @androidx.annotation.NonNull
    public final views.DinTextView summaryText;

    /**
     * searchInput and nameInput are both DinEditText, so they too are told apart only by their
     * position in the constructor.
     */
    @androidx.annotation.NonNull
    public final views.DinEditText searchInput;

    @androidx.annotation.NonNull
    public final views.DinEditText nameInput;

    @androidx.annotation.NonNull
    public final LinearLayout toolRow;

    @androidx.annotation.NonNull
    public final views.DinTextView pingLabel;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout emptyFrame;

    @androidx.annotation.NonNull
    public final views.PingTextView pingText;

    @androidx.annotation.NonNull
    public final TextView hostText;

    @androidx.annotation.NonNull
    public final LinearLayout bottomRow;

    @androidx.annotation.NonNull
    public final Button actionButton;

    @androidx.annotation.NonNull
    public final TextView timeText;

    @androidx.annotation.NonNull
    public final views.DinTextView delayText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout chartFrame;

    @androidx.annotation.NonNull
    public final TextView lossText;

    @androidx.annotation.NonNull
    public final LinearLayout leftColumn;

    @androidx.annotation.NonNull
    public final LinearLayout rightColumn;

    @androidx.annotation.NonNull
    public final TextView jitterText;

    /**
     * maxText, minText and avgText share the DinTextView type with several other fields here. A
     * swap in the constructor call would put one value's view in another's field without a compile
     * error.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView maxText;

    @androidx.annotation.NonNull
    public final views.DinTextView minText;

    @androidx.annotation.NonNull
    public final views.DinTextView avgText;

    @androidx.annotation.NonNull
    public final TextView ttlText;

    @androidx.annotation.NonNull
    public final TextView hopText;

    /**
     * A NestedScrollView from androidx.core, distinct from the plain ScrollView used by other
     * layouts, so scroll calls go through its API.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The type comes from the SmartRefresh library, which must be on the classpath for this class
     * to compile and for the layout to inflate.
     */
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView footerText;

    @androidx.annotation.NonNull
    public final ImageView arrowIcon;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout loadingFrame;

    @androidx.annotation.NonNull
    public final TextView headerText;

    @androidx.annotation.NonNull
    public final ImageView shareIcon;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout menuFrame;

    @androidx.annotation.NonNull
    public final TextView menuText;

    /**
     * ipText, portText and portCount are all DinTextView. As with the other same-typed fields,
     * only parameter order decides which view each one holds.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView ipText;

    @androidx.annotation.NonNull
    public final views.DinTextView portText;

    @androidx.annotation.NonNull
    public final views.DinTextView portCount;

    @androidx.annotation.NonNull
    public final TextView protocolText;

    @androidx.annotation.NonNull
    public final views.DinTextView countText;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then assigns every
     * view argument to the field of the same name, in parameter order. Because all fields are
     * final, this is the single point where the view references are set, and they do not change
     * afterwards.
     */
    protected PingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame1, android.widget.FrameLayout frame2, android.widget.FrameLayout frame3, android.widget.FrameLayout frame4, views.BaseBar titleBar, android.widget.FrameLayout frame5, android.widget.FrameLayout frame6, android.widget.FrameLayout frame7, android.widget.FrameLayout frame8, android.widget.FrameLayout frame9, androidx.recyclerview.widget.RecyclerView listView, views.DinTextView summaryText, views.DinEditText searchInput, views.DinEditText nameInput, LinearLayout toolRow, views.DinTextView pingLabel, TextView statusText, android.widget.FrameLayout emptyFrame, views.PingTextView pingText, TextView hostText, LinearLayout bottomRow, Button actionButton, TextView timeText, views.DinTextView delayText, android.widget.FrameLayout chartFrame, TextView lossText, LinearLayout leftColumn, LinearLayout rightColumn, TextView jitterText, views.DinTextView maxText, views.DinTextView minText, views.DinTextView avgText, TextView ttlText, TextView hopText, androidx.core.widget.NestedScrollView scrollView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView footerText, ImageView arrowIcon, android.widget.FrameLayout loadingFrame, TextView headerText, ImageView shareIcon, android.widget.FrameLayout menuFrame, TextView menuText, views.DinTextView ipText, views.DinTextView portText, views.DinTextView portCount, TextView protocolText, views.DinTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.titleBar = titleBar;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.frame7 = frame7;
        this.frame8 = frame8;
        this.frame9 = frame9;
        this.listView = listView;
        this.summaryText = summaryText;
        this.searchInput = searchInput;
        this.nameInput = nameInput;
        this.toolRow = toolRow;
        this.pingLabel = pingLabel;
        this.statusText = statusText;
        this.emptyFrame = emptyFrame;
        this.pingText = pingText;
        this.hostText = hostText;
        this.bottomRow = bottomRow;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.delayText = delayText;
        this.chartFrame = chartFrame;
        this.lossText = lossText;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.jitterText = jitterText;
        this.maxText = maxText;
        this.minText = minText;
        this.avgText = avgText;
        this.ttlText = ttlText;
        this.hopText = hopText;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.arrowIcon = arrowIcon;
        this.loadingFrame = loadingFrame;
        this.headerText = headerText;
        this.shareIcon = shareIcon;
        this.menuFrame = menuFrame;
        this.menuText = menuText;
        this.ipText = ipText;
        this.portText = portText;
        this.portCount = portCount;
        this.protocolText = protocolText;
        this.countText = countText;
    }

    @androidx.annotation.NonNull
    public static PingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), then
        // inflateInternal(inflater, R.layout.layout_id_i, null, false, defaultComponent).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. The caller must add
        // getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_i, null, false, component);
    }

    @androidx.annotation.NonNull
    public static PingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. In
        // either case, the returned binding refers to the new layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_i, root, attachToRoot, component);
    }

    public static PingListBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null, as the annotation allows. It is only passed through to
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static PingListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already-inflated view; the cast succeeds only when the view came from
        // R.layout.layout_id_i.
        return (PingListBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_i);
    }
}
