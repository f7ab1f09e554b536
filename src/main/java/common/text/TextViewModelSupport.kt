package common.text

import android.content.res.Resources
import androidx.annotation.StringRes
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/**
 * Helpers for building text view models from resources.
 */
object TextViewModelSupport {

    /**
     * A text view model in the section title style, for a screen's headline.
     */
    fun createTextViewModel(factory: TextComponentFactory): TextViewModel =
        with(factory) { TitleTextStyle.TitleSectionStyle().createTextComponent() }

    /**
     * Puts the string [resId] on [viewModel], limited to [maxLines] lines. [source] is the caller's
     * label for the text and is not shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyText(resources: Resources, @StringRes resId: Int, source: String, viewModel: TextViewModel, maxLines: Int) {
        viewModel.text = resources.getString(resId)
        viewModel.maxLines = maxLines
    }
}
