/*
 * Builds the topic list for one language and sends taps on to the detail screen. The "position"
 * extra sets GuideChoice.english, which picks both the string array behind the list and the
 * heading. The inner adapter binds that array to rows. Each tap writes the row, its text and
 * fillBody to GuideChoice, then hands an AllDetailsActivity intent to MyAdsManager.FBInterstitial,
 * rotating through three interstitial ids with the count field.
 */
package com.renletia.freelivehotstarappguide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.freelivehotstarappguide.myads.AdsIds;
import com.renletia.freelivehotstarappguide.myads.MyAdsManager;
import com.renletia.freelivehotstarappguide.myads.Utils;

/**
 * Lists guide topics in the language chosen on LangaugeActivity. Tapping a row stores the choice
 * on GuideChoice and opens AllDetailsActivity.
 */
public class HotActivity extends AppCompatActivity {

    public String[] Details;
    public int clickCount = 0;
    Context context = this;
    AdsIds ids;
    Intent i;
    /**
     * Index into the interstitial rotation, kept at 0, 1 or 2 by the tap handler. It belongs to
     * this instance, so a new HotActivity starts again at 0.
     */
    int count = 0;
    int position;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        ids = Utils.getAdIds(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra defaults to 0, which is read as English; any other value is read as
        // Hindi.
        position = getIntent().getIntExtra("position", 0);

        LinearLayout linearLayout = findViewById(R.id.banner_container);
        MyAdsManager.Load_FB_Banner(context, linearLayout, ids.getFb_banner_id());
        linearLayout = findViewById(R.id.native_banner_ad_container);
        MyAdsManager.Load_FB_Native_Banner(context, ids.getFb_native_banner_id(), linearLayout);
        TextView title2 = findViewById(R.id.tvTitle);
        // GuideChoice.english picks both the list and the heading. It is taken from the "position"
        // extra (0 is English), which outlives the static when the process is restarted.
        GuideChoice.english = position == 0;
        if (GuideChoice.english) {
            Details = getResources().getStringArray(R.array.guide_list_english);
            title = "Guide For Hotstar LiveTv";
        } else {
            Details = getResources().getStringArray(R.array.guide_list_hindi);
                   title = "हॉटस्टार के लिए गाइड";
        }
        title2.setText(title);
        RecyclerView rvGuide = findViewById(R.id.rvGuideList);
        // The list is filled once and never changes, so a fixed size lets item updates skip
        // relayout of the RecyclerView itself.
        rvGuide.setHasFixedSize(true);
        // Created after Details is assigned, so getItemCount sees the whole array from the first
        // layout.
        AdpterGuide adpterGuide = new AdpterGuide();
        rvGuide.setLayoutManager(new LinearLayoutManager(this));
        rvGuide.setAdapter(adpterGuide);
    }

    /**
     * Same Custom Tab launch as the other screens: it opens the getQurekaid URL only when that
     * value is not null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor(getString(R.color.colorPrimary))).setShowTitle(true);
        CustomTabsIntent build = builder.build();

        build.intent.setPackage("com.android.chrome");
        if (Utils.getAdIds(context).getQurekaid() != null) {
            build.launchUrl(context, Uri.parse(Utils.getAdIds(context).getQurekaid()));
        }


    }

    public class AdpterGuide extends RecyclerView.Adapter<AdpterGuide.SingleItemRowHolder> {


        /**
         * Holds the single TextView each row shows; the click listener is attached to this view,
         * not to the whole row.
         */
        public class SingleItemRowHolder extends RecyclerView.ViewHolder {
            protected TextView text;

            public SingleItemRowHolder(View view) {
                super(view);
                this.text = view.findViewById(R.id.tvGuideName);
            }
        }

        @Override
        public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SingleItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_list, null));
        }

        @Override
        public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
            // position indexes Details directly, and the same value later becomes GuideChoice.row.
            holder.text.setText(Details[position]);
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                    // These are set before the intent is handed off because AllDetailsActivity
                    // reads them in onCreate. GuideChoice.fillBody = true makes it fill the body,
                    // and GuideChoice.row indexes the details array of the same language.
                    GuideChoice.row = position;
                    GuideChoice.fillBody = true;
                    GuideChoice.title = Details[position];
                    i = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    clickCount++;
                    // Rotation over the three ids: taps one to four use getFb_interstitial_id,
                    // id1, id2, then getFb_interstitial_id again, as count goes 0, 1, 2 and back
                    // to 0.
                    if (count == 0) {
                        MyAdsManager.FBInterstitial(context, i, ids.getFb_interstitial_id());
                        count++;
                    } else if (count == 1) {
                        MyAdsManager.FBInterstitial(context, i, ids.getFb_interstitial_id1());
                        count++;
                    } else if (count == 2) {
                        MyAdsManager.FBInterstitial(context, i, ids.getFb_interstitial_id2());
                        count = 0;
                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards the time before onCreate assigns Details; a null array shows no rows.
            if (Details == null) {
                return 0;
            } else {
                return Details.length;
            }


        }
    }
}
