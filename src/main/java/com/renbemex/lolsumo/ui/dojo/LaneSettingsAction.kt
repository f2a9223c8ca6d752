/*
 * A function object that, when called, starts the enemy lane selection and waits for a result. It
 * passes the game's enemy team, the enemies, four lanes and the player's current lane.
 */
package com.renbemex.lolsumo.ui.dojo

import android.app.Activity
import android.content.Intent
import com.renbemex.lolsumo.domain.model.Lane
import com.renbemex.lolsumo.domain.model.dojo.Game
import com.renbemex.lolsumo.ui.lane.DojoView
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity

/** Run when the lane settings highlight is dismissed: opens the lane selection for the game. */
class LaneSettingsAction(val activity: Activity?, val view: DojoView, val game: Game) : () -> Unit {
    override fun invoke() {
        // A null activity makes the call do nothing.
        val context = activity ?: return
        val intent = Intent(context, EnemyLaneSelectionActivity::class.java)
        intent.putExtras(EnemyLaneSelectionActivity.buildArguments(
                game.detail.enemyTeam,
                game.enemies(),
                listOf(Lane.MIDDLE, Lane.TOP, Lane.BOTTOM, Lane.JUNGLE),
                game.detail.player.lane))
        // The result arrives in the activity's onActivityResult under DojoActivity's lane request
        // code.
        context.startActivityForResult(intent, DojoActivity.companion.requestLaneCode)
    }
}
