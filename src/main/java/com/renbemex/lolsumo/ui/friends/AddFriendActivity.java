/*
 * Lets the user type a summoner name, pick a region and ask AddFriendPresenter to follow that
 * summoner. Calls go both ways: the activity passes region choices and the trimmed name in, and
 * the presenter answers through refreshView for its loading state, showMessage for outcomes and
 * onFriendAdded to close the screen. Injection must run before setView, since presenter is null
 * until then.
 */
package com.renbemex.lolsumo.ui.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.util.DialogUtil;

/**
 * Looks a summoner up by name and region and follows it; finishes with RESULT_OK once added.
 */
public class AddFriendActivity extends DaggerBaseActivity implements AddFriendView {

    /**
     * The three fields are filled by the inject call in onCreate.
     */
    EventTracker analytics;
    AnalyticsEventTracker<AnalyticsEvent> analyticsTracker;
    AddFriendPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede any use of presenter or the trackers.
        createComponent().inject(this);
        setContentView(R.layout.activity_add_friend);
        setUpToolbar();
        setTitle(R.string.follow_add_friend);
        presenter.setView(this);

        Spinner regions = (Spinner) findViewById(R.id.spinnerRegion);
        // The spinner lists Region.values(), so a spinner position indexes that same array;
        // onItemSelected relies on this.
        regions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, Region.values()));
        regions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.setRegion(Region.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected the presenter is left with a null region.
                presenter.setRegion(null);
            }
        });

        findViewById(R.id.btnAddFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first, so "  Name " is sent as "Name".
                presenter.followFriend(((EditText) findViewById(R.id.editSummonerName)).getText().toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before the activity goes away.
        presenter.clearSubscriptions();
        super.onDestroy();
    }

    @Override
    public void showMessage(int message) {
        DialogUtil.showMessage(this, getString(message));
    }

    @Override
    public void refreshView() {
        findViewById(R.id.progress).setVisibility(presenter.getLoading() ? View.VISIBLE : View.GONE);
        // The button is disabled while loading, so a second tap cannot send a second request.
        findViewById(R.id.btnAddFriend).setEnabled(!presenter.getLoading());
    }

    @Override
    public void onFriendAdded() {
        // The result is set before finish so the caller receives RESULT_OK; FollowFriendActivity
        // reloads its list on it.
        setResult(RESULT_OK);
        finish();
    }
}
