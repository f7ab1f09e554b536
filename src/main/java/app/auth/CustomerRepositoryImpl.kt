/*
 * Loads a customer by transaction id on the network scheduler, parses the response into a
 * Customer, and delivers it on the main scheduler. fetchCustomer chains the data source into the
 * parser, then subscribes through a helper that receives the connectivity BehaviorSubject as its
 * connection monitor. Each result is written to CustomerStore before the listener is called. Every
 * subscription is kept in one CompositeDisposable until clear releases it.
 */
package app.auth

import d.a.n1.parsers.CustomerDataParser
import app.network.requests.FetchCustomerRequestParams
import app.errors.infuse.data.ErrorInfuserData
import app.errorhandler.ErrorHandler
import app.data.loader.DataSource
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.customer.logfilters.CustomerContextualInfoData
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class CustomerRepositoryImpl(
    private val customerRepository: DataSource<FetchCustomerRequestParams, WFResponse<CustomerGraphQLResponse>>,
    private val errorHandler: ErrorHandler,
    private val customerDataParser: CustomerDataParser,
    private val customerProvider: CustomerStore,
    private val loginStateProvider: LoginStateProvider,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>

) : CustomerRepository {

    private val compositeDisposable = CompositeDisposable()

    override fun fetchCustomer(transactionId: String, listener: CustomerRepository.CustomerDataListener?) {

        val params = FetchCustomerRequestParams(
            transactionId
        )


        // One handler serves both as the pipeline's error handler and as the subscription's outer
        // error handler, so both stages report under the same tag and message.
        val errorHandlerInfuser = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_CUSTOMER_FETCHDATA,
            errorHandler
        )

        val data = ErrorInfuserData(queryMap = emptyMap())
        val customerFetchObservable = repositoryWithErrorHandling(
            params,
            customerRepository,
            errorHandlerInfuser,
            ContextualInfo(CustomerContextualInfoData.FetchCustomer)
        )
            .map(customerDataParser::parse)

        // On success the store is updated first, and the listener is called only afterwards.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { customer ->
                    customerProvider.updateCustomer(customer)
                    if (listener == null) {
                        // Login state is set only when no listener was given. For example,
                        // fetchCustomer(id, null) sets isLoggedIn to true, while a call that
                        // passes a listener changes no login state here.
                        loginStateProvider.setLoginState(
                            LoginState(
                                isLoggedIn = true
                            )
                        )
                    }
                    listener?.onCustomerLoaded(customer)
                },
                outerErrorHandler = errorHandlerInfuser,
                subscribeOn = networkThread,
                observeOn = mainThread
            ),
            customerFetchObservable,
            ContextualInfo(CustomerContextualInfoData.FetchConnectionMonitoring),
            data
        )
            .addTo(compositeDisposable)
    }

    /**
     * clear disposes every fetch added so far but keeps the container usable, so later
     * fetchCustomer calls still register.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.customer"
        const val TAG = "MeRepository"
        const val ERROR_IN_CUSTOMER_FETCHDATA = "customerFetch GraphQLRequest"
    }
}
