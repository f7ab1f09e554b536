/*
 * Screen the presenter fills with picker bricks and a reset button; isEmpty decides on attach
 * whether data must be fetched.
 */
package app.debugoptions.universalpreview

import app.universal.preview.interaction.PreviewClickBinder
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel

interface UniversalPreviewView : TransactionBackNavigable {
    fun addPickerBrick(dateTimeBrickModel: PreviewClickBinder)
    fun addResetButton(buttonViewModel: ButtonViewModel)
    fun displayGenericError()
    fun isEmpty(): Boolean
}
