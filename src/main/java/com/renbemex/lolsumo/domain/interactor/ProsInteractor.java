/*
 * Wraps the pro-player repository so that listing, following and unfollowing pros each return an
 * Observable with the base class's composeSchedulers transformer applied. The execution and
 * post-execution Schedulers given to the constructor are passed up to that base class. Unfollow
 * results are normalised through UnfollowResultMapper.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

/**
 * Manages following and unfollowing of pros
 *
 * @param proRespository to perform requests
 * @param executionThread thread to perform the actual requests
 * @param postExecutionThread thread to emit the answer
 */
public final class ProsInteractor
extends BaseInteractor {
    private final ProPlayerRepository proPlayerRepository;

    public final Observable<List<ProPlayer>> getPros() {
        Observable<List<ProPlayer>> observable = this.proPlayerRepository.pros().compose(this.composeSchedulers());
        return observable;
    }

    public final Observable<ProPlayer> followPro(int id) {
        Observable<ProPlayer> observable = this.proPlayerRepository.followPro(id).compose(this.composeSchedulers());
        return observable;
    }

    public final Observable<Boolean> unfollowPro(int id) {
        // Every successful unfollow emits true whatever the repository returned. map does not
        // touch errors, so a failed request still arrives as onError rather than as false.
        Observable<Boolean> observable = this.proPlayerRepository.unfollowPro(id).map(UnfollowResultMapper.INSTANCE).compose(this.composeSchedulers());
        return observable;
    }

    public ProsInteractor(ProPlayerRepository proRespository, Scheduler executionThread, Scheduler postExecutionThread) {
        super(executionThread, postExecutionThread);
        this.proPlayerRepository = proRespository;
    }
}
