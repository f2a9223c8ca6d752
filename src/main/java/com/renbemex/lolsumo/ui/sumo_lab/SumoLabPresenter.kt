/*
 * Loads champions for the sumo lab screen, optionally filtered by a search term, and routes taps
 * from that screen. loadData subscribes to getChampions, which serves the in-memory cache or
 * fetches from the repository and stores the result. It then filters and maps champions to view
 * items, and the view shows them with loading and error handling applied. After a successful
 * display, a preference flag makes the new-feature prompt appear only once, and clear cancels
 * pending loads.
 */
package com.renbemex.lolsumo.ui.sumo_lab

import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.repository.SumoLabRepository
import com.renbemex.lolsumo.persistence.PreferencesController
import com.renbemex.lolsumo.reactive.maybeFromNullable
import com.renbemex.lolsumo.ui.logging.LolsumoLogger
import com.renbemex.lolsumo.ui.operation.UiMaybeErrorHandler
import com.renbemex.lolsumo.ui.operation.UiMaybeLoading
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SumoLabPresenter(val repository: SumoLabRepository,
                       val adInteractor: AdvertisementInteractor,
                       val sharedPrefController: PreferencesController,
                       executor: ThreadExecutor,
                       val logger: LolsumoLogger) : BaseTypedPresenter<SumoLabView>(executor) {

    companion object {

        /**
         * Id that checkScreenFlow treats as the header row rather than as a champion.
         */
        val VIEW_HEADER = -1
    }

    val OPEN_SUMO_FIRST_TIME = "OPEN_SUMO_FIRST_TIME"

    /**
     * Filled by the first successful fetch and never reset here, so later loads and searches
     * filter this list without calling the repository.
     */
    private var cache : List<Champion>? = null
    val disposables = CompositeDisposable()

    fun loadData(searchTerm : String? = null){

        // The 5-second timeout covers the whole chain, including loads served from the cache.
        disposables.add(getChampions(searchTerm)
                .timeout(5,TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UiMaybeLoading<List<SumoLabViewItem>>(view))
                .compose(UiMaybeErrorHandler(view))
                .subscribe({ sumolabChampions -> //onsuccess
                            logger.log("We got data $sumolabChampions")
                            view?.showChampions(sumolabChampions)
                            verifyNewSumoFeature()
                        },{error ->
                            logger.log("We got an error: $error")
                            view?.showError(error)
                        }))
    }

    private fun getChampions(searchTerm : String?) = maybeFromNullable(cache)
            .switchIfEmpty(fetchChampions().toMaybe())
            .map { champions ->
                if(searchTerm.isNullOrEmpty()){
                    champions
                } else {
                    // A null or empty term keeps every champion. Otherwise the name must contain
                    // the term, ignoring case, so "ah" keeps "Ahri".
                    champions.filter {
                        it.name.value.toLowerCase().contains(searchTerm!!, true)
                    }
                }
            }
            .map { transformToViewdata(it) }

    fun checkScreenFlow(id : Int){

        if (id == VIEW_HEADER ){
            view?.showNewSumoFeature()
            return
        }

        view?.openChampion(id)
    }

    fun clear(){
        // Unlike dispose, clear leaves the container usable, so loadData can still add
        // subscriptions afterwards.
        disposables.clear()
    }

    private fun fetchChampions() = repository.champions()
            .doOnSuccess { cache = it }

    private fun transformToViewdata(list : List<Champion>) : List<SumoLabViewItem> = list.map { item -> SumoLabChampion(item) }

    private fun verifyNewSumoFeature(){
        // Shows the prompt only while the flag is false, then stores true so that later successful
        // loads skip it.
        if (!sharedPrefController.getBoolean(OPEN_SUMO_FIRST_TIME) ) {
            view?.showNewSumoFeature()
            sharedPrefController.putBoolean(OPEN_SUMO_FIRST_TIME, true)
        }
    }
}
