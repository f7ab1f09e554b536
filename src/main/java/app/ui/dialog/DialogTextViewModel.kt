/*
 * Dialog view model holding a title and four button text view models, with value equality over
 * exactly those five. Each is a notNull delegate, so all five must be assigned before equals or
 * hashCode runs, or the read throws IllegalStateException.
 */
package app.ui.dialog

import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.text.TextComponent
import kotlin.properties.Delegates
import app.ui.components.extensions.combineHash

open class DialogTextViewModel : ComponentViewModel() {
    open var titleTextViewModel by Delegates.notNull<TextComponent.TextViewModel>()
    open var button1TextViewModel by Delegates.notNull<TextComponent.TextViewModel>()
    open var button2TextViewModel by Delegates.notNull<TextComponent.TextViewModel>()
    open var button3TextViewModel by Delegates.notNull<TextComponent.TextViewModel>()
    open var button4TextViewModel by Delegates.notNull<TextComponent.TextViewModel>()

    private var testComponent : DialogStateHolder? = null

    /**
     * Any DialogTextViewModel, including a subclass instance, with equal text models matches;
     * testComponent plays no part.
     */
    override fun equals(other: Any?): Boolean =
        other is DialogTextViewModel &&
                titleTextViewModel == other.titleTextViewModel &&
                button1TextViewModel == other.button1TextViewModel &&
                button2TextViewModel == other.button2TextViewModel &&
                button3TextViewModel == other.button3TextViewModel &&
                button4TextViewModel == other.button4TextViewModel

    /**
     * Folds the same five fields as equals, in a fixed order from seed 31, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = 31
        result = result.combineHash(titleTextViewModel)
        result = result.combineHash(button1TextViewModel)
        result = result.combineHash(button2TextViewModel)
        result = result.combineHash(button3TextViewModel)
        result = result.combineHash(button4TextViewModel)
        return result
    }
}
