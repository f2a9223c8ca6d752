package com.renbemex.lolsumo.ui.util;

import com.renbemex.lolsumo.billing.model.ProductDetail;

import java.text.NumberFormat;
import java.util.Currency;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1={"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004J\u000e\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nJ\u000e\u0010\u000b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\n\u00a8\u0006\f"}, d2={"Lcom/renbemex/lolsumo/ui/util/CurrencyUtil;", "", "()V", "formatPrice", "", "price", "", "currencyCode", "getFloatPrice", "product", "Lcom/renbemex/lolsumo/billing/model/ProductDetail;", "monthlyPrice", "app_liveRelease"})
public final class CurrencyUtil
{
  public static final CurrencyUtil INSTANCE = new CurrencyUtil();

  private CurrencyUtil() {}

  public final String monthlyPrice(ProductDetail product)
  {
    Intrinsics.checkParameterIsNotNull(product, "product");
    return formatPrice(getFloatPrice(product) / 12.0F, product.getCurrencyCode());
  }

  // Prices are stored in micro units of the currency.
  public final float getFloatPrice(ProductDetail product)
  {
    Intrinsics.checkParameterIsNotNull(product, "product");
    return product.getPriceMicros() / 1000000.0F;
  }

  public final String formatPrice(float price, String currencyCode)
  {
    Intrinsics.checkParameterIsNotNull(currencyCode, "currencyCode");
    NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
    Intrinsics.checkExpressionValueIsNotNull(numberFormat, "numberFormat");
    numberFormat.setCurrency(Currency.getInstance(currencyCode));
    String formatted = numberFormat.format(Float.valueOf(price));
    Intrinsics.checkExpressionValueIsNotNull(formatted, "numberFormat.format(price)");
    return formatted;
  }
}
