/*
 * Shows the core-build coaching for one match. The match id is read from the fragment's arguments,
 * collaborators are injected once the activity exists, and an ItemCoachPresenter is given this
 * fragment to drive the screen through the ItemCoachView callbacks. A click on the start-analysis
 * button sends analytics, runs a resize animation that swaps the button for a progress layout, and
 * asks the presenter to record the coach time. Results come back through showCoachCard,
 * showRemainingTime, showMatchDetail, hideLoading, showError and buildComponent. Most of these
 * return early or skip work when the view or activity is gone.
 */
package com.renbemex.lolsumo.ui.match_detail;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.events.itemcoach.AnalysisStartedEvent;
import com.renbemex.lolsumo.analytics.events.itemcoach.FragmentVisibleEvent;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.firebase.itemcoach.CoreBuildViewedEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DisposableFragment;
import com.renbemex.lolsumo.di.UiComponent;
import com.renbemex.lolsumo.di.ViewModule;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchType;
import com.renbemex.lolsumo.help.CustomerHelper;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.CoachCardItem;
import com.renbemex.lolsumo.network.rest.CoachCardList;
import com.renbemex.lolsumo.ui.CircleTransformation;
import com.renbemex.lolsumo.ui.a.SimpleAnimationListener;
import com.renbemex.lolsumo.ui.a.ViewResizeAnimation;
import com.renbemex.lolsumo.ui.custom.DojoCoachProgressIndicator;
import com.renbemex.lolsumo.ui.dialog.CoachLimitDialog;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.util.DialogUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CoreBuildCoachFragment extends DisposableFragment implements ItemCoachView {
    /**
     * These five fields are filled by injectDependencies in onActivityCreated and stay null before
     * then.
     */
    ItemCoachPresenter presenter;
    ImageLoader imageLoader;
    EventTracker analytics;
    AnalyticsEventTracker<AnalyticsEvent> coreBuildTracker;
    AnalyticsEventTracker<AnalyticEvent> analysisTracker;

    private static final String PARAM_MATCH_ID = "PARAM_MATCH_ID";
    /**
     * Boxed, but always set from Bundle.getLong in onCreate, which yields 0 when the key is
     * absent.
     */
    private Long matchId;
    private ImageView backgroundImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which newInstance provides.
        matchId = getArguments().getLong(PARAM_MATCH_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_item_coach, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first because the presenter used just below is one of the injected
        // fields.
        injectDependencies();

        // With no view, neither loading nor view binding happens at all.
        if (getView() != null) {
            presenter.setView(this);
            presenter.loadData(matchId);
            bindViews(getView());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends the visibility event only when the fragment becomes visible while it has a created
        // view and is attached.
        if(isVisibleToUser && getView() != null && isAdded()){
            analysisTracker.sendEvent(new FragmentVisibleEvent());
        }
    }

    @Override
    public void showChampionBackground(Uri champImgUrl) {
        // While the fragment is not visible, the image request is dropped rather than deferred.
        if(isVisible()) {
            imageLoader.loadWithTransform(champImgUrl, backgroundImage, new CircleTransformation());
        }
    }

    /**
     * Builds a new UiComponent on every call from the parent component and a fresh ViewModule,
     * then fills this fragment's injected fields.
     */
    private void injectDependencies() {
        UiComponent.builder()
                .fragmentComponent(getComponent())
                .viewModule(new ViewModule())
                .build()
                .inject(this);
    }

    private void bindViews(View view) {
        backgroundImage = (ImageView) view.findViewById(R.id.imgBackground);

        setupCoreBuildInfo(view);
        setupStartAnalysisButton(view);
    }

    private void setupCoreBuildInfo(View view) {
        View holder = view.findViewById(R.id.llCoreBuildTitle);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showHelperDialog(getString(R.string.core_build_title),
                        getString(R.string.msg_core_build_info), getActivity());
            }
        });
    }

    /**
     * Also called from showError to re-arm the button; each call makes the button visible again
     * and replaces its click listener.
     */
    private void setupStartAnalysisButton(final View view) {
        View startAnalysisBtn = view.findViewById(R.id.btnStartCoreAnalysis);
        startAnalysisBtn.setVisibility(View.VISIBLE);
        startAnalysisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analysisTracker.sendEvent(new AnalysisStartedEvent());
                runAnalysisAnimation(view);

                // The analytics event and the animation run either way, but recording the coach
                // time and tracking the entry happen only with an attached activity.
                if (getActivity() != null) {
                    presenter.updateCoachTime(matchId, new Date());
                    analytics.trackItemCoachEntered(matchId);
                }
            }
        });
    }

    /**
     * Shared by the button click and buildComponent, so the CoreBuildViewed event is sent every
     * time this animation runs.
     */
    private void runAnalysisAnimation(final View view) {
        coreBuildTracker.sendEvent(new CoreBuildViewedEvent());

        final Button button = (Button) view.findViewById(R.id.btnStartCoreAnalysis);

        // ViewResizeAnimation is given the button and its current layout height and runs linearly
        // for 200 ms; the text is cleared at the start, and at the end the button is hidden and
        // the progress layout is shown.
        ViewResizeAnimation anim = new ViewResizeAnimation(button, button.getLayoutParams().height);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(200);
        anim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                button.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.findViewById(R.id.btnStartCoreAnalysis).setVisibility(View.GONE);
                view.findViewById(R.id.layoutCoreProgress).setVisibility(View.VISIBLE);

            }
        });
        button.startAnimation(anim);
    }

    @Override
    public void hideLoading() {
        // Reverses runAnalysisAnimation. The listener is removed before cancel, because cancelling
        // fires onAnimationEnd, which would hide the button and show the progress layout again.
        if (getView() != null) {
            Button button = (Button) getView().findViewById(R.id.btnStartCoreAnalysis);
            Animation anim = button.getAnimation();
            if (anim != null) {
                anim.setAnimationListener(null);
                anim.cancel();
            }
            button.clearAnimation();
            button.setVisibility(View.VISIBLE);

            // New params are copied from the current ones, then the size is reset from dimension
            // resources and centring is added again, since the resize animation may have left the
            // button at another size.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(button.getLayoutParams());
            params.width = (int) getResources().getDimension(R.dimen.item_coach_analysis_btn_w);
            params.height = (int) getResources().getDimension(R.dimen.item_coach_analysis_btn_h);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            button.setLayoutParams(params);

            button.setText(getResources().getString(R.string.core_build_analysis));

            getView().findViewById(R.id.layoutCoreProgress).setVisibility(View.GONE);
        }
    }

    @Override
    public void showRemainingTime(final String timeRemaining) {
        // Replaces the start button with the cooldown notice showing the remaining time; the
        // unlock button opens a CoachLimitDialog with the same text.
        if (getActivity() != null) {
            LinearLayout coolDownLayout = (LinearLayout) getView().findViewById(R.id.llCooldownNotice);
            TextView nextCoaching = (TextView) getView().findViewById(R.id.tvNextCoaching);
            Button unlockBtn = (Button) getView().findViewById(R.id.btnUnlockItemCoach);
            Button startAnalysisBtn = (Button) getView().findViewById(R.id.btnStartCoreAnalysis);

            coolDownLayout.setVisibility(View.VISIBLE);
            startAnalysisBtn.setVisibility(View.GONE);

            nextCoaching.setText(String.format(getString(R.string.next_coaching_in), timeRemaining));
            unlockBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shown through the activity's getFragmentManager(), not the support fragment
                    // manager that the rest of this fragment uses.
                    CoachLimitDialog.newInstance(timeRemaining)
                            .show(getActivity().getFragmentManager(), null);
                }
            });
        }
    }


    @Override
    public void showCoachCard(CoachCardList response, MatchDetail matchDetail) {
        if (getView() == null || getActivity() == null) {
            return;
        }

        // Items are removed from the list returned by getResponses, one per card, so each card
        // takes the next remaining item in order.
        List<CoachCardItem> cards = response.getResponses();
        TextView title = (TextView) getView().findViewById(R.id.txtCoachTitle);

        String championName = matchDetail.getChampion().getName().getValue();
        String itemGuide = getString(R.string.item_coach_random_guide);
        String lane = getString(matchDetail.getLane().getLabeRes());

        // The flag is boxed, and null counts as not followed; when it is true, the guide text
        // changes and the icon is shown.
        Boolean hasFollowedLolsumo = response.getHasFollowedDojo();
        if (hasFollowedLolsumo != null && hasFollowedLolsumo) {
            itemGuide = getString(R.string.item_coach_lolsumo_guide);
            getView().findViewById(R.id.imgLolsumoIcon).setVisibility(View.VISIBLE);
        }

        // The title string is formatted with the champion name, lane label and guide text, then
        // rendered as HTML.
        String message = getResources().getString(R.string.item_coach_perf_title, championName, lane, itemGuide);
        title.setText(DimensionUtils.fromHtml(message));

        LinearLayout cardsLayout = (LinearLayout) getView().findViewById(R.id.layoutCoachCard);
        // Children are walked in layout order, and only LinearLayout children count as cards, so
        // other views take no item. For example, with two items and three card layouts, the first
        // two are filled and the third is hidden.
        for (int i = 0; i < cardsLayout.getChildCount(); i++) {
            View card = cardsLayout.getChildAt(i);
            if (card instanceof LinearLayout) {
                DojoCoachProgressIndicator indicator = (DojoCoachProgressIndicator) card.
                        findViewById(R.id.coachIndicator);

                CoachCardItem result = null;
                if (cards.size() > 0) {
                    result = cards.remove(0);
                }

                if (result != null) {
                    TextView errorMessage = (TextView) card.findViewById(R.id.tv_coach_error);
                    RoundedImageView itemImage = (RoundedImageView) card.findViewById(R.id.iv_avatar1);
                    ImageView errorImage = (ImageView) card.findViewById(R.id.iv_avatar_error);

                    // WRONG_ITEM and GAME_ENDED show an error icon and message in place of the
                    // item image; any other status shows the item image, the progress indicator
                    // and both timings.
                    switch (result.getStatus()) {
                        case WRONG_ITEM:
                            errorMessage.setText(getResources().getString(R.string.coach_wrong_item));
                            errorImage.setImageResource(R.drawable.icn_nodata);
                            errorImage.setVisibility(View.VISIBLE);
                            itemImage.setVisibility(View.GONE);
                            errorMessage.setVisibility(View.VISIBLE);
                            break;
                        case GAME_ENDED:
                            errorMessage.setText(getResources().getString(R.string.coach_game_ended));
                            errorImage.setImageResource(R.drawable.icn_empty);
                            errorImage.setVisibility(View.VISIBLE);
                            itemImage.setVisibility(View.GONE);
                            errorMessage.setVisibility(View.VISIBLE);
                            break;
                        default:
                            Uri itemUrl = Uri.parse(result.getItem().getImgUrl());
                            imageLoader.load(itemUrl, itemImage);

                            itemImage.setVisibility(View.VISIBLE);
                            indicator.setCardValue(result);

                            TextView txtBuild = (TextView) card.findViewById(R.id.tv_coach_build_time);
                            TextView txtRec = (TextView) card.findViewById(R.id.tv_coach_recommended_time);

                            // The delta is built time minus recommended time, in milliseconds; for
                            // example, built 1,290,000 and recommended 1,200,000 give 90,000,
                            // shown as +1:30 min.
                            txtBuild.setText(formatBuildDelta(result.getBuilt() - result.getRecommended()));
                            txtRec.setText(getString(R.string.label_target)
                                    + ": " + formatTargetTime(result.getRecommended()));

                            txtBuild.setVisibility(View.VISIBLE);
                            txtRec.setVisibility(View.VISIBLE);
                            break;
                    }

                } else {
                    card.setVisibility(View.GONE);

                    // This checks the child index, not a count of cards, so any empty card at
                    // child index 2 or later also hides coach_separator_2.
                    if (i > 1) {
                        getView().findViewById(R.id.coach_separator_2).setVisibility(View.GONE);
                    }
                }
            }
        }

        // Fades the overlay out over 300 ms, then sets it GONE so that it no longer covers the
        // filled cards.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getView().findViewById(R.id.layoutOverlay).setVisibility(View.GONE);
            }
        });

        getView().findViewById(R.id.layoutOverlay).setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * Splits a millisecond delta into whole minutes and leftover seconds, both truncated toward
     * zero, so both carry the input's sign; if either is negative, the minus format is used and
     * both are flipped positive. For example, -90,000 ms gives minutes -1 and seconds -30, printed
     * as -1:30 min. -30,000 gives minutes 0 and seconds -30, which is why seconds are checked too,
     * and it prints as -0:30 min.
     */
    public String formatBuildDelta(long time) {

        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));

        String text = "+%01d:%02d min";
        if (seconds < 0 || minutes < 0) {
            seconds *= -1;
            text = "-%01d:%02d min";
        }

        if (minutes < 0) {
            minutes *= -1;
        }

        return String.format(Locale.getDefault(), text, minutes, seconds);
    }

    /**
     * Prints whole minutes, truncated and zero-padded to two digits; for example, 1,200,000 ms
     * gives 20 min and 300,000 gives 05 min.
     */
    public String formatTargetTime(long time) {
        return String.format(Locale.getDefault(),
                "%02d min",
                TimeUnit.MILLISECONDS.toMinutes(time));
    }

    @Override
    public void showMatchDetail(MatchDetail matchDetail) {
        // Hides the coach layout and sets mode-specific no-core-build texts for ARAM or 3v3 match
        // types; for other types or a null matchDetail, the layout's existing texts stay.
        if (!isVisible() || getActivity() == null) {
            return;
        }
        View view = getView();
        // INVISIBLE, unlike GONE, keeps the coach layout's space in the layout.
        view.findViewById(R.id.llayoutCoach).setVisibility(View.INVISIBLE);
        TextView textView = (TextView) view.findViewById(R.id.learnMore);
        textView.setText(DimensionUtils.fromHtml(getString(R.string.learn_more_html)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerHelper.openFaqPage(getActivity());
            }
        });
        if (matchDetail != null) {
            MatchType matchType = matchDetail.getInfo().getType();
            TextView tvNoCoachTitle = (TextView) view.findViewById(R.id.noCoachTitle);
            TextView tvNoCoachMessage = (TextView) view.findViewById(R.id.noCoachMessage);

            if (matchType == MatchType.ARAM) {
                tvNoCoachTitle.setText(getResources().getString(R.string.no_core_build_title_aram));
                tvNoCoachMessage.setText(getResources().getString(R.string.no_core_build_will_be_added));

            } else if (matchType == MatchType.NORMAL_3ON3 || matchType == MatchType.RANKED_3ON3) {
                tvNoCoachTitle.setText(getResources().getString(R.string.no_core_build_title_3on3));
                tvNoCoachMessage.setText(getResources().getString(R.string.no_core_build_will_be_added));
            }
        }
    }

    @Override
    public void buildComponent() {
        runAnalysisAnimation(getView());
        presenter.loadCoachCardData(matchId, false);
    }

    @Override
    public void showError() {
        // After a failure, the start button is shown again with a fresh listener so that the
        // analysis can be started again.
        if (!isVisible() || getView() == null) {
            return;
        }

        setupStartAnalysisButton(getView());
    }

    /**
     * The match id goes into the arguments that onCreate reads; a null param throws
     * NullPointerException when it is unboxed for putLong.
     */
    public static CoreBuildCoachFragment newInstance(Long param) {
        Bundle args = new Bundle();
        args.putLong(PARAM_MATCH_ID, param);

        CoreBuildCoachFragment fragment = new CoreBuildCoachFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
