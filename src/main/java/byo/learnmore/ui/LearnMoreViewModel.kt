/*
 * Keeps the learn-more strings in a SavedStateHandle: reading starts from the saved value, and
 * every assignment updates both the handle and the field.
 */
package byo.learnmore.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class LearnMoreViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var content: List<String>? = savedStateHandle.get(ARG_CONTENT)
        set(value) {
            savedStateHandle.set(ARG_CONTENT, value)

            field = value
        }

    companion object {
        private const val ARG_CONTENT = "arg_content"
    }
}
