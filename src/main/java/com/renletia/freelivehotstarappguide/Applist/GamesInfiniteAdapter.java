/*
 * Supplies looping ViewPager pages from a list of Drawables and matching names, with no per-page
 * links. bindView folds the position onto the lists by modulo, sets the drawable and name directly
 * and colors each page from the same six-step cycle kept in count. Tapping any image opens one
 * shared URL, taken from Utils.getAdIds(context).getQurekaid(), in a Custom Tab aimed at the
 * com.android.chrome package, with the app's primary color on the toolbar.
 */
package com.renletia.freelivehotstarappguide.Applist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.renletia.freelivehotstarappguide.R;
import com.renletia.freelivehotstarappguide.myads.Utils;

import java.util.ArrayList;

public class GamesInfiniteAdapter extends LoopingPagerAdapter {
    /**
     * Drawables already in memory, so binding needs no image loader; their number sets the modulo,
     * and the name list must be at least as long.
     */
    ArrayList<Drawable> imagegallary = new ArrayList<>();

    ArrayList<String> name = new ArrayList<>();

    /**
     * Step in the six-color cycle, advanced on every bind whatever the page position.
     */
    int count = 0;

    public GamesInfiniteAdapter(Context context, ArrayList<Drawable> images, ArrayList<String> name, boolean b) {
        super(context, name, b);
        this.context = context;
        this.name=name;
        this.imagegallary = images;
    }

    Context context;

    @Override
    protected void bindView(View convertView, int position, int viewType) {
        int position1 = position;
        // wrap the position into the range of the image list
        if(position1/imagegallary.size()>=1){
            // Equal to position % size: with 5 images, position 12 gives 12 - 5*2 = 2.
            position1 = position - (imagegallary.size()*(position/imagegallary.size()));

        }
        ImageView imageView = convertView.findViewById(R.id.ivBannner);
        TextView name1 = convertView.findViewById(R.id.name);
        name1.setSelected(true);
        imageView.setImageDrawable(imagegallary.get(position1));
        name1.setText(name.get(position1));
        CardView card = convertView.findViewById(R.id.abc);
        TextView bg = convertView.findViewById(R.id.bg);
        name1.setText(name.get(position1));
        // Every page opens the same URL, so the page position plays no part in the click.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();


                // The color resource is read as text and parsed back to an int for the toolbar
                // color, and the page title is shown in the toolbar.
                builder.setToolbarColor(Color.parseColor(context.getString(R.color.colorPrimary))).setShowTitle(true);

                final CustomTabsIntent customTabsIntent = builder.build();
                // Setting the package sends the Custom Tab to that browser package instead of
                // letting Android pick one.
                customTabsIntent.intent.setPackage("com.android.chrome");

                // getAdIds is called again to fetch the URL; when getQurekaid() returns null, the
                // tap does nothing.
                if (Utils.getAdIds(context).getQurekaid() != null) {

                    customTabsIntent.launchUrl(context, Uri.parse(Utils.getAdIds(context).getQurekaid()));
                }

            }
        });

        // Same color cycle as the URL-based pager: bg and the card take the solid color, the name
        // strip a translucent version, and step 5 resets count to 0.
        if (count==0) {
            bg.setBackgroundColor(Color.parseColor("#E91E63"));
            card.setCardBackgroundColor(Color.parseColor("#E91E63"));
            name1.setBackgroundColor(Color.parseColor("#99E91E63"));
            count++;
        }

        else if (count==1) {
            bg.setBackgroundColor(Color.parseColor("#25ca2d"));
            card.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            name1.setBackgroundColor(Color.parseColor("#9A25CA2D"));
            count++;
        }
        else if (count==2) {
            bg.setBackgroundColor(Color.parseColor("#00B8D4"));
            card.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            name1.setBackgroundColor(Color.parseColor("#9900B8D4"));
            count++;
        }
        else if (count==3) {
            bg.setBackgroundColor(Color.parseColor("#560A86"));
            card.setCardBackgroundColor(Color.parseColor("#560A86"));
            name1.setBackgroundColor(Color.parseColor("#9A560A86"));
            count++;
        }

        else if (count==4) {
            bg.setBackgroundColor(Color.parseColor("#FE53BB"));
            card.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            name1.setBackgroundColor(Color.parseColor("#99FE53BB"));
            count++;
        }

        else if (count==5) {
            bg.setBackgroundColor(Color.parseColor("#FF6600"));
            card.setCardBackgroundColor(Color.parseColor("#FF6600"));
            name1.setBackgroundColor(Color.parseColor("#9AFF6600"));
            count=0;
        }

        bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Uses the same row_silder layout as the URL-based pager, inflated with no parent, so root
        // attributes that depend on a parent are not applied.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }
}
