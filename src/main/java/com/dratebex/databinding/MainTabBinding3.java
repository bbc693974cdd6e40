/*
 * Gathers the views of a FrameLayout-rooted screen into typed fields of its superclass. These
 * include a refresh container, two RecyclerViews, several frames and text fields, a tab strip and
 * two ViewPager2 pagers. mapBindings walks the tree into a 23-slot array, placing the root at 0
 * and the 22 ids of viewIdMap at slots 1-22. The private constructor hands each slot, cast to its
 * view type, to the superclass, then tags the root with this binding and calls invalidateAll. With
 * no variables and no observed fields, a rebind does nothing except clear dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainTabBinding3 extends MarketPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot numbers here must agree with the bindings indexes in the constructor. For example,
        // viewIdRefresh at 1 becomes the SmartRefreshLayout argument, and viewIdRoot at 22 becomes
        // the LinearLayout one.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdRefresh, 1);
        viewIdMap.put(R.id.viewIdPlaceholder, 2);
        viewIdMap.put(R.id.viewIdHeaderList, 3);
        viewIdMap.put(R.id.viewIdBlankView, 4);
        viewIdMap.put(R.id.viewIdDistribution, 5);
        viewIdMap.put(R.id.viewIdTabLayout, 6);
        viewIdMap.put(R.id.viewIdLeftFrame, 7);
        viewIdMap.put(R.id.viewIdCenterFrame, 8);
        viewIdMap.put(R.id.viewIdRightFrame, 9);
        viewIdMap.put(R.id.viewIdPriceText, 10);
        viewIdMap.put(R.id.viewIdValueText, 11);
        viewIdMap.put(R.id.viewIdSummaryText, 12);
        viewIdMap.put(R.id.viewIdScrollHost, 13);
        viewIdMap.put(R.id.viewIdViewPager, 14);
        viewIdMap.put(R.id.viewIdIndicator, 15);
        viewIdMap.put(R.id.add, 16);
        viewIdMap.put(R.id.viewIdHeadText, 17);
        viewIdMap.put(R.id.viewIdListView, 18);
        viewIdMap.put(R.id.more, 19);
        viewIdMap.put(R.id.viewIdTabBar, 20);
        viewIdMap.put(R.id.viewIdSecondPager, 21);
        viewIdMap.put(R.id.viewIdRoot, 22);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll narrows it to 1 and executeBindings to 0, and this
     * value is all hasPendingBindings inspects.
     */
    private long dirtyFlags = -1L;

    public MainTabBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot in viewIdMap, so every mapped id fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private MainTabBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots: slot 4 comes first as a plain
        // View. Slots 14 and 21 are both ViewPager2, so swapping them would still compile but
        // would bind the wrong pager.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (LinearLayout) bindings[22]
                , (views.DinTextView) bindings[10]
                , (views.chart.UpDownDistributionView) bindings[5]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[18]
                , (views.FakeBoldTextView) bindings[17]
                , (FrameLayout) bindings[2]
                , (views.skinView.SkinIndicatorView) bindings[15]
                , (views.NestedScrollableHost) bindings[13]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[16]
                , (views.DinTextView) bindings[11]
                , (SmartRefreshLayout) bindings[1]
                , (SlidingTabLayout2) bindings[20]
                , (ViewPager2) bindings[21]
                , (ViewPager2) bindings[14]
                , (views.DinTextView) bindings[12]
                , (RecyclerView) bindings[3]
        );
        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view so it can
        // be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned. It sets dirtyFlags to 1 and requests the first
        // rebind.
        invalidateAll();
    }

}
