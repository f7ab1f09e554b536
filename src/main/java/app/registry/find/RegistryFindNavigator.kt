/*
 * Implements FindRouter by turning each routing call into a screen change made through the
 * fragment's eldazaFragmentManager, the shim, or a modal sheet. What each call does comes from its
 * body alone. The empty state opens home, a message opens a universal link, the retry listener is
 * attached to a free-shipping sheet, and going back only sets the screen title.
 */
package app.registry.find

import android.content.res.Resources
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.navigation.UniversalLinkNavigator as RegistryFindShimImpl
import app.ui.ids2.R
import com.eldaza.browse.sort.SortFragment
import com.eldaza.registry.find.RegistryFindFragment

class RegistryFindNavigator(private val fragment: RegistryFindFragment,
                            private val resources: Resources,
                            private val shim: RegistryFindShim) : FindRouter {

    override fun showEmptyState() {
        // shim must be a UniversalLinkNavigator at runtime, because any other RegistryFindShim
        // makes this cast throw ClassCastException; showMessage relies on the same cast.
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        (shim as RegistryFindShimImpl).openHome(eldazaFragmentManager)
    }

    override fun showMessage(message: String) {
        message?.let {
            val eldazaFragmentManager = fragment.eldazaFragmentManager
            (shim as RegistryFindShimImpl).openUniversalLink(eldazaFragmentManager, it)
        }
    }

    override fun showSortOptions(sortOptions: MutableList<SortOption>, listener: SortSelectionListener) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The sort screen receives the caller's listener directly, so selections go straight back
        // to that listener and never pass through this navigator.
        eldazaFragmentManager.pushContent(
                SortFragment.newInstance(sortOptions, listener))
    }

    override fun setOnRetryListener(listener: ModalSheetActionListener) {
        // The sheet is shown only while the fragment is added, since parentFragmentManager throws
        // IllegalStateException otherwise; when the fragment is detached, the listener is simply
        // never attached.
        if (fragment.isAdded) {
            // Header
            val header = resources.getString(R.string.registry_common_free_shipping_header)
            // Details
            val details = resources.getString(R.string.registry_common_free_shipping_text)
            // Link title
            val linkTitle = resources.getString(R.string.registry_common_learn_more_in_faq)

            val freeShippingSheetFragment = ModalSheetFragment.newInstance(
                    header,
                    details,
                    linkTitle,
                    true)
            freeShippingSheetFragment.setModalSheetActionListener(listener)
            // The fixed tag lets this sheet be found again through parentFragmentManager with
            // findFragmentByTag.
            freeShippingSheetFragment.show(fragment.parentFragmentManager, "free_shipping_modal")
        }
    }

    override fun goBack() {
        val title = resources.getString(R.string.registry_common_contact)
        fragment.eldazaFragmentManager.setScreenTitle(title)
    }
}
