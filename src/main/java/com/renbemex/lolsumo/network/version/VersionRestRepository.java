package com.renbemex.lolsumo.network.version;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.VersionRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rH\u0016J4\u0010\u000f\u001a&\u0012\f\u0012\n \u0010*\u0004\u0018\u00010\u000e0\u000e \u0010*\u0012\u0012\f\u0012\n \u0010*\u0004\u0018\u00010\u000e0\u000e\u0018\u00010\r0\r2\u0006\u0010\u0011\u001a\u00020\u0012H\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0013", d2 = {"Lcom/renbemex/lolsumo/network/version/VersionRestRepository;", "Lcom/renbemex/lolsumo/domain/repository/VersionRepository;", "Lcom/renbemex/lolsumo/network/BaseRestRepository;", "versionRest", "Lcom/renbemex/lolsumo/network/version/VersionRest;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "networkErrorHelper", "Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;", "(Lcom/renbemex/lolsumo/network/version/VersionRest;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;)V", "getVersionRest", "()Lcom/renbemex/lolsumo/network/version/VersionRest;", "expiringMessage", "Lio/reactivex/Maybe;", "", "getExpiredMessage", "kotlin.jvm.PlatformType", "wrapper", "Lcom/renbemex/lolsumo/network/version/ExpirationWrapper;", "app_liveRelease"})
public final class VersionRestRepository extends BaseRestRepository implements VersionRepository {
    private final VersionRest versionRest;

    @Override
    public Maybe<String> expiringMessage() {
        Maybe<String> message = versionRest.appExpiration().flatMapMaybe((Function) new Function() {
            public final Maybe mapExpiration(ExpirationWrapper it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return getExpiredMessage(it);
            }

            @Override
            public Object apply(Object obj) {
                return mapExpiration((ExpirationWrapper) obj);
            }
        }).compose(maybeNetworkError()).compose(maybeSubscribeOn());
        Intrinsics.checkExpressionValueIsNotNull(message, "versionRest.appExpiratio\u2026mpose(maybeSubscribeOn())");
        return message;
    }

    // Emits the expiration message only when the app is expired and the message is not empty
    private final Maybe<String> getExpiredMessage(ExpirationWrapper wrapper) {
        if (wrapper.getExpiration() != null) {
            ExpirationDetails expirationDetails = wrapper.getExpiration();
            Boolean expirationStatus = expirationDetails != null ? expirationDetails.isExpired() : null;
            if (Intrinsics.areEqual(expirationStatus, Boolean.valueOf(true))) {
                ExpirationDetails expiration = wrapper.getExpiration();
                CharSequence charSequence = expiration != null ? expiration.getMessage() : null;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    ExpirationDetails expiration2 = wrapper.getExpiration();
                    if (expiration2 == null) {
                        Intrinsics.throwNpe();
                    }
                    return Maybe.just(expiration2.getMessage());
                }
            }
        }
        return Maybe.empty();
    }

    public VersionRestRepository(VersionRest versionRest, ThreadExecutor threadExecutor, NetworkErrorHelper networkErrorHelper) {
        super(threadExecutor, networkErrorHelper);
        Intrinsics.checkParameterIsNotNull(versionRest, "versionRest");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "executor");
        Intrinsics.checkParameterIsNotNull(networkErrorHelper, "networkErrorHelper");
        this.versionRest = versionRest;
    }
}
