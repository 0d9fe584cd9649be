package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the looping pager library's view (see LoopingPagerAdapter): a ViewPager that starts
 * an infinite adapter in the middle of its repeated pages, on the first item.
 */
public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isInfinite) {
            setCurrentItem(((LoopingPagerAdapter<?>) adapter).itemList.size() * (LoopingPagerAdapter.ROUNDS / 2), false);
        }
    }
}
