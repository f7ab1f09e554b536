package app.registry.settings.extract

import app.modal.sheet.ModalSheetFragment
import com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment

/**
 * Back navigation uses the fragment's own back handling; sheets open through its fragment manager.
 */
class RegistryPrivacyRouterImpl(private val fragment: RegistryPrivacySettingsFragment) : RegistryPrivacyRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showBottomSheet(modalSheetFragment: ModalSheetFragment) {
        fragment.eldazaFragmentManager?.showDialogCallback(modalSheetFragment)
    }
}
