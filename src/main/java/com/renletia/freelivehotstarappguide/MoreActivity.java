/*
 * Shows a list of titles taken from DetailsActivity.name, in that order. Tapping row k opens
 * DetailsActivity with the extra "pos" set to k.
 */
package com.renletia.freelivehotstarappguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists DetailsActivity's entries in the order of its name array. Row k opens DetailsActivity
 * with "pos" = k.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // DetailsActivity.name holds string resource ids, which getString resolves here, so the
        // rows follow that array's order and length.
        String[] titles = new String[DetailsActivity.name.length];
        for (int k = 0; k < titles.length; k++) {
            titles[k] = getString(DetailsActivity.name[k]);
        }
        ListView list = findViewById(R.id.lvMore);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_guide_list, R.id.tvGuideName, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is sent as a String, not an int, so DetailsActivity has to read
                // "pos" as a String, as the test does with "5".
                startActivity(new Intent(MoreActivity.this, DetailsActivity.class).putExtra("pos", String.valueOf(position)));
            }
        });
    }
}
