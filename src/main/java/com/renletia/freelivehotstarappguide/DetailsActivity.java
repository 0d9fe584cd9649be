/*
 * Shows one entry picked by the "pos" extra, which is parsed to an index into two parallel arrays
 * of string resource ids: name for the title and disc for the body. Two native ads are loaded
 * around the entry. The Voice button reads the body aloud through a TextToSpeech engine created at
 * the end of onCreate, and the button's own label stands in for the playing state. The engine is
 * stopped on pause and shut down on back and on destroy.
 */
package com.renletia.freelivehotstarappguide;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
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

import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Titles, paired by index with disc. Both arrays hold 23 ids, so "pos" must parse to 0 through
     * 22. For example, "11" gives R.string.hotstar here and R.string.hotstar1 in disc.
     */
    public static int name[] = {R.string.circlen,R.string.tufirman,R.string.reportern,R.string.Escanern,R.string.Racern,R.string.a,R.string.b,R.string.c,R.string.d,R.string.e,
            R.string.f,R.string.hotstar,R.string.Voot,R.string.Sony,R.string.Zee5,R.string.WeTv,R.string.zeecinema,
            R.string.Colors,R.string.Lifeok,R.string.abp,R.string.Aajtak,R.string.india,R.string.ddnews};
    public int disc[] = {R.string.circle,R.string.tufirma,R.string.reporter,R.string.Escaner,R.string.Racer,R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee,
            R.string.ff,R.string.hotstar1,R.string.Voot1,R.string.Sony1,R.string.Zee51,R.string.WeTv1,R.string.zeecinema1,
            R.string.Colors1,R.string.Lifeok1,R.string.abp1,R.string.Aajtak1,R.string.india1,R.string.ddnews1};
    private String pos;
    TextView textView, desc;
    TextToSpeech textToSpeech;
    Context context = this;
    AdsIds ids;
    Button btnSpeech;
    ProgressDialog mprogressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textView = findViewById(R.id.tvTitle);
        desc = findViewById(R.id.txtDesc);
        btnSpeech = findViewById(R.id.btnSpeech);
        ids = Utils.getAdIds(context);
        LinearLayout linearLayout = findViewById(R.id.Admob_Native);
        MyAdsManager.Load_Native(context, ids.getFb_native_id(), linearLayout);

        LinearLayout linearLayout2 = findViewById(R.id.native_banner_ad_container);
        MyAdsManager.Load_FB_Native_Banner(context, ids.getFb_native_banner_id(), linearLayout2);
        // A missing or non-numeric extra makes Integer.parseInt throw, and an index past 22 throws
        // when the arrays are read, both during onCreate.
        pos = getIntent().getStringExtra("pos");
        // The int overload of setText looks the id up as a string resource.
        textView.setText(name[Integer.parseInt(pos)]);
        desc.setText(disc[Integer.parseInt(pos)]);


        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });




        btnSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The label is the only record of playback: "Stop" means speech was started and
                // has not yet reported done or error.
                if (btnSpeech.getText().toString().equalsIgnoreCase("Stop") && textToSpeech != null) {
                    btnSpeech.setText("Voice");
                    textToSpeech.stop();

                } else {
                    // A new dialog is made on each start tap, and the progress callbacks dismiss
                    // whichever one this field holds when they fire.
                    mprogressDialog = new ProgressDialog(context);
                    mprogressDialog.setMessage("Please wait");
                    mprogressDialog.show();

                    // onDone and onError set the label back to "Voice", so the next tap starts
                    // speech again instead of stopping it. The engine calls them on its own
                    // thread, so the label is set on the main thread.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            // Dismissing on start means the dialog covers only the wait before
                            // speech begins.
                            mprogressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            mprogressDialog.dismiss();
                            runOnUiThread(() -> btnSpeech.setText("Voice"));
                        }

                        @Override
                        public void onError(String utteranceId) {
                            mprogressDialog.dismiss();
                            runOnUiThread(() -> btnSpeech.setText("Voice"));
                        }

                    });

                    // The id goes through the params map of speak, which ties this utterance to
                    // the progress listener set above.
                    String utteranceId = "";
                    HashMap<String, String> params = new HashMap<>();
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
                    // QUEUE_FLUSH drops anything still queued, so each start replaces earlier
                    // speech instead of waiting behind it.
                    textToSpeech.speak(desc.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
                    // Set straight after queueing, so the next tap takes the stop branch until
                    // onDone or onError resets the label.
                    btnSpeech.setText("Stop");
                }
            }
        });
        // The click listener reads this field only at tap time, after it has been assigned here.
        // The engine reports its startup later, through onInit.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // US English is set only after a successful init; on ERROR no language is set.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            super.onBackPressed();
        }
    }

    /**
     * Only stops speech; the engine stays up so that Voice works after the screen resumes.
     */
    @Override
    public void onPause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            super.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // stop ends the current utterance before shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Takes the tapped view and animates it. It then builds a Custom Tab with the primary colour
     * toolbar and the page title shown, pins it to one browser package, and opens the getQurekaid
     * URL only when that value is not null.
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
