/*
 * Function object that runs FirstInvalidFocuser over the fragment's text inputs with onSubmit as
 * its callback. It then scrolls to the top when any input is empty.
 */
package app.registry.create

import app.form.validation.FirstInvalidFocuser
import com.eldaza.registry.create.RegistryCreationFragment

internal class ValidateAndScrollAction(private val fragment: RegistryCreationFragment, private val onSubmit: () -> Unit) : () -> Unit {

    override fun invoke() {
        // The focuser gets a mutable copy of the fragment's list, not the list itself.
        FirstInvalidFocuser(fragment.textInputViewModels.toMutableList()) {
            onSubmit.invoke()
        }.focusFirstInvalid()

        // Runs after focusing whatever the focuser did, so one empty field alone is enough to
        // scroll up.
        if (fragment.textInputViewModels.any { viewModel -> viewModel.text.isEmpty() }) {
            fragment.scrollToTop()
        }
    }
}
