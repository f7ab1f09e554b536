package app.registry.settings.extract

import app.modal.sheet.ModalSheetFragment
import app.mvp.ViperRouter

/**
 * The registry privacy settings' router, as RegistryPrivacyInteractor names it.
 */
interface RegistryPrivacyRouter : ViperRouter {
    fun goBack()

    /** Receives a sheet that is already fully configured. */
    fun showBottomSheet(modalSheetFragment: ModalSheetFragment)
}
