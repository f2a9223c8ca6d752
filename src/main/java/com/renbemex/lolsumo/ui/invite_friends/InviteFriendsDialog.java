/*
 * Runs the invite-friends screen, which offers a Messenger, a WhatsApp and a general share button.
 * onCreate injects dependencies, registers itself with the presenter, records the launch source on
 * a virality event and sends it, then asks the presenter to set up values. The presenter answers
 * through setupAppLink once per target with a loaded link and an installed flag, and each answer
 * wires one button. An app button click logs a share event, then opens that app directly or a
 * chooser and closes the screen. Companion.intent builds the launching intent with the source
 * extra that extractArgs later reads.
 */
package com.renbemex.lolsumo.ui.invite_friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.events.ViralityEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.analytics.trackers.EventSource;
import com.renbemex.lolsumo.inject.InjectableDialogActivity;
import com.renbemex.lolsumo.ui.ShareIntentFactory;

import java.util.HashMap;

public final class InviteFriendsDialog extends InjectableDialogActivity implements InviteFriendsView {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by the members injector; stays null until getComponent().inject runs, so any read
     * before that hits the uninitialized-property throw.
     */
    public InviteFriendsPresenter presenter;
    public AnalyticsEventTracker<AnalyticEvent> analytics;
    /**
     * Created on the first lookup and keyed by view id.
     */
    private HashMap $_findViewCache;
    /**
     * A single event instance: extractArgs adds the source property and sends it, and
     * setupSharedApp sends the same instance again on every app-button click.
     */
    private final ViralityEvent.InviteFriends viralityEvent = new ViralityEvent.InviteFriends();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invite_friends);
        // Must come before the presenter reads below, since until injection they would throw.
        getComponent().inject(this);
        InviteFriendsPresenter inviteFriendsPresenter = this.presenter;
        if (inviteFriendsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The presenter's callbacks drop results while its view is null, so takeView has to
        // precede setupValues.
        inviteFriendsPresenter.takeView(this);
        extractArgs();
        InviteFriendsPresenter inviteFriendsPresenter2 = this.presenter;
        if (inviteFriendsPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        inviteFriendsPresenter2.setupValues();
    }

    private final void extractArgs() {
        ViralityEvent.InviteFriends inviteFriends = this.viralityEvent;
        String value = EventSource.SOURCE.getValue();
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // Requires the source string that Companion.intent puts in the extras; if it is absent,
        // the not-null check fails here.
        String string = intent.getExtras().getString(EventSource.SOURCE.getValue());
        Intrinsics.checkExpressionValueIsNotNull(string, "intent.extras.getString(\u2026ropertyKeys.SOURCE.value)");
        inviteFriends.addProperty(value, string);
        AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker = this.analytics;
        if (analyticsEventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        analyticsEventTracker.sendEvent(this.viralityEvent);
    }

    @Override
    public void setupAppLink(String packageName, String link, boolean appInstalled) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(link, "link");
        // Routes by the presenter's keys; a key that matches none of the three wires no button.
        // The general key goes to setupGeneralInvite, which ignores appInstalled.
        if (Intrinsics.areEqual((Object) packageName, (Object) InviteFriendsPresenter.Companion.getFB_LINK())) {
            setupFbMessengerLink(packageName, link, appInstalled);
        } else if (Intrinsics.areEqual((Object) packageName, (Object) InviteFriendsPresenter.Companion.getWHATSAPP_LINK())) {
            setupWhatsAppLink(packageName, link, appInstalled);
        } else if (Intrinsics.areEqual((Object) packageName, (Object) InviteFriendsPresenter.Companion.getGENERAL_LINK())) {
            setupGeneralInvite(link);
        }
    }

    public final void setupWhatsAppLink(final String packageName, final String link, final boolean appInstalled) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(link, "link");
        ((Button) _$_findCachedViewById(R.id.btnWhatsappInvite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                setupSharedApp(appInstalled, link, packageName, AnalyticsValue.SHARE_WHATSAPP.getValue());
            }
        });
    }

    public final void setupFbMessengerLink(final String packageName, final String link, final boolean appInstalled) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(link, "link");
        ((Button) _$_findCachedViewById(R.id.btnFbInvite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                setupSharedApp(appInstalled, link, packageName, AnalyticsValue.SHARE_MESSENGER.getValue());
            }
        });
    }

    public final void setupGeneralInvite(final String link) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        ((Button) _$_findCachedViewById(R.id.btnGeneralInvite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The localized share text becomes the chooser title, while the link itself is the
                // message body.
                String string = getString(R.string.invite_friends_share_text);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.invite_friends_share_text)");
                startGeneralShare(link, string);
            }
        });
    }

    private final void setupSharedApp(boolean appInstalled, String link, String packageName, String analyticsValue) {
        sendShareEvent(analyticsValue);
        // The trailing 4 and null tell the Kotlin default-argument helper to use the factory's own
        // default for its third parameter.
        toggleLauncher(ShareIntentFactory.createShareIntent$default(ShareIntentFactory.INSTANCE, link, getString(R.string.invite_friends_subject), null, 4, null), appInstalled, packageName);
        AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker = this.analytics;
        if (analyticsEventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        // Sent after the share event, so each click produces a share event followed by the invite
        // event with its original source.
        analyticsEventTracker.sendEvent(this.viralityEvent);
    }

    private final void startGeneralShare(String link, String message) {
        // No package is set, so the system chooser lists every app that handles plain-text SEND;
        // unlike the app buttons, this path does not finish the screen.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", link);
        startActivity(Intent.createChooser(intent, (CharSequence) message));
    }

    private final void sendShareEvent(String value) {
        ViralityEvent.Share share = new ViralityEvent.Share();
        share.addProperty(EventSource.SHARE.getValue(), value);
        AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker = this.analytics;
        if (analyticsEventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        analyticsEventTracker.sendEvent(share);
    }

    /**
     * appInstalled comes from the presenter: for example, true when its app-existence check emits
     * a result and false when that check errors.
     */
    private final void toggleLauncher(Intent intent, boolean appInstalled, String packageName) {
        if (appInstalled) {
            launchSharedApp(intent, packageName);
        } else {
            launchChooserApp(intent);
        }
    }

    public final void launchSharedApp(Intent shareIntent, String packageName) {
        Intrinsics.checkParameterIsNotNull(shareIntent, "shareIntent");
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        // Pins the intent to one app so no chooser appears; finish closes the screen once that app
        // has been started.
        shareIntent.setPackage(packageName);
        startActivity(shareIntent);
        finish();
    }

    public final void launchChooserApp(Intent shareIntent) {
        Intrinsics.checkParameterIsNotNull(shareIntent, "shareIntent");
        // Fallback for an app counted as not installed: the user picks any share target instead.
        startActivity(Intent.createChooser(shareIntent, (CharSequence) getString(R.string.invite_share_lolsumo)));
        finish();
    }

    /**
     * A null lookup result is stored too, but get returns null for it, so findViewById runs again
     * on the next call for that id.
     */
    public View _$_findCachedViewById(int id) {
        if (this.$_findViewCache == null) {
            this.$_findViewCache = new HashMap();
        }
        View view = (View) this.$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores value under the same key extractArgs reads back, so launching through this intent
         * satisfies that screen's precondition.
         */
        public final Intent intent(Context context, String value) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(value, "value");
            Intent intent = new Intent(context, InviteFriendsDialog.class);
            Bundle bundle = new Bundle();
            bundle.putString(EventSource.SOURCE.getValue(), value);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
