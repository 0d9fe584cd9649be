package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Stand-in for the looping pager library (com.asksira.loopingviewpager), which no registry here
 * serves. One page per item, inflated and bound through inflateView and bindView. When infinite,
 * the pages repeat the list many times over, so paging past the last item shows the first again
 * and paging back before the first shows the last (LoopingViewPager starts in the middle).
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    static final int ROUNDS = 1000;
    protected List<T> itemList;
    final boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    @Override
    public int getCount() {
        return isInfinite ? itemList.size() * ROUNDS : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        int listPosition = page % itemList.size();
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int page, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
