/*
 * Defines a chip view whose content comes from a fixed layout id, plus the nested ChipModel
 * holding the chip's icon, padding, text, font, colours and background and forwarding clicks to a
 * lambda. The model's equality and hash are built from these display values, not from the click
 * listener.
 */
package app.chip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import app.click.listener.ComponentCardView
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.ui.drawable.LayoutIds

open class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs = attrs, defStyleAttr) {

    open class ChipModel : ComponentViewModel() {

        var iconRes: Int = 0
        /**
         * Must be assigned before onClick runs, because reading an unset lateinit property throws
         * UninitializedPropertyAccessException.
         */
        @VisibleForTesting
        lateinit var clickListener: () -> Unit

        // Without an icon no drawable padding is applied.
        @DimenRes
        @VisibleForTesting
        var drawablePaddingRes: Int = 0
            get() = if (iconRes == 0) Spacing.Spacing0.dimenRes else field
            private set

        @IdRes
        private var chipId: Int = 0

        var text: String? = null
            private set
        var fontAttributes: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>? = null
            private set
        var iconColor: TextColor? = null
            private set

        @DrawableRes
        var backgroundDrawableRes: Int = 0
            private set

        fun onClick(view: View) {
            clickListener()
        }

        /**
         * Padding is compared through its getter, so two icon-less models with different stored
         * padding are equal; the click listener is never compared.
         */
        override fun equals(other: Any?): Boolean =
            other is ChipModel &&
                backgroundDrawableRes == other.backgroundDrawableRes &&
                drawablePaddingRes == other.drawablePaddingRes &&
                iconRes == other.iconRes &&
                chipId == other.chipId &&
                text == other.text &&
                fontAttributes == other.fontAttributes &&
                iconColor == other.iconColor &&
                overlayColor == other.overlayColor

        /**
         * Folds the same eight values that equals compares, starting from 31, through combineHash.
         */
        override fun hashCode(): Int {
            var hash = 31
            hash = combineHash(hash, backgroundDrawableRes)
            hash = combineHash(hash, drawablePaddingRes)
            hash = combineHash(hash, iconRes)
            hash = combineHash(hash, chipId)
            hash = combineHash(hash, fontAttributes)
            hash = combineHash(hash, text)
            hash = combineHash(hash, iconColor)
            hash = combineHash(hash, overlayColor)
            return hash
        }
    }

    override val layoutId: Int get() {
        return LayoutIds.components_foundational_chip
    }
}
