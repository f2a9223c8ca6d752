package com.renbemex.lolsumo.ui.sumo_lab.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Metadata;
import kotlin.Unit;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEvents;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.analytics.trackers.EventSource;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkForShare;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.sumo_lab.Role;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunePage;
import com.renbemex.lolsumo.domain.model.sumo_lab.SummonerSpells;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.CircleTransformation;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.ShareIntentFactory;
import com.renbemex.lolsumo.ui.custom.NoSwipableViewPager;
import com.renbemex.lolsumo.ui.custom.component.RuneReforgedLayout;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.extensions.ViewAnimations;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsPresenter;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.util.DateUtil;
import com.renbemex.lolsumo.ui.util.DialogUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Metadata(d1 = "\0\u0084\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 J2\u00020\u00012\u00020\u0002:\u0001JB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\fH\u0002J\u0018\u0010\u001e\u001a\u00020\u001c2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020 H\u0016J\u0010\u0010\"\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020$H\u0016J\u0010\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020'H\u0016J\b\u0010(\u001a\u00020\u001cH\u0016J\u0016\u0010)\u001a\u00020\u001c2\f\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+H\u0016J\u0010\u0010-\u001a\u00020\u001c2\u0006\u0010.\u001a\u00020/H\u0016J\u0010\u00100\u001a\u00020\u001c2\u0006\u00101\u001a\u00020 H\u0016J\b\u00102\u001a\u00020\u001cH\u0016J\b\u00103\u001a\u00020\u001cH\u0016J\u0010\u00104\u001a\u00020\u001c2\u0006\u00105\u001a\u000206H\u0016J\b\u00107\u001a\u00020\u001cH\u0002J\b\u00108\u001a\u00020\u001cH\u0016J\b\u00109\u001a\u00020\u001cH\u0002J\b\u0010:\u001a\u00020\u001cH\u0016J\u0012\u0010;\u001a\u00020\u001c2\b\u0010<\u001a\u0004\u0018\u00010=H\u0014J\b\u0010>\u001a\u00020\u001cH\u0014J\b\u0010?\u001a\u00020\u001cH\u0014J\u0018\u0010@\u001a\u00020\u001c2\u0006\u0010A\u001a\u00020\u00062\u0006\u0010B\u001a\u00020 H\u0002J\u0010\u0010C\u001a\u00020\u001c2\u0006\u0010D\u001a\u00020EH\u0016J\u0010\u0010F\u001a\u00020\u001c2\u0006\u0010G\u001a\u00020 H\u0002J\u0010\u0010H\u001a\u00020\u001c2\u0006\u0010I\u001a\u00020 H\u0016R$\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006K", d2 = {
        "Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailActivity;",
        "Lcom/renbemex/lolsumo/inject/PresenterActivity;",
        "Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailView;",
        "()V",
        "analytics",
        "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;",
        "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticEvent;",
        "getAnalytics",
        "()Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;",
        "setAnalytics",
        "(Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;)V",
        "detailId",
        "",
        "imageLoader",
        "Lcom/renbemex/lolsumo/image/IImageLoader;",
        "getImageLoader",
        "()Lcom/renbemex/lolsumo/image/IImageLoader;",
        "setImageLoader",
        "(Lcom/renbemex/lolsumo/image/IImageLoader;)V",
        "isDeeplink",
        "",
        "presenter",
        "Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailPresenter;",
        "getPresenter",
        "()Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailPresenter;",
        "setPresenter",
        "(Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailPresenter;)V",
        "changeScreenLayoutVisibility",
        "",
        "visibility",
        "dislayMatchesInfo",
        "lastUpdate",
        "",
        "totalAnalisys",
        "displayChampion",
        "champion",
        "Lcom/renbemex/lolsumo/domain/model/Champion;",
        "displayError",
        "error",
        "Lcom/renbemex/lolsumo/ui/model/DojoDialogMessage;",
        "displayLoading",
        "displayRoles",
        "roles",
        "",
        "Lcom/renbemex/lolsumo/domain/model/sumo_lab/Role;",
        "displayRunes",
        "runes",
        "Lcom/renbemex/lolsumo/domain/model/sumo_lab/RunePage;",
        "displayRunesNotSupported",
        "message",
        "displayShareLinkError",
        "displayShareLinkMessage",
        "displaySpells",
        "summonerSpells",
        "Lcom/renbemex/lolsumo/domain/model/sumo_lab/SummonerSpells;",
        "extractBundle",
        "hideLoading",
        "hideScreenHeaderAndRoles",
        "hideShareLinkMessage",
        "onCreate",
        "savedInstanceState",
        "Landroid/os/Bundle;",
        "onDestroy",
        "onPause",
        "sendSumoLabEvent",
        "event",
        "name",
        "setToolbarSubtitle",
        "roleType",
        "Lcom/renbemex/lolsumo/domain/model/sumo_lab/RoleType;",
        "setupEventLog",
        "championName",
        "shareLink",
        "link",
        "Companion",
        "app_liveRelease"}
)
public final class SumoLabDetailActivity extends DaggerBaseActivity implements SumoLabDetailView {
    public static final SumoLabDetailActivity.Launcher Companion;
    private static String PARAM_SUMO_LAB_DETAIL_ID;
    private static String PARAM_IS_DEEPLINK;
    public AnalyticsEventTracker<AnalyticEvent> analytics;
    private int detailId = -1;
    private boolean isDeeplink;
    public SumoLabDetailPresenter presenter;
    public ImageLoader imageLoader;
    private HashMap _$_findViewCache;

    static {
        PARAM_SUMO_LAB_DETAIL_ID = "PARAM_SUMO_LAB_DETAIL_ID";
        PARAM_IS_DEEPLINK = "PARAM_IS_DEEPLINK";
        Companion = new SumoLabDetailActivity.Launcher(null);
        PARAM_SUMO_LAB_DETAIL_ID = "PARAM_SUMO_LAB_DETAIL_ID";
        PARAM_IS_DEEPLINK = "PARAM_IS_DEEPLINK";
    }

    public static final int getDetailId(SumoLabDetailActivity activity) {
        return activity.detailId;
    }

    public static final String getDetailIdKey() {
        return PARAM_SUMO_LAB_DETAIL_ID;
    }
    public static final String getDeepLinkKey() { return PARAM_IS_DEEPLINK; }

    public final SumoLabDetailPresenter getPresenter() {
        SumoLabDetailPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sumolab_detail);
        this.getComponent().inject(this);
        SumoLabDetailPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.attachView(this);
        this.extractBundle();
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        SumoLabDetailPresenter.loadDetail$default(presenter, this.detailId, null, 2, null);
        ((SwipeRefreshLayout)this._$_findCachedViewById(R.id.swipeContainer)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)SumoLabDetailActivity.this._$_findCachedViewById(R.id.swipeContainer);
                Intrinsics.checkExpressionValueIsNotNull(swipeContainer, "swipeContainer");
                swipeContainer.setRefreshing(true);
                SumoLabDetailPresenter.loadDetail$default(SumoLabDetailActivity.this.getPresenter(), getDetailId(SumoLabDetailActivity.this), null, 2, null);
            }
        }));
        ((ImageView)this._$_findCachedViewById(R.id.imgShareSumoLab)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SumoLabDetailPresenter presenter = SumoLabDetailActivity.this.getPresenter();
                String id = String.valueOf(getDetailId(SumoLabDetailActivity.this));
                Resources resources = SumoLabDetailActivity.this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                presenter.createShareLink((DeepLinkForShare)(new SumoLabDeepLink(id, resources)));
            }
        }));
    }

    private final void extractBundle() {
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.detailId = intent.getExtras().getInt(PARAM_SUMO_LAB_DETAIL_ID);
        intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.isDeeplink = intent.getExtras().getBoolean(PARAM_IS_DEEPLINK);
    }

    @Override
    public void displayLoading() {
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this._$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        ViewExtensionsKt.visible((View)progressBar);
        this.changeScreenLayoutVisibility(View.GONE);
    }

    private final void changeScreenLayoutVisibility(int visibility) {
        LinearLayout runeTitle = (LinearLayout)this._$_findCachedViewById(R.id.layoutRuneTitle);
        Intrinsics.checkExpressionValueIsNotNull(runeTitle, "layoutRuneTitle");
        runeTitle.setVisibility(visibility);
        RuneReforgedLayout runesLayout = (RuneReforgedLayout)this._$_findCachedViewById(R.id.layoutRunes);
        Intrinsics.checkExpressionValueIsNotNull(runesLayout, "layoutRunes");
        runesLayout.setVisibility(visibility);
        TextView notSupported = (TextView)this._$_findCachedViewById(R.id.txtNotSupported);
        Intrinsics.checkExpressionValueIsNotNull(notSupported, "txtNotSupported");
        notSupported.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.swipeContainer);
        Intrinsics.checkExpressionValueIsNotNull(swipeContainer, "swipeContainer");
        swipeContainer.setRefreshing(false);
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this._$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        ViewExtensionsKt.gone((View)progressBar);
    }

    @Override
    public void displayError(DojoDialogMessage error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        DojoMessageDialog.newInstance(error).show(this.getSupportFragmentManager(), "errorDialog");
        this.hideLoading();
    }

    @Override
    public void displayChampion(Champion champion) {
        Intrinsics.checkParameterIsNotNull(champion, "champion");
        ImageLoader loader = this.imageLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }

        loader.load(champion.getImageUri(), (RoundedImageView)this._$_findCachedViewById(R.id.imgChampion));
        TextView championName = (TextView)this._$_findCachedViewById(R.id.txtChampionName);
        Intrinsics.checkExpressionValueIsNotNull(championName, "txtChampionName");
        championName.setText((CharSequence)champion.getName().getValue());
        loader = this.imageLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }

        loader.loadWithTransform(champion.getBackgroundUri(), (ImageView)this._$_findCachedViewById(R.id.imgChampionBg), (Transformation)(new CircleTransformation()));
        TextView toolTitle = (TextView)this._$_findCachedViewById(R.id.toolTitle);
        if (toolTitle != null) {
            toolTitle.setText((CharSequence)champion.getName().getValue());
        }

        this.setSupportActionBar((Toolbar)this._$_findCachedViewById(R.id.toolbar));
        Toolbar toolbar = (Toolbar)this._$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle((CharSequence)"");
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ImageView imgUpdate = (ImageView)this._$_findCachedViewById(R.id.imgUpdate);
        Intrinsics.checkExpressionValueIsNotNull(imgUpdate, "imgUpdate");
        ViewExtensionsKt.visible((View)imgUpdate);
        View[] headerViews = new View[]{(View)((RoundedImageView)this._$_findCachedViewById(R.id.imgChampion)), (View)((TextView)this._$_findCachedViewById(R.id.txtChampionName)), (View)((ImageView)this._$_findCachedViewById(R.id.imgUpdate))};
        ViewAnimations.fadeIn(kotlin.collections.CollectionsKt.listOf(headerViews), 100L, 1.0F);
        this.setupEventLog(champion.getName().getValue());
        View header = this._$_findCachedViewById(R.id.headerChampion);
        Intrinsics.checkExpressionValueIsNotNull(header, "headerChampion");
        ViewExtensionsKt.visible(header);
        ImageView shareButton = (ImageView)this._$_findCachedViewById(R.id.imgShareSumoLab);
        Intrinsics.checkExpressionValueIsNotNull(shareButton, "imgShareSumoLab");
        ViewExtensionsKt.visible((View)shareButton);
    }

    @Override
    public void displaySpells(SummonerSpells summonerSpells) {
        Intrinsics.checkParameterIsNotNull(summonerSpells, "summonerSpells");
        RoundedImageView spellView = (RoundedImageView)this._$_findCachedViewById(R.id.imgLeftSummonerSpell);
        Intrinsics.checkExpressionValueIsNotNull(spellView, "imgLeftSummonerSpell");
        ViewExtensionsKt.gone((View)spellView);
        spellView = (RoundedImageView)this._$_findCachedViewById(R.id.imgRightSummonerSpell);
        Intrinsics.checkExpressionValueIsNotNull(spellView, "imgRightSummonerSpell");
        ViewExtensionsKt.gone((View)spellView);
        String imageUrl = summonerSpells.getFirstSpell().getImageUrl();
        if (imageUrl != null) {
            spellView = (RoundedImageView)this._$_findCachedViewById(R.id.imgLeftSummonerSpell);
            Intrinsics.checkExpressionValueIsNotNull(spellView, "imgLeftSummonerSpell");
            ViewExtensionsKt.visible((View)spellView);
            ImageLoader loader = this.imageLoader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            }

            loader.loadPathWithPlaceholder(imageUrl, (RoundedImageView)this._$_findCachedViewById(R.id.imgLeftSummonerSpell), Integer.valueOf(R.drawable.no_image_available));
        }

        imageUrl = summonerSpells.getSecondSpell().getImageUrl();
        if (imageUrl != null) {
            spellView = (RoundedImageView)this._$_findCachedViewById(R.id.imgRightSummonerSpell);
            Intrinsics.checkExpressionValueIsNotNull(spellView, "imgRightSummonerSpell");
            ViewExtensionsKt.visible((View)spellView);
            ImageLoader loader = this.imageLoader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            }

            loader.loadPathWithPlaceholder(imageUrl, (RoundedImageView)this._$_findCachedViewById(R.id.imgRightSummonerSpell), Integer.valueOf(R.drawable.no_image_available));
        }

        View[] spellViews = new View[]{(View)((RoundedImageView)this._$_findCachedViewById(R.id.imgLeftSummonerSpell)), (View)((RoundedImageView)this._$_findCachedViewById(R.id.imgRightSummonerSpell))};
        ViewAnimations.fadeIn(kotlin.collections.CollectionsKt.listOf(spellViews), 100L, 1.0F);
    }

    private final void setupEventLog(String championName) {
        AnalyticsEvents.SumoLabViewEvent event = new AnalyticsEvents.SumoLabViewEvent();
        if(isDeeplink) {
            event.addProperty(EventSource.SOURCE.getLabel(), AnalyticsValue.DEEPLINK.getLabel());
        }
        sendSumoLabEvent((AnalyticEvent) event, championName);
    }

    @Override
    public void setToolbarSubtitle(RoleType roleType) {
        Intrinsics.checkParameterIsNotNull(roleType, "roleType");
        String role;
        switch(roleType) {
            case TOP:
                role = this.getResources().getString(R.string.subtitle_top);
                break;
            case BOTTOM:
                role = this.getResources().getString(R.string.subtitle_bottom);
                break;
            case MIDDLE:
                role = this.getResources().getString(R.string.subtitle_middle);
                break;
            case SUPPORT:
                role = this.getResources().getString(R.string.subtitle_support);
                break;
            case JUNGLE:
                role = this.getResources().getString(R.string.subtitle_jungle);
                break;
            default:
                role = "";
        }

        TextView subtitle = (TextView)this._$_findCachedViewById(R.id.toolSubtitle);
        Intrinsics.checkExpressionValueIsNotNull(subtitle, "toolSubtitle");
        subtitle.setText((CharSequence)role);
    }

    private final void sendSumoLabEvent(AnalyticEvent event, String name) {
        event.addProperty(EventSource.NAME.getLabel(), name);
        AnalyticsEventTracker<AnalyticEvent> tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        tracker.sendEvent(event);
    }

    @Override
    public void dislayMatchesInfo(String lastUpdate, String totalAnalisys) throws ParseException {
        Intrinsics.checkParameterIsNotNull(lastUpdate, "lastUpdate");
        Intrinsics.checkParameterIsNotNull(totalAnalisys, "totalAnalisys");
        if (lastUpdate.length() > 0 && totalAnalisys.length() > 0) {
            String datePublished = DateUtil.INSTANCE.convertDate("MMM dd", DateUtil.INSTANCE.parseDate(lastUpdate, "yyyy-MM-dd"));
            TextView textView = (TextView)this._$_findCachedViewById(R.id.txtGamesAnalyzed);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtGamesAnalyzed");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.getResources().getString(R.string.games_played);
            Intrinsics.checkExpressionValueIsNotNull(format, "resources.getString(R.string.games_played)");
            Object[] args = new Object[]{totalAnalisys};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            textView.setText((CharSequence)text);
            textView = (TextView)this._$_findCachedViewById(R.id.txtLastUpdate);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtLastUpdate");
            stringCompanion = StringCompanionObject.INSTANCE;
            format = this.getResources().getString(R.string.last_updated);
            Intrinsics.checkExpressionValueIsNotNull(format, "resources.getString(R.string.last_updated)");
            args = new Object[]{datePublished};
            text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            textView.setText((CharSequence)text);
            View[] infoViews = new View[]{(View)((TextView)this._$_findCachedViewById(R.id.txtGamesAnalyzed)), (View)((TextView)this._$_findCachedViewById(R.id.txtLastUpdate))};
            ViewAnimations.fadeIn(kotlin.collections.CollectionsKt.listOf(infoViews), 100L, 1.0F);
        } else {
            LinearLayout updateLayout = (LinearLayout)this._$_findCachedViewById(R.id.layoutUpdate);
            Intrinsics.checkExpressionValueIsNotNull(updateLayout, "layoutUpdate");
            ViewExtensionsKt.gone((View)updateLayout);
            TextView gamesAnalyzed = (TextView)this._$_findCachedViewById(R.id.txtGamesAnalyzed);
            Intrinsics.checkExpressionValueIsNotNull(gamesAnalyzed, "txtGamesAnalyzed");
            ViewExtensionsKt.gone((View)gamesAnalyzed);
        }

    }

    @Override
    public void displayRoles(List<Role> roles) {
        Intrinsics.checkParameterIsNotNull(roles, "roles");
        Iterator iterator = ((Iterable)roles).iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((Role)element).getCurrent()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        Role currentRole = (Role)found;
        if (currentRole != null) {
            this.setToolbarSubtitle(currentRole.getType());
        }

        DimensionUtils dimensions = DimensionUtils.INSTANCE;
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int leftPadding = (int)dimensions.dpToPx(24.0F, resources);
        dimensions = DimensionUtils.INSTANCE;
        resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int rightPadding = (int)dimensions.dpToPx(24.0F, resources);
        NoSwipableViewPager pager = (NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole);
        Intrinsics.checkExpressionValueIsNotNull(pager, "pagerRole");
        pager.setClipToPadding(false);
        ((NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole)).setPadding(leftPadding, 0, rightPadding, 0);
        pager = (NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole);
        Intrinsics.checkExpressionValueIsNotNull(pager, "pagerRole");
        dimensions = DimensionUtils.INSTANCE;
        resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        pager.setPageMargin((int)dimensions.dpToPx(8.0F, resources));
        pager = (NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole);
        Intrinsics.checkExpressionValueIsNotNull(pager, "pagerRole");
        AnalyticsEventTracker<AnalyticEvent> analyticsRef = this.analytics;
        if (analyticsRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        NoSwipableViewPager rolePager = (NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole);
        Intrinsics.checkExpressionValueIsNotNull(rolePager, "pagerRole");
        ViewPager viewPager = (ViewPager)rolePager;

        // Reloads the detail for the role picked in the pager
        @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "", "it", "Lcom/renbemex/lolsumo/domain/model/sumo_lab/Role;", "invoke"})
        final class OnRoleSelected extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object role) {
                this.select((Role)role);
                return Unit.INSTANCE;
            }

            public final void select(Role it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SumoLabDetailActivity.this.getPresenter().loadDetail(getDetailId(SumoLabDetailActivity.this), it.getType());
            }

            OnRoleSelected() {
                super(1);
            }
        }
        kotlin.jvm.functions.Function1 onRoleSelected = (kotlin.jvm.functions.Function1)(new OnRoleSelected());

        if (pager.getAdapter() instanceof LaneRoleAdapter) {
            ((LaneRoleAdapter)pager.getAdapter()).setRoles(roles, viewPager);
        } else {
            pager.setAdapter((PagerAdapter)(new LaneRoleAdapter(analyticsRef, roles, viewPager, onRoleSelected)));
        }
        if (roles.size() <= 2) {
            ((NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole)).setScrollEnabled(false);
        }

        View[] pagerViews = new View[]{(View)((NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole))};
        ViewAnimations.fadeIn(kotlin.collections.CollectionsKt.listOf(pagerViews), 200L, 1.0F);
    }

    @Override
    public void displayRunes(RunePage runes) {
        Intrinsics.checkParameterIsNotNull(runes, "runes");
        RuneReforgedLayout runesLayout = (RuneReforgedLayout)this._$_findCachedViewById(R.id.layoutRunes);
        ImageLoader loader = this.imageLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }

        runesLayout.bind(runes, loader);
        View[] runeViews = new View[]{(View)((LinearLayout)this._$_findCachedViewById(R.id.layoutRuneTitle)), (View)((RuneReforgedLayout)this._$_findCachedViewById(R.id.layoutRunes))};
        ViewAnimations.fadeIn(kotlin.collections.CollectionsKt.listOf(runeViews), 300L, 1.0F);
        LinearLayout runeTitle = (LinearLayout)this._$_findCachedViewById(R.id.layoutRuneTitle);
        Intrinsics.checkExpressionValueIsNotNull(runeTitle, "layoutRuneTitle");
        ViewExtensionsKt.visible((View)runeTitle);
        ((LinearLayout)this._$_findCachedViewById(R.id.layoutRuneTitle)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialogUtil.showHelperDialog(SumoLabDetailActivity.this.getResources().getString(R.string.runes), SumoLabDetailActivity.this.getResources().getString(R.string.msg_runes_detail_info), (FragmentActivity)SumoLabDetailActivity.this);
            }
        }));
        RuneReforgedLayout shownRunes = (RuneReforgedLayout)this._$_findCachedViewById(R.id.layoutRunes);
        Intrinsics.checkExpressionValueIsNotNull(shownRunes, "layoutRunes");
        ViewExtensionsKt.visible((View)shownRunes);
    }

    @Override
    public void displayRunesNotSupported(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.hideScreenHeaderAndRoles();
        CharSequence text = (CharSequence)message;
        if (text.length() > 0) {
            TextView notSupported = (TextView)this._$_findCachedViewById(R.id.txtNotSupported);
            Intrinsics.checkExpressionValueIsNotNull(notSupported, "txtNotSupported");
            notSupported.setText(text);
        }

        this.changeScreenLayoutVisibility(View.GONE);
        TextView notSupported = (TextView)this._$_findCachedViewById(R.id.txtNotSupported);
        Intrinsics.checkExpressionValueIsNotNull(notSupported, "txtNotSupported");
        ViewExtensionsKt.visible((View)notSupported);
        this.hideLoading();
    }

    @Override
    public void shareLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intent shareIntent = ShareIntentFactory.createShareIntent$default(ShareIntentFactory.INSTANCE, link, null, null, 6, null);
        List shareIntents = (List)(new ArrayList());
        List resInfo = this.getPackageManager().queryIntentActivities(shareIntent, 0);
        Intrinsics.checkExpressionValueIsNotNull(resInfo, "sharingOptions");
        Iterator iterator = ((Iterable)resInfo).iterator();

        while(iterator.hasNext()) {
            ResolveInfo reslovedInfo = (ResolveInfo)iterator.next();
            String packageName = reslovedInfo.activityInfo.packageName;
            if (!Intrinsics.areEqual((Object)packageName, (Object)InviteFriendsPresenter.Companion.getFB_LINK())) {
                Intent finalShareIntent = ShareIntentFactory.createShareIntent$default(ShareIntentFactory.INSTANCE, link, null, null, 6, null);
                finalShareIntent.setPackage(packageName);
                shareIntents.add(finalShareIntent);
            }
        }

        if (shareIntents.isEmpty()) {
            this.displayShareLinkError();
            return;
        }
        Intent chooserIntent = Intent.createChooser((Intent)shareIntents.remove(0), (CharSequence)this.getString(R.string.msg_share_sumo_lab));
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])shareIntents.toArray((Parcelable[])(new Parcelable[0])));
        AnalyticsEventTracker<AnalyticEvent> tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        tracker.sendEvent((AnalyticEvent)(new AnalyticsEvents.SumoLabShareEvent()));
        this.startActivity(chooserIntent);
    }

    @Override
    public void displayShareLinkMessage() {
        TextView shortLinkMessage = (TextView)this._$_findCachedViewById(R.id.txtShortLinkGeneration);
        Intrinsics.checkExpressionValueIsNotNull(shortLinkMessage, "txtShortLinkGeneration");
        ViewExtensionsKt.visible((View)shortLinkMessage);
    }

    @Override
    public void hideShareLinkMessage() {
        TextView shortLinkMessage = (TextView)this._$_findCachedViewById(R.id.txtShortLinkGeneration);
        Intrinsics.checkExpressionValueIsNotNull(shortLinkMessage, "txtShortLinkGeneration");
        ViewExtensionsKt.gone((View)shortLinkMessage);
        this.changeScreenLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void displayShareLinkError() {
        DialogUtil.showMessage((Context)this, (CharSequence)this.getString(R.string.msg_sumo_lab_share_error));
    }

    private final void hideScreenHeaderAndRoles() {
        View header = this._$_findCachedViewById(R.id.headerChampion);
        Intrinsics.checkExpressionValueIsNotNull(header, "headerChampion");
        ViewExtensionsKt.invisible(header);
        NoSwipableViewPager pager = (NoSwipableViewPager)this._$_findCachedViewById(R.id.pagerRole);
        Intrinsics.checkExpressionValueIsNotNull(pager, "pagerRole");
        ViewExtensionsKt.gone((View)pager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.swipeContainer);
        Intrinsics.checkExpressionValueIsNotNull(swipeContainer, "swipeContainer");
        swipeContainer.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SumoLabDetailPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.clearSubscriptions();
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J \u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\b\b\u0002\u0010\u000f\u001a\u00020\u0010R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\u0011",
            d2 = {"Lcom/renbemex/lolsumo/ui/sumo_lab/detail/SumoLabDetailActivity$Companion;", "", "()V", "PARAM_IS_DEEPLINK", "", "getPARAM_IS_DEEPLINK", "()Ljava/lang/String;", "PARAM_SUMO_LAB_DETAIL_ID", "getPARAM_SUMO_LAB_DETAIL_ID", "intent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "id", "", "isDeepLink", "", "app_liveRelease"}
    )
    public static final class Launcher {
        public final String getDetailIdKey() {
            return SumoLabDetailActivity.getDetailIdKey();
        }

        public final String getDeepLinkKey() {
            return SumoLabDetailActivity.getDeepLinkKey();
        }

        public final Intent intent(Context context, int id, boolean isDeepLink) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, SumoLabDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putInt(this.getDetailIdKey(), id);
            extras.putBoolean(this.getDeepLinkKey(), isDeepLink);
            intent.putExtras(extras);
            return intent;
        }

        // Defaults isDeepLink to false when bit 4 of the mask is set
        public static Intent intent$default(SumoLabDetailActivity.Launcher launcher, Context context, int id, boolean isDeepLink, int mask, Object unused) {
            if ((mask & 4) != 0) {
                isDeepLink = false;
            }

            return launcher.intent(context, id, isDeepLink);
        }

        private Launcher() {
        }

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
