package com.renbemex.lolsumo.billing.parser;

import android.os.Bundle;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.billing.BillingConstants;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.model.PurchaseResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\f\u001a\u00020\u0002H\u0016R\u001d\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\r"}, d2 = {"Lcom/renbemex/lolsumo/billing/parser/OwnedPurchaseParser;", "Lcom/renbemex/lolsumo/billing/parser/DataParser;", "Landroid/os/Bundle;", "", "Lcom/renbemex/lolsumo/billing/model/PurchaseEvent;", "()V", "purchaserParser", "Lorg/json/JSONObject;", "Lcom/renbemex/lolsumo/billing/model/Purchase;", "getPurchaserParser", "()Lcom/renbemex/lolsumo/billing/parser/DataParser;", "transform", "input", "app_liveRelease"})
public final class OwnedPurchaseParser implements DataParser<Bundle, List<? extends PurchaseEvent>> {
   private final DataParser<JSONObject, Purchase> purchaserParser = new PurchaseParser();

   @Override
   public List<PurchaseEvent> transform(Bundle input) throws JSONException {
      Intrinsics.checkParameterIsNotNull(input, "input");
      ArrayList<String> infoList = input.getStringArrayList(BillingConstants.instance.getInAppPurchaseDataList());
      Intrinsics.checkExpressionValueIsNotNull(infoList, "infoList");
      Iterable<String> from = infoList;
      Collection<PurchaseEvent> to = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
      Iterator<String> iterator = from.iterator();

      while(iterator.hasNext()) {
         String item = iterator.next();
         PurchaseEvent event = new PurchaseEvent(PurchaseResultCode.OWNED, this.purchaserParser.transform(new JSONObject(item)), 0L, 4, null);
         to.add(event);
      }

      return (List<PurchaseEvent>)to;
   }
}
