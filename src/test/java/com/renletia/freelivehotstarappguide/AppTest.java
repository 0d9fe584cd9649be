/*
 * Runs the app's screens under Robolectric. Each test launches a screen with start, follows the
 * intent it fires with next, and checks texts, adapter counts, started intents and logged ad
 * calls. next does not really navigate: it reads the intent the shadow recorded and builds the
 * target activity from it, so each screen is created on its own with the extras it was given.
 * Helpers read the page a looping pager shows and check the custom-tab intent that Qureka links
 * open.
 */
package com.renletia.freelivehotstarappguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and idling the
        // main looper then runs anything those steps posted, so views and adapters are filled
        // before the test reads them.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Asserts that from started cls next, and starts it as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // one; if nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The name a promoted-app or game page or row shows. */
    public static String name(View view) {
        return ((TextView) view.findViewById(R.id.name)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The page the pager shows now. */
    static View page(LoopingViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        // The shown page is the child whose left edge matches the scroll offset. Idling first lets
        // the pager lay out and scroll after setCurrentItem.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    static void assertOpensQureka(Activity activity) {
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.qureka_url)), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        // The extra is checked to tell a custom tab apart from a plain view intent, which has the
        // same action and data.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    static HotActivity openList(int button) {
        LangaugeActivity languages = start(LangaugeActivity.class, null);
        tap(languages, button);
        return next(languages, HotActivity.class);
    }

    static View row(HotActivity list, int n) {
        // getChildAt only reaches rows that have been laid out, so n must be one of the rows on
        // screen.
        return ((RecyclerView) list.findViewById(R.id.rvGuideList)).getChildAt(n).findViewById(R.id.tvGuideName);
    }

    @Test
    public void launchShowsLanguagesAndPromotedApps() {
        LangaugeActivity activity = start(LangaugeActivity.class, null);
        assertEquals("English", text(activity, R.id.english));
        assertEquals("हिंदी", text(activity, R.id.hindi));
        assertEquals(View.GONE, activity.findViewById(R.id.pro1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pro).getVisibility());
        LoopingViewPager pager = activity.findViewById(R.id.viewpager);
        // Pages map to list positions modulo the list size. One step back from the first app shows
        // the last app, and four steps on from there land three pages past the start, which is the
        // first app again when the list holds three.
        assertEquals("Cricket Quiz", name(page(pager)));
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertEquals("News Reader", name(page(pager)));
        pager.setCurrentItem(pager.getCurrentItem() + 1 + 3, false);
        assertEquals("Cricket Quiz", name(page(pager)));
        RecyclerView apps = activity.findViewById(R.id.moreappdata1);
        // The list shows 30 rows, which is more than the distinct names seen here, so rows repeat
        // the apps (see AdaptersTest).
        assertEquals(30, apps.getAdapter().getItemCount());
        assertEquals("Movie Finder", name(apps.getChildAt(1)));
    }

    /** Taps a language button and checks the heading and the topic rows it opens. */
    static void assertOpensTopics(int button, String heading, int topicsId) {
        HotActivity list = openList(button);
        assertEquals(heading, text(list, R.id.tvTitle));
        String[] topics = list.getResources().getStringArray(topicsId);
        // The row count must match the topics array for the chosen language, so both languages are
        // checked against their own arrays.
        assertEquals(topics.length, ((RecyclerView) list.findViewById(R.id.rvGuideList)).getAdapter().getItemCount());
        assertEquals(topics[1], ((TextView) row(list, 1)).getText().toString());
    }

    @Test
    public void englishOpensEnglishTopics() {
        assertOpensTopics(R.id.english, "Guide For Hotstar LiveTv", R.array.guide_list_english);
    }

    @Test
    public void hindiOpensHindiTopics() {
        assertOpensTopics(R.id.hindi, "हॉटस्टार के लिए गाइड", R.array.guide_list_hindi);
    }

    @Test
    public void topicOpensItsPageAndBackCloses() {
        HotActivity list = openList(R.id.hindi);
        row(list, 3).performClick();
        AllDetailsActivity topic = next(list, AllDetailsActivity.class);
        assertEquals(list.getResources().getStringArray(R.array.guide_list_hindi)[3], text(topic, R.id.tvTitle));
        assertEquals(list.getResources().getStringArray(R.array.guide_details_hindi)[3], text(topic, R.id.txtDesc));
        tap(topic, R.id.imgBack);
        assertTrue(topic.isFinishing());
    }

    @Test
    public void fourTopicTapsEachOpenThePageAndCycleInterstitialIds() {
        HotActivity list = openList(R.id.english);
        String[] bodies = list.getResources().getStringArray(R.array.guide_details_english);
        // Clearing the log first keeps out any ad calls made while the list was opened, so only
        // the four taps are counted.
        ShadowLog.clear();
        for (int n = 0; n < 4; n++) {
            row(list, n).performClick();
            assertEquals(bodies[n], text(next(list, AllDetailsActivity.class), R.id.txtDesc));
        }
        ArrayList<String> ids = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyAdsManager")) ids.add(item.msg);
        // The fourth tap uses the first id again, so the taps rotate through three interstitial
        // placements in a fixed order.
        assertEquals(Arrays.asList("no interstitial for interstitial_placement",
                "no interstitial for interstitial_placement_1", "no interstitial for interstitial_placement_2",
                "no interstitial for interstitial_placement"), ids);
    }

    @Test
    public void topicBodyStaysAsLaidOutWhenNotFilled() {
        // Both fields are set directly because AllDetailsActivity reads its title and body choice
        // from GuideChoice, and the intent here is null.
        GuideChoice.fillBody = false;
        GuideChoice.title = "Title";
        AllDetailsActivity topic = start(AllDetailsActivity.class, null);
        assertEquals("Title", text(topic, R.id.tvTitle));
        assertEquals("", text(topic, R.id.txtDesc));
        assertEquals(View.GONE, topic.findViewById(R.id.btnSpeech).getVisibility());
    }

    @Test
    public void entryShowsAndReadsItsDescriptionAloud() {
        ActivityController<DetailsActivity> screen =
                Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("pos", "5")).setup();
        DetailsActivity entry = screen.get();
        assertEquals(entry.getString(R.string.a), text(entry, R.id.tvTitle));
        String description = entry.getString(R.string.aa);
        assertEquals(description, text(entry, R.id.txtDesc));
        // The test calls the init listener itself with SUCCESS, so the screen treats the engine as
        // ready before Voice is tapped.
        shadowOf(entry.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(entry, R.id.btnSpeech);
        assertEquals(description, shadowOf(entry.textToSpeech).getLastSpokenText());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The button is a toggle: while speaking it reads Stop and shows a progress dialog, and a
        // second tap stops the engine and puts back Voice.
        assertEquals("Stop", text(entry, R.id.btnSpeech));
        tap(entry, R.id.btnSpeech);
        assertTrue(shadowOf(entry.textToSpeech).isStopped());
        assertEquals("Voice", text(entry, R.id.btnSpeech));
        // back from a custom tab the engine still speaks
        screen.pause().resume();
        tap(entry, R.id.btnSpeech);
        assertFalse(shadowOf(entry.textToSpeech).isShutdown());
    }

    @Test
    public void qurekaOpensTheConfiguredUrlInACustomTab() {
        HotActivity list = openList(R.id.english);
        row(list, 0).performClick();
        Activity[] screens = {list, next(list, AllDetailsActivity.class),
                start(DetailsActivity.class, new Intent().putExtra("pos", "0"))};
        for (Activity screen : screens) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains "Play Quiz", ignoring
            // case, and the first match on each screen is clicked.
            screen.getWindow().getDecorView().findViewsWithText(found, "Play Quiz", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertOpensQureka(screen);
        }
    }

    @Test
    public void promotedAppsOpenTheirLinks() {
        LangaugeActivity activity = start(LangaugeActivity.class, null);
        page((LoopingViewPager) activity.findViewById(R.id.viewpager)).findViewById(R.id.ivBannner).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.cricketquiz"), open.getData());
        ((RecyclerView) activity.findViewById(R.id.moreappdata1)).getChildAt(2).findViewById(R.id.onclick).performClick();
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.newsreader"), open.getData());
    }

    @Test
    public void backOnLanguagesOpensTheExitScreen() {
        LangaugeActivity languages = start(LangaugeActivity.class, null);
        // Back is caught on this screen: it stays open and starts ExitActivity in its place.
        languages.onBackPressed();
        assertFalse(languages.isFinishing());
        ExitActivity exit = next(languages, ExitActivity.class);
        LoopingViewPager games = exit.findViewById(R.id.viewpager);
        assertEquals("Quiz Game", name(page(games)));
        page(games).findViewById(R.id.ivBannner).performClick();
        assertOpensQureka(exit);
        tap(exit, R.id.txtok);
        // Each button is checked on the same ExitActivity, so OK has to start ThankYouActivity
        // without finishing it before the more button is tapped.
        next(exit, ThankYouActivity.class);
        tap(exit, R.id.img_more);
        next(exit, MoreActivity.class);
        tap(exit, R.id.txtcancle);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreListsEveryEntryAndOpensIt() {
        MoreActivity more = start(MoreActivity.class, null);
        ListView list = more.findViewById(R.id.lvMore);
        // 23 is the length of DetailsActivity.name; the first and last items check that the order
        // is kept.
        assertEquals(23, list.getAdapter().getCount());
        assertEquals(more.getString(R.string.circlen), list.getAdapter().getItem(0));
        assertEquals(more.getString(R.string.ddnews), list.getAdapter().getItem(22));
        // Item 7 opens DetailsActivity with "pos" "7", whose title must be R.string.c.
        list.performItemClick(list.getChildAt(7), 7, 7);
        DetailsActivity entry = next(more, DetailsActivity.class);
        assertEquals(more.getString(R.string.c), text(entry, R.id.tvTitle));
    }

    @Test
    public void thankYouShowsThanksThenCloses() {
        ThankYouActivity thanks = start(ThankYouActivity.class, null);
        assertTrue(text(thanks, R.id.tvThanks).startsWith("Thank you"));
        // The two-second postDelayed only runs once the looper's clock has moved on, and it then
        // calls finishAffinity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
