package com.renbemex.lolsumo.billing.exception;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00060\u0001j\u0002`\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/renbemex/lolsumo/billing/exception/BillingException;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "code", "", "(I)V", "app_liveRelease"})
public
final class BillingException extends java.lang.Exception {

    public BillingException(int code) {
        super("Billing error code: " + code);
    }
}
