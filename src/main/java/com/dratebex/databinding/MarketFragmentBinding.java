/*
 * Binds a market screen whose SmartRefreshLayout root holds three LinearLayout sections, each
 * including two sub-layouts. The public constructor maps 43 slots (root, three sections, six
 * included bindings and 33 id-tagged views), then the private constructor passes them to
 * CapitalFlowBinding and registers the included bindings as children. Six observable slots each
 * own one dirty bit, set through onFieldChange, and invalidateAll sets a seventh. Pending checks,
 * lifecycle owner, invalidation and execution are forwarded to the six children, so parent and
 * children refresh together.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class MarketFragmentBinding extends CapitalFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 43 slots; each setIncludes call names a parent slot, the layout names of its
        // includes, the slots they land in and their layout resources. Section 1 includes
        // base_marketcn at slots 4 and 5, section 2 at 6 and 7, and section 3 includes base_zjlxqs
        // at 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"base_marketcn", "base_marketcn"},
            new int[] {4, 5},
            new int[] {R.layout.base_marketcn, R.layout.base_marketcn});
        sIncludes.setIncludes(2, 
            new String[] {"base_marketcn", "base_marketcn"},
            new int[] {6, 7},
            new int[] {R.layout.base_marketcn, R.layout.base_marketcn});
        sIncludes.setIncludes(3, 
            new String[] {"base_zjlxqs", "base_zjlxqs"},
            new int[] {8, 9},
            new int[] {R.layout.base_zjlxqs, R.layout.base_zjlxqs});
        // Plain id-tagged views take slots 10 to 42, after the root, the three sections and the
        // six includes; the private constructor reads them back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketList, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.topPanel, 13);
        sViewsWithIds.put(R.id.topFirstSortLayout, 14);
        sViewsWithIds.put(R.id.topFirstSortIcon, 15);
        sViewsWithIds.put(R.id.topSecondSortLayout, 16);
        sViewsWithIds.put(R.id.topSecondSortIcon, 17);
        sViewsWithIds.put(R.id.topList, 18);
        sViewsWithIds.put(R.id.bottomPanel, 19);
        sViewsWithIds.put(R.id.bottomFirstSortLayout, 20);
        sViewsWithIds.put(R.id.bottomFirstSortIcon, 21);
        sViewsWithIds.put(R.id.bottomSecondSortLayout, 22);
        sViewsWithIds.put(R.id.bottomSecondSortIcon, 23);
        sViewsWithIds.put(R.id.bottomList, 24);
        sViewsWithIds.put(R.id.flowValueText, 25);
        sViewsWithIds.put(R.id.flowLabelText, 26);
        sViewsWithIds.put(R.id.flowInfoIcon, 27);
        sViewsWithIds.put(R.id.flowTitleText, 28);
        sViewsWithIds.put(R.id.flowNoteText, 29);
        sViewsWithIds.put(R.id.firstFlowChart, 30);
        sViewsWithIds.put(R.id.secondFlowChart, 31);
        sViewsWithIds.put(R.id.chartLegendText, 32);
        sViewsWithIds.put(R.id.chartSummaryText, 33);
        sViewsWithIds.put(R.id.chartTipText, 34);
        sViewsWithIds.put(R.id.dividerView, 35);
        sViewsWithIds.put(R.id.sectionTitleText, 36);
        sViewsWithIds.put(R.id.firstTabContainer, 37);
        sViewsWithIds.put(R.id.firstTabLayout, 38);
        sViewsWithIds.put(R.id.firstViewPager, 39);
        sViewsWithIds.put(R.id.secondTabContainer, 40);
        sViewsWithIds.put(R.id.secondTabLayout, 41);
        sViewsWithIds.put(R.id.secondViewPager, 42);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MarketFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 must match the size given to IncludedLayouts and exceed the highest slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MarketFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and bits
        // 0x1 to 0x20 in mDirtyFlags. Slots 4 to 9 are cast to binding types rather than views
        // because mapBindings stores each include's binding object there.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[28]
            , (views.chart.CNCapitalFlowView) bindings[30]
            , (views.chart.CNCapitalFlowView) bindings[31]
            , (com.dratebex.databinding.RelativeTextBinding) bindings[4]
            , (com.dratebex.databinding.RelativeTextBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (com.dratebex.databinding.RelativeTextBinding) bindings[6]
            , (com.dratebex.databinding.RelativeTextBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dratebex.databinding.QuoteInfoLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (com.dratebex.databinding.QuoteInfoLayoutBinding) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[38]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (views.FakeBoldTextView) bindings[11]
            , (views.FakeBoldTextView) bindings[12]
            , (views.DinTextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registering each included binding as contained makes its own requestRebind calls go
        // through this parent, so parent and child rebind in one pass.
        setContainedBinding(this.inOutFirst);
        setContainedBinding(this.inOutSecond);
        setContainedBinding(this.inOutThird);
        setContainedBinding(this.inOutFourth);
        setContainedBinding(this.summaryBinding);
        // The three section layouts hold the includes and are kept as fields; clearing their tags
        // removes the markers mapBindings used to find them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registered before invalidateAll below, so the rebind that child requests during that
        // call is routed through this parent.
        setContainedBinding(this.chartBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the six children still has work; own
        // flags are read first under the lock, then each child in turn, stopping at the first
        // pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inOutFirst.hasPendingBindings()) {
            return true;
        }
        if (inOutSecond.hasPendingBindings()) {
            return true;
        }
        if (inOutThird.hasPendingBindings()) {
            return true;
        }
        if (inOutFourth.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (chartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to each child, so the included layouts
        // share the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        inOutFirst.setLifecycleOwner(lifecycleOwner);
        inOutSecond.setLifecycleOwner(lifecycleOwner);
        inOutThird.setLifecycleOwner(lifecycleOwner);
        inOutFourth.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        chartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, just above the six per-slot bits; it sets none of them but still
                // makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x40L;
        }
        inOutFirst.invalidateAll();
        inOutSecond.invalidateAll();
        inOutThird.invalidateAll();
        inOutFourth.invalidateAll();
        summaryBinding.invalidateAll();
        chartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: slots 0 and 1 hold QuoteInfoLayoutBinding objects, slots
        // 2 to 5 RelativeTextBinding objects, and each cast must match what was registered there.
        // Any other slot returns false, which tells the library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCapitalFlowTabB((com.dratebex.databinding.QuoteInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDTabB((com.dratebex.databinding.QuoteInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCapitalFlow2LB((com.dratebex.databinding.RelativeTextBinding) object, fieldId);
            case 3 :
                return onChangeCapitalFlow2LC((com.dratebex.databinding.RelativeTextBinding) object, fieldId);
            case 4 :
                return onChangeCapitalFlow2LD((com.dratebex.databinding.RelativeTextBinding) object, fieldId);
            case 5 :
                return onChangeCapitalFlow2LE((com.dratebex.databinding.RelativeTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCapitalFlowTabB(com.dratebex.databinding.QuoteInfoLayoutBinding ViewModel, int fieldId) {
        // Only field id 0 marks slot 0 dirty, with bit 0x1; any other field id is ignored and
        // returns false. If flags were 0 and this slot reports field 0, they become 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDTabB(com.dratebex.databinding.QuoteInfoLayoutBinding ViewModel, int fieldId) {
        // Same rule for slot 1, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapitalFlow2LB(com.dratebex.databinding.RelativeTextBinding ViewModel, int fieldId) {
        // Slot 2 uses bit 0x4; bits are ORed together, so after slots 2 and 3 both change the
        // flags read 0xC.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapitalFlow2LC(com.dratebex.databinding.RelativeTextBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapitalFlow2LD(com.dratebex.databinding.RelativeTextBinding ViewModel, int fieldId) {
        // Slot 4 sets 0x10 and slot 5 below sets 0x20, the highest per-slot bit; a seventh slot
        // would collide with 0x40, which invalidateAll uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapitalFlow2LE(com.dratebex.databinding.RelativeTextBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their execution sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // This binding writes no view values itself; executeBindingsOn runs each child's pending
        // bindings, in the same order the children are invalidated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inOutFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inOutSecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inOutThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inOutFourth);
        androidx.databinding.ViewDataBinding.executeBindingsOn(summaryBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(chartBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
