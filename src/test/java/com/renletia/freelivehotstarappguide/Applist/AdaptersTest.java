/*
 * Binds rows and pages directly, at positions past the end of the lists behind MyAppLink's
 * adapters, and checks that they wrap back to the start. The same wrapped position also opens that
 * app's link, so names and links wrap together.
 */
package com.renletia.freelivehotstarappguide.Applist;

import static com.renletia.freelivehotstarappguide.AppTest.name;
import static com.renletia.freelivehotstarappguide.AppTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renletia.freelivehotstarappguide.ExitActivity;
import com.renletia.freelivehotstarappguide.LangaugeActivity;
import com.renletia.freelivehotstarappguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Positions past the end of the lists wrap back to their start, in the adapters MyAppLink builds. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void positionsPastTheEndWrapAround() {
        LangaugeActivity languages = start(LangaugeActivity.class, null);

        RecyclerView apps = languages.findViewById(R.id.moreappdata1);
        RecyclerView.Adapter ads = apps.getAdapter();
        // Position 25 is within the adapter's 30 rows but past the app list. 25 modulo three is 1,
        // so it shows Movie Finder, the name also seen at row 1.
        RecyclerView.ViewHolder row = ads.createViewHolder(apps, 25);
        ads.bindViewHolder(row, 25);
        assertEquals("Movie Finder", name(row.itemView));
        row.itemView.findViewById(R.id.onclick).performClick();
        Intent open = shadowOf(languages).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.moviefinder"), open.getData());

        LoopingViewPager pager = languages.findViewById(R.id.viewpager);
        DemoInfiniteAdapter banners = (DemoInfiniteAdapter) pager.getAdapter();
        // Calling inflateView and bindView directly skips the pager, so position 5 reaches the
        // adapter as it is. 5 modulo three is 2, which gives News Reader, the last promoted app.
        View page = banners.inflateView(0, pager, 5);
        banners.bindView(page, 5, 0);
        assertEquals("News Reader", name(page));
        page.findViewById(R.id.ivBannner).performClick();
        open = shadowOf(languages).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.newsreader"), open.getData());

        ExitActivity exit = start(ExitActivity.class, null);
        GamesInfiniteAdapter games = (GamesInfiniteAdapter) ((LoopingViewPager) exit.findViewById(R.id.viewpager)).getAdapter();
        // The container passed is null, so the games adapter has to inflate its page without a
        // parent.
        page = games.inflateView(0, null, 3);
        games.bindView(page, 3, 0);
        assertEquals("Puzzle Game", name(page));
    }
}
