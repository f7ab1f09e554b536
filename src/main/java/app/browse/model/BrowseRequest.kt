package app.browse.model

import android.os.Parcelable
import app.ui.components.extensions.combineHash

/**
 * Base for browse requests. Subclasses supply type, identifier and params and fix the path. This
 * class holds the paging, sort and filter state they share.
 */
abstract class BrowseRequest(val path: String) : Parcelable, Cloneable {

    var searchIndex: Int? = null
    var isEmptySearchState: Boolean = false

    var sort = 0
    var filter = ""
    var curPage = 1
    var defaultZip = ""
    var itemsPerPage = DEFAULT_ITEMS_PER_PAGE

    /**
     * Object.clone is shallow, so subclass fields such as a nested leading request are shared, not
     * copied.
     */
    public override fun clone(): BrowseRequest {
        return super.clone() as BrowseRequest
    }

    /**
     * Returns whether this request contains the necessary data to query.
     */
    fun hasValidIdentifier(): Boolean {
        // A request with type ERROR, a blank identifier or the identifier "0" is not queryable.
        // For example, a SelvenorRequest with both ids 0 has identifier "0" and fails this
        // check.
        return type != RequestType.ERROR && identifier.let { !it.isBlank() && it != INVALID_REQUEST_PARAM }
    }

    /**
     * Returns the request type.
     */
    abstract val type: RequestType

    /**
     * Returns the identifier associated with this request.
     * Examples are:
     * CATEGORY -> category_id.
     * KEYWORD -> keyword.
     */
    abstract val identifier: String

    /**
     * Returns the Map object containing the object's fields as a simple String->String
     * relationship.
     */
    abstract val params: Map<String, String>

    /**
     * Helper to make a base mapping, which should be combined in further
     * implementations with [params].
     *
     * @return a String->String Map with the sort, page, view schema and items per page values,
     * plus the filter and default zip when they are set.
     */
    val baseParams: MutableMap<String, String>
        get() {
            // A new map is built on every access, so subclasses can add their keys without
            // changing another caller's map.
            val params = HashMap<String, String>()
            params[SORT_KEY] = sort.toString()
            params[CURPAGE_KEY] = curPage.toString()
            params[USE_VIEW_SCHEMA_KEY] = "true"
            params[ITEMS_PER_PAGE] = itemsPerPage.toString()

            // Filter and default zip are left out when empty rather than sent as empty values.
            if (filter.isNotEmpty()) {
                params[FILTER_KEY] = filter
            }

            if (defaultZip.isNotEmpty()) {
                params[DEFAULT_ZIP_KEY] = defaultZip
            }

            return params
        }

    /**
     * Only the shared paging, sort and filter fields are compared. Path, type, identifier and
     * subclass fields play no part, so requests of different kinds can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BrowseRequest) {
            val request = other
            return sort == request.sort
                    && filter == request.filter
                    && curPage == request.curPage
                    && defaultZip == request.defaultZip
                    && searchIndex == request.searchIndex
                    && isEmptySearchState == request.isEmptySearchState
                    && itemsPerPage == request.itemsPerPage
        }
        return false
    }

    /**
     * This combines the same fields that equals compares, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var hash = 31
        hash = combineHash(hash, sort)
        hash = combineHash(hash, filter)
        hash = combineHash(hash, curPage)
        hash = combineHash(hash, defaultZip)
        hash = combineHash(hash, searchIndex)
        hash = combineHash(hash, isEmptySearchState)
        hash = combineHash(hash, itemsPerPage)
        return hash
    }

    enum class RequestType {
        SELVENOR_CATEGORY,
        SELVENOR_CLASS,
        CATEGORY,
        KEYWORD,
        DALTEVEL,
        DAILY_SALES,
        BRAND,
        SEARCH,
        CLOSEOUT,
        ERROR
    }

    companion object {
        const val ITEMS_PER_PAGE = "itemsperpage"

        const val DEFAULT_ITEMS_PER_PAGE = 24

        const val SORT_KEY = "sortby"
        const val FILTER_KEY = "filter"
        const val CURPAGE_KEY = "curpage"
        const val DEFAULT_ZIP_KEY = "default_zip"
        /**
         * An identifier equal to this is treated as no identifier by hasValidIdentifier.
         */
        const val INVALID_REQUEST_PARAM = "0"
        const val USE_VIEW_SCHEMA_KEY = "use_view_schema"
    }
}
