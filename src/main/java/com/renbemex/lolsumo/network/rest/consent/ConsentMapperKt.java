package com.renbemex.lolsumo.network.rest.consent;

import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0002*\u0004\u0018\u00010\u0001\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0003*\u0004\u0018\u00010\u0004\u001a\u0010\u0010\0\u001a\u00020\u0005*\b\u0012\u0004\u0012\u00020\u00020\u0006\u00a8\u0006\u0007", d2 = {"parse", "Lcom/renbemex/lolsumo/network/rest/consent/ConsentItemResponse;", "Lcom/renbemex/lolsumo/domain/model/consent/ConsentItem;", "Lcom/renbemex/lolsumo/domain/model/consent/Consent;", "Lcom/renbemex/lolsumo/network/rest/consent/ConsentResponse;", "Lcom/renbemex/lolsumo/network/rest/consent/ConsentBody;", "", "app_liveRelease"})
public final class ConsentMapperKt {
   public static final ConsentItem parse(ConsentItemResponse response) {
      ConsentItem item;
      if(response != null) {
         String value = response.getName();
         String name = value;
         if(value == null) {
            name = "";
         }

         String rawText = response.getText();
         value = rawText;
         if(rawText == null) {
            value = "";
         }

         item = new ConsentItem(name, value, response.getUrl(), Intrinsics.areEqual(response.getChecked(), Boolean.valueOf(true)), Intrinsics.areEqual(response.getRequired(), Boolean.valueOf(true)));
      } else {
         item = null;
      }

      return item;
   }

   public static final ConsentItemResponse parse(ConsentItem item) {
      ConsentItemResponse response;
      if(item != null) {
         response = new ConsentItemResponse(item.getName(), item.getText(), item.getUrl(), Boolean.valueOf(item.getChecked()), Boolean.valueOf(item.getRequired()));
      } else {
         response = null;
      }

      return response;
   }

   public static final Consent parse(ConsentResponse response) {
      Consent consent;
      if(response != null) {
         String value = response.getTitle();
         String title = value;
         if(value == null) {
            title = "";
         }

         String rawMessage = response.getMessage();
         value = rawMessage;
         if(rawMessage == null) {
            value = "";
         }

         List items = response.getItems();
         List list;
         if(items == null) {
            items = CollectionsKt.emptyList();
         } else {
            Iterable iterable = (Iterable)items;
            items = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
               items.add(parse((ConsentItemResponse)iterator.next()));
            }

            list = kotlin.collections.CollectionsKt.filterNotNull(items);
            items = list;
            if(list == null) {
               items = CollectionsKt.emptyList();
            }
         }

         consent = new Consent(title, value, items);
      } else {
         consent = null;
      }

      return consent;
   }

   public static final ConsentBody parse(List<ConsentItem> items) {
      Intrinsics.checkParameterIsNotNull(items, "$receiver");
      Iterable iterable = (Iterable)items;
      Collection responses = (Collection)(new ArrayList());
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         ConsentItemResponse response = parse((ConsentItem)iterator.next());
         if(response != null) {
            responses.add(response);
         }
      }

      return new ConsentBody((List)responses);
   }
}
