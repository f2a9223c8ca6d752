/*
 * Supplies the three pages of a ViewPager: position 0 is a ProsView, 1 a MyFeedFragment built from
 * the event list, and 2 a FollowFriendFragment. Each page's title comes from a string resource.
 */
package com.renbemex.lolsumo.ui.main;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.ui.friends.FollowFriendFragment;
import com.renbemex.lolsumo.ui.pros.ProsView;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Handed unchanged to MyFeedFragment.newInstance when the page at position 1 is created.
     */
    private final ArrayList<Event> events;
    private final Resources resources;

    public MainPagerAdapter(FragmentManager fm, ArrayList<Event> events, Resources resources) {
        super(fm);
        this.events = events;
        this.resources = resources;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ProsView();
            case 1:
                return MyFeedFragment.newInstance(events);
            case 2:
                return new FollowFriendFragment();
            default:
                // Not reached while getCount returns 3; any other position yields null here and an
                // empty title in getPageTitle.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager, on each notifyDataSetChanged, that every existing
        // item's position has changed, so it removes and re-adds its pages.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.tab_pros);
            case 1:
                return resources.getString(R.string.tab_my_feed);
            case 2:
                return resources.getString(R.string.tab_friends);
            default:
                return "";
        }
    }
}
