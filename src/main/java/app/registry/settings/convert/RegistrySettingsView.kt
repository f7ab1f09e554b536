/*
 * Screen contract the presenter fills by adding toggle and action-text rows; isEmpty() decides in
 * attachView whether to build toggles and load settings.
 */
package app.registry.settings.convert

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel

interface RegistrySettingsView : TransactionBackNavigable {

  fun addToggle(viewModel: ToggleViewModel?)

  fun isEmpty(): Boolean

  fun addActionText(actionTextViewModel: ActionTextViewModel)
}
