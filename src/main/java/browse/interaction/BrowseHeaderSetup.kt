/*
 * Declares one callback that receives a FilterSortHeader to configure.
 */
package browse.interaction

import browse.results.ui.FilterSortHeader

interface BrowseHeaderSetup {
    fun setupBrowseHeader(header: FilterSortHeader)
}
