/*
 * Supplies pages to a looping ViewPager from parallel lists of image URLs, names and links. The
 * LoopingPagerAdapter base gets the name list, and this class fills in its inflateView hook, which
 * creates a row_silder page, and its bindView hook, which fills the page. bindView folds the
 * position onto the lists by modulo and loads the image with Glide, hiding the page's progress bar
 * once loading ends, whether it succeeds or fails. It opens the link when the image is tapped and
 * colors the page from a six-step cycle held in count, which advances on every bind.
 */
package com.renletia.freelivehotstarappguide.Applist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renletia.freelivehotstarappguide.R;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter {
    /**
     * Image URLs; their number drives the modulo in bindView, and the name and link lists are read
     * at the same index.
     */
    ArrayList<String> imagegallary = new ArrayList<>();

    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();

    /**
     * Index into the six-color cycle, shared by every bind of this adapter; it moves on each bind,
     * so a page's color follows the order of binds, not its position.
     */
    int count = 0;

    public DemoInfiniteAdapter(Context context, ArrayList<String> imageUrlList, ArrayList<String> name, ArrayList<String> link, boolean b) {
        // The base class receives the name list and the boolean; bindView and inflateView then
        // read the context field declared below.
        super(context, name, b);
        this.context = context;
        this.imagegallary = imageUrlList;
        this.link = link;
        this.name = name;
    }

    Context context;

    @Override
    protected void bindView(View convertView, final int position, int viewType) {
        int position1 = position;
        // wrap the position into the range of the image list
        if(position1/imagegallary.size()>=1){
            // Same as position % size: with 4 images, position 9 becomes 9 - 4*2 = 1.
            position1 = position1 - (imagegallary.size()*(position1/imagegallary.size()));

        }
        ImageView imageView = convertView.findViewById(R.id.ivBannner);
        TextView name1 = convertView.findViewById(R.id.name);
        final TextView bg = convertView.findViewById(R.id.bg);
        CardView card = convertView.findViewById(R.id.abc);
        final ProgressBar prog = convertView.findViewById(R.id.prog);

        name1.setSelected(true);
        Glide.with(context)
                .load(imagegallary.get(position1)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                prog.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                prog.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);

        name1.setText(name.get(position1));
        // Copied into a final local because the anonymous click listener captures it.
        final int finalI = position1;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalI))));
            }
        });

        // Each step paints bg and the card one solid color and gives the name strip the same color
        // with a partial-alpha prefix (99 or 9A), making it translucent; step 5 resets count to 0.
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

        // Runs on every bind after the colors are set, so a reused page restarts the zoominout
        // animation.
        bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Inflated with no parent, so root attributes that need a parent's LayoutParams are not
        // applied, and the view is returned unattached.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }
}
