/*
 * Routes the tarot home screen to cart, product pages, recommendation drawers, returns and email
 * entry by building fragments and pushing or adding them through the caller's
 * EldazaFragmentManager. It also subscribes two streams into a CompositeDisposable owned by the
 * caller, so the subscriptions last until the caller disposes it. Industry changes refresh the
 * HomeView registered through setTarotInteractor. If none has been registered, they do nothing.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment
import com.eldaza.evdalor.EvdaLorReturnsFragment
import com.eldaza.tarot.TarotFragment
import app.b2b.industry.IndustryChangeSource
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.homepage3.HomeView
import app.homepage3.TarotShim
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.pdp.ProductViewMarker
import app.pdp.ProductViewTracker
import io.reactivex.disposables.CompositeDisposable
import scribe.page.TrackablePage

internal class TarotShimImpl(private val context: Context?,
                             private val resources: Resources,
                             private val b2bIndustryChangeProvider: IndustryChangeSource,
                             private val pdpViewedProvider: ProductViewMarker,
                             private val cartFragmentInstanceProvider: CartFragmentFactory,
                             private val pdpFragmentFactory: InterstitialFragmentFactory) : TarotShim {

    companion object {
        const val TAG = "TarotShimImpl"
    }

    /**
     * Null until setTarotInteractor is called. Once set, it keeps the reference.
     */
    private var tarotInteractor: HomeView? = null

    /**
     * industryId is ignored, so every emission, null included, triggers a refresh.
     */
    private fun onIndustryChanged(industryId: Int?) {
        tarotInteractor?.refreshData()
    }

    /**
     * Unlike the account navigator, this does not pop the back stack before the cart is shown.
     */
    fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { cart -> eldazaFragmentManager.showContentFragment(cart) }
    }

    fun openPdp(fragment: TarotFragment, sku: String) {
        // Built from the SKU alone, with no selection info or transition view.
        fragment.eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(AddToCartArgs.AddToCartArgsBuilder(sku)).newInstance())
    }

    fun openPdpWithTransition(fragment: TarotFragment,
                                       sku: String,
                                       productName: String,
                                       manufacturerName: String,
                                       ratingCount: Int,
                                       averageRatingValue: Float,
                                       view: SimpleDraweeView,
                                       previousPageTracker: TrackablePage) {
        val builder = pdpFragmentFactory.createBuilder(AddToCartArgs.AddToCartArgsBuilder(sku))
        // Passing the view's transitionName lets the new fragment match the shared element that
        // showContent receives with the same view.
        val pdpFragment = builder.setSelection(AddToCartArgs.BasicProductInfo(manufacturerName, productName, averageRatingValue, ratingCount), view.transitionName).newInstance()
        fragment.eldazaFragmentManager.showContent(pdpFragment, view, previousPageTracker)
    }

    fun openRecommendations(fragment: TarotFragment, sku: String, isInThisRoom: Boolean) {
        // The title is the similar-item string when isInThisRoom is true and the recommendations
        // string otherwise.
        val title: String = if (isInThisRoom) {
            resources.getString(R.string.tarot_similar_item)
        } else {
            resources.getString(R.string.jalremex_product_recommendations)
        }

        fragment.eldazaFragmentManager.pushContent(PhotoDrawerFragment.newInstance(sku, title))
    }

    fun observeIndustryChanges(compositeDisposable: CompositeDisposable) {
        // The subscription joins the caller's disposable. Errors go to TarotIndustryErrorLogger.
        compositeDisposable.add(b2bIndustryChangeProvider.observeIndustryChanges().subscribe({ industryId -> onIndustryChanged(industryId) }, TarotIndustryErrorLogger.INSTANCE))
    }

    fun observePdpViews(compositeDisposable: CompositeDisposable) {
        // The cast requires pdpViewedProvider to be a ProductViewTracker at runtime, or it throws
        // ClassCastException.
        compositeDisposable.add((pdpViewedProvider as ProductViewTracker).pdpViewedSubject2.subscribe(StringIgnoringConsumer.INSTANCE, PdpViewsErrorLogger.INSTANCE))
    }

    fun setTarotInteractor(tarotInteractor: HomeView) {
        this.tarotInteractor = tarotInteractor
    }

    fun openGarnoRen(fragment: TarotFragment) {
        fragment.eldazaFragmentManager.pushContent(EvdaLorReturnsFragment.createFragment(resources))
    }

    fun openEnterEmail(fragment: TarotFragment, callback: EmailChangeListener) {
        // context may be null here and is passed through as is, with the FAVORITES login path.
        fragment.eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, callback, LoginPathType.FAVORITES))
    }
}
