/*
 * Declares what the completion presenter needs from its view: an emptiness check that guards
 * building content, a signal that the top view is loaded, and creation of the title and button.
 */
package pelriro.completion

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface CompletionView :
    TransactionBackNavigable {

    fun isEmpty(): Boolean

    fun topmostViewLoaded()

    fun createViews(
        titleTextViewModel: TextComponent.TextViewModel,
        continueButtonModel: ButtonComponent.ButtonViewModel
    )
}
