/*
 * Loads FAQ pages for one sku through a persisted GraphQL query and sends helpful or unhelpful
 * votes for answers. Every request subscribes on the given subscribe scheduler and delivers on the
 * observe scheduler. Loaded pages go to the FaqInteractor set by bindView, so bindView must run
 * before the first page arrives. All subscriptions go into one CompositeDisposable that clear()
 * disposes, and failures are only logged, never passed to the interactor.
 */
package app.ugc.faq

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.faq.query.FaqQueryRequest
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.rename.info
import app.text.util.formatServerDate
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.FaqConnection
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger

class FaqsPresenterImpl(
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests,
    private val sku: String,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val ugcRequests: UgcRequests
) : FaqRepositoryContract{

    private lateinit var interactor: FaqInteractor
    private val compositeDisposable = CompositeDisposable()
    /**
     * Cursor of the last loaded page. It is empty before the first fetch and when the server sends
     * none, and each successful fetch advances it so the next call asks for the following page.
     */
    private var faqsEndCursor: String = ""

    companion object {
        private val PACKAGE_NAME: String? = FaqsPresenterImpl::class.java.`package`?.name
        private const val TAG = "v"
        /**
         * Page size: each fetch asks for at most 10 FAQs.
         */
        private const val PAGE_LOAD = 10

        /**
         * Each log helper wraps the throwable with the tag, package name and operation name before
         * logging it at info level.
         */
        private fun logSubmitHelpfulAnswerError(throwable: Throwable) {
            val wrappedError = ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "submitHelpfulAnswer",
                throwable
            )
            Logger.info(TAG, "submitHelpfulAnswer", wrappedError)
        }

        private fun logSubmitUnhelpfulAnswerError(throwable: Throwable) {
            val wrappedError = ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "submitUnhelpfulAnswer",
                throwable
            )
            Logger.info(TAG, "submitUnhelpfulAnswer", wrappedError)
        }

        private fun logFetchFaqsError(throwable: Throwable) {
            val wrappedError = ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "fetchFAQs failed",
                throwable
            )
            Logger.info(TAG, "fetchFAQs failed", wrappedError)
        }
    }

    override fun fetchFaqs() {
        val faqQueryRequest = FaqQueryRequest(sku, PAGE_LOAD, faqsEndCursor)
        val persistedQueryRequest = GraphQLRequest<GraphQlRequest>(faqQueryRequest)
        // The transaction id from the tracking token goes with the query as its third argument.
        val skuRequest = trackingInfo.transactionId

        // hash of the persisted FAQ query
        graphQLRequests.graphQL(persistedQueryRequest, "17b3779d917e99c2c19058e8f83930c7", skuRequest)
            .map { FaqConnectionExtractor(this).apply(it) as FaqConnection }
            .map { mapFaqConnection(it) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ interactor.showFaqs(it) }, { logFetchFaqsError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Required parts are asserted with !!, so a missing page info, faq, question or answer fails
     * the whole page into the error log rather than skipping one item. Missing nicknames and store
     * names become empty strings, and a missing vote count becomes 0.
     */
    private fun mapFaqConnection(faqConnection: FaqConnection): FAQsListDataModel {
        val faqPageInfo = faqConnection.faqPageInfo!!
        // The cursor moves on before the items are mapped, so it changes even when a later item
        // fails its checks.
        faqsEndCursor = faqPageInfo.endCursor.orEmpty()

        val faqDataModelList = faqConnection.qaItems?.map { faqItem ->
            val faq = faqItem.faq!!
            FaqDataModel(faq.question!!.id, faq.question!!.text,
                    faq.answer!!.text, faq.answer!!.id,
                    faq.answer!!.date.formatServerDate(2, "yyyy-MM-dd HH:mm:ss.SSSSSS Z"),
            faq.submitterNickname.orEmpty(),  faq.store?.name.orEmpty(),
                    faq.responderNickname.orEmpty(),  faq.helpfulVotesCount ?: 0) }
        // A missing item list yields an empty list. hasNextPage passes through unchanged for
        // paging.
        return FAQsListDataModel(faqDataModelList ?: ArrayList(), faqPageInfo.hasNextPage)
    }

    override fun clear() {
        // clear() disposes pending requests but leaves the composite usable, so later fetches and
        // votes still subscribe.
        compositeDisposable.clear()
    }

    /**
     * This is fire and forget: success is ignored and a failure is only logged.
     * submitUnhelpfulAnswer works the same way.
     */
    override fun submitHelpfulAnswer(answerId: Int) {
        val trackingId = trackingInfo.transactionId
        ugcRequests.helpfulAnswer(answerId, trackingId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({}, { logSubmitHelpfulAnswerError(it) }).addTo(compositeDisposable)
    }

    override fun submitUnhelpfulAnswer(answerId: Int) {
        val trackingId = trackingInfo.transactionId
        ugcRequests.unhelpfulAnswer(answerId, trackingId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({}, { logSubmitUnhelpfulAnswerError(it) }).addTo(compositeDisposable)
    }

    override fun bindView(interactor: FaqInteractor) {
        this.interactor = interactor
    }
}
