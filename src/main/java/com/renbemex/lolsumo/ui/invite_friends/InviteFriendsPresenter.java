package com.renbemex.lolsumo.ui.invite_friends;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.ui.AppConfig;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.share.ISharedAppHelper;

import io.reactivex.functions.Consumer;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fJ\"\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\b\b\u0002\u0010\u000f\u001a\u00020\u0010H\u0002J\u0006\u0010\u0011\u001a\u00020\nJ\u0006\u0010\u0012\u001a\u00020\nJ\u0006\u0010\u0013\u001a\u00020\nJ\u0006\u0010\u0014\u001a\u00020\nJ\u000e\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "remoteContentLoader", "Lcom/renbemex/lolsumo/content/IRemoteContentLoader;", "sharedAppHelper", "Lcom/renbemex/lolsumo/ui/share/ISharedAppHelper;", "(Lcom/renbemex/lolsumo/content/IRemoteContentLoader;Lcom/renbemex/lolsumo/ui/share/ISharedAppHelper;)V", "view", "Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsView;", "checkAppExistence", "", "packageName", "", "shareLink", "setupAppLink", "isAppInstalled", "", "setupFbMessengerUri", "setupGeneralShareUri", "setupValues", "setupWhatsAppUri", "takeView", "Companion", "app_liveRelease"})
public final class InviteFriendsPresenter extends BasePresenter {
    public static final Companion Companion = new Companion(null);
    private static String FB_LINK = "com.facebook.orca";
    private static String WHATSAPP_LINK = "com.whatsapp";
    private static String GENERAL_LINK = "general";
    private InviteFriendsView view;
    private final IRemoteContentLoader remoteContentLoader;
    private final ISharedAppHelper sharedAppHelper;

    public InviteFriendsPresenter(IRemoteContentLoader iRemoteContentLoader, ISharedAppHelper iSharedAppHelper) {
        super();
        Intrinsics.checkParameterIsNotNull(iRemoteContentLoader, "remoteContentLoader");
        Intrinsics.checkParameterIsNotNull(iSharedAppHelper, "sharedAppHelper");
        this.remoteContentLoader = iRemoteContentLoader;
        this.sharedAppHelper = iSharedAppHelper;
    }

    public final void takeView(InviteFriendsView inviteFriendsView) {
        Intrinsics.checkParameterIsNotNull(inviteFriendsView, "view");
        this.view = inviteFriendsView;
    }

    public final void setupValues() {
        setupFbMessengerUri();
        setupWhatsAppUri();
        setupGeneralShareUri();
    }

    public final void setupFbMessengerUri() {
        checkAppExistence(FB_LINK, AppConfig.Companion.getFbLink());
    }

    public final void setupWhatsAppUri() {
        checkAppExistence(WHATSAPP_LINK, AppConfig.Companion.getWhatsAppLink());
    }

    public final void setupGeneralShareUri() {
        this.remoteContentLoader.loadStringContent(AppConfig.Companion.getGeneralLink()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String link) {
                InviteFriendsView currentView = InviteFriendsPresenter.this.view;
                if (currentView != null) {
                    String key = InviteFriendsPresenter.Companion.getGENERAL_LINK();
                    Intrinsics.checkExpressionValueIsNotNull(link, "it");
                    currentView.setupAppLink(key, link, true);
                }
            }
        }, GeneralLinkErrorIgnorer.INSTANCE);
    }

    public final void checkAppExistence(final String packageName, final String shareLink) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(shareLink, "shareLink");
        // Any successful result counts as installed; an error means the app is treated as not installed.
        this.sharedAppHelper.checkAppExistence(packageName).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean installed) {
                setupAppLink$default(InviteFriendsPresenter.this, packageName, shareLink, false, 4, null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                setupAppLink(packageName, shareLink, false);
            }
        });
    }

    // Bit 4 of the mask selects the default isAppInstalled = true.
    static void setupAppLink$default(InviteFriendsPresenter presenter, String packageName, String shareLink, boolean isAppInstalled, int mask, Object marker) {
        presenter.setupAppLink(packageName, shareLink, (mask & 4) != 0 ? true : isAppInstalled);
    }

    private final void setupAppLink(final String packageName, String shareLink, final boolean isAppInstalled) {
        this.remoteContentLoader.loadStringContent(shareLink).subscribe(new Consumer<String>() {
            @Override
            public void accept(String link) {
                InviteFriendsView currentView = InviteFriendsPresenter.this.view;
                if (currentView != null) {
                    String key = packageName;
                    Intrinsics.checkExpressionValueIsNotNull(link, "it");
                    currentView.setupAppLink(key, link, isAppInstalled);
                }
            }
        }, RemoteLinkErrorIgnorer.INSTANCE);
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0014\u0010\t\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/ui/invite_friends/InviteFriendsPresenter$Companion;", "", "()V", "FB_LINK", "", "getFB_LINK", "()Ljava/lang/String;", "GENERAL_LINK", "getGENERAL_LINK", "WHATSAPP_LINK", "getWHATSAPP_LINK", "app_liveRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getFB_LINK() {
            return InviteFriendsPresenter.FB_LINK;
        }

        public final String getWHATSAPP_LINK() {
            return InviteFriendsPresenter.WHATSAPP_LINK;
        }

        public final String getGENERAL_LINK() {
            return InviteFriendsPresenter.GENERAL_LINK;
        }
    }
}
