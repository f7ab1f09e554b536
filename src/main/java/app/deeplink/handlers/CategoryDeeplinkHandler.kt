/*
 * Routes category deep links after reading the category-redesign toggle once. The value goes to
 * CyletraToggleHandler together with this handler; on a stream error, routeToCategory is called
 * directly with isRedesign false and the failure is logged. routeToCategory pulls a category id
 * and an optional filter string from the URL's last path segment and shows a redesign, filtered or
 * plain category fragment. It then clears the subscription kept in compositeDisposable.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkUrlMatcher
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.resources6.StoreConfig
import app.locale.UrlParser
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.models.responses.WFCategory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CategoryDeeplinkHandler(
    router: DeeplinkView,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val storeFeatureProvider: StoreConfig
) : BaseRouterHolder(router) {

    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val REGISTRY = "registry"
        // For example, the segment sofas-c414.htm gives 414.
        private val REGEX_C_NUMBER = Regex("-[cC](\\d+)")
        // Needs a hyphen right before .htm or .html. For sofas-c414-color-red.html, the greedy
        // last group takes color-red; sofas-c414.htm does not match at all.
        private val REGEX_C_F_NUMBER = Regex("-([cC](\\d+)-(.+))?\\.htm[l]?")
        private val TAG: String = CategoryDeeplinkHandler::class.java.simpleName
        private val PACKAGE_NAME = CategoryDeeplinkHandler::class.java.`package`?.name
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN)
            .take(1)
            .subscribe(
                CyletraToggleHandler(this, deeplinkInput),
                {
                    // Routing comes before logging, so a toggle failure still lands on the
                    // non-redesign screen.
                    routeToCategory(deeplinkInput, false)
                    val error = ErrorCategorizer.wrapError(
                        TAG,
                        PACKAGE_NAME,
                        "getCategoryRedesignFeatureToggleState failed",
                        it
                    )
                    Logger.info(TAG, "getCategoryRedesignFeatureToggleState failed", error)
                }
            )
            .addTo(compositeDisposable)
        return true
    }

    fun routeToCategory(deeplinkInput: DeeplinkInput, isRedesign: Boolean) {
        // Registry and non-universal URLs carry the bare id as the last segment, so
        // .../registry/12345 gives 12345; other URLs need the -c prefix.
        val categoryId = if (deeplinkInput.currentUrl.contains(REGISTRY)
            || !DeepLinkUrlMatcher.isUniversalLink(deeplinkInput.currentUrl)
        ) {
            UrlParser.getLastPathSegment(deeplinkInput.currentUrl).toLongOrNull() ?: -1L
        } else {
            REGEX_C_NUMBER.find(UrlParser.getLastPathSegment(deeplinkInput.currentUrl))
                ?.groupValues?.get(1)?.toLongOrNull() ?: -1L
        }
        // This is only logged; routing continues with -1.
        if (categoryId == -1L) {
            Logger.info("DeepLinkCategory", "Cannot handle deeplink url: ${deeplinkInput.currentUrl}")
        }
        val filters =
            REGEX_C_F_NUMBER.find(UrlParser.getLastPathSegment(deeplinkInput.currentUrl))?.groupValues?.get(3)
        val deeplinkFragment = when {
            // The redesign screen is used only when the toggle is on and the id equals the store's
            // initial category id or one of the listed ids.
            isRedesign && (categoryId == storeFeatureProvider.initialCategoryId || categoryId == 1862768L || categoryId == 1859465L || categoryId == 1863930L || categoryId == 323261L || categoryId == 1870756L) -> CategoryRedesignFragment.newInstance(
                categoryId
            )
            // The value is null when the regex finds nothing, and empty when it matched without
            // the optional filter group.
            filters.isNullOrEmpty() -> selvenorFragmentFactory.createCategoryFragment(WFCategory(categoryId))
            else -> selvenorFragmentFactory.createCategoryFragmentWithFilter(WFCategory(categoryId), filters)
        }
        router.showResult(
            ChangeFragmentDestination(
                deeplinkFragment,
                deeplinkInput,
                "CategoryStandard"
            )
        )
        // clear() disposes the toggle subscription but, unlike dispose(), leaves the container
        // usable for later canHandle calls.
        compositeDisposable.clear()
    }
}
