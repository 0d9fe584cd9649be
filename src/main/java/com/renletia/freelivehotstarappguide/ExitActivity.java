/*
 * Exit confirmation screen: MyAppLink fills a looping pager and a vertical list of other apps, and
 * three buttons decide what comes next. OK and more each build an intent, for ThankYouActivity or
 * MoreActivity, and pass it to MyAdsManager.FBInterstitial instead of starting it here. Cancel
 * calls onBackPressed, which this class does not override, so the screen simply finishes.
 */
package com.renletia.freelivehotstarappguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renletia.freelivehotstarappguide.Applist.MyAppLink;
import com.renletia.freelivehotstarappguide.myads.AdsIds;
import com.renletia.freelivehotstarappguide.myads.MyAdsManager;
import com.renletia.freelivehotstarappguide.myads.Utils;

public class ExitActivity extends AppCompatActivity {

    Context context = this;
    AdsIds ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loaded before the listeners below, which read interstitial ids from it at tap time.
        ids = Utils.getAdIds(context);
        LoopingViewPager loopingViewPager = findViewById(R.id.viewpager);
        MyAppLink.GameLoopingViewPager(context, loopingViewPager);
        RecyclerView mrecyclerview = findViewById(R.id.moreappdata1);
        ProgressBar progressBar = findViewById(R.id.pro);
        MyAppLink.Load_Apps_Vartical(context, mrecyclerview, progressBar);
        findViewById(R.id.txtok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent nextScreen = new Intent(context, ThankYouActivity.class);
                // OK uses the first interstitial id and more uses id1, so the two actions draw on
                // separate ids.
                MyAdsManager.FBInterstitial(context, nextScreen, ids.getFb_interstitial_id());

            }
        });
        findViewById(R.id.txtcancle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Takes the same path as the system back key, so both leave this screen the same
                // way.
                onBackPressed();

            }
        });
        findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

                Intent nextScreen = new Intent(context, MoreActivity.class);
                MyAdsManager.FBInterstitial(context, nextScreen, ids.getFb_interstitial_id1());

            }
        });
    }
}
