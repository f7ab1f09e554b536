package app.textcomponent.style

import app.design.token.FontAttributes
import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

/**
 * Text style for multi-line copy: only the font attributes are set, so lines are spaced by the
 * line height paired with the font size, with no extra padding around the text.
 */
class LineSpacedTextStyle(fontAttributes: FontAttributes<*, *, *>) : BaseTextStyle<ViewModelState>() {
    override val stateProvider = ViewModelState(fontAttributes = fontAttributes)
}
