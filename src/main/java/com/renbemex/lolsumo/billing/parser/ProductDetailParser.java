package com.renbemex.lolsumo.billing.parser;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.billing.model.ProductDetail;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007"}, d2 = {"Lcom/renbemex/lolsumo/billing/parser/ProductDetailParser;", "Lcom/renbemex/lolsumo/billing/parser/DataParser;", "", "Lcom/renbemex/lolsumo/billing/model/ProductDetail;", "()V", "transform", "detailt", "app_liveRelease"})
public final class ProductDetailParser implements DataParser<String, ProductDetail> {
   @Override
   public ProductDetail transform(String detailt) throws JSONException {
      Intrinsics.checkParameterIsNotNull(detailt, "detailt");
      JSONObject result = new JSONObject(detailt);
      String productId = result.optString("productId");
      Intrinsics.checkExpressionValueIsNotNull(productId, "result.optString(\"productId\")");
      String productType = result.optString("type");
      Intrinsics.checkExpressionValueIsNotNull(productType, "result.optString(\"type\")");
      String priceCurrencyCode = result.optString("price_currency_code");
      Intrinsics.checkExpressionValueIsNotNull(priceCurrencyCode, "result.optString(\"price_currency_code\")");
      String title = result.optString("title");
      Intrinsics.checkExpressionValueIsNotNull(title, "result.optString(\"title\")");
      String description = result.optString("description");
      Intrinsics.checkExpressionValueIsNotNull(description, "result.optString(\"description\")");
      String priceString = result.optString("price");
      Intrinsics.checkExpressionValueIsNotNull(priceString, "result.optString(\"price\")");
      long priceAmountMicro = result.optLong("price_amount_micros");
      return new ProductDetail(productId, productType, priceCurrencyCode, title, description, priceString, priceAmountMicro);
   }
}
