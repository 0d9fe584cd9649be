/*
 * Fills the promoted-app pager, the vertical promoted-app list and the game pager from arrays in
 * the app's resources. Each method reads its arrays again on every call and passes them to a new
 * adapter with true as its last argument. The data is local and loaded at once, so each progress
 * bar is hidden right after its adapter is set.
 */
package com.renletia.freelivehotstarappguide.Applist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renletia.freelivehotstarappguide.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills the promoted-app pager and list and the game pager from the lists the app ships
 * (res/values/applist.xml).
 */
public class MyAppLink {

    public static void LoopingViewPager(Context context, LoopingViewPager viewPager, ProgressBar progressBar) {
        // Icons, names and links are three separate arrays passed side by side, so entry i of each
        // has to describe the same app.
        viewPager.setAdapter(new DemoInfiniteAdapter(context, list(context, R.array.app_icons),
                list(context, R.array.app_names), list(context, R.array.app_links), true));
        progressBar.setVisibility(View.GONE);
    }

    public static void Load_Apps_Vartical(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new Ads(context, list(context, R.array.app_icons),
                list(context, R.array.app_names), list(context, R.array.app_links), true));
        progressBar.setVisibility(View.GONE);
    }

    public static void GameLoopingViewPager(Context context, LoopingViewPager viewPager) {
        // Banners are drawable references, which getStringArray cannot resolve, so a TypedArray is
        // used; every drawable is loaded before recycle, because a recycled TypedArray must not be
        // read again.
        TypedArray banners = context.getResources().obtainTypedArray(R.array.game_banners);
        ArrayList<Drawable> images = new ArrayList<>();
        for (int i = 0; i < banners.length(); i++) {
            images.add(banners.getDrawable(i));
        }
        banners.recycle();
        viewPager.setAdapter(new GamesInfiniteAdapter(context, images, list(context, R.array.game_names), true));
    }

    static ArrayList<String> list(Context context, int arrayId) {
        // Arrays.asList is a fixed-size view over the array, and the copy gives each adapter its
        // own resizable list.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayId)));
    }
}
