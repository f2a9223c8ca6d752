package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.List;

@kotlin.Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0002\u0010\u000bJ\u001a\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u00132\u0006\u0010\f\u001a\u00020\rJ\u0014\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\u00132\u0006\u0010\f\u001a\u00020\rJ\u001c\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u001aJ,\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00132\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001e2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u001aJ*\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001eJ$\u0010!\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00132\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001e2\u0006\u0010\f\u001a\u00020\rR\u001a\u0010\f\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;",
        "Lcom/renbemex/lolsumo/domain/interactor/BaseInteractor;", "spiRepository",
        "Lcom/renbemex/lolsumo/domain/repository/ISpiRepository;", "summonerInteractor",
        "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "networkErrorHelper",
        "Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;", "executionThread", "Lio/reactivex/Scheduler;",
        "postExecutionThread",
        "(Lcom/renbemex/lolsumo/domain/repository/ISpiRepository;Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V",
        "gameFilter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "getGameFilter",
        "()Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "setGameFilter",
        "(Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;)V", "champions", "Lio/reactivex/Observable;", "",
        "Lcom/renbemex/lolsumo/domain/model/spi/SpiChampion;", "spi",
        "Lcom/renbemex/lolsumo/domain/model/spi/Spi;", "spiChampion", "championId", "", "weeklyChampionDetail",
        "Lcom/renbemex/lolsumo/domain/model/spi/WeeklySpi;", "startDate", "", "endDate", "weeklyChampions",
        "weeklyPerformance", "app_liveRelease"})
public final class SpiInteractor
  extends BaseInteractor
{
  private final ISpiRepository spiRepository;
  private final ISummonerInteractor summonerInteractor;
  // Filter of the most recent request
  private GameFilter gameFilter;
  
  public SpiInteractor(ISpiRepository spiRepository, ISummonerInteractor summonerInteractor, NetworkErrorHelper networkErrorHelper, Scheduler executionThread, Scheduler postExecutionThread)
  {
    super(networkErrorHelper, executionThread, postExecutionThread);
    this.spiRepository = spiRepository;
    this.summonerInteractor = summonerInteractor;
    this.gameFilter = GameFilter.ALL;
  }
  
  public final GameFilter getGameFilter()
  {
    return this.gameFilter;
  }
  
  public final Observable<Spi> spi(final GameFilter gameFilter)
  {
    this.gameFilter = gameFilter;
    Observable<Spi> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<Spi> fetch(SummonerBaseData summoner)
      {
        return ISpiRepository.DefaultImpls.spi$default(SpiInteractor.this.spiRepository, summoner.getLolsumoId(), gameFilter, 0, 4, null);
      }
    }).compose(composeSchedulers());
    return observable;
  }
  
  public final Observable<Spi> spiChampion(final GameFilter gameFilter, final int championId)
  {
    this.gameFilter = gameFilter;
    Observable<Spi> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<Spi> fetch(SummonerBaseData summoner)
      {
        return SpiInteractor.this.spiRepository.spi(summoner.getLolsumoId(), gameFilter, championId);
      }
    }).compose(composeSchedulers());
    return observable;
  }
  
  public final Observable<List<SpiChampion>> champions(final GameFilter gameFilter)
  {
    this.gameFilter = gameFilter;
    Observable<List<SpiChampion>> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<List<SpiChampion>> fetch(SummonerBaseData summoner)
      {
        return ISpiRepository.DefaultImpls.spiChampions$default(SpiInteractor.this.spiRepository, summoner.getLolsumoId(), gameFilter, 0, 4, null);
      }
    }).compose(composeSchedulers());
    return observable;
  }
  
  public final Observable<WeeklySpi> weeklyChampionDetail(final String startDate, final String endDate, final GameFilter gameFilter)
  {
    this.gameFilter = gameFilter;
    Observable<WeeklySpi> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<WeeklySpi> fetch(SummonerBaseData summoner)
      {
        return ISpiRepository.DefaultImpls.weeklyChampion$default(SpiInteractor.this.spiRepository, summoner.getLolsumoId(), startDate, endDate, gameFilter, 0, 16, null);
      }
    }).compose(composeSchedulers());
    return observable;
  }
  
  public final Observable<WeeklySpi> weeklyPerformance(final String startDate, final String endDate, final GameFilter gameFilter, final int championId)
  {
    this.gameFilter = gameFilter;
    Observable<WeeklySpi> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<WeeklySpi> fetch(SummonerBaseData summoner)
      {
        return SpiInteractor.this.spiRepository.weeklyPerfomanceChampion(summoner.getLolsumoId(), startDate, endDate, gameFilter, championId);
      }
    }).compose(composeSchedulers());
    return observable;
  }
  
  public final Observable<List<SpiChampion>> weeklyChampions(final GameFilter gameFilter, final String startDate, final String endDate)
  {
    this.gameFilter = gameFilter;
    Observable<List<SpiChampion>> observable = this.summonerInteractor.activeSummoner().flatMap(new Function()
    {
      @Override
      public Object apply(Object value)
      {
        return fetch((SummonerBaseData) value);
      }
      
      public final Observable<List<SpiChampion>> fetch(SummonerBaseData summoner)
      {
        return SpiInteractor.this.spiRepository.weeklyChampions(summoner.getLolsumoId(), startDate, endDate, gameFilter);
      }
    }).compose(composeSchedulers());
    return observable;
  }
}
