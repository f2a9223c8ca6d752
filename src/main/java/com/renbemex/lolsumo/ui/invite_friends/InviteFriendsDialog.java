package com.renbemex.lolsumo.ui.invite_friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kotlin.Metadata;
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

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\n\u0018\0 .2\u00020\u00012\u00020\u0002:\u0001.B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0015\u001a\u00020\u0016H\u0002J\u000e\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u0019J\u0016\u0010\u001a\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u001cJ\u0012\u0010\u001d\u001a\u00020\u00162\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0014J\u0010\u0010 \u001a\u00020\u00162\u0006\u0010!\u001a\u00020\u001cH\u0002J \u0010\"\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020\u001c2\u0006\u0010$\u001a\u00020%H\u0016J\u001e\u0010&\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020\u001c2\u0006\u0010$\u001a\u00020%J\u000e\u0010'\u001a\u00020\u00162\u0006\u0010#\u001a\u00020\u001cJ(\u0010(\u001a\u00020\u00162\u0006\u0010$\u001a\u00020%2\u0006\u0010#\u001a\u00020\u001c2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010)\u001a\u00020\u001cH\u0002J\u001e\u0010*\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020\u001c2\u0006\u0010$\u001a\u00020%J\u0018\u0010+\u001a\u00020\u00162\u0006\u0010#\u001a\u00020\u001c2\u0006\u0010,\u001a\u00020\u001cH\u0002J \u0010-\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010$\u001a\u00020%2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002R$\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006/", d2 = {"Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsDialog;", "Lcom/renbemex/lolsumo/inject/InjectableDialogActivity;", "Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsView;", "()V", "analytics", "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;", "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticEvent;", "getAnalytics", "()Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;", "setAnalytics", "(Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;)V", "presenter", "Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsPresenter;", "getPresenter", "()Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsPresenter;", "setPresenter", "(Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsPresenter;)V", "viralityEvent", "Lcom/renbemex/lolsumo/analytics/events/ViralityEvent$InviteFriends;", "getViralityEvent", "()Lcom/renbemex/lolsumo/analytics/events/ViralityEvent$InviteFriends;", "extractArgs", "", "launchChooserApp", "shareIntent", "Landroid/content/Intent;", "launchSharedApp", "packageName", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "sendShareEvent", "value", "setupAppLink", "link", "appInstalled", "", "setupFbMessengerLink", "setupGeneralInvite", "setupSharedApp", "analyticsValue", "setupWhatsAppLink", "startGeneralShare", "message", "toggleLauncher", "Companion", "app_liveRelease"})
public final class InviteFriendsDialog extends InjectableDialogActivity implements InviteFriendsView {
    public static final Companion Companion = new Companion(null);
    public InviteFriendsPresenter presenter;
    public AnalyticsEventTracker<AnalyticEvent> analytics;
    private HashMap $_findViewCache;
    private final ViralityEvent.InviteFriends viralityEvent = new ViralityEvent.InviteFriends();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invite_friends);
        getComponent().inject(this);
        InviteFriendsPresenter inviteFriendsPresenter = this.presenter;
        if (inviteFriendsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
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
                String string = getString(R.string.invite_friends_share_text);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.invite_friends_share_text)");
                startGeneralShare(link, string);
            }
        });
    }

    private final void setupSharedApp(boolean appInstalled, String link, String packageName, String analyticsValue) {
        sendShareEvent(analyticsValue);
        toggleLauncher(ShareIntentFactory.createShareIntent$default(ShareIntentFactory.INSTANCE, link, getString(R.string.invite_friends_subject), null, 4, null), appInstalled, packageName);
        AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker = this.analytics;
        if (analyticsEventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        analyticsEventTracker.sendEvent(this.viralityEvent);
    }

    private final void startGeneralShare(String link, String message) {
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
        shareIntent.setPackage(packageName);
        startActivity(shareIntent);
        finish();
    }

    public final void launchChooserApp(Intent shareIntent) {
        Intrinsics.checkParameterIsNotNull(shareIntent, "shareIntent");
        startActivity(Intent.createChooser(shareIntent, (CharSequence) getString(R.string.invite_share_lolsumo)));
        finish();
    }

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

    @Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsDialog$Companion;", "", "()V", "intent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "value", "", "app_liveRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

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
