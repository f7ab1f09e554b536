/*
 * Sends the reviewer info update on the network scheduler and reports its start, success or
 * failure to the bound interactor on the main scheduler. bindView must run before
 * updateReviewerInfo, because interactor is lateinit and every callback uses it. Each subscription
 * goes into one composite, so clear cancels every pending request at once.
 */
package app.ugc.reviewerinfo

import com.eldaza.ugc.UgcRequests

import app.lists.rename.info
import app.lists.rename.Logger

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class ReviewerInfoRepositoryImpl(
    private val ugcRequests: UgcRequests,
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : ReviewerInfoRepository {
    private lateinit var interactor: ReviewerInfoInteractor
    private val compositeDisposable = CompositeDisposable()

    fun updateReviewerInfo(name: String, location: String) {
        ugcRequests.updateReviewerInfo(ReviewerInfoDataModel(name, location))
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe { onRequestStarted(it) }
            .subscribe(
                { onRequestComplete() },
                { onRequestError(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun onRequestStarted(it: Disposable) {
        interactor.disableUpdateInfoButton()
    }

    private fun onRequestComplete() {
        interactor.onUpdateReviewerInfoSuccess()
    }

    /**
     * The interactor re-enables the button before the fixed message is logged.
     */
    private fun onRequestError(it: Throwable) {
        interactor.onUpdateReviewerInfoFailure()
        Logger.info(TAG, "Could not update Reviewer Info")
    }

    override fun bindView(interactor: ReviewerInfoInteractor) {
        this.interactor = interactor
    }

    /**
     * clear disposes the tracked subscriptions but, unlike dispose, leaves the composite usable
     * for later requests.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "ReviewerInfoChangeRepository"
    }
}
