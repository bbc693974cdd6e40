// Stand-in for BannerViewPager (com.zhpan.bannerview.BaseBannerAdapter): the pages of a banner, one
// layout per view type, bound by the subclass. When the banner loops, adapter positions run far past
// the data and are mapped back onto it.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** How many times the data repeats when looping, so the pager can run on in both directions. */
    static final int LOOP_REPEAT = 1000;

    private final List<T> data = new ArrayList<>();
    private boolean loop;
    private BannerViewPager.OnPageClickListener clickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    /** The view type of the page at a data position; 0 unless overridden. */
    protected int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return data;
    }

    void setData(List<? extends T> list, boolean loop) {
        data.clear();
        if (list != null) data.addAll(list);
        this.loop = loop && data.size() > 1;
        notifyDataSetChanged();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.clickListener = listener;
    }

    boolean isLooping() {
        return loop;
    }

    int realPosition(int adapterPosition) {
        return data.isEmpty() ? 0 : adapterPosition % data.size();
    }

    @Override
    public int getItemCount() {
        return loop ? data.size() * LOOP_REPEAT : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(realPosition(position));
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 takes only pages that fill it; the page layout's own margins stay.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        bindData(holder, data.get(real), real, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onPageClick(v, real);
        });
    }
}
