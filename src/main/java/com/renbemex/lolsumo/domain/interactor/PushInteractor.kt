/*
 * Sends the stored push token to the server through PushRest and publishes each token it reads to
 * the subscribers of onTokenUpdate. Nothing happens until the Completable from registerToken is
 * subscribed, and the executor's completable composer is applied to it.
 */
package com.renbemex.lolsumo.domain.interactor

import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.network.rest.PushRest
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Handles everything regarding firebase push
 */
open class PushInteractor(
    private val pushRest: PushRest,
    private val pushTokenRepository: PushTokenRepository,
    val executor: ThreadExecutor
) {

    /**
     * A PublishSubject does not replay values, so only observers subscribed before registerToken
     * reads a token receive it.
     */
    private val tokenSubject: PublishSubject<String> = PublishSubject.create<String>()

    open fun registerToken(): Completable {
        return pushTokenRepository.getToken()
            .doOnSuccess({
                tokenSubject.onNext(it)
            })
            .flatMapCompletable({
                pushRest.sendPushToken(it)
            })
            .compose(executor.composeCompletable())

    }

    fun onTokenUpdate() : Observable<String> {
        // hide exposes the subject only as an Observable, so callers cannot push tokens into it.
        return tokenSubject.hide()
    }


    companion object {
        private val firebaseTokenKey = "FIREBASE_TOKEN"
        private val checkedForTokenKey = "CHECKED_FOR_TOKEN"

        val FIREBASE_TOKEN: String
            get() = firebaseTokenKey
        val CHECKED_FOR_TOKEN : String
        get() = checkedForTokenKey

    }


}
