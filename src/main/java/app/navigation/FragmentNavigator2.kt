/*
 * Opens catalog, sales, product, returns, web page and email entry screens by building fragments
 * through factories and handing them to a fragment manager. Category, event and click-location
 * browsing all go through the browse fragment factory. openCategory first diverts one special id
 * to the sales hub and sends every other id to openCategoryBrowse with no facet. Product details
 * are built through the interstitial factory from add-to-cart args and shown together with the
 * tapped image. Most methods read the manager from the caller fragment and do nothing when it is
 * null.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.category.model3.CategoryDataModel
import app.catalog.models.PromotionEventModel
import app.deeplink.DeeplinkUrls
import app.login.email.EmailChangeListener
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.resources.ids.CategorySalesShim
import app.obveza.ObveZaShim
import app.resources2.SelvenorShim
import scribe.page.TrackablePage
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.obveza.ObveZaFragment
import com.eldaza.evdalor.EvdaLorReturnsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

@Suppress("TooManyFunctions")
class FragmentNavigator2(
        private val context: Context,
        private val selvenorFragmentFactory: BrowseFragmentFactory,
        private val resources: Resources,
        private val pdpFragmentFactory: InterstitialFragmentFactory,
        private val nativeDeeplinkGenerator: DeeplinkUrls
) : CategorySalesShim, ObveZaShim, SelvenorShim {

    /** The home page's deeplink, whose title a screen shows as it goes back (the tried and true screen). */
    val nativeDeeplink: String
        get() = nativeDeeplinkGenerator.homepageDeeplink

    fun openCategory(fragment: EldazaBaseFragment, category: CategoryDataModel) {
        // This category id stands for the sales hub instead of a browsable category
        if (category.categoryId == -100000L) {
            fragment.eldazaFragmentManager?.let {
                // The sales hub gets its title from a string resource, which is set before the
                // fragment is added.
                val appSales: String = resources.getString(R.string.app_sales)
                val obveZaFragment: ObveZaFragment = ObveZaFragment()
                obveZaFragment.setTitle(appSales)
                it.addFragment(obveZaFragment)
            }
        } else {
            // The data model is converted to a WFCategory carrying only its id and name.
            openCategoryBrowse(fragment, WFCategory(category.categoryId, category.categoryName), null)
        }
    }

    override fun openCategoryBrowse(fragment: EldazaBaseFragment, category: WFCategory, facetName: String?) {
        // A non-null facet name selects the factory's filtered category fragment; otherwise the
        // plain category fragment is added.
        facetName?.let {
            fragment.eldazaFragmentManager?.addFragment(selvenorFragmentFactory.createCategoryFragmentWithFilter(category, it))
        } ?: fragment.eldazaFragmentManager?.addFragment(selvenorFragmentFactory.createCategoryFragment(category))
    }

    override fun openEventBrowse(fragment: EldazaBaseFragment, event: PromotionEventModel) {
        fragment.eldazaFragmentManager?.addFragment(selvenorFragmentFactory.createFragmentFromEvent(event))
    }

    override fun openProductDetail(fragment: EldazaBaseFragment, product: GraphQLProductResponse, image: WFSimpleDraweeView, isOpenBox: Boolean) {
        with(fragment) {
            // The manager is read into a local once, so the null check and the later use see the
            // same value.
            val eldazaFragmentManager = eldazaFragmentManager
            eldazaFragmentManager?.let {
                // A missing sku becomes an empty string, so the args builder always receives a
                // value.
                val argsBuilder = AddToCartArgs.AddToCartArgsBuilder(product.sku ?: "")
                argsBuilder.setOpenBox(isOpenBox)
                val builder = pdpFragmentFactory.createBuilder(argsBuilder)
                val manufacturerName = product.manufacturerName
                val productName = product.name
                // The basic product info and the image's transition name are attached only when
                // both the manufacturer and the product name are present; ratings are narrowed to
                // Float and Int.
                if (manufacturerName != null && productName != null) {
                    builder.setSelection(
                            AddToCartArgs.BasicProductInfo(
                                    manufacturerName,
                                    productName,
                                    product.averageOverallRating.toFloat(),
                                    product.numStarRatings.toInt()
                            ),
                            image.transitionName
                    )
                }
                // The image view is passed with the new fragment, and its transition name is the
                // same one given to setSelection above.
                it.showContentView(builder.newInstance(), image)
            }
        }
    }

    fun openEvdaLorReturns(fragment: EldazaBaseFragment) {
        // The returns fragment is built from the navigator's resources and pushed as content.
        fragment.eldazaFragmentManager.pushContent(EvdaLorReturnsFragment.createFragment(resources))
    }

    override fun openDisplayUrl(fragmentManager: EldazaFragmentManager, url: String, title: String) {
        // Here the caller supplies the manager directly, and the page is shown with
        // showContentFragment instead of addFragment.
        fragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(url, title))
    }

    /** The category's browse listing, under the given click location. */
    override fun openSelvenor(fragment: EldazaBaseFragment, category: WFCategory, isNavigationDraw: Boolean,
                              transactionId: String, clickLocation: String, scribeTracker: TrackablePage?) {
        // Only the category and the click location reach the factory.
        fragment.eldazaFragmentManager?.addFragment(selvenorFragmentFactory.createCategoryFragment(category, clickLocation))
    }

    override fun openEnterEmail(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener) {
        with(fragment) {
            val eldazaFragmentManager = eldazaFragmentManager
            eldazaFragmentManager?.pushContent(EnterEmailFragment.createFragment(this@FragmentNavigator2.context, afterLoginListener))
        }
    }
}
