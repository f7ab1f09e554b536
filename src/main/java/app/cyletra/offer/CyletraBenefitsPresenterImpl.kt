/*
 * Builds the benefits view model from the offer bundle and relays view events to the interactor.
 * Construction registers it with the interactor. Attaching stores the view first and then hands
 * over the router, and the interactor answers by calling bindViewModel, which needs that view's
 * binding.
 */
package app.cyletra.offer

import android.content.res.Resources
import android.view.View
import app.loading.SpinnerLottieView
import app.cyletra.callback.FlowCallback
import app.financing.offers.Offer
import app.financing.offers.OfferBundle
import app.financing.offers.OfferType
import cyletra.disclosure.DisclosureFormatter
import d.a.n.c.cyletra.CyletraBenefitsViewModel

internal class CyletraBenefitsPresenterImpl(
    private val interactor: CyletraBenefitsInteractor,
    private val resources: Resources,
    private val spanHelper: DisclosureFormatter,
    private val animatedView: SpinnerLottieView?
) : CyletraBenefitsPresenter {

   private var view: CyletraBenefitsView? = null
    private var viewModel: CyletraBenefitsViewModel? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: CyletraBenefitsView, router: CyletraBenefitsRouter) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun setListener(flowCallback: FlowCallback?) {
        interactor.setListener(flowCallback)
    }

    override fun onUrlClicked(url: String, offerType: OfferType?) {
        interactor.onUrlClicked(url, offerType)
    }

    /**
     * The view is dropped before the interactor releases its router and repository.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // no-op
    }

    override fun bindViewModel(dataModel: OfferBundle?) {
        val binding = view?.getBinding()
        // With no data model, or no attached view with a binding, nothing is built and any earlier
        // view model stays.
        if (dataModel != null && binding != null) {
            // Each call builds a fresh view model whose dismiss, call-to-action and offer taps go
            // to the interactor; passing this routes offer link taps to onUrlClicked.
            viewModel = CyletraBenefitsViewModel(
                resources,
                dataModel,
                spanHelper,
                object: CyletraBenefitsViewModel.CyletraBenefitsInteractions {
                    override fun onDismiss() {
                        interactor.onBackClicked()
                    }

                    override fun onCtaClick() {
                        interactor.onContinueClicked()
                    }

                    override fun onOfferClick(selectedOffer: Offer) {
                        interactor.onOfferSelected(selectedOffer)
                    }
                },
                animatedView,
                binding,
                this
            )
            viewModel?.let { view?.onDataLoaded(it) }
        }
    }

    /**
     * Hides the error container and shows the offers; does nothing before a view model exists.
     */
    override fun showLoading() {
        viewModel?.errorContainerVisibility = View.GONE
        viewModel?.offersVisibility = View.VISIBLE
    }

    /**
     * The reverse of showLoading: error container shown, offers hidden.
     */
    override fun showContent() {
        viewModel?.errorContainerVisibility = View.VISIBLE
        viewModel?.offersVisibility = View.GONE
    }
}
