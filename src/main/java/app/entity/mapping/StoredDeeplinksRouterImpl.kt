package app.entity.mapping

import com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment

/**
 * Class which navigates from the stored deeplinks list page to elsewhere.
 */
class StoredDeeplinksRouterImpl(
    private val fragment: StoredDeeplinksFragment
) : StoredDeeplinksRouter {
    /**
     * Delegates to the fragment's own back handling.
     */
    override fun goBack() {
        fragment.onBackPressed()
    }
}
