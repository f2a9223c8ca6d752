package com.renbemex.lolsumo.network.rest.feature;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Feature;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0014\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u0012H\u0002J\u0014\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u0014H\u0016R\"\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015",
   d2 = {"Lcom/renbemex/lolsumo/network/rest/feature/FeatureRestRepository;", "Lcom/renbemex/lolsumo/domain/repository/FeatureRepository;", "Lcom/renbemex/lolsumo/network/BaseRestRepository;", "featureRest", "Lcom/renbemex/lolsumo/network/rest/feature/FeatureRest;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "networkErrorHelper", "Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;", "(Lcom/renbemex/lolsumo/network/rest/feature/FeatureRest;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;)V", "cachedFeatures", "", "Lcom/renbemex/lolsumo/domain/model/Feature;", "getCachedFeatures", "()Ljava/util/List;", "setCachedFeatures", "(Ljava/util/List;)V", "getCached", "Lio/reactivex/Maybe;", "getFeatures", "Lio/reactivex/Single;", "app_liveRelease"})
public final class FeatureRestRepository extends BaseRestRepository implements FeatureRepository {
   private List<Feature> cachedFeatures;
   private final FeatureRest featureRest;

   public FeatureRestRepository(FeatureRest featureRest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
      super(executor, networkErrorHelper);
      Intrinsics.checkParameterIsNotNull(featureRest, "featureRest");
      Intrinsics.checkParameterIsNotNull(executor, "executor");
      Intrinsics.checkParameterIsNotNull(networkErrorHelper, "networkErrorHelper");
      this.featureRest = featureRest;
   }

   private final Maybe<List<Feature>> getCached() {
      List cached = this.cachedFeatures;
      Maybe maybe;
      if(cached != null) {
         maybe = Maybe.just(cached);
         if(maybe != null) {
            return maybe;
         }
      }

      maybe = Maybe.empty();
      Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.empty()");
      return maybe;
   }

   public final List<Feature> getCachedFeatures() {
      return this.cachedFeatures;
   }

   @Override
   public Single<List<Feature>> getFeatures() {
      Single features = this.featureRest.features().map((Function)(new Function<FeatureTogglesResponse, List<Feature>>() {
         @Override
         public final List<Feature> apply(FeatureTogglesResponse it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Iterable toggles = (Iterable)it.getToggles();
            Collection result = (Collection)(new ArrayList());
            Iterator iterator = toggles.iterator();

            // Toggles without a name map to null and are skipped.
            while(iterator.hasNext()) {
               Feature feature = FeatureRestRepositoryKt.mapToFeature((FeatureResponse)iterator.next());
               if(feature != null) {
                  result.add(feature);
               }
            }

            return (List)result;
         }
      })).compose(this.singleNetworkError()).compose(this.singleSubscribeOn());
      Intrinsics.checkExpressionValueIsNotNull(features, "featureRest.features()\n …pose(singleSubscribeOn())");
      return features;
   }

   public final void setCachedFeatures(List<Feature> cachedFeatures) {
      this.cachedFeatures = cachedFeatures;
   }
}
