package app.extras.text.helpers

import app.component.foundational.text.TextComponentFactory
import com.eldaza.component.foundational.text.TextComponent

/**
 * Small helpers for building text view models.
 */
object TextHelpers {

    /**
     * A text view model in the default style of [factory], with nothing set on it yet.
     */
    fun createDefaultText(factory: TextComponentFactory): TextComponent.TextViewModel =
        factory.createTextWithReset { }
}
