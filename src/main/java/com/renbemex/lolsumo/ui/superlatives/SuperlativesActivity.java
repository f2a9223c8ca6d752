/*
 * Shows the superlatives list screen and follows the current summoner. onCreate injects the
 * fields, builds the toolbar and RecyclerView, then subscribes once to the summoner stream. Each
 * summoner value is passed to SummonerDataConsumer, moved to the main thread, and its region is
 * logged and handed to handleRegion. The subscription lives in subscriptions until onDestroy, and
 * onStart reports the screen to both trackers.
 */
package com.renbemex.lolsumo.ui.superlatives;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvents;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DisposableActivity;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.ui.main.ErrorConsumer;
import com.renbemex.lolsumo.ui.main.SummonerDataConsumer;

import io.reactivex.Observer;

public class SuperlativesActivity extends DisposableActivity {

	/**
	 * Holds the one disposable from buildComponent; a CompositeDisposable that is already disposed
	 * disposes anything added to it at once.
	 */
	private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

	RecyclerView detailsList;

    ISummonerInteractor summonerInteractor;

	CrashReporter errorTracker;

	GameServiceHelper gameService;

	EventTracker screenTracker;

	AnalyticsEventTracker<AnalyticsEvent> eventTracker;

	AnalyticsEventTracker<AnalyticEvent> eventSink;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before buildComponent, which reads summonerInteractor and errorTracker; both
		// are null until injection.
		getComponent().inject(this);
		setContentView(R.layout.activity_superlatives);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Must be assigned before buildComponent runs, because showLoading calls setVisibility on
		// it.
		detailsList = (RecyclerView) findViewById(R.id.rvSuperlativeDetails);
		detailsList.setLayoutManager(new LinearLayoutManager(this));
		detailsList.setHasFixedSize(true);

		setSupportActionBar(toolbar);
		getSupportActionBar().setSubtitle(R.string.superlative_subtitle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		buildComponent();
	}

	private void buildComponent() {
		showLoading();
		// doOnNext runs on whatever thread the interactor emits on; observeOn then moves onNext
		// and onError to the main thread, so handleRegion may touch views.
		summonerInteractor.observeSummoner().doOnNext(new SummonerDataConsumer(errorTracker)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<SummonerBaseData>() {
			@Override
			public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
				subscriptions.add(disposable);
			}

			@Override
			public void onNext(SummonerBaseData value) {
				// accept is declared to throw Exception; catching it here logs the failure while
				// onNext returns normally, so the stream keeps delivering later summoners.
				try {
					regionConsumer().accept(value);
				} catch (Exception e) {
					new ErrorConsumer(errorTracker).logError(e);
				}
			}

			@Override
			public void onError(Throwable e) {
				// After onError the stream is over, and since buildComponent runs only from
				// onCreate, no further summoner values reach this activity.
				new ErrorConsumer(errorTracker).logError(e);
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private io.reactivex.functions.Consumer<? super SummonerBaseData> regionConsumer() {
		return new io.reactivex.functions.Consumer<SummonerBaseData>() {
			@Override
			public void accept(SummonerBaseData summonerBaseData) throws Exception {
				Log.d("SuperlativesActivity", String.format("loadSuperlatives %s", summonerBaseData.getRegion()));
				handleRegion(summonerBaseData.getRegion());
			}
		};
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home id is the up arrow enabled in onCreate; it finishes this activity instead of
		// starting a parent.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the screen becomes visible, so returning to it sends the event
		// and page view again.
		eventTracker.sendEvent(new AnalyticsEvents.SuperlativesOpened());
		screenTracker.trackPage("Superlative List");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("SuperlativesActivity", "onResume");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The summoner stream is subscribed once, in onCreate, so it is released only here and
		// runs on through a pause.
		subscriptions.dispose();
	}

	private void handleRegion(Region region) {
	}

	private void showLoading() {
		findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		// GONE, not INVISIBLE, so the list takes no layout space while the progress bar shows.
		detailsList.setVisibility(View.GONE);
	}
}
