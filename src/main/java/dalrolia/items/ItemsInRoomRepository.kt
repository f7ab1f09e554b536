package dalrolia.items

import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.dalrolia.DalroLiaRemoteSource
import com.eldaza.models.responses.WFProduct
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/** Repository for performing loading of product to be used with ATC */
class ItemsInRoomRepository(
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val networkModel: DalroLiaRemoteSource,
    private val tracker: ItemsInRoomTracker
) : ItemsInRoomRepositoryContract {
    /**
     * Holds every in-flight fetch so clear() can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var interactor: ItemsInRoomView

    /**
     * Does a product load to be passed to the ATC interactor for Items In Room.
     *
     * @param sku the sku of the product to load
     * @param quantity the quantity to set on the loaded product
     */
    fun loadProduct(sku: String, quantity: Int) {
        // Fetches on the network scheduler and delivers on the main one, because both callbacks
        // lead to UI through the interactor.
        compositeDisposable.add(
            networkModel.fetchProduct(
                sku
            )
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    {
                        onProductLoaded(quantity, this, it)
                    },
                    {
                        onProductLoadError(this, sku, quantity, it)
                    }
                )
        )
    }

    /** Call to clear out any/all disposables */
    fun clear() {
        // clear(), unlike dispose(), leaves the container usable, so loadProduct still works
        // afterwards.
        compositeDisposable.clear()
    }

    override fun bindView(interactor: ItemsInRoomView) {
        this.interactor = interactor
    }

    companion object {
        private const val TAG = "ItemsInRoomRepository"
        /**
         * Both helpers read repository.interactor, which setInteractor must already have set.
         */
        private fun onProductLoaded(
            quantity: Int,
            repository: ItemsInRoomRepository,
            it: WFProduct
        ) {
            // The requested quantity is stored on the product before it goes to add-to-cart.
            it.setSessionQuantity(it.sku, quantity)
            repository.interactor.onProductClicked(it)
        }

        private fun onProductLoadError(
            repository: ItemsInRoomRepository,
            sku: String,
            quantity: Int,
            it: Throwable
        ) {
            logVerbose(LogFrameworkStarter, TAG, "fetch full product details failed", it)
            repository.interactor.onItemQuantityChanged(sku, quantity)
        }
    }
}
