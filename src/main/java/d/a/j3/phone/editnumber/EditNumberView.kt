/*
 * Declares the screen operations the presenter uses: checking and clearing content, adding a
 * header, an SMS text input and a button, and showing a toast message.
 */
package d.a.j3.phone.editnumber

import app.brick3.SimpleTextBrick
import app.mvp.TransactionBackNavigable
import app.promo.viewmodel.TextInputViewModel
import com.eldaza.component.foundational.button.ButtonComponent

interface EditNumberView : TransactionBackNavigable {

    fun isEmpty(): Boolean
    fun clearViews()
    fun createHeader(dataModel: SimpleTextBrick)
    fun createSmsTextInput(textInputViewModel: TextInputViewModel)
    fun createButton(buttonViewModel: ButtonComponent.ButtonViewModel)
    fun createToast(message: String)
}
