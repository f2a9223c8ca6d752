/*
 * Looks up one remotely configured feature by a fixed key. getFeature fetches the whole feature
 * list from the repository, turns the requested Features value into its string key and emits the
 * matching entry. An empty list or no matching name yields an empty Maybe, and repository errors
 * pass through unchanged.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Feature;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FeatureInteractor
  implements IFeatureInteractor
{
  private final FeatureRepository featureRepository;
  
  public FeatureInteractor(FeatureRepository featureRepository)
  {
    this.featureRepository = featureRepository;
  }
  
  /**
   * Any Features value without a case here throws NoWhenBranchMatchedException, which RxJava
   * delivers as an error of the Maybe, but only when the list has at least one entry, since the
   * key is computed inside the loop.
   */
  private final String getFeatureKey(Features feature)
  {
    switch (feature)
    {
    case GUIDE_INTERSTITIAL: 
      return "guide_interstitial_ad";
    case PERFORMANCE_GUIDE_INTERSTITIAL: 
      return "performance_card_interstitial_ad";
    case MAIN_SCREEN_INTERSTITIAL: 
      return "main_screen_interstitial_ad";
    case HOME_VIEW: 
      return "home_view";
    default: 
      throw new NoWhenBranchMatchedException();
    }
  }
  
  @Override
  public Maybe<Feature> getFeature(final Features feature)
  {
    Maybe<Feature> result = featureRepository.getFeatures().flatMapMaybe(new Function<List<Feature>, Maybe<Feature>>()
    {
      @Override
      public Maybe<Feature> apply(List<Feature> features)
      {
        return findFeature(features);
      }
      
      // Emits the first feature whose name matches the requested key, or completes empty
      public final Maybe<Feature> findFeature(List<Feature> features)
      {
        Feature match = null;
        for (Feature candidate : features)
        {
          if (getFeatureKey(feature).equals(candidate.getName()))
          {
            match = candidate;
            break;
          }
        }
        if (match != null) {
          return Maybe.just(match);
        }
        return Maybe.empty();
      }
    });
    return result;
  }
}
