/*
 * Loads a product's detail record and its warranty GraphQL data in parallel, merges them into a
 * WarrantyDetailsModel and delivers it to the bound interactor. Both streams subscribe on one
 * scheduler and observe on another. Every subscription goes into one composite disposable, which
 * clear releases. bindView must run before results arrive, because interactor is null until then
 * and a result delivered earlier is dropped.
 */
package app.product.detail

import app.tracking.TransactionToken
import app.checkout.request.ProductDetailRequest
import app.lists.rename.logError
import app.graphql.input.PersistedQueryRequest
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import d.a.b6.warranty.data.WarrantyDetailsModel
import d.a.b6.warranty.data.WarrantyLaunchData
import app.basket.query.ProductWarrantyQuery
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class WarrantyFaqRepository(
		private val args: WarrantyLaunchData,
		private val subscribeOn: Scheduler,
		private val observeOn: Scheduler,
		private val productAndPdpRequests: ProductAndPdpRequests,
		private val trackingInfo: TransactionToken,
		private val graphQLRequests: GraphQLRequests,
		private val localeManager: LocaleManager
) : FaqRepository {

	private val compositeDisposable = CompositeDisposable()
	private var interactor: FaqInteractor? = null

	override fun fetchDetails() {
		// The request uses the launch SKU and the locale's store id, and passes 0L as its third
		// argument. Responses that have no product object are filtered out rather than treated as
		// errors.
		val productObservable = productAndPdpRequests
				.productDetail(ProductDetailRequest(
						args.sku,
						localeManager.storeId2,
						0L).toQueryMap(), trackingInfo.transactionId)
				.filter { response -> response.response?.productObject != null }
				.map { response -> response.response }
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
		// The fixed hash string is sent with the persisted query. Responses without data are
		// filtered out, so the force-unwraps that follow only see non-null values.
		val productWarrantiesObservable = graphQLRequests.graphQL(
				PersistedQueryRequest(ProductWarrantyQuery(args.sku)),
				"ae5960d6261c72073f62e2af549e4f3a",
				trackingInfo.transactionId)
				.filter { response -> response.response?.data != null }
				.map { response -> response.response!!.data!! }
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)

		// Both requests have to succeed before the details can be shown.
		compositeDisposable.add(Observable
				.zip(productObservable, productWarrantiesObservable,
						BiFunction { product: WFProductDetailViewSchema, data: GraphQLResponseData -> Pair(product, data) })
				.subscribe({
					// zip emits only when both streams emit, so a response dropped by either
					// filter means nothing reaches the interactor and no error is logged.
					interactor?.showDataModel(WarrantyDetailsModel(it.first, it.second))
				}, {
					// Errors from either request end the zipped stream and are only logged, so the
					// view stays as it was.
					LogFrameworkStarter.logError(TAG, "Error fetching warranty details.", it)
				}))
	}

	override fun clear() {
		// A disposed CompositeDisposable disposes anything added later, so a fetchDetails call
		// after clear never delivers.
		compositeDisposable.dispose()
	}

	override fun bindView(interactor: FaqInteractor) {
		this.interactor = interactor
	}

	companion object {
		private val TAG: String = WarrantyFaqRepository::class.java.simpleName
	}
}
