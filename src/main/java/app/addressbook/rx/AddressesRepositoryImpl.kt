/*
 * Sends the address book's basket requests and maps their responses into address book models.
 * Fetching returns a mapped Single, and the addressView stream drops responses without a body
 * before mapping. Selecting a shipping address subscribes inside the class, running on the network
 * scheduler and reporting on the main scheduler through the callbacks. Every request reads the
 * transaction id from the lazy token at call time. The shared composite disposable holds each
 * shipping-select subscription, so disposing it cancels calls still pending.
 */
package app.addressbook.rx

import com.eldaza.models.retrofit.networkcalls.BasketRequests

import app.addressbook.model.AddressBookModel
import app.addressbook.model.AddressDataModel
import app.checkout.request.ShippingSelectRequest
import app.checkout.request.ShowAddressesPath
import app.tracking.TransactionToken
import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.network.NetworkConfig2

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Scheduler
import io.reactivex.Single

class AddressesRepositoryImpl(
  private val basketRequests: BasketRequests,
  private val trackingInfoLazy: dagger.Lazy<TransactionToken>,
  private val networkConfig: NetworkConfig2,
  private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
  private val networkThread: Scheduler,
  private val mainThread: Scheduler) : AddressesRepository {

  /**
   * Returns at once; exactly one of onSuccess or onError runs later on the main scheduler.
   */
  override fun setShippingAddress(dataModel: AddressDataModel, onSuccess: () -> Unit, onError: () -> Unit) {
    // The base URL goes in unchanged here, while fetchAddresses swaps a null one for an empty
    // string.
    val shippingSelectRequest = ShippingSelectRequest(networkConfig.baseUrl, dataModel.addressId, dataModel.isRegistryAddress)
    // Any failure from the request, the unwrapping map or the error-check flatMap reaches the
    // error lambda below.
    basketRequests.checkoutShippingSelectAddresses(shippingSelectRequest.url, shippingSelectRequest, trackingInfoLazy.get().transactionId)
            .map(WFAddressBookUnwrapper.INSTANCE)
            .flatMap(AddressBookErrorCheck.INSTANCE)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(OnSuccessConsumer(onSuccess)) { throwable ->
              val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Set shipping address failed", throwable)
              // The wrapped error is logged before the caller is told, so each failure is recorded
              // even if onError throws.
              LogFrameworkStarter.logError(TAG, "Set shipping address failed", errorWrapper)
              onError()
            }.addTo(compositeDisposable)
  }

  /**
   * The getter builds a new request Observable on each read, with a fresh transaction id, so
   * callers should hold one reference rather than read it repeatedly.
   */
  override val addressView: Observable<AddressBookModel>
    get() = basketRequests.addressView(trackingInfoLazy.get().transactionId)
            .filter(ResponseBodyPresentPredicate.INSTANCE)
            .map(AddressBookResponseMapper.INSTANCE)

  override fun fetchAddresses(): Single<AddressBookModel> {
    val request = ShowAddressesPath(networkConfig.baseUrl.orEmpty())
    return basketRequests.checkoutShippingShowAddresses(request.url, trackingInfoLazy.get().transactionId)
            .map(AddressBookModelMapper.INSTANCE)
  }

  companion object {

    private const val TAG = "AddressesRepositoryImpl"
    /**
     * Nullable because a class may have no package, so the error mapper can receive null here.
     */
    private val PACKAGE_NAME = AddressesRepositoryImpl::class.java.`package`?.name
  }

}
