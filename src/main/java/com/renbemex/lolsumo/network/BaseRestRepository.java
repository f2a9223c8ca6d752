package com.renbemex.lolsumo.network;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.error.ServerException;
import com.renbemex.lolsumo.network.rest.BaseAsyncDataLoader;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

@Metadata(
  d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\n\u001a\u00020\u000bJ\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH\u0002J\u0018\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u0002H\u0011\u0012\u0004\u0012\u0002H\u00110\u0010\"\u0004\b\0\u0010\u0011J\u0018\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u0002H\u0011\u0012\u0004\u0012\u0002H\u00110\u0013\"\u0004\b\0\u0010\u0011J\u0018\u0010\u0014\u001a\u000e\u0012\u0004\u0012\u0002H\u0011\u0012\u0004\u0012\u0002H\u00110\u0015\"\u0004\b\0\u0010\u0011R\u0014\u0010\u0004\u001a\u00020\u0005X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0016",
  d2 = {
    "Lcom/renbemex/lolsumo/network/BaseRestRepository;", 
    "Lcom/renbemex/lolsumo/network/rest/BaseAsyncDataLoader;", 
    "executor", 
    "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", 
    "networkErrorHelper", 
    "Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;", 
    "(Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;)V", 
    "(Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;)V", 
    "getNetworkErrorHelper", 
    "()Lcom/renbemex/lolsumo/network/error/NetworkErrorHelper;", 
    "completableNetworkError", 
    "Lio/reactivex/CompletableTransformer;", 
    "handleApiError", "", 
    "it", 
    "maybeNetworkError", 
    "Lio/reactivex/MaybeTransformer;", 
    "T", 
    "networkError", 
    "Lio/reactivex/ObservableTransformer;", 
    "singleNetworkError", 
    "Lio/reactivex/SingleTransformer;", 
    "app_liveRelease"
  }
)
public class BaseRestRepository extends BaseAsyncDataLoader {
	private final NetworkErrorHelper networkErrorHelper;
   
	 protected final NetworkErrorHelper getNetworkErrorHelper() {
      return networkErrorHelper;
   }

   public BaseRestRepository( ThreadExecutor executor,  NetworkErrorHelper networkErrorHelper) {
		super();
		Intrinsics.checkParameterIsNotNull(executor, "executor");
      Intrinsics.checkParameterIsNotNull(networkErrorHelper, "networkErrorHelper");
      this.networkErrorHelper = networkErrorHelper;
      this.setExecutor(executor);
   }
   
   public BaseRestRepository( NetworkErrorHelper networkErrorHelper) {
		super();
		Intrinsics.checkParameterIsNotNull(networkErrorHelper, "networkErrorHelper");
        this.networkErrorHelper = networkErrorHelper;
     }
   

	public final <T> ObservableTransformer<T, T> networkError() {
      return (ObservableTransformer)(new ObservableTransformer() {
         public ObservableSource apply(Observable upstream) {
            return (ObservableSource)this.resumeOnError(upstream);
         }

		 public final Observable<T> resumeOnError(Observable source) {
            Intrinsics.checkParameterIsNotNull(source, "it");
            return source.onErrorResumeNext((Function)(new Function() {

				public Object apply(Object throwable) {
					return onError((Throwable) throwable);
				}

               public final Observable onError( Throwable error) {
                  Intrinsics.checkParameterIsNotNull(error, "error");
                  return Observable.error(BaseRestRepository.this.handleApiError(error));
               }
            }));
         }
      });
   }

	public final CompletableTransformer completableNetworkError() {
      return (CompletableTransformer)(new CompletableTransformer() {
         public CompletableSource apply(Completable upstream) {
            return (CompletableSource)this.resumeOnError(upstream);
         }

		 public final Completable resumeOnError(Completable source) {
            Intrinsics.checkParameterIsNotNull(source, "it");
            return source.onErrorResumeNext((Function)(new Function() {

				public Object apply( Object t) {
					 return onError((Throwable)t);
				}
				
               public final Completable onError( Throwable error) {
                  Intrinsics.checkParameterIsNotNull(error, "error");
                  return Completable.error(BaseRestRepository.this.handleApiError(error));
               }
            }));
         }
      });
   }

	public final <T> SingleTransformer<T, T> singleNetworkError() {
      return (SingleTransformer)(new SingleTransformer() {
         public SingleSource apply(Single upstream) {
            return (SingleSource)this.resumeOnError(upstream);
         }

		 public final Single<T> resumeOnError(Single source) {
            Intrinsics.checkParameterIsNotNull(source, "it");
            return source.onErrorResumeNext((Function)(new Function() {
               public final Single onError( Throwable error) {
                  Intrinsics.checkParameterIsNotNull(error, "error");
                  return Single.error(BaseRestRepository.this.handleApiError(error));
               }

			@Override
			public Object apply(Object throwable) {
				return onError((Throwable) throwable);
			}
            }));
         }
      });
   }

	public final <T> MaybeTransformer<T, T> maybeNetworkError() {
      return (MaybeTransformer)(new MaybeTransformer() {
         public MaybeSource apply(Maybe upstream) {
            return (MaybeSource)this.resumeOnError(upstream);
         }

		 public final Maybe<T> resumeOnError(Maybe source) {
            Intrinsics.checkParameterIsNotNull(source, "it");
            return source.onErrorResumeNext((Function)(new Function() {

				public Object apply(Object throwable) {
					return onError((Throwable) throwable);
				}

               public final Maybe onError( Throwable error) {
                  Intrinsics.checkParameterIsNotNull(error, "error");
                  return Maybe.error(BaseRestRepository.this.handleApiError(error));
               }
            }));
         }
      });
   }

   // Maps a raw failure to the matching app exception, or passes it through unchanged
   private final Throwable handleApiError(Throwable it) {
      Throwable mapped;
      if(this.networkErrorHelper.isApiError(it)) {
         mapped = (Throwable) (new ApiException());
      } else if(this.networkErrorHelper.isNoInternet(it)) {
         mapped = (Throwable) (new NoInternetException());
      } else if(this.networkErrorHelper.isServerError(it)) {
         mapped = (Throwable) (new ServerException());
      } else {
         mapped = it;
      }

      return mapped;
   }
}
