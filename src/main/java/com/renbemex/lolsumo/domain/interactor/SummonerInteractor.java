package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.error.NoSummonerFoundException;
import com.renbemex.lolsumo.persistence.repository.ISummonerRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

@kotlin.Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rH\u0016J\"\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u000f0\r2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\t0\u000fH\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0013\u001a\u00020\u00122\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0002J\u0016\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\t0\r2\u0006\u0010\b\u001a\u00020\tH\u0016J\u001e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\r2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u000e\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\t0\rH\u0016J\u0014\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u000f0\rH\u0016J\u001e\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\t0\r2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u001e", d2 = {"Lcom/renbemex/lolsumo/domain/interactor/SummonerInteractor;",
        "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;",
        "Lcom/renbemex/lolsumo/domain/interactor/BaseInteractor;", "summonerRepository",
        "Lcom/renbemex/lolsumo/persistence/repository/ISummonerRepository;", "executor",
        "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;",
        "(Lcom/renbemex/lolsumo/persistence/repository/ISummonerRepository;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V",
        "summoner", "Lcom/renbemex/lolsumo/domain/model/summoner/SummonerBaseData;", "getSummonerRepository",
        "()Lcom/renbemex/lolsumo/persistence/repository/ISummonerRepository;", "activeSummoner",
        "Lio/reactivex/Observable;", "cacheSummoner", "", "summonerList", "deleteAll", "Lio/reactivex/Completable;",
        "deleteSummoner", "invalidateCache", "", "saveSummoner", "summonerName", "", "region",
        "Lcom/renbemex/lolsumo/domain/model/Region;", "summonerUpdate", "summoners", "validateSummoner",
        "app_liveRelease"})
public class SummonerInteractor
  extends BaseInteractor
  implements ISummonerInteractor, SummonerUseCase
{
  // Cached active summoner; cleared whenever a stored summoner is changed or deleted
  private SummonerBaseData summoner;
  private final ISummonerRepository summonerRepository;
  
  public SummonerInteractor(ISummonerRepository summonerRepository, ThreadExecutor executor)
  {
    super(executor);
    this.summonerRepository = summonerRepository;
  }
  
  @Override
  public Observable<SummonerBaseData> saveSummoner(String summonerName, Region region)
  {
    Observable<SummonerBaseData> observable = this.summonerRepository.fetchSummoner(summonerName, region).flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<SummonerBaseData> fetch(SummonerBaseData summoner)
      {
        return SummonerInteractor.this.summonerUpdate(summoner);
      }
    }).compose(subscribeOn());
    return observable;
  }
  
  @Override
  public Observable<SummonerBaseData> activeSummoner()
  {
    if (this.summoner == null)
    {
      Observable<SummonerBaseData> observable = this.summonerRepository.activeSummoner().doOnNext(new Consumer()
      {
        @Override
        public void accept(Object value)
        {
          store((SummonerBaseData) value);
        }
        
        public final void store(SummonerBaseData summoner)
        {
          SummonerInteractor.this.summoner = summoner;
        }
      }).compose(subscribeOn());
      return observable;
    }
    Observable<SummonerBaseData> observable = Observable.just(this.summoner);
    return observable;
  }
  
  private final void clearSummoner()
  {
    this.summoner = null;
  }
  
  @Override
  public Completable deleteSummoner(SummonerBaseData summoner)
  {
    clearSummoner();
    return this.summonerRepository.deleteSummoner(summoner);
  }
  
  @Override
  public Observable<SummonerBaseData> summonerUpdate(SummonerBaseData summoner)
  {
    clearSummoner();
    Observable<SummonerBaseData> observable = this.summonerRepository.updateSummoner(summoner).doOnNext(new Consumer()
    {
      @Override
      public void accept(Object value)
      {
        store((SummonerBaseData) value);
      }
      
      public final void store(SummonerBaseData summoner)
      {
        SummonerInteractor.this.summoner = summoner;
      }
    }).compose(subscribeOn());
    return observable;
  }
  
  @Override
  public Observable<SummonerBaseData> latestSummoner()
  {
    return this.summonerRepository.latestSummoner();
  }
  
  @Override
  public Observable<List<SummonerBaseData>> summoners()
  {
    Observable<List<SummonerBaseData>> observable = this.summonerRepository.summoners().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((List) value);
      }
      
      public final Observable<List<SummonerBaseData>> fetch(List<SummonerBaseData> summonerList)
      {
        return SummonerInteractor.this.validateSummoners(summonerList);
      }
    }).compose(subscribeOn());
    return observable;
  }
  
  // Fails when no summoner is stored; otherwise caches the first one if none is active yet
  private final Observable<List<SummonerBaseData>> validateSummoners(List<SummonerBaseData> summonerList)
  {
    if (summonerList.isEmpty())
    {
      Observable<List<SummonerBaseData>> observable = Observable.error(new NoSummonerFoundException());
      return observable;
    }
    if (this.summoner == null) {
      this.summoner = kotlin.collections.CollectionsKt.first(summonerList);
    }
    Observable<List<SummonerBaseData>> observable = Observable.just(summonerList);
    return observable;
  }

  // An added summoner becomes the active one
  @Override
  public Observable<SummonerBaseData> addSummoner(String summonerName, Region region)
  {
    return saveSummoner(summonerName, region).flatMap(this::setActiveSummoner);
  }

  @Override
  public Observable<List<SummonerBaseData>> getSummoners()
  {
    return summoners();
  }

  @Override
  public Observable<SummonerBaseData> observeSummoner()
  {
    return activeSummoner();
  }

  @Override
  public Observable<SummonerBaseData> getActiveSummoner()
  {
    return activeSummoner();
  }

  @Override
  public Observable<SummonerBaseData> getSummonerBaseData()
  {
    return activeSummoner();
  }

  // Stores the summoner as the active one
  @Override
  public Observable<SummonerBaseData> setActiveSummoner(SummonerBaseData summoner)
  {
    return summonerUpdate(summoner.copy(summoner.getLolsumoId(), summoner.getName(), summoner.getRegion(), summoner.getIcon(), true));
  }

  @Override
  public Observable<SummonerBaseData> updateSummoner(SummonerBaseData summoner)
  {
    return summonerUpdate(summoner);
  }
}
