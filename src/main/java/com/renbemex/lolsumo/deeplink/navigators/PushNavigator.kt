/*
 * Turns a push deep link into a posted system notification, choosing what a tap opens by the
 * payload's type. navigateTo first reports an analytics event, then dispatches on the type to the
 * weekly, founder, game or general helpers, each of which builds an intent and hands it to
 * postNotification. NOT_SUPPORTED posts nothing. postNotification fills in the builder carried on
 * the payload and always uses notification id 0, so a new push replaces the one already shown.
 */
package com.renbemex.lolsumo.deeplink.navigators

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import com.renbemex.lolsumo.analytics.events.NamedEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue
import com.renbemex.lolsumo.deeplink.model.DeepLink
import com.renbemex.lolsumo.deeplink.model.DeepLinkType
import com.renbemex.lolsumo.deeplink.model.PushDeepLinkData
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor
import com.renbemex.lolsumo.persistence.PreferencesController
import com.renbemex.lolsumo.push.PushMessagingService
import com.renbemex.lolsumo.push.model.ProFounderPushInfo
import com.renbemex.lolsumo.push.model.PushNotificationInfo
import com.renbemex.lolsumo.push.model.WeeklyPushInfo
import com.renbemex.lolsumo.ui.main.MainActivity
import com.renbemex.lolsumo.ui.router.RouterActivity
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity

class PushNavigator(
        val context: Context,
        val preferencesController: PreferencesController,
        val offerInteractor: IOfferInteractor,
        val analytics: AnalyticsEventTracker<AnalyticEvent>
) : DeeplinkNavigator {

    override fun navigateTo(deepLink: DeepLink<*>) {
        // The cast throws if the link's payload is not push data, so only push deep links may be
        // routed here.
        val data = deepLink.payload as PushDeepLinkData
        // Tracking runs before dispatch, so NOT_SUPPORTED pushes are still reported.
        trackPushNote(data.info)
        when (data.info.type) {
            DeepLinkType.WEEKLY_PERFORMANCE -> {
                // Relies on a WEEKLY_PERFORMANCE type always carrying WeeklyPushInfo; any other
                // info class throws here.
                val info = data.info as WeeklyPushInfo
                weeklyDeepLink(info, data)
            }
            DeepLinkType.PRO_FOUNDER -> founderDeepLink(data)
            DeepLinkType.GAME -> gameDeepLink(data)
            DeepLinkType.NOT_SUPPORTED -> Unit
            else -> generalPushDeepLink(data)
        }
    }

    private fun trackPushNote(info: PushNotificationInfo) {
        val trackerName = info.trackingName
        val properties = info.trackingProperties
        // The event is sent only when both name and properties are present; if either is null,
        // tracking is skipped without error.
        if (trackerName != null && properties != null) {
            val event = NamedEvent(trackerName, properties)
            analytics.sendEvent(event)
        }
    }

    private fun founderDeepLink(data: PushDeepLinkData) {
        val key = PushMessagingService.founderKey()
        val info = data.info as ProFounderPushInfo
        // Stores the push date as epoch milliseconds under the founder key before the notification
        // is posted.
        preferencesController.putLong(key, info.date.time)
        val intent = Intent(context, RouterActivity::class.java)
        postNotification(intent, data)
    }

    private fun generalPushDeepLink(data: PushDeepLinkData) {
        val intent = Intent(context, RouterActivity::class.java)
        postNotification(intent, data)
    }

    private fun weeklyDeepLink(info: WeeklyPushInfo, data: PushDeepLinkData) {
        // Tags the screen as opened from a push so its own analytics can tell the source.
        val intent = WeeklyPerformanceActivity.create(context, info.id, info.week, analyticsValue = AnalyticsValue.PUSH_NOTIFICATION.value)
        postNotification(intent, data)
    }

    private fun gameDeepLink(data: PushDeepLinkData) {
        val intent = MainActivity.create(context, false, false, fromPush = true)
        // The game screen is opened in a fresh task built from the main activity
        val pendingStackIntent = TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .getPendingIntent(0, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The intent argument is null because the pending intent is already built, so
        // postNotification adds no flags and builds nothing itself.
        postNotification(null, data, pendingStackIntent)
    }

    private fun postNotification(intent: Intent?,
                                 data: PushDeepLinkData,
                                 pendingIntent: PendingIntent? = null) {
        // CLEAR_TOP brings an existing instance of the target activity forward and drops those
        // above it; the safe call skips this on the game path.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With FLAG_ONE_SHOT the tap intent works only once. Request code 0 is shared by every
        // push.
        val pending = pendingIntent ?: PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        // The title fills both the collapsed text and the expanded big-text body.
        val notification = data.notificationBuilder
                .setContentText(data.info.title)
                .setContentIntent(pending)
                .setStyle(NotificationCompat.BigTextStyle().bigText(data.info.title))
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(0, notification.build())
    }
}
