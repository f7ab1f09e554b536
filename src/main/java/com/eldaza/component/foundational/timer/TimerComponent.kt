package com.eldaza.component.foundational.timer

import app.ui.components.extensions.combineHash
import android.content.Context
import android.util.AttributeSet
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.timer2.TimerBackend

open class TimerComponent(
    context: Context,
    attrs: AttributeSet?
) : ComponentCardView(context, attrs, 0) {

    override val layoutId: Int get() = LayoutIds.components_foundational_timer

    open class TimerViewModel : ComponentViewModel(), TimerBackend {

        init {
            // Transparent card colour, so only the label text shows.
            commonAttrs.color = TextColor.TransparentColor
        }

        /**
         * Stays 0 until a caller sets the end time.
         */
        var endsDateInMillis: Long = 0L

        val endsInTextViewModel = TextComponentFactory.run {
            initialize()
            createTextComponent(
                SpacedTextStyle(
                    attributes = FontAttributes(
                        fontColor = TextColor.FontColor.SaleLabelFontColor,
                        textStyle = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    )
                )
            )
        }.also { viewModel ->
            viewModel.style.attributes = FontAttributes(
                fontColor = TextColor.FontColor.WhiteLabelFontColor,
                textStyle = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
            viewModel.fontAttributes = JalvoRia.fontAttributes
        }

        override fun setLabel(endsInText: String) {
            endsInTextViewModel.text = endsInText
        }

        /**
         * Returns the stored end timestamp unchanged, not a computed difference.
         */
        override fun getElapsed(): Long = endsDateInMillis

        override fun equals(other: Any?): Boolean {
            // Equal only to another TimerViewModel with an equal label model and the same end
            // time. Null or any other type is unequal.
            if (other is TimerViewModel) {
                return endsInTextViewModel == other.endsInTextViewModel &&
                    endsDateInMillis == other.endsDateInMillis
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result = 31
            result = result combineHash (endsInTextViewModel)
            result = result combineHash (endsInTextViewModel)
            return result
        }
    }
}
