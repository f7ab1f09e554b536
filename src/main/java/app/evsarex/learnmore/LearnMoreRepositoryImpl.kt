/*
 * Fetches custom product information and reports it to the bound interactor. Each fetch loads with
 * empty parameters, unwraps the result, works on the network scheduler and delivers on the
 * main-thread scheduler. Failures are categorized and logged, not passed on. Every subscription is
 * kept in one composite, so clearDisposables can cancel all of them.
 */
package app.evsarex.learnmore

import app.evsarex.learnmore.params.EmptyParams
import app.data.loader.DataSource
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LearnMoreRepositoryImpl constructor(
    private val customProductInfoRepository: DataSource<EmptyParams, WFResponse<WFCustomProductInformation>>,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler
) : LearnMoreRepository {
    /**
     * bindView sets this; while it is null, successful results are dropped.
     */
    private var interactor: LearnMoreInteractor? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun clearDisposables() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later
        // fetches still work.
        compositeDisposable.clear()
    }

    fun fetchCustomProductInfo() {
        // If getOrThrow throws, RxJava sends the exception to the error callback below, so the
        // interactor only ever sees successes.
        customProductInfoRepository.load(EmptyParams())
                .map { apiResult -> apiResult.getOrThrow() }
                .map { it.response }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { customProductInformation: WFCustomProductInformation ->
                            interactor?.handleProductInformation(customProductInformation)
                        }
                ) { throwable: Throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                    Logger.info(TAG, ERROR_MESSAGE, error)
                }
                .addTo(compositeDisposable)
    }

    override fun bindView(interactor: LearnMoreInteractor) {
        this.interactor = interactor
    }

    private companion object {
        const val TAG = "LearnMoreRepository"
        const val PACKAGE_NAME: String = "com.eldaza.evsarex.learnmore"
        const val ERROR_MESSAGE: String = "getCustomProductInfo failed"
    }
}
