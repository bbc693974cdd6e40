// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 banner that loops
// through its pages, turns them on its own every few seconds while its lifecycle is resumed, shows the
// neighbours' edges (reveal width) with a margin between pages, rounds its corners, reports page
// clicks with the data position, and draws a row of page dots at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.drawer.DrawerProxy;
import com.zhpan.indicator.utils.IndicatorAttrHelper;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * The turning interval is fixed here and automatic turning can't be switched off, while the
     * library has a three-second default that setInterval changes and setAutoPlay can turn off.
     */
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final DotIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean resumed;
    private boolean playing;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This stub always adds its own dot row and offers no way to replace it, unlike the
        // library, which takes another indicator through setIndicatorView.
        indicator = new DotIndicator(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the banner holds the automatic turning until it lets go.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
    }

    /** Space between two pages, in px. */
    public void setPageMargin(int pageMargin) {
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
    }

    /** How much of the previous and next pages shows at the left and right edges, in px. */
    public void setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recycler = (RecyclerView) viewPager.getChildAt(0);
        recycler.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recycler.setClipToPadding(false);
    }

    /** Corner radius of the whole banner, in px. */
    public void setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Turns pages automatically only between ON_RESUME and ON_PAUSE of this lifecycle. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /** Shows data from its first page and starts turning pages. */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        viewPager.setAdapter(adapter);
        setData(data);
    }

    /** Replaces the pages with data, back on the first page. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before refreshData");
        if (viewPager.getAdapter() == null) viewPager.setAdapter(adapter);
        setData(data);
    }

    private void setData(List<? extends T> data) {
        stopLoop();
        // The data always loops once it holds more than one item, whereas the library loops by
        // default but lets setCanLoop turn looping off.
        adapter.setData(data, true);
        int size = adapter.getData().size();
        viewPager.setCurrentItem(adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_REPEAT / 2) : 0, false);
        indicator.attach(viewPager, size);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    /** The data position of the page shown. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.realPosition(viewPager.getCurrentItem());
    }

    private void startLoop() {
        if (playing || !resumed || adapter == null || adapter.getData().size() <= 1) return;
        playing = true;
        postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        playing = false;
        removeCallbacks(turnPage);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        resumed = true;
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        resumed = false;
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        resumed = false;
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The page dots: one per data item, following the pager's real (non-looped) position. */
    private static final class DotIndicator extends BaseIndicatorView {
        private final DrawerProxy drawer;
        private ViewPager2 pager;
        private int size;
        private final ViewPager2.OnPageChangeCallback follow = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (size == 0) return;
                mIndicatorOptions.setCurrentPosition(position % size);
                mIndicatorOptions.setSlideProgress(position % size == size - 1 ? 0 : positionOffset);
                invalidate();
            }
        };

        DotIndicator(Context context) {
            super(context);
            IndicatorAttrHelper.initAttrs(context, null, mIndicatorOptions);
            mIndicatorOptions.setSlideMode(2);
            drawer = new DrawerProxy(mIndicatorOptions);
        }

        void attach(ViewPager2 viewPager, int pageCount) {
            if (pager != null) pager.unregisterOnPageChangeCallback(follow);
            pager = viewPager;
            size = pageCount;
            mIndicatorOptions.setPageSize(pageCount);
            mIndicatorOptions.setCurrentPosition(pageCount == 0 ? 0 : viewPager.getCurrentItem() % pageCount);
            viewPager.registerOnPageChangeCallback(follow);
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            DrawerProxy.MeasureResult size = drawer.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(size.getMeasureWidth(), size.getMeasureHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawer.onDraw(canvas);
        }
    }
}
