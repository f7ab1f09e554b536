/*
 * Routes the gift options screen's navigation requests to the wrapped fragment: going back uses
 * the fragment's back handling, and sheets go to its manager.
 */
package app.registry.settings.convert

import app.modal.sheet.ModalSheetFragment
import com.eldaza.registry.settings.giftoptions.GiftOptionsFragment

open class GiftOptionsNavigatorImpl(private val fragment: GiftOptionsFragment) : RegistrySettingsRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showBottomSheet(viperModalSheetFragment: ModalSheetFragment) {
        // Safe call: when the fragment's manager property is null, the sheet is not shown and no
        // error is raised.
        fragment.eldazaFragmentManager?.showDialogCallback(viperModalSheetFragment)
    }
}
