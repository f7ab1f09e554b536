/*
 * Holds a nullable view and a CompositeDisposable for the error-stream subscription. loadData
 * shows cross-sell items or hides the view, and addToCart tracks and then optionally navigates,
 * reading collaborators from ComponentHolder.component each time.
 */
package pdp.frequentlyboughttogether.di.factories

import app.errorhandler.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel as PdpFbtDataModel
import pdp.frequentlybought.dagger.ComponentHolder
import pdp.frequentlybought.dagger.DaggerPDPFrequentlyBoughtTogetherSectionComponent as DaggerFrequentlyBoughtTogetherComponent
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

open class PresenterImpl(private val errorHandler: ErrorHandler) : FrequentlyBoughtTogetherSection.Presenter {

    /**
     * Null outside attach and detach; each call goes through ?., so results that arrive after
     * detachView are dropped.
     */
    private var view: FrequentlyBoughtTogetherSection.View? = null

    /**
     * A getter, so each access reads the current component instead of holding one.
     */
    private val interactor: FrequentlyBoughtTogetherSection.Interactor
        get() = ComponentHolder.component.interactor

    private val compositeDisposable = CompositeDisposable()

    override fun addToCart(sku: String, skipNavigation: Boolean, position: Int) {
        (ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).tracker.trackAddToCart(sku, sku, position)

        if (!skipNavigation) {
            interactor.onProductSelected(sku)
        }
    }

    override fun loadData() {
        interactor.fetchCrossSells(fun(dataModel: PdpFbtDataModel) {
            // An empty item list hides the section; otherwise the model becomes a view model whose
            // currency symbol and items are shown.
            if (dataModel.items.isNotEmpty()) {
                val viewModel = (ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).dataModelToViewModelTransformer.map(dataModel)
                view?.showProducts(viewModel.currencySymbol, viewModel.items)
            } else {
                view?.hideView()
            }
        })
    }

    override fun attachView(view: FrequentlyBoughtTogetherSection.View) {
        this.view = view
        // Error texts that pass ContextualInfoPredicate hide the view. The subscription runs on
        // the io scheduler, results arrive on the ui scheduler, and stream errors go to
        // ErrorLoggingConsumer.
        compositeDisposable.add(errorHandler
                .errorTextStream
                .filter(ContextualInfoPredicate())
                .subscribeOn(ComponentHolder.component.ioScheduler)
                .observeOn(ComponentHolder.component.uiScheduler)
                .subscribe(
                        { this.view?.hideView() },
                        ErrorLoggingConsumer()))
    }

    override fun detachView() {
        this.view = null
        // clear() disposes the subscription but leaves the container reusable, so a later
        // attachView can add to it again.
        compositeDisposable.clear()
        interactor.stop()
    }

    companion object {
        private const val TAG = "PDPFrequentlyBoughtTogether"
        private const val PACKAGE_NAME = "com.example.pdp.frequentlyboughttogether.impl"
        private const val ERROR_MESSAGE = "Error handling error in $TAG"
    }
}
