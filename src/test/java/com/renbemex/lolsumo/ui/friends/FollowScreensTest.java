/*
 * Drives the real follow screens: the pros list, where one pro is followed through its switch, and
 * the friends list, which opens the add-friend screen and takes its result. Activities are built
 * with Robolectric, and the until helper from ScreenTest waits out asynchronous loading before
 * each check. The adding test passes the intent the friends screen started both into the add
 * screen and back as the result, so the list reloads with the new friend.
 */
package com.renbemex.lolsumo.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.pros.FollowProsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The follow lists of pros and friends, and adding a friend by name and region.
 */
public class FollowScreensTest extends ScreenTest {

    /**
     * Waits until the list has an adapter, then casts it; both screens are expected to use
     * FollowFriendAdapter, and the cast throws otherwise.
     */
    private static FollowFriendAdapter rows(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.listFollow);
        until(() -> list.getAdapter() != null);
        return (FollowFriendAdapter) list.getAdapter();
    }

    @Test
    public void theProsAreListedAndOneIsFollowed() throws Exception {
        FollowProsActivity pros = Robolectric.buildActivity(FollowProsActivity.class).setup().get();
        FollowFriendAdapter rows = rows(pros);
        assertEquals(3, rows.getItemCount());

        RecyclerView list = pros.findViewById(R.id.listFollow);
        // The row is created and bound by hand so its follow switch exists and can be clicked.
        FollowFriendViewHolder first = rows.onCreateViewHolder(list, rows.getItemViewType(0));
        rows.onBindViewHolder(first, 0);
        first.itemView.findViewById(R.id.switchFollow).performClick();
        // Right after the click the status map holds only the pending follow, so its first key is
        // the id of the pro just clicked.
        int id = rows.getFollowStatus().keySet().iterator().next();
        // The switch waits for the backend, then shows the pro followed.
        until(() -> !rows.getFollowStatus().containsKey(id));
        // Besides the row, the interactor's list must show exactly that one pro followed and every
        // other pro unfollowed.
        assertTrue(rows.proPlayerById(id).getActive());
        for (ProPlayer pro : value(app().prosInteractor().getPros().firstOrError())) {
            assertEquals(pro.getId() == id, pro.getFollowed());
        }
    }

    @Test
    public void anAddedFriendJoinsTheList() throws Exception {
        FollowFriendActivity friends = Robolectric.buildActivity(FollowFriendActivity.class).setup().get();
        assertEquals(0, rows(friends).getItemCount());
        friends.findViewById(R.id.btnAddFriend).performClick();
        // The intent the friends screen started is kept so it can be handed back with the result
        // later.
        Intent add = nextStarted(friends);

        AddFriendActivity adding = Robolectric.buildActivity(AddFriendActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.editSummonerName)).setText("rift scuttler");
        ((Spinner) adding.findViewById(R.id.spinnerRegion)).setSelection(Region.NA.ordinal());
        until(() -> true);
        adding.findViewById(R.id.btnAddFriend).performClick();
        until(adding::isFinishing);
        // A successful add finishes the screen with RESULT_OK, which the friends screen needs to
        // refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(adding).getResultCode());

        // Delivering the result back to the friends screen makes the list reload; the wait ends
        // once it has the one new row.
        shadowOf(friends).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView list = friends.findViewById(R.id.listFollow);
        until(() -> list.getAdapter().getItemCount() == 1);
        FollowFriendAdapter rows = (FollowFriendAdapter) list.getAdapter();
        FollowFriendViewHolder row = rows.onCreateViewHolder(list, rows.getItemViewType(0));
        rows.onBindViewHolder(row, 0);
        // The row shows "Rift Scuttler" although "rift scuttler" was typed, so the name shown is
        // not the raw input.
        assertEquals("Rift Scuttler", ((TextView) row.itemView.findViewById(R.id.txtName)).getText().toString());
    }
}
