/*
 * Fronts consent handling: configuration and pending consent pass straight through from the
 * consent repository, while update chains a remote save, local storage writes and an analytics
 * reload into one Completable. The steps run in order, each starting only after the previous one
 * completes, so any failure stops the rest and reaches the subscriber.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public final class ConsentInteractor
  implements IConsentInteractor
{
  private final AnalyticsEventTracker<AnalyticEvent> analyticsManager;
  private final ConsentRepository consentRepository;
  private final ConsentStorageRepository consentStorageRepository;
  
  public ConsentInteractor(ConsentStorageRepository consentStorageRepository, ConsentRepository consentRepository, AnalyticsEventTracker<AnalyticEvent> analyticsManager)
  {
    this.consentStorageRepository = consentStorageRepository;
    this.consentRepository = consentRepository;
    this.analyticsManager = analyticsManager;
  }
  
  @Override
  public Single<Consent> configuration()
  {
    return consentRepository.configuration();
  }
  
  @Override
  public Maybe<Consent> pending()
  {
    return consentRepository.pending();
  }
  
  @Override
  public Completable update(List<ConsentItem> items)
  {
    Completable stream = consentRepository.update(items);
    // Store every item whose name maps to a known consent type locally as well
    for (ConsentItem item : items)
    {
      // find returns null for names with no consent type, so those items are only sent through the
      // remote update.
      ConsentType type = ConsentType.companion.find(item.getName());
      if (type != null) {
        stream = stream.andThen(consentStorageRepository.updateConsent(type, item.getChecked()));
      }
    }
    // Reloading happens when this last step is subscribed, so the tracker reloads only after the
    // remote update and every storage write have completed; with an empty list it follows the
    // remote update alone.
    return stream.andThen(new CompletableSource()
    {
      @Override
      public final void subscribe(CompletableObserver observer)
      {
        analyticsManager.reload();
        observer.onComplete();
      }
    });
  }
}
