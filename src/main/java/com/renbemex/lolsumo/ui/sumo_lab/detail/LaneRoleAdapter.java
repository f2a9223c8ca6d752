/*
 * Pager adapter that builds one text page per Role and keeps the pager on the current role. The
 * constructor registers a single page listener that reads the roles field, so after setRoles swaps
 * the list, that same listener sees the new roles. Jumps to the current role are posted to the
 * pager, and the listener ignores a page whose role is already current, so only a move to another
 * role calls onRoleSelected.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.sumo_lab.Role;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The roles a champion is played in, one page each with its play rate. The pager opens on the
 * current role; moving to another page selects that role. One adapter serves the pager for good:
 * each load hands it the new roles (setRoles), so the pager keeps a single page listener.
 */
public final class LaneRoleAdapter extends PagerAdapter {
    private List<Role> roles;

    public LaneRoleAdapter(AnalyticsEventTracker<AnalyticEvent> analytics, final List<Role> roles, ViewPager pager,
                           final Function1<Role, Unit> onRoleSelected) {
        this.roles = roles;
        selectCurrent(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This check keeps selectCurrent's posted jump from calling back, because that
                // jump lands on a role that is already current.
                if (!LaneRoleAdapter.this.roles.get(position).getCurrent()) {
                    onRoleSelected.invoke(LaneRoleAdapter.this.roles.get(position));
                }
            }
        });
    }

    /** The roles of a new load: the pages show them and the pager moves to their current role. */
    public void setRoles(List<Role> roles, ViewPager pager) {
        this.roles = roles;
        // The pages are rebuilt first, and then the jump to the new current role is queued.
        notifyDataSetChanged();
        selectCurrent(pager);
    }

    private void selectCurrent(ViewPager pager) {
        // Every current role queues a jump, so if several are current the last one wins; if none
        // is, the pager stays where it is.
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).getCurrent()) {
                pager.post(selectWithoutCallback(pager, i));
            }
        }
    }

    private static Runnable selectWithoutCallback(final ViewPager pager, final int position) {
        // smoothScroll false moves without animation; posting defers the move to the pager's
        // message queue.
        return () -> pager.setCurrentItem(position, false);
    }

    @Override
    public int getCount() {
        return roles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt from the roles setRoles hands in.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Role role = roles.get(position);
        TextView page = new TextView(container.getContext());
        page.setGravity(Gravity.CENTER);
        String name = role.getName() != null ? role.getName() : role.getType().getValue();
        // Example: a role named Top with a rate of 45.6 reads "Top  46%", since the rate is
        // printed as given and rounded to no decimals; a role with no name falls back to its
        // type's value.
        page.setText(String.format(Locale.getDefault(), "%s  %.0f%%", name, role.getRoleRate()));
        // The pager may not scroll (two roles or fewer): a tap on a page selects it.
        page.setOnClickListener(v -> ((ViewPager) container).setCurrentItem(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
