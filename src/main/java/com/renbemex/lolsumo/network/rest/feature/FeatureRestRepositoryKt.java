package com.renbemex.lolsumo.network.rest.feature;

import com.renbemex.lolsumo.domain.model.Feature;

import java.util.Map;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u0002\u00a8\u0006\u0003",
   d2 = {"mapToFeature", "Lcom/renbemex/lolsumo/domain/model/Feature;", "Lcom/renbemex/lolsumo/network/rest/feature/FeatureResponse;", "app_liveRelease"}
)
public final class FeatureRestRepositoryKt {
   public static final Feature mapToFeature(FeatureResponse response) {
      Intrinsics.checkParameterIsNotNull(response, "$receiver");
      String name = response.getName();
      Feature feature;
      if(name != null) {
         Map rawPayload = response.getPayload();
         Map payload = rawPayload;
         if(rawPayload == null) {
            payload = MapsKt.emptyMap();
         }

         feature = new Feature(name, payload);
      } else {
         feature = null;
      }

      return feature;
   }
}
