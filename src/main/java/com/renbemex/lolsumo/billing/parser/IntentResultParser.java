package com.renbemex.lolsumo.billing.parser;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.billing.BillingConstants;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.model.PurchaseResultCode;

import org.json.JSONObject;

@Metadata(d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u001e\u0010\u0014\u001a\u00020\u00112\u0014\u0010\u0015\u001a\u0010\u0012\u0004\u0012\u00020\r\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u0016H\u0016R&\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR&\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\b\"\u0004\b\u000f\u0010\n\u00a8\u0006\u0017"}, d2 = {"Lcom/renbemex/lolsumo/billing/parser/BillingIntentParser;", "Lcom/renbemex/lolsumo/billing/parser/BillingParser;", "()V", "purchaseParser", "Lcom/renbemex/lolsumo/billing/parser/DataParser;", "Lorg/json/JSONObject;", "Lcom/renbemex/lolsumo/billing/model/Purchase;", "getPurchaseParser", "()Lcom/renbemex/lolsumo/billing/parser/DataParser;", "setPurchaseParser", "(Lcom/renbemex/lolsumo/billing/parser/DataParser;)V", "resultCodeParser", "Landroid/os/Bundle;", "", "getResultCodeParser", "setResultCodeParser", "purchaseResult", "Lcom/renbemex/lolsumo/billing/model/PurchaseEvent;", "it", "Landroid/content/Intent;", "transform", "input", "Lkotlin/Pair;", "app_liveRelease"})
public final class IntentResultParser implements BillingIntentParser {
   private DataParser<JSONObject, Purchase> purchaseParser;
   private DataParser<Bundle, Integer> resultCodeParser;

   public IntentResultParser() {
      this.purchaseParser = new PurchaseParser();
      this.resultCodeParser = new ResultCodeParser();
   }

   @Override
   public PurchaseEvent parseResult(Pair<Integer, ? extends Intent> input) {
      Intrinsics.checkParameterIsNotNull(input, "input");
      int resultCode = ((Number)input.getFirst()).intValue();
      Intent intent = (Intent)input.getSecond();
      PurchaseEvent event;
      // -1 is Activity.RESULT_OK
      if(resultCode == -1) {
         PurchaseEvent parsed;
         if(intent != null) {
            parsed = this.parseIntent(intent);
            event = parsed;
            if(parsed != null) {
               return event;
            }
         }

         event = new PurchaseEvent(PurchaseResultCode.UNKNOWN_RESULT_CODE, (Purchase)null, 0L, 6, null);
         return event;
      } else {
         event = new PurchaseEvent(PurchaseResultCode.CANCELED, (Purchase)null, 0L, 6, null);
         return event;
      }
   }

   private final PurchaseEvent parseIntent(Intent intent) {
      try {
         DataParser<Bundle, Integer> codeParser = this.resultCodeParser;
         Bundle extras = intent.getExtras();
         Intrinsics.checkExpressionValueIsNotNull(extras, "it.extras");
         PurchaseEvent event;
         if(((Number)codeParser.transform(extras)).intValue() == BillingConstants.instance.getResultOk()) {
            String purchaseData = intent.getStringExtra(BillingConstants.instance.getInAppPurchaseData());
            String dataSignature = intent.getStringExtra(BillingConstants.instance.getInAppDataSignature());
            if(purchaseData != null && dataSignature != null) {
               PurchaseResultCode resultCode = PurchaseResultCode.SUCCESS;
               DataParser<JSONObject, Purchase> parser = this.purchaseParser;
               JSONObject json = new JSONObject(purchaseData);
               event = new PurchaseEvent(resultCode, parser.transform(json), 0L, 4, null);
               return event;
            } else {
               event = new PurchaseEvent(PurchaseResultCode.PURCHASE_WITHOUT_DATA, (Purchase)null, 0L, 6, null);
               return event;
            }
         } else {
            event = new PurchaseEvent(PurchaseResultCode.UNKNOWN_RESULT_CODE, (Purchase)null, 0L, 6, null);
            return event;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
