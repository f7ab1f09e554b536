/*
 * Renders a pill that toggles between two preset looks on each tap. The view only supplies the
 * layout. The nested view model stores a clicked and a not-clicked background and font, and the
 * isClicked setter copies one pair into the bound properties and raises change notifications.
 * handleClick flips the flag and then reports the new state to the registered listener.
 */
package com.eldaza.component.foundational.pill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import app.click.listener.ComponentCardView
import ui.components.ids.ViewIds as BR
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.drawable.LayoutIds
import app.ui.pill.BooleanIgnoreLambda
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle

class PillComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attributeSet, defStyleAttr) {
    override val layoutId: Int get() {
        return LayoutIds.components_foundational_pill
    }

    /**
     * Each subclass passes its two background drawables and two font attribute sets to this
     * constructor, and every instance starts in the not-clicked look.
     */
    sealed class PillViewModel(
        backgroundDrawableResNotClicked: Int,
        backgroundDrawableResClicked: Int,
        fontAttributesNotClicked: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>,
        fontAttributesClicked: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>
    ) : UIComponentViewModel() {
        /**
         * The presets are set once in init and only read afterwards, when isClicked picks which
         * pair to expose.
         */
        private var backgroundDrawableResNotClicked: Int
        private var backgroundDrawableResClicked: Int
        private var fontAttributesNotClicked: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>
        private var fontAttributesClicked: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>

        /**
         * Holds one of the two preset drawables. It is assigned only by init and the isClicked
         * setter, since it has no notifying setter of its own.
         */
        @Bindable
        var backgroundDrawableRes: Int

        @Bindable
        var fontAttributes: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>

        @Bindable
        var text: String = ""
            set(text) {
                field = text
                notifyPropertyChanged(BR.text)
            }

        @Bindable
        var isClicked = false
            set(clicked) {
                field = clicked
                // Background and font always switch together, so the clicked background never
                // shows with the not-clicked font.
                if (clicked) {
                    backgroundDrawableRes = backgroundDrawableResClicked
                    notifyPropertyChanged(BR.backgroundDrawableRes)
                    fontAttributes = fontAttributesClicked
                    notifyPropertyChanged(BR.fontAttributes)
                } else {
                    backgroundDrawableRes = backgroundDrawableResNotClicked
                    notifyPropertyChanged(BR.backgroundDrawableRes)
                    fontAttributes = fontAttributesNotClicked
                    notifyPropertyChanged(BR.fontAttributes)
                }
                notifyPropertyChanged(BR.backgroundDrawableRes)
                notifyPropertyChanged(BR.textColorRes)
            }

        @Bindable
        var clickListener: (Boolean) -> Unit = BooleanIgnoreLambda
            set(listener) {
                field = listener
                notifyPropertyChanged(BR.clickListener)
            }

        /**
         * The presets are copied before anything reads them. The not-clicked pair is then applied
         * directly, so the starting look matches isClicked being false without any notification
         * during construction.
         */
        init {
            this.backgroundDrawableResNotClicked = backgroundDrawableResNotClicked
            this.backgroundDrawableResClicked = backgroundDrawableResClicked
            this.fontAttributesNotClicked = fontAttributesNotClicked
            this.fontAttributesClicked = fontAttributesClicked
            // The pill wraps its content both ways but is never shorter than the standard pill
            // height.
            commonAttrs.width = ViewGroup.LayoutParams.WRAP_CONTENT
            commonAttrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            commonAttrs.minHeight = DimenRes.standard_pill_height
            this.backgroundDrawableRes = backgroundDrawableResNotClicked
            fontAttributes = fontAttributesNotClicked
        }

        /**
         * The view argument is unused. The flag flips before the listener runs: a not-clicked pill
         * tapped once shows the clicked preset and reports true, and a second tap reports false.
         */
        fun handleClick(view: View) {
            isClicked = !isClicked
            clickListener.invoke(isClicked)
        }

        /**
         * Only the visible state counts here: background, font, flag and text. The listener and
         * stored presets are ignored, so any two pills showing the same state compare equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (obj !is PillViewModel) {
                return false
            }
            return backgroundDrawableRes == obj.backgroundDrawableRes &&
                fontAttributes == obj.fontAttributes &&
                isClicked == obj.isClicked &&
                text == obj.text
        }

        /**
         * Combines, from a seed of 31, the same four values that equals compares, so equal models
         * hash alike.
         */
        override fun hashCode(): Int {
            var hash = 31
            hash = combineHash(hash, backgroundDrawableRes)
            hash = combineHash(hash, fontAttributes)
            hash = combineHash(hash, text)
            hash = combineHash(hash, isClicked)
            return hash
        }

        /**
         * The primary presets differ only in background and font colour, default label versus
         * white, with the same text and font style. A toggle therefore changes colours but not
         * text size.
         */
        class PrimaryPillViewModel : PillViewModel(getPrimaryPillBackgroundResNotClicked(), getPrimaryPillBackgroundResClicked(), getPrimaryPillFontAttributesNotClicked(), getPrimaryPillFontAttributesClicked())

        companion object {
            private val PRIMARY_PILL_BACKGROUND_RES_NOT_CLICKED: Int = DrawableIds.components_foundational_primary_pill_not_clicked
            private val PRIMARY_PILL_BACKGROUND_RES_CLICKED: Int = DrawableIds.components_foundational_primary_pill_clicked
            private val PRIMARY_PILL_FONT_ATTRIBUTES_NOT_CLICKED: FontAttributes<FontStyle, TextColor.FontColor, TextStyle> =
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            private val PRIMARY_PILL_FONT_ATTRIBUTES_CLICKED: FontAttributes<FontStyle, TextColor.FontColor, TextStyle> =
                FontAttributes(
                    TextColor.FontColor.WhiteLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )

            fun getPrimaryPillBackgroundResNotClicked(): Int {
                return PRIMARY_PILL_BACKGROUND_RES_NOT_CLICKED
            }

            fun getPrimaryPillBackgroundResClicked(): Int {
                return PRIMARY_PILL_BACKGROUND_RES_CLICKED
            }

            fun getPrimaryPillFontAttributesNotClicked(): FontAttributes<FontStyle, TextColor.FontColor, TextStyle> {
                return PRIMARY_PILL_FONT_ATTRIBUTES_NOT_CLICKED
            }

            fun getPrimaryPillFontAttributesClicked(): FontAttributes<FontStyle, TextColor.FontColor, TextStyle> {
                return PRIMARY_PILL_FONT_ATTRIBUTES_CLICKED
            }
        }
    }
}
