/*
 * Switches the team screen between its progress and content states and fills it with one member
 * view per entry. The fragment's root view holds three children found by id: a background bar, a
 * progress bar and the team container. showProgress, showContent and hideContent toggle their
 * visibility, and populateTeam fills the container. populateTeam runs createEntryViews, which
 * reuses or adds a TeamMemberView per summoner keyed by a Long view tag, and then updateHintTexts,
 * which finds those views again by the same tag to set each hint text. Every public method does
 * nothing when the fragment has no view.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.SummonerLolId;
import com.renbemex.lolsumo.domain.model.SummonerRank;
import com.renbemex.lolsumo.ui.util.NavigationHelper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

/**
 * Handles and populates the UI elements of {@link com.renbemex.lolsumo.ui.lane.TeamFragment}
 */
public class TeamFragmentUiController {

    /** Ordering of summoner ranks **/
    final Ordering<SummonerRank> rankOrdering = new RankOrdering(this);

    /**
     * Makes the fragment's contents invisible
     *
     * @param fragment target of changes
     */
    public void hideContent(TeamFragment fragment) {
        // A null fragment throws NullPointerException at once, while a fragment whose view is null
        // makes the call a no-op.
        Preconditions.checkNotNull(fragment);
        View view = fragment.getView();

        if (view != null) {
            // Each child is null-checked on its own, so a layout that lacks one of them still
            // hides the other.
            View background = view.findViewById(R.id.background_bar);
            if (background != null) {
                background.setVisibility(View.INVISIBLE);
            }
            ViewGroup container = (ViewGroup) view.findViewById(R.id.team_relative_layout);
            if (container != null) {
                container.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Creates and updates the team view in the UI.
     *
     * @param summonerId id of the base summoner
     * @param membersData list of data of the team to be created
     * @param startHintPosition first hint position
     * @param fragment fragment that should own the team views
     */
    public void populateTeam(SummonerLolId summonerId,
            ImmutableList<TeamFragmentUiController$EntryData> membersData, HintPosition startHintPosition,
            TeamFragment fragment) {
        Preconditions.checkNotNull(fragment);
        View view = fragment.getView();
        FragmentActivity activity = fragment.getActivity();
        // Both are required: the container comes from the view, and the activity is the Context
        // for new TeamMemberView instances. If either is null, nothing is updated.
        if (view != null && activity != null) {
            ViewGroup container = (ViewGroup) view.findViewById(R.id.team_relative_layout);
            updateHintTexts(container, activity, summonerId, membersData, startHintPosition);
        }
    }

    /**
     * Makes the fragment's contents and the background visible and hides the progress bar.
     *
     * @param fragment target of changes
     */
    public void showContent(TeamFragment fragment) {
        Preconditions.checkNotNull(fragment);
        View view = fragment.getView();

        if (view != null) {
            setContentVisible(view);
        }
    }

    /**
     * Display the progress indicator, hiding other content views.
     *
     * @param fragment target of changes
     */
    public void showProgress(TeamFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The three views found below are used directly, so the layout must contain
        // background_bar, progress_bar and team_relative_layout.
        ViewGroup view = (ViewGroup) fragment.getView();

        if (view != null) {
            ViewGroup container = (ViewGroup) view.findViewById(R.id.team_relative_layout);
            View background = view.findViewById(R.id.background_bar);
            View progressBar = view.findViewById(R.id.progress_bar);

            background.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
        }
    }

    private void createEntryViews(ViewGroup container, Context context, SummonerLolId baseSummoner,
            List<TeamFragmentUiController$EntryData> entries, HintPosition hintPosition) {

        // Entries are sorted by EntryOrdering and then reversed, so with a sorted order A, B, C
        // the views are visited C, B, A.
        entries = orderEntries(entries, true);
        for (TeamFragmentUiController$EntryData entry : entries) {
            // findViewWithTag matches with equals, so the long id boxed to Long here matches the
            // Long tag set below. A found view is reused, so repeated populateTeam calls update
            // existing views instead of adding duplicates.
            TeamMemberView memberView = (TeamMemberView) container.findViewWithTag(entry.getSummonerId().getValue());
            if (memberView == null) {
                // The flag is true only for the entry whose summoner id equals the base summoner.
                memberView = new TeamMemberView(context, Objects.equal(entry.getSummonerId(), baseSummoner));
                memberView.setTag(Long.valueOf(entry.getSummonerId().getValue()));
                container.addView(memberView);
            }
            memberView.setChampionImage(entry.getChampion().getImageUri());
            memberView.setRank(entry.getRank());
            memberView.refresh();
            memberView.setHintPosition(hintPosition);
            // Positions advance per visited entry: in the C, B, A example, C gets
            // startHintPosition, B gets its next() and A the next() after that.
            hintPosition = hintPosition.next();
        }
    }

    private void updateHintTexts(ViewGroup container, Context context, SummonerLolId summoner,
            List<TeamFragmentUiController$EntryData> data, HintPosition startHintPosition) {
        // Views must exist before the loop below looks them up. The loop walks data in its given
        // order, so text assignment does not depend on the sort.
        createEntryViews(container, context, summoner, data, startHintPosition);
        for (TeamFragmentUiController$EntryData entry : data) {
            TeamMemberView memberView = (TeamMemberView) container.findViewWithTag(entry.getSummonerId().getValue());
            // createEntryViews has just tagged a view for every entry, so a missing view fails
            // with VerifyException.
            Verify.verifyNotNull(memberView, "Participation view not set correctly to layout");
            String hintText = entry.getChampion().getName().value() + ": " + entry.getHint().getText();
            // For the champion name "Ahri" and the hint "Play safe", the text is "Ahri: Play safe"
            // and the range passed is 0 to 4, which covers the name.
            memberView.setHintText(NavigationHelper.emphasize(hintText, 0, hintText.indexOf(":")));
        }
    }

    private ImmutableList<TeamFragmentUiController$EntryData> orderEntries(List<TeamFragmentUiController$EntryData> entries,
            boolean reverse) {
        Ordering<TeamFragmentUiController$EntryData> ordering = new EntryOrdering(this);
        // immutableSortedCopy returns a new sorted list and throws NullPointerException on a null
        // entry.
        return reverse ? ordering.reverse().immutableSortedCopy(entries) : ordering.immutableSortedCopy(entries);
    }

    private void setContentVisible(View view) {
        ViewGroup container = (ViewGroup) view.findViewById(R.id.team_relative_layout);
        View background = view.findViewById(R.id.background_bar);
        View progressBar = view.findViewById(R.id.progress_bar);

        background.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
        progressBar.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

}
