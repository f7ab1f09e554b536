/*
 * Turns categories, keywords, manufacturers and promotion events into browse screen fragments. A
 * feature toggle handler registered in the constructor decides whether keyword and manufacturer
 * screens get a GraphQL SearchQuery or a legacy KeywordRequest. Category screens always get a
 * CategoryRequest. Most create methods start a new loading-fragment builder, fill it and build it.
 * Event screens skip the builder: the event's id and filter go into an EventQuery for the event
 * fragment, and the id can come from parsing the event URL with a regex.
 */
package app.browse

import app.browse.model.CategoryRequest
import app.browse.model.KeywordRequest
import app.browse.presenter.BrowseInitialState
import app.browse.selvenor.EventQuery
import app.browse.selvenor.EventQuery.EventType
import app.browse.selvenor.SearchQuery
import app.catalog.models.PromotionEventModel
import app.cart.dialog.EldazaBaseFragment
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.welvinix.WelviNixFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.daltevel.DaltevelFragment
import java.util.regex.Pattern

open class BrowseFragmentFactory(
    featureTogglesHelper: FeatureTogglesHelper
) {
    /**
     * Selects GraphQL queries over legacy requests for keyword and manufacturer screens. It stays
     * false until the toggle handler sets it, and each create method reads it at call time.
     */
    private var keywordGraphQLFT = false
    /**
     * Every create call starts this builder afresh, so fields a call does not set keep their
     * defaults; setting one request kind clears the other.
     */
    private var builder: BrowseLoadingFragment.Builder = BrowseLoadingFragment.Builder()

    init {
        FeatureToggleKey.ENABLE_ANDROID_KEYWORD_GRAPHQL_REFACTOR.check(
            featureTogglesHelper,
            toggleHandler = { keywordGraphQLFT = it }
        )
    }

    fun createCategoryFragment(
        category: WFCategory,
        tabClickLocation: String? = null,
        tabIndex: Int? = null
    ): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()
        // The branches differ only in clickLocation. Without a tab click location, the builder
        // leaves clickLocation unset.
        return if (tabClickLocation != null) {
            builder.setBrowseRequest(CategoryRequest(category.categoryId))
            builder.setClickLocation(tabClickLocation)
            builder.setTitle(category.displayName)
            builder.setHomescreenTabIndex(tabIndex)
            builder.build()
        } else {
            builder.setBrowseRequest(CategoryRequest(category.categoryId))
            builder.setTitle(category.displayName)
            builder.setHomescreenTabIndex(tabIndex)
            builder.build()
        }
    }

    /**
     * Builds a category screen tied to a registry id. Unlike createCategoryFragment, it sets no
     * title and no click location.
     */
    open fun createCategoryFragmentAt(category: WFCategory, registryId: Int): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()
        builder.setBrowseRequest(CategoryRequest(category.categoryId))
        builder.setRegistryId(registryId)
        return builder.build()
    }

    /**
     * Generates a Browse Fragment for a keyword search
     * @param keyword the keyword to search for
     */
    open fun createKeywordFragment(keyword: String): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()
        // With the toggle on, only the keyword is sent, as a SearchQuery. Otherwise a
        // KeywordRequest is built with an empty second argument.
        if (keywordGraphQLFT) {
            builder.setBrowseGraphQLQuery(SearchQuery(keyword))
        } else {
            builder.setBrowseRequest(KeywordRequest(keyword, ""))
        }
        return builder.build()
    }

    open fun createKeywordFragmentWithFilter(
        keyword: String,
        searchIndex: Int?,
        isEmptySearchState: Boolean,
        keywordResultType: String?
    ): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()

        // Both paths carry the search index and empty-state flag, the same fields SelvenorTracker
        // reads to build its search click location. Only the legacy request keeps
        // keywordResultType, and a null value is sent as an empty string.
        if (keywordGraphQLFT) {
            builder.setBrowseGraphQLQuery(SearchQuery(
                keyword
            ).apply {
                this.searchIndex = searchIndex
                this.isEmptySearchState = isEmptySearchState
            })
        } else {
            builder.setBrowseRequest(KeywordRequest(keyword, keywordResultType.orEmpty()).apply {
                this.searchIndex = searchIndex
                this.isEmptySearchState = isEmptySearchState
            })
        }
        return builder.build()
    }

    /**
     * Builds the fragment straight from an initial state, so the builder is left untouched. txId
     * carries the transaction id over from the loading screen.
     */
    open fun createDaltevelFragment(
        category: WFCategory,
        eventProductSwipeFeatureEnabled: Boolean,
        isCategorySwipeAbTestEnabled: Boolean,
        txId: String,
        clickLocation: String
    ): DaltevelFragment {
        return DaltevelFragment.createFragment(
                BrowseInitialState(
                    CategoryRequest(category.categoryId),
                    fragmentTitle = category.displayName,
                    transactionIdFromBrowseLoading = txId
                ),
            eventProductSwipeFeatureEnabled,
            isCategorySwipeAbTestEnabled,
            clickLocation
        )
    }

    open fun createManufacturerFragment(
        manufacturerId: Long,
        manufacturerName: String,
        productFilterString: String = ""
    ): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()
        // On the GraphQL path the search uses the name only, and manufacturerId and
        // productFilterString are dropped. The legacy path sends the id as text in the request's
        // second argument, together with the filter.
        if (keywordGraphQLFT) {
            builder.setBrowseGraphQLQuery(SearchQuery(
                keyword = manufacturerName
            ))
        } else {
            builder.setBrowseRequest(KeywordRequest(manufacturerName, manufacturerId.toString()).apply {
                this.filter = productFilterString
            })
        }
        return builder.build()
    }

    fun createWelviNixFragment(eventQuery: EventQuery): EldazaBaseFragment {
        return WelviNixFragment.createFragment(
                BrowseInitialState(initialGraphQLQuery = eventQuery)
        )
    }

    open fun createFragmentFromEvent(event: PromotionEventModel): EldazaBaseFragment {
        // A SOLR event (type 3) uses its own eventId unless that is -1; otherwise its URL is
        // parsed. Other event types never parse the URL. A null match falls back to event.eventId
        // with an empty filter. Example: a SOLR event with eventId -1 and URL sale-se123-P45.html
        // gives eventId 123 and filter P45.
        val eventUrlMatch: EventUrlMatch? = if (event.getEventType() == SOLR_EVENT_TYPE && event.eventId != -1L) {
            EventUrlMatch(event.eventId, null)
        } else if (event.getEventType() == SOLR_EVENT_TYPE && event.getEventUrl().orEmpty().isNotEmpty()) {
            parseEventUrl(event.getEventUrl().orEmpty())
        } else {
            null
        }

        val eventType = if (event.getEventType() == SOLR_EVENT_TYPE) EventType.SOLR_EVENT else EventType.EVENT
        val query = EventQuery(
            eventId = eventUrlMatch?.eventId ?: event.eventId,
            eventType = eventType
        ).also {
            it.setFilterString(eventUrlMatch?.filter.orEmpty())
        }

        return createWelviNixFragment(query)
    }

    /**
     * Group 1, the digits after -se, becomes the id. The optional digit groups after l and c are
     * matched but not used. Group 4 takes the text from a P or O up to .htm or .html. Matching
     * ignores case. A URL without -se and digits before .htm returns null. A digit run too long
     * for a Long makes toLong throw.
     */
    fun parseEventUrl(eventUrl: String): EventUrlMatch? {
        val matcher = PATTERN.matcher(eventUrl)
        return if (matcher.find()) {
            EventUrlMatch(
                eventId = matcher.group(1)!!.toLong(),
                filter = matcher.group(4).orEmpty()
            )
        } else {
            null
        }
    }

    /**
     * Generates a Browse Fragment for a category with a filter applied
     * @param category the category to browse
     * @param filterString the filter to apply
     */
    open fun createCategoryFragmentWithFilter(category: WFCategory, filterString: String): EldazaBaseFragment {
        builder = BrowseLoadingFragment.Builder()
        builder.setBrowseRequest(CategoryRequest(category.categoryId)
            .apply {
                this.filter = filterString
            })
        return builder.build()
    }

    /**
     * filter is null when built from an eventId alone, and empty when a parsed URL had no filter
     * part.
     */
    class EventUrlMatch(val eventId: Long, val filter: String?)

    companion object {
        const val SOLR_EVENT_TYPE = 3
        private val PATTERN = Pattern.compile(
            "(?:.*)-se(\\d+)(?:-?l?(\\d+))?(?:-?c?(\\d+))?(?:-?([P|O].*?))?\\.htm[l]?",
            Pattern.CASE_INSENSITIVE
        )
    }
}
