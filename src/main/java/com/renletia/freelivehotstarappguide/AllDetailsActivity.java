package com.renletia.freelivehotstarappguide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.renletia.freelivehotstarappguide.myads.AdsIds;
import com.renletia.freelivehotstarappguide.myads.MyAdsManager;
import com.renletia.freelivehotstarappguide.myads.Utils;

/**
 * Shows one guide entry. The title and the index of the body text come from static fields on
 * GuideChoice, which HotActivity sets before it starts this screen.
 */
public class AllDetailsActivity extends AppCompatActivity {
    TextView textView;
    Resources resources;
    int arrayId;
    AdsIds ids;
    Context context = this;
    Button btnSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ids = Utils.getAdIds(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout linearLayout = findViewById(R.id.Admob_Native);
        MyAdsManager.Load_Native(context, ids.getFb_native_id(), linearLayout);

        LinearLayout linearLayout2 = findViewById(R.id.native_banner_ad_container);
        MyAdsManager.Load_FB_Native_Banner(context, ids.getFb_native_banner_id(), linearLayout2);

        btnSpeech = findViewById(R.id.btnSpeech);
        // This layout is shared with DetailsActivity. The speech button is hidden because this
        // screen sets up no text-to-speech.
        btnSpeech.setVisibility(View.GONE);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        textView = findViewById(R.id.txtDesc);
        TextView title = findViewById(R.id.tvTitle);
        title.setText(GuideChoice.title);
        // When GuideChoice.fillBody is false, only the title is set and the body keeps the
        // layout's own text.
        if (GuideChoice.fillBody) {
            if (GuideChoice.english) {
                resources = getResources();
                // GuideChoice.row is the row position tapped in HotActivity's list for the same
                // language. Each details array therefore needs at least as many entries as its
                // matching guide list, in the same order.
                arrayId = R.array.guide_details_english;
            } else {
                resources = getResources();
                arrayId = R.array.guide_details_hindi;
            }
            String[] strArray = resources.getStringArray(arrayId);
            textView.setText(strArray[GuideChoice.row]);
        }

    }

    /**
     * Opens the Qureka id as a URL in a Chrome custom tab. Nothing happens when that id is null.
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

}
