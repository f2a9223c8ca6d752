package com.renbemex.lolsumo.domain.executor;

import c.l;

import io.c.ad;
import io.c.e_2;
import io.c.n;
import io.c.v;

@l(a = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u000e\u0012\u0004\u0012\u0002H\u0004\u0012\u0004\u0012\u0002H\u00040\u0003\"\u0004\b\0\u0010\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u0002H\u0004\u0012\u0004\u0012\u0002H\u00040\b\"\u0004\b\0\u0010\u0004H&J\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u0002H\u0004\u0012\u0004\u0012\u0002H\u00040\n\"\u0004\b\0\u0010\u0004H&\u00a8\u0006\u000b", b = {"Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "", "compose", "Lio/reactivex/ObservableTransformer;", "T", "composeCompletable", "Lio/reactivex/CompletableTransformer;", "composeMaybe", "Lio/reactivex/MaybeTransformer;", "composeSingle", "Lio/reactivex/SingleTransformer;", "app_liveRelease"})
public
/* abstract */ interface ThreadExecutor {

    public abstract e_2 composeCompletable();

    public abstract <T extends java.lang.Object>ad<T, T> composeSingle();

    public abstract <T extends java.lang.Object>n<T, T> composeMaybe();

    public abstract <T extends java.lang.Object>v<T, T> compose();
}
