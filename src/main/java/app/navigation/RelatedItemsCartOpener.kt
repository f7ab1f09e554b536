/*
 * Callable that opens a given cart fragment as MainActivity content, tracked with the
 * scribeTracker of the related items fragment.
 */
package app.navigation

import app.cart.dialog.EldazaBaseFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.relateditems.RelatedItemsFragment

internal class RelatedItemsCartOpener(private val activity: MainActivity, private val relatedItemsFragment: RelatedItemsFragment) : (EldazaBaseFragment) -> Unit {
    override fun invoke(cartFragment: EldazaBaseFragment) {
        activity.openContent(cartFragment, relatedItemsFragment.scribeTracker)
    }
}
