/*
 * Opens login, product detail, product reviews and keyword search screens for
 * RecentlyViewedNavigationShim. Each method builds one fragment and hands it to the caller's
 * EldazaFragmentManager. Email login is pushed with pushContent, and the other three are stacked
 * with addFragment.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.login.email.EmailChangeListener
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.dialog.EldazaFragmentManager
import app.locale.LocaleManager
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.shim.RecentlyViewedNavigationShim
import app.reviews.ProductCardState.ProductCardHidden
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProductOption
import com.eldaza.reviews.ProductReviewsFragment

class ProductNavigator(
    private val context: Context,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val pdpFragmentFactory: InterstitialFragmentFactory
) : RecentlyViewedNavigationShim {

    override fun showEnterEmail(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener
    ) {
        // Uses the shortest createFragment form: only the context and listener, with no login path
        // or session model.
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                afterLoginListener
            )
        )
    }

    /**
     * Unlike the homepage variant, this records the event id and the already selected product
     * options on the builder before the product detail fragment is created.
     */
    override fun showProductDetail(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        eventId: Long,
        selectedProductOptions: List<WFProductOption>
    ) {
        val args = AddToCartArgs.AddToCartArgsBuilder(sku)
        args.setEventId(eventId)
        args.setSelectedOptions(selectedProductOptions)

        // The builder is fully configured before newInstance, so the options set above reach the
        // fragment.
        eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(args).newInstance())
    }

    override fun showProductReviews(
        eldazaFragmentManager: EldazaFragmentManager,
        transactionId: String,
        product: PdpProductModel,
        addToCartDataModel: AddToCartDataModel
    ) {

        // Passes null and ProductCardHidden, so the reviews screen opens without a product card.
        eldazaFragmentManager.addFragment(
            ProductReviewsFragment.create(
                transactionId, addToCartDataModel, product, resources, null, ProductCardHidden
            )
        )
    }

    override fun showSelvenorSearch(
        eldazaFragmentManager: EldazaFragmentManager,
        searchText: String
    ) {
        // The search text is used as the keyword for the keyword browse fragment.
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createKeywordFragment(searchText))
    }
}
