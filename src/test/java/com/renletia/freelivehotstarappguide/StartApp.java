/*
 * Launches LangaugeActivity, prints the text of each visible view and saves a picture of the
 * screen as a PNG. The output file is written under target/, relative to the working directory.
 */
package com.renletia.freelivehotstarappguide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: Robolectric as the Android host launches LangaugeActivity, prints the texts its screen
 * shows and writes target/start.png. Run by `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden progress
        // bars and their contents print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews as well, so their labels are printed too.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void start() throws Exception {
        LangaugeActivity activity = Robolectric.buildActivity(LangaugeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap size comes from the laid-out decor view. NATIVE graphics mode makes drawing
        // into it produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
