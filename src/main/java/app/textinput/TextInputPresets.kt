/*
 * Factory functions that return a new text-input view model on each call, set up for multi-line or
 * single-line entry.
 */
package app.textinput

import com.eldaza.component.foundational.textinput.TextInputComponent

object TextInputPresets {
    fun createMultiLineInput() = TextInputComponent.TextInputViewModel(MultiLineInputConfig())
    fun createSingleLineInput() = TextInputComponent.TextInputViewModel(SingleLineInputConfig())
}
