/*
 * Supplies the activity-level objects for the UI component that BaseActivity builds, with one
 * module per activity instance. Each provider builds a new object from the stored activity and
 * from dependencies passed in as parameters. The deep-link service is the only object that needs
 * extra setup: it is bound to the activity before it is handed out.
 */
package com.renbemex.lolsumo.di;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.DeepLinkServiceImpl;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.custom.UIRotationController;
import com.renbemex.lolsumo.ui.lock.FeatureLockController;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.share.ISharedAppHelper;
import com.renbemex.lolsumo.ui.helper.SharedAppHelperImpl;

public class ActivityModule {

    /**
     * Kept for the module's lifetime, so the module must not outlive the activity that created it.
     */
    private final FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return this.activity;
    }

    TimelineCardHelper provideTimelineAdapter(ImageLoader imageLoader) {
        return new TimelineCardHelper(activity, imageLoader);
    }

    IFeatureLock provideEventAdapter(FeatureLockInteractor featureLockInteractor) {
        return new FeatureLockController(featureLockInteractor);
    }

    /**
     * Uses the injected Context, not the stored activity.
     */
    ISharedAppHelper provideContextHelper(Context context) {
        return new SharedAppHelperImpl(context);
    }


    /**
     * Builds the service the same way as DeepLinkModule.providesDeepLinkService, then runs
     * init(activity) before returning it, so callers get a service already bound to this activity.
     */
    DeepLinkService provideDeepLinkNavigator(DeeplinkNavigator deeplinkNavigator,
            DataMapper<String, DeepLink<?>> mapper,
            DataMapper<DeepLink<?>, DeepLink<?>> pushMapper,
            DeepLinkRest restService,
            ThreadExecutor threadExecutor) {
        DeepLinkServiceImpl service = new DeepLinkServiceImpl(deeplinkNavigator, mapper, pushMapper, restService, threadExecutor);
        service.init(activity);
        return service;
    }

    RotationController provideCustomView() {
        return new UIRotationController();
    }
}
