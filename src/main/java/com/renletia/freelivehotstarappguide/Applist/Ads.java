/*
 * Feeds a RecyclerView list of app promotions from three parallel lists of image URLs, names and
 * links that share indices. The adapter reports ten times as many rows as there are images, and
 * onBindViewHolder folds each position back onto the lists with a modulo step, so the same entries
 * repeat down the list. Each bound row loads its image with Glide, opens its link in an
 * ACTION_VIEW intent when tapped and starts two animations. It also takes a rating and tint from a
 * six-step cycle kept in the count field, which advances on every bind rather than following the
 * position.
 */
package com.renletia.freelivehotstarappguide.Applist;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renletia.freelivehotstarappguide.R;

import java.util.ArrayList;

public class Ads extends RecyclerView.Adapter<Ads.FinalVideoHolder> {
    /**
     * Image URLs; their number sets both the item count and the modulo used when binding. The name
     * and link lists are read at the same index, so each needs at least as many entries.
     */
    ArrayList<String> imagegallary = new ArrayList<>();

    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();

    /**
     * Step in the six-step rating cycle, 0 to 5, shared by all binds of this adapter; because it
     * advances on every bind, a row's rating depends on how many binds came before it, and
     * rebinding the same row can give a different rating.
     */
    int count = 0;

    Context context;
    /**
     * Keeps the passed lists themselves rather than copies, so later changes to them show through;
     * the boolean argument is not used.
     */
    public Ads(Context context, ArrayList<String> imageUrlList, ArrayList<String> name, ArrayList<String> link, boolean b) {
        this.context = context;
        this.imagegallary = imageUrlList;
        this.link = link;
        this.name = name;

        setHasStableIds(true);
    }


    @Override
    public FinalVideoHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context)
                    .inflate(R.layout.exitlistrow, parent, false);


            return new FinalVideoHolder(view);

    }

    @Override
    public void onBindViewHolder(final FinalVideoHolder holder, int position) {

        // wrap the position into the range of the image list
        if(position/imagegallary.size()>=1){
            // Subtracts whole multiples of the size, which equals position % size: with 3 images,
            // position 7 gives 7/3 = 2 and becomes 7 - 6 = 1.
            position = position - (imagegallary.size()*(position/imagegallary.size()));

        }
        // The anonymous listener needs an effectively final copy of the wrapped index.
        final int finalI = position;
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link at the same wrapped index as the shown name and image, so the
                // three lists must line up entry for entry.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalI))));

            }
        });
        holder.name.setText(name.get(position));
        Glide.with(context)
                .load(imagegallary.get(position)).into(holder.imgIcon);



        holder.bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));

        holder.textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        // Cycle values: count 0 gives 4.5, 1 gives 5, 2 and 3 give 4, 4 gives 4.5, and 5 gives 5
        // and resets count to 0. Each step has its own tint, so the pattern repeats every six
        // binds.
        if (count==0) {
            holder.ratingBar.setRating(Float.parseFloat("4.5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#E91E63")));
            count++;
        }

        else if (count==1) {
            holder.ratingBar.setRating(Float.parseFloat("5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#25ca2d")));
            count++;
        }
        else if (count==2) {
            holder.ratingBar.setRating(Float.parseFloat("4"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#00B8D4")));
            count++;
        }
        else if (count==3) {
            holder.ratingBar.setRating(Float.parseFloat("4"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#560A86")));
            count++;
        }

        else if (count==4) {
            holder.ratingBar.setRating(Float.parseFloat("4.5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FE53BB")));
            count++;
        }

        else if (count==5) {
            holder.ratingBar.setRating(Float.parseFloat("5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF6600")));

            count=0;
        }

    }


    @Override
    public int getItemCount() {
            // Ten passes over the images, so 3 images give 30 rows; an empty list gives 0 rows, so
            // the division by the size in onBindViewHolder is never reached.
            return imagegallary.size()*10;

    }
    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for that same position and calls onCreateViewHolder for each new one.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the exitlistrow views once per holder; row receives the click listener, and bg and
     * textView receive the animations.
     */
    public class FinalVideoHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public TextView name;
        private TextView bg;

        CardView card;
        private LinearLayout row;
        public TextView textView;
        public RatingBar ratingBar;

        public FinalVideoHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            imgIcon = v.findViewById(R.id.imgIcon);
            bg = v.findViewById(R.id.bg);

            textView = v.findViewById(R.id.Install);
            ratingBar = v.findViewById(R.id.rating);
            // A TextView must be selected for marquee scrolling to run, if the layout enables it.
            name.setSelected(true);
            card = v.findViewById(R.id.abc);
            row = v.findViewById(R.id.onclick);


        }

    }

}
