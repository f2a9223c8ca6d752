/*
 * Resolves the link that opened the app or came with a push, and hands it to the navigator. It
 * also turns a long share link into a short one through the REST service. deepLink works lazily
 * when subscribed and reads the activity set by init, so init must run before any non-push call.
 * createShareableLink posts a JSON body and passes the short link through the executor's
 * transformer.
 */
package com.renbemex.lolsumo.deeplink;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkForShare;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.network.rest.deep_link.ShortLinkResponse;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Checks the link that opened the activity (or a push handed in) and, when it is supported, lets
 * the navigator open its screen; shortens share links through DeepLinkRest.
 */
public final class DeepLinkServiceImpl implements DeepLinkService {
    private final DeeplinkNavigator navigator;
    private final DataMapper<String, DeepLink<?>> mapper;
    private final DataMapper<DeepLink<?>, DeepLink<?>> pushMapper;
    private final DeepLinkRest rest;
    private final ThreadExecutor executor;
    /**
     * Set by init; while it is null, links in the intent are never found.
     */
    private FragmentActivity activity;

    public DeepLinkServiceImpl(DeeplinkNavigator navigator, DataMapper<String, DeepLink<?>> mapper,
            DataMapper<DeepLink<?>, DeepLink<?>> pushMapper, DeepLinkRest rest, ThreadExecutor executor) {
        this.navigator = navigator;
        this.mapper = mapper;
        this.pushMapper = pushMapper;
        this.rest = rest;
        this.executor = executor;
    }

    public void init(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true when a link was found and handed to the navigator, false when there was none or
     * its type is not supported. A push link is always handed on.
     */
    @Override
    public Observable<Boolean> deepLink(final DeepLinkOrigin origin, final DeepLink<?> data) {
        // fromCallable runs the lookup and the navigation on the subscribing thread, each time the
        // result is subscribed, not when deepLink is called.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A push reads only the data handed in and never the activity, while any other
                // origin ignores data.
                DeepLink<?> link = origin == DeepLinkOrigin.PUSH ? pushMapper.transform(data) : intentLink();
                // A missing link and one marked NOT_SUPPORTED both give false, so the navigator
                // only ever sees supported types.
                if (link == null || link.getType() == DeepLinkType.NOT_SUPPORTED) {
                    return false;
                }
                navigator.navigateTo(link);
                return true;
            }
        });
    }

    private DeepLink<?> intentLink() {
        // Null when there is no activity, no intent or no data, and deepLink reports that as
        // false.
        Uri uri = activity != null && activity.getIntent() != null ? activity.getIntent().getData() : null;
        return uri == null ? null : mapper.transform(uri.toString());
    }

    @Override
    public Observable<String> createShareableLink(DeepLinkForShare deepLink) {
        // JSONObject.quote adds the quotes and escapes quotes and backslashes, so the body stays
        // valid JSON for any link.
        String json = "{\"longDynamicLink\":" + JSONObject.quote(deepLink.getLongLink()) + "}";
        return rest.shortenDeepLink(RequestBody.create(MediaType.parse("application/json"), json))
                .map(new Function<ShortLinkResponse, String>() {
                    @Override
                    public String apply(ShortLinkResponse response) {
                        return response.getShortLink();
                    }
                })
                .compose(executor.<String>compose());
    }
}
