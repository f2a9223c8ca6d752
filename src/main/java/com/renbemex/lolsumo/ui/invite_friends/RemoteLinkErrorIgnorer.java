package com.renbemex.lolsumo.ui.invite_friends;

import kotlin.Metadata;

import io.reactivex.functions.Consumer;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "accept"})
final class RemoteLinkErrorIgnorer<T> implements Consumer<Throwable> {
    public static final RemoteLinkErrorIgnorer INSTANCE = new RemoteLinkErrorIgnorer();

    RemoteLinkErrorIgnorer() {
    }

    // Load errors are ignored.
    @Override
    public final void accept(Throwable error) {
    }
}
