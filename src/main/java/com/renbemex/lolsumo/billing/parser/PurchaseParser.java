package com.renbemex.lolsumo.billing.parser;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.billing.model.Purchase;

import org.json.JSONObject;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007"}, d2 = {"Lcom/renbemex/lolsumo/billing/parser/PurchaseParser;", "Lcom/renbemex/lolsumo/billing/parser/DataParser;", "Lorg/json/JSONObject;", "Lcom/renbemex/lolsumo/billing/model/Purchase;", "()V", "transform", "input", "app_liveRelease"})
public final class PurchaseParser implements DataParser<JSONObject, Purchase> {
   @Override
   public Purchase transform(JSONObject input) {
      Intrinsics.checkParameterIsNotNull(input, "input");
      String orderId = input.optString("orderId");
      Intrinsics.checkExpressionValueIsNotNull(orderId, "input.optString(\"orderId\")");
      String packageName = input.optString("productId");
      Intrinsics.checkExpressionValueIsNotNull(packageName, "input.optString(\"productId\")");
      String purchaseToken = input.optString("purchaseToken");
      Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "input.optString(\"purchaseToken\")");
      boolean autoRenewing = input.optBoolean("autoRenewing");
      long purchaseTime = input.optLong("purchaseTime");
      return new Purchase(orderId, packageName, purchaseToken, autoRenewing, purchaseTime);
   }
}
