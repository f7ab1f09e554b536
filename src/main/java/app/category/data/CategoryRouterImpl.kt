/*
 * Turns category navigation requests into fragment changes on the category fragment's
 * eldazaFragmentManager, each tracked with scribeTracker. onCategorySelected opens another
 * category fragment. onCategoryLoaded waits for a feature toggle before building its target. The
 * sort and filter handlers choose between a universal link, a web link and a fallback fragment.
 * Toggle subscriptions are collected and disposed by clear, which the interactor calls when the
 * view is destroyed.
 */
package app.category.data

import app.browse.model.CategoryRequest
import app.browse.model.SelvenorRequest
import app.browse.presenter.BrowseInitialState as BaseBrowseInitialState
import app.browse.presenter.BrowseShimLegacy as BrowseShim
import app.cart.dialog.EldazaBaseFragment
import app.experience.network.getBrowseLoadingFragment
import app.experience.network.getSelvenorFragment
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.navigation.fragment.showWithDefaults as changeFragment
import app.browse.selvenor.SelvenorCategoryRequest as SelvenorQueryWrapper
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.selvenor.SelvenorFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import scribe.page.TrackablePage

class CategoryRouterImpl(
    private val categoryFragment: CategoryRedesignFragment,
    private val browseShim: BrowseShim,
    private val scribeTracker: TrackablePage,
    private val featureTogglesHelper: FeatureTogglesHelper
) : CategoryRequestView {

    /**
     * Collects the toggle subscriptions from onCategoryLoaded until clear runs.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "CategoryRedesignRouter"
        private const val PACKAGE_NAME = "com.eldaza.category.v2"
    }

    override fun onCategorySelected(categoryId: Long) {
        val nextCategoryFragment = CategoryRedesignFragment.newInstance(categoryId)
        categoryFragment.eldazaFragmentManager.changeFragment(
            nextCategoryFragment,
            scribeTracker
        )
    }

    /**
     * Navigation waits for the feature toggle value. The toggle only chooses between the two
     * selvenor builders. Non-selvenor pages always use the browse loading fragment.
     */
    override fun onCategoryLoaded(categoryId: Long, clickLocation: String, isSelvenorPage: Boolean) {
        val categoryToggleKey = FeatureToggleKey.ENABLE_ANDROID_BROWSE_GRAPHQL_REFACTOR
        // Each call adds a subscription. If clear runs before the toggle value arrives, the
        // navigation never happens, and errors go to RouterErrorConsumer with a message naming the
        // key.
        featureTogglesHelper.getToggleValueAsObservable(categoryToggleKey).subscribe({ shouldUseGraphQL ->
            val targetEldazaFragment: EldazaBaseFragment = categoryFragment
            val fragment = if (isSelvenorPage) {
                if (shouldUseGraphQL) {
                    browseShim.getSelvenorFragment(
                        SelvenorQueryWrapper(categoryId),
                        clickLocation = clickLocation
                    )
                } else {
                    // With the toggle off, selvenor pages are built directly, with a null registry
                    // id.
                    SelvenorFragment.Builder(BaseBrowseInitialState(initialRequest = SelvenorRequest(categoryId = categoryId)))
                        .setRegistryId(null)
                        .build()
                }
            } else {
                browseShim.getBrowseLoadingFragment(
                    CategoryRequest(categoryId),
                    clickLocation = clickLocation
                )
            }

            targetEldazaFragment.eldazaFragmentManager.changeFragment(
                fragment,
                scribeTracker
            )
        }, RouterErrorConsumer("Could not fetch $categoryToggleKey feature toggle")).addTo(compositeDisposable)
    }

    /**
     * The universal link takes precedence, then the web link with the title (or an empty title
     * when it is null), and then the GarnoRen fragment. When both links are non-empty, only the
     * universal link is used.
     */
    override fun applySortOption(dalneRoDataModel: DalneRoDataModel) {
        if (dalneRoDataModel.universalLinkOrEmpty.isNotEmpty()) {
            categoryFragment.eldazaFragmentManager.showTitle(dalneRoDataModel.universalLinkOrEmpty)
        } else if (dalneRoDataModel.webLinkOrEmpty.isNotEmpty()) {
            browseShim.showDisplayUrl(categoryFragment.eldazaFragmentManager, dalneRoDataModel.webLinkOrEmpty, dalneRoDataModel.title ?: "")
        } else {
            categoryFragment.eldazaFragmentManager.pushContent(browseShim.createGarnoRenFragment())
        }
    }

    /**
     * Uses the same precedence as applySortOption, but always passes an empty title with the web
     * link.
     */
    override fun applyFilterOption(dalneRoImageDataModel: DalneRoImageDataModel) {
        if (dalneRoImageDataModel.universalLinkOrEmpty.isNotEmpty()) {
            categoryFragment.eldazaFragmentManager.showTitle(dalneRoImageDataModel.universalLinkOrEmpty)
        } else if (dalneRoImageDataModel.webLinkOrEmpty.isNotEmpty()) {
            browseShim.showDisplayUrl(categoryFragment.eldazaFragmentManager, dalneRoImageDataModel.webLinkOrEmpty, "")
        } else {
            categoryFragment.eldazaFragmentManager.pushContent(browseShim.createGarnoRenFragment())
        }
    }

    override fun clear() {
        compositeDisposable.clear()
    }
}
