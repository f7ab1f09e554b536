/*
 * Performs back navigation by calling onBackPressed on the owning SortFragment.
 */
package app.browse.sort

import com.eldaza.browse.sort.SortFragment

public class SortRouterImpl(private val fragment: SortFragment) : SortRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
