/*
 * Shows a set of team members in a horizontally paged ViewPager, one page per member with champion
 * image, name and rank label, while its neighbours show arrows pointing back toward the selected
 * page. onActivityCreated injects dependencies, finds the pager and, when the teamMembers field is
 * set, calls bindPages to attach a new EnemyPagerAdapter and then fill in ranks. The adapter and
 * the fragment share the teamMembers and summonerRanks fields and find each page by its
 * "viewEnemy" + position tag. Selecting a page, by swiping or by tapping an icon, refreshes arrows
 * and highlight and notifies memberListener.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.di.DisposableFragment;
import com.renbemex.lolsumo.domain.model.TeamMember;
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.SummonerRankUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class EnemyInfoFragment extends DisposableFragment {
    /**
     * Read by the adapter's getCount, by instantiateItem and by the page listener, so it must be
     * non-null once an adapter is attached.
     */
    @Nullable
    private volatile ArrayList<TeamMember> teamMembers;
    /**
     * Indexed by page position, in parallel with teamMembers; may be shorter or absent, and then
     * pages simply keep no rank text.
     */
    @Nullable
    private volatile List<SummonerRank> summonerRanks;

    /**
     * Filled by getComponent().inject(this) and used by the adapter when it inflates each page, so
     * injection has to happen before any adapter is attached.
     */
    ImageLoader imageLoader;

    private ViewPager pager;
    /**
     * Starts as a no-op so the page-selection callback can call it without a null check.
     */
    private MemberListener memberListener = new NoopMemberListener();

    public interface MemberListener {
        /**
         * Receives the member shown on the newly selected page and that page's index.
         */
        void onMemberSelected(TeamMember member, Integer position);
    }
    public interface PageListener {
        /**
         * Lets the adapter report a tap on a page's icon back to the fragment.
         */
        void onPositionChanged(int position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enemy_info, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes first so imageLoader is ready before bindPages can create pages.
        getComponent().inject(this);
        // bindPages returns early while pager is null, so no binding can take effect before this
        // lookup.
        pager = (ViewPager) getView().findViewById(R.id.pager_enemy);

        // Binding needs the members; ranks may still be null, and bindPages then skips them.
        if ((teamMembers != null) && (getView() != null) && (getResources() != null))
            bindPages(getResources(), teamMembers, summonerRanks, true);
    }

    /**
     * Attaches a new adapter only when updateAdapter is true and members exist, then applies ranks
     * to whichever pages are currently instantiated.
     */
    private void bindPages(Resources resources,
                           @Nullable ArrayList<TeamMember> teamMembers,
                           @Nullable List<SummonerRank> summonerRanks,
                           boolean updateAdapter) {
        if (pager == null) return;

        if ((teamMembers != null) && updateAdapter)
            attachAdapter(resources, new EnemyPagerAdapter(new PageListener() {
            @Override
            public void onPositionChanged(int position) {
                pager.setCurrentItem(position);
            }
        }));

        if (summonerRanks != null)
            updateRanks(resources, summonerRanks);
    }

    private void attachAdapter(Resources resources, EnemyPagerAdapter eadapter) {
        // Side padding of 130dp converted to pixels; at a density of 2 this gives 260px of padding
        // and a 130px page margin.
        int paddingPage = (int) DimensionUtils.ConnectivityChecker.dpToPx(130.0F, resources);

        // With clipToPadding off, neighbouring pages are drawn inside the padding, so they peek in
        // on both sides of the centred page.
        pager.setClipToPadding(false);
        pager.setPadding(paddingPage, 0, paddingPage, 0);
        pager.setPageMargin(paddingPage / 2);

        pager.setAdapter(eadapter);
        // Clearing first keeps repeated attachAdapter calls from stacking listeners that would
        // each fire on every selection.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
                // The position indexes the same teamMembers list that backs getCount, so the two
                // stay in step.
                memberListener.onMemberSelected(teamMembers.get(position), position);
            }
        });
        // With three members, start on the middle one.
        int currentPosition = (teamMembers.size() == 3) ? 1 : 0;

        // With any other member count the pager starts on the first page.
        pager.setCurrentItem(currentPosition);
        // Applies arrows and highlight for the starting page directly; pages not yet instantiated
        // are not found by the tag lookup and are skipped, and instantiateItem sets their name and
        // rank visibility from the current item itself.
        onPageChanged(currentPosition);
    }

    /**
     * The page to the left of the selected one gets a right arrow and the page to the right gets a
     * left arrow. With position 1 selected, page 0 shows a right arrow, page 2 a left arrow, and
     * page 1 its name and rank. Positions such as -1 find no view and change nothing.
     */
    private void onPageChanged(int actualPosition) {
        showRightArrow(actualPosition - 1);
        showLeftArrow(actualPosition + 1);
        highlightCurrent(actualPosition);
    }

    /**
     * Each of these three helpers sets all four child views, so a page that changes role never
     * keeps a stale arrow or label.
     */
    private void showRightArrow(int position) {
        View currentView = pager.findViewWithTag("viewEnemy" + position);
        if (currentView != null) {
            currentView.findViewById(R.id.champion_right_arrow).setVisibility(View.VISIBLE);
            currentView.findViewById(R.id.champion_left_arrow).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_name).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_ranking).setVisibility(View.INVISIBLE);
        }
    }

    private void showLeftArrow(int position) {
        View currentView = pager.findViewWithTag("viewEnemy" + position);
        if (currentView != null) {
            currentView.findViewById(R.id.champion_right_arrow).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_left_arrow).setVisibility(View.VISIBLE);
            currentView.findViewById(R.id.champion_name).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_ranking).setVisibility(View.INVISIBLE);
        }
    }

    private void highlightCurrent(int position) {
        View currentView = pager.findViewWithTag("viewEnemy" + position);
        if (currentView != null) {
            currentView.findViewById(R.id.champion_right_arrow).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_left_arrow).setVisibility(View.INVISIBLE);
            currentView.findViewById(R.id.champion_name).setVisibility(View.VISIBLE);
            currentView.findViewById(R.id.champion_ranking).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks the ranks by index and matches each one to a page by tag. Pages that are not
     * instantiated are skipped and take their rank later in instantiateItem, and null entries
     * leave a page's text unchanged. bindPages passes this list only after checking it is
     * non-null, because size() is called first.
     */
    private void updateRanks(Resources resources, @Nullable List<SummonerRank> summonerRanks) {
        for (int i = 0; i < summonerRanks.size(); i++) {
            View currentView = pager.findViewWithTag("viewEnemy" + i);
            SummonerRank rank = summonerRanks.get(i);

            if (currentView != null) {
                TextView ranking = (TextView) currentView.findViewById(R.id.champion_ranking);
                rank = (summonerRanks == null) ? null : rank;
                if (rank != null) {
                    ranking.setText(SummonerRankUtilsKt.getLabel(rank, resources));
                    ranking.setTextColor(SummonerRankUtilsKt.getColor(rank, getContext()));
                }
            }
        }
    }

    private class NoopMemberListener implements MemberListener {

        @Override
        public void onMemberSelected(TeamMember member, Integer position) {
            // Noop
        }
    }

    /**
     * Reads the fragment's teamMembers and summonerRanks directly instead of holding copies, so
     * its pages reflect those fields at the time each one is created.
     */
    private class EnemyPagerAdapter extends PagerAdapter {
        PageListener listener;

        public EnemyPagerAdapter(PageListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return teamMembers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            // Inflated without attaching, because the view is added to the collection explicitly
            // just before it is returned.
            View view =  LayoutInflater.from(getActivity()).inflate(R.layout.fragment_enemy_info_item, collection, false);

            Log.d("State", "Enemy info Adapter adding data: " + position);

            TeamMember member = teamMembers.get(position);
            ImageView icon = (ImageView) view.findViewById(R.id.champion_image);

            imageLoader.loadPathWithPlaceholderAndError(
                    member.getChampion().getImageUri().toString(),
                    icon,
                    R.drawable.ic_launcher,
                    R.drawable.no_image_available);

            TextView champName = (TextView) view.findViewById(R.id.champion_name);
            TextView ranking = (TextView) view.findViewById(R.id.champion_ranking);

            champName.setText(member.getChampion().getName().getValue());
            // Only the current page shows its name and rank; arrows on the other pages are set
            // afterwards by onPageChanged.
            if (position != pager.getCurrentItem()) {
                ranking.setVisibility(View.INVISIBLE);
                champName.setVisibility(View.INVISIBLE);
            } else {
                ranking.setVisibility(View.VISIBLE);
                champName.setVisibility(View.VISIBLE);
            }
            // The size check keeps a ranks list shorter than the members list from throwing, and
            // those pages stay without a rank.
            if (summonerRanks != null && summonerRanks.size() > position) {
                SummonerRank rank = summonerRanks.get(position);
                if (rank != null) {
                    ranking.setText(SummonerRankUtilsKt.getLabel(rank, getResources()));
                    ranking.setTextColor(SummonerRankUtilsKt.getColor(rank, getContext()));
                }
            }

            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the captured final position, so each icon always moves the pager to its
                    // own page.
                    listener.onPositionChanged(position);
                }
            });

            // This tag is how onPageChanged and updateRanks find a page by position, so the prefix
            // must match theirs exactly.
            view.setTag("viewEnemy" + position);
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view.equals(object);
        }
    }

}
