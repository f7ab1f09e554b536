/*
 * Handles homepage destinations: cart, product detail, similar items, returns and email login,
 * each placed through a HomepageFragment's manager or a given one. It also listens for B2B
 * industry changes and clears the loading state of a HomepageContentView. setHomepageInteractor
 * must run before changes arrive, or the null-safe call drops them. The subscription is added to
 * the caller's CompositeDisposable, so disposing that container ends the listening.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.b2b.industry.IndustryChangeSource
import app.cart.basket.CartFragmentFactory
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.cart.dialog.EldazaFragmentManager
import app.homepage2.HomepageContentView
import app.homepage2.HomepageShim
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import scribe.page.TrackablePage
import app.navigation.fragment.showWithDefaults
import com.eldaza.homepage.HomepageFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment
import com.eldaza.evdalor.EvdaLorReturnsFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * A shim to provide homepage fragment button actions
 */
internal class HomepageNavigatorImpl(
    private val context: Context,
    private val resources: Resources,
    private val b2bIndustryChangeProvider: IndustryChangeSource,
    private val cartFragmentInstanceProvider: CartFragmentFactory,
    private val pdpFragmentFactory: InterstitialFragmentFactory
) :
    HomepageShim {
    /**
     * Stays null until setHomepageInteractor is called. Industry change events seen before then
     * hide no loading indicator.
     */
    private var homepageInteractor: HomepageContentView? = null

    companion object {
        private const val TAG = "HomePageShimImpl"
    }

    fun replaceWithCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment ->
            eldazaFragmentManager.showContentFragment(
                fragment
            )
        }
    }

    fun showProductDetail(
        fragment: HomepageFragment,
        sku: String,
        scribeTracker: TrackablePage
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The builder is given only the SKU, with no event id or selected options, unlike
        // ProductNavigator.showProductDetail.
        val productDetailFragment = pdpFragmentFactory.createBuilder(
            AddToCartArgs.AddToCartArgsBuilder(sku)
        )
            .newInstance()

        // The tracker is handed to showWithDefaults together with the fragment.
        eldazaFragmentManager.showWithDefaults(
            productDetailFragment,
            scribeTracker
        )
    }

    fun showSimilarItems(
        fragment: HomepageFragment,
        sku: String,
        isInThisRoom: Boolean
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The similar-item title is used for items in this room, and the product recommendations
        // title otherwise.
        val titleRes = if (isInThisRoom) R.string.tarot_domain_similar_item
        else R.string.jalremex_product_recommendations
        val title = resources.getString(titleRes)

        eldazaFragmentManager.pushContent(PhotoDrawerFragment.newInstance(sku, title))
    }

    fun bindIndustryChangeListener(compositeDisposable: CompositeDisposable) {
        // Each emitted industry change hides loading on the current interactor. Errors go to
        // HomePageIndustryErrorLogger.INSTANCE instead of ending in an unhandled error.
        b2bIndustryChangeProvider.observeIndustryChanges().subscribe(
            {
                homepageInteractor?.hideLoading()
            }, HomePageIndustryErrorLogger.INSTANCE
        ).addTo(compositeDisposable)
    }

    fun setHomepageInteractor(homepageInteractor: HomepageContentView ) {
        this.homepageInteractor = homepageInteractor
    }

    fun showEvdaLorReturns(fragment: HomepageFragment) {
        val simpleShipFragment = EvdaLorReturnsFragment.createFragment(resources)
        fragment.eldazaFragmentManager.pushContent(simpleShipFragment)
    }

    /**
     * The login flow is opened on the FAVORITES path.
     */
    fun showEnterEmail(fragment: HomepageFragment, callback: EmailChangeListener) {
        fragment.eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context, callback,
                LoginPathType.FAVORITES
            )
        )
    }
}
