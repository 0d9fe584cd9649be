/*
 * Language picker: MyAppLink fills a looping pager and a vertical list of other apps, and a banner
 * ad is loaded. The English and Hindi buttons each put a language code in the "position" extra
 * that HotActivity reads. The two buttons use different interstitial ids, id1 for English and id2
 * for Hindi.
 */
package com.renletia.freelivehotstarappguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renletia.freelivehotstarappguide.Applist.MyAppLink;
import com.renletia.freelivehotstarappguide.myads.AdsIds;
import com.renletia.freelivehotstarappguide.myads.MyAdsManager;
import com.renletia.freelivehotstarappguide.myads.Utils;

/**
 * Language picker. Each button sets GuideChoice.english and opens HotActivity behind an
 * interstitial.
 */
public class LangaugeActivity extends AppCompatActivity {
    Context context = this;
 AdsIds ids;
 /**
  * Shared by both buttons; each tap overwrites it with a new intent before handing it on.
  */
 Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_langauge);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read before any button listener can run, since the listeners fetch interstitial ids from
        // it.
        ids = Utils.getAdIds(context);
        LoopingViewPager loopingViewPager = findViewById(R.id.viewpager);
        ProgressBar progressBar1 = findViewById(R.id.pro1);
        // The pager call used here also takes a progress bar, unlike the one on the exit screen.
        MyAppLink.LoopingViewPager(context, loopingViewPager, progressBar1);
        RecyclerView mrecyclerview = findViewById(R.id.moreappdata1);
        ProgressBar progressBar = findViewById(R.id.pro);
        MyAppLink.Load_Apps_Vartical(context, mrecyclerview, progressBar);
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        MyAdsManager.Load_FB_Banner(context, linearLayout, ids.getFb_banner_id());

        findViewById(R.id.english).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, HotActivity.class);
                intent.putExtra("position", 0);
                // true selects the English list and heading, false the Hindi ones. HotActivity
                // sets GuideChoice.english again from the "position" extra, so the two agree.
                GuideChoice.english = true;
                MyAdsManager.FBInterstitial(context, intent,ids.getFb_interstitial_id1());
            }
        });
        findViewById(R.id.hindi).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, HotActivity.class);
                // HotActivity treats any value other than 0 as Hindi, so 1 selects the Hindi list
                // and heading.
                intent.putExtra("position", 1);
                GuideChoice.english = false;
                MyAdsManager.FBInterstitial(context, intent,ids.getFb_interstitial_id2());
            }
        });
    }

    /**
     * Back opens the exit confirmation instead of leaving; its cancel returns here.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen by itself; leaving the app
        // goes through the exit screen.
        startActivity(new Intent(context, ExitActivity.class));
    }
}
