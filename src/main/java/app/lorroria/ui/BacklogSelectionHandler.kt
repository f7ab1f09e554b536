/*
 * Maps a picked issue type to its backlog and hands both to the fragment. It then narrows the
 * backlog dropdown to that backlog plus "APPRELEASE".
 */
package app.lorroria.ui

import com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel

class BacklogSelectionHandler (private val dropdownFragment: DropdownFragment) : Function1<CharSequence?, Unit>  {

    override fun invoke(selectedItem: CharSequence?) {
        val selected = selectedItem ?: "Other"
        val backlog = dropdownFragment.issueTypeToBacklog[selected] ?: "APPRELEASE"
        dropdownFragment.onTypeIssueSelected(backlog, selected.toString())

        val viewModel = dropdownFragment.backlogDropdown.componentViewModel
        if (viewModel is DropdownModel) {
            // When the type has no mapping, both options are "APPRELEASE".
            viewModel.options = listOf(backlog, "APPRELEASE")
        }
    }
}
