package com.renbemex.lolsumo.domain.exception;

import kotlin.Metadata;

import com.renbemex.lolsumo.network.rest.pro.FriendError;

import java.util.List;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00060\u0001j\u0002`\u0002B\u000f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\b\u001a\u00020\tR\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\n", d2 = {"Lcom/renbemex/lolsumo/domain/exception/FriendException;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "friendError", "Lcom/renbemex/lolsumo/network/rest/pro/FriendError;", "(Lcom/renbemex/lolsumo/network/rest/pro/FriendError;)V", "getFriendError", "()Lcom/renbemex/lolsumo/network/rest/pro/FriendError;", "getErrorType", "Lcom/renbemex/lolsumo/domain/exception/FriendErrorType;", "app_liveRelease"})
public
final class FriendException extends java.lang.Exception {
    private final FriendError friendError;

    public FriendException(FriendError friendError) {
        super();
        this.friendError = friendError;
    }

    // The first non-blank error entry decides the type, checked in this order.
    public final FriendErrorType getErrorType() {
        String linkedError = null;
        if (friendError != null) {
            List<String> linkedErrors = friendError.getLinkedError();
            if (linkedErrors != null) {
                linkedError = linkedErrors.get(0);
            }
        }
        if (linkedError != null && !kotlin.text.StringsKt.isBlank(linkedError)) {
            return FriendErrorType.ALREADY_LINKED;
        }

        String followError = null;
        if (friendError != null) {
            List<String> followErrors = friendError.getFollowError();
            if (followErrors != null) {
                followError = followErrors.get(0);
            }
        }
        if (followError != null && !kotlin.text.StringsKt.isBlank(followError)) {
            return FriendErrorType.LIMIT_REACHED;
        }

        String summonerError = null;
        if (friendError != null) {
            List<String> summonerErrors = friendError.getSummoner();
            if (summonerErrors != null) {
                summonerError = summonerErrors.get(0);
            }
        }
        if (summonerError != null && !kotlin.text.StringsKt.isBlank(summonerError)) {
            return FriendErrorType.NOT_FOUND;
        }
        return FriendErrorType.OTHER;
    }
}
