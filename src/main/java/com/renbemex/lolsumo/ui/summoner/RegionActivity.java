/*
 * Screen that lists every Region except ALL and hands the tapped one back to its caller. onCreate
 * builds the list once and an anonymous adapter binds each row. A tap puts the Region into the
 * result intent under EXTRA_REGION with RESULT_OK and closes the screen, so the caller reads it in
 * onActivityResult. Backing out returns no region.
 */
package com.renbemex.lolsumo.ui.summoner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.inject.InjectableActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Region picker: lists the game servers and returns the chosen one as {@link #EXTRA_REGION}.
 */
public class RegionActivity extends InjectableActivity {
    /**
     * Result key; the value is the Region enum stored as a Serializable and read back with
     * getSerializableExtra.
     */
    public static final String EXTRA_REGION = "EXTRA_REGION";

    @Inject
    AnalyticsEventTracker<AnalyticEvent> analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        getComponent().inject(this);
        // ALL is a filter value, not a server a summoner plays on.
        final List<Region> regions = new ArrayList<>();
        // Keeps the order of Region.values(), so the rows follow the enum declaration.
        for (Region region : Region.values()) {
            if (region != Region.ALL) {
                regions.add(region);
            }
        }
        RecyclerView list = findViewById(R.id.regionList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<SingleItemViewHolder>() {
            @Override
            public SingleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself.
                return new SingleItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_region, parent, false));
            }

            @Override
            public void onBindViewHolder(final SingleItemViewHolder holder, int position) {
                final Region region = regions.get(position);
                holder.render(region);
                holder.itemView.setOnClickListener(v -> {
                    // The result intent carries only the region; the caller must check for
                    // RESULT_OK before reading it.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_REGION, region));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return regions.size();
            }
        });
    }
}
