/*
 * Navigation contract the interactor uses to show a bottom sheet or leave.
 */
package app.registry.settings.convert

import app.mvp.ViperRouter
import app.modal.sheet.ModalSheetFragment

interface RegistrySettingsRouter : ViperRouter {
  fun showBottomSheet(modalSheetFragment: ModalSheetFragment)

  fun goBack()
}
