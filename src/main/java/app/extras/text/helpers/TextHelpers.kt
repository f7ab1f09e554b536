package app.extras.text.helpers

import android.content.res.Resources
import androidx.annotation.StringRes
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

    /**
     * Sets [text] to the string [id]; [source] names where that string is read, for a reader of the call.
     */
    fun setTextFromResource(resources: Resources, @StringRes id: Int, source: String, text: TextComponent.TextViewModel) {
        text.text = resources.getString(id)
    }
}
