package com.eldaza.component.common.charlimit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.EdgePadding
import app.click.listener.ComponentCardView
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.charlimit.CharLimitCallback
import app.charlimit.CharLimitConfig
import app.design.token.SpacingStyle as Spacing
import app.design.token.TextColor.FontColor
import app.design.token.ErrorLabelFontColor

/**
 * Stateless view which houses controls required to input and modify text.
 * It is combined with its corresponding view model [CharLimitViewModel]
 */
open class CharLimitComponent(context: Context, attrs: AttributeSet?) : ComponentCardView(context, attrs, 0) {
    override val layoutId: Int get() = LayoutResources.components_common_char_limit

    companion object {
        private const val prefix = "charLimitComponent"
    }

    /**
     * View model for CharLimit component.
     * [variation] is used to init some values.
     */
    open class CharLimitViewModel(open val variation: CharLimitConfig) : ComponentViewModel() {
        /**
         * Stays false until text is first assigned, so a callback bound before then is not called
         * with the initial empty text.
         */
        private var initiated = false

        private var clearTextClickListener: (() -> Unit)? = null

        /**
         * Action fires when user hit any button.
         */
        open val onAction: TextView.OnEditorActionListener? = null

        /**
         * Placeholder of the input field.
         */
        open var hintMessage: String by bindProperty("", intArrayOf(AttributeIds.hintMessage))

        /**
         * Type of the inputted text.
         */
        open val inputType: Int by bindProperty(variation.inputType, intArrayOf(AttributeIds.inputType))

        /**
         * Option of the keyboard.
         */
        open val imeOption: Int by bindProperty(EditorInfo.IME_NULL, intArrayOf(AttributeIds.imeOption))

        /**
         * Max length of inputted text.
         */
        open val maxLength: Int by bindProperty(Integer.MAX_VALUE, intArrayOf(AttributeIds.maxLength))

        /**
         * Maximum of the inpunt field lines.
         */
        open val maxLines: Int by bindProperty(variation.maxLines, intArrayOf(AttributeIds.maxLines))

        /**
         * Minimum of the inpunt field lines.
         */
        open val minLines: Int by bindProperty(variation.minLines, intArrayOf(AttributeIds.minLines))

        /**
         * [variation] is used here to init [textChangeCallBack]
         */
        val textChangeCallBack: CharLimitCallback

        /**
         * Figure out which cursor position set when view model got the value.
         */
        open val selection: Int by bindProperty(0, intArrayOf(AttributeIds.selection))

        /**
         * @returns [variation.gravity]
         */
        open fun getVariationValue() = variation.gravity

        /**
         * Reformats the edittext of the component to the required format.
         */
        open fun getReformattedText() = reformatter(text)

        /**
         * text of the edit text field in charlimit component
         */
        open var text: String = ""
            set(value) {
                // The field is stored before onChange runs, so the callback and anything reading
                // text see the new value. Any assignment, even of the same value, sets initiated
                // and calls onChange.
                field = value
                initiated = true
                onChange(value)
            }

        /**
         * Binding a new callback after text has been set calls it at once with the current text.
         */
        private var onChange: (String) -> Unit  by bindProperty({ }, intArrayOf(AttributeIds.iconResource),
            onValueChanged = { callback ->
                if (initiated) {
                    callback(text)
                }
            }
        )
        /**
         * Icon resource of the component.
         */
        open val iconResource: Int? by bindProperty(null, intArrayOf(AttributeIds.iconResource))

        /**
         * Text to display the number of letters you have left
         */
        open var charsLeftText = ""
            set(value) {
                field = value
                // Every assignment notifies, even when the text is unchanged.
                notifyPropertyChanged(AttributeIds.charsLeftText)
            }

        /**
         * Suffix appended to the number of letters you have left
         */
        open val charsLeftTextSuffix = "characters left"

        /**
         * Text color of the number values
         */
        open var charsLeftTextColor: FontColor =
            FontColor.MutedLabelFontColor

        /**
         * Event fires when the text is updated.
         */
        open var onTextLimitChangedListener: () -> Unit = { }

        /**
         * Reformats the input text; returns null by default.
         */
        private val reformatter: (String) -> String? by bindProperty(
            { _ -> null },
            intArrayOf(AttributeIds.reformattedText)
        )

        /**
         * Margins for input field in the charlimit component
         */
        open var inputTextMargin = EdgePadding(
            paddingStart = Spacing.CompactSpacing.spacing,
            paddingTop = Spacing.CompactSpacing.spacing,
            paddingEnd = Spacing.CompactSpacing.spacing,
            paddingBottom = Spacing.CompactSpacing.spacing
        )

        /**
         * The clear button starts INVISIBLE, so it keeps its layout space while hidden.
         */
        private var clearAllTextButtonVisibility: Int by bindProperty(View.INVISIBLE, intArrayOf(AttributeIds.clearAllTextButtonVisibility))

        init {
            textChangeCallBack = object : CharLimitCallback {
                override fun getLimit(): Int {
                    return variation.maxChars
                }

                // Example with limit 100 and threshold 80: length 79 gives an empty counter; 90
                // gives "10 characters left" in the muted color; 105 gives "-5 characters left" in
                // the error color.
                override fun onTextUpdated(value: String) {
                    // Routes the text through its setter, so onChange fires before the counter is
                    // recomputed.
                    text = value
                    // Below the threshold only the counter text is cleared; the color keeps
                    // whatever it was last set to.
                    if (value.length < variation.charsSoftLimit) {
                        charsLeftText = ""
                    } else {
                        charsLeftText = "${variation.maxChars - value.length} $charsLeftTextSuffix"
                        // Only a length strictly above the limit counts as an error; exactly at
                        // the limit shows "0 characters left" in the muted color.
                        charsLeftTextColor = if (variation.maxChars < value.length) {
                            ErrorLabelFontColor
                        } else {
                            FontColor.MutedLabelFontColor
                        }
                    }
                    // The listener runs after charsLeftText is updated but before the color change
                    // is notified.
                    onTextLimitChangedListener.invoke()
                    notifyPropertyChanged(AttributeIds.charsLeftTextColor)
                }
            }
        }

        /**
         * Leaves out variation, the counter text and color, and all listeners, so models that
         * differ only in these compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is CharLimitViewModel &&
                text == other.text &&
                hintMessage == other.hintMessage &&
                inputType == other.inputType &&
                imeOption == other.imeOption &&
                maxLength == other.maxLength &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                selection == other.selection &&
                iconResource == other.iconResource
        }

        /**
         * Hashes the same nine properties that equals compares, so equal models hash equally.
         */
        override fun hashCode(): Int {
            var result = 31
            result = combineHash(result, text)
            result = combineHash(result, hintMessage)
            result = combineHash(result, inputType)
            result = combineHash(result, imeOption)
            result = combineHash(result, maxLength)
            result = combineHash(result, maxLines)
            result = combineHash(result, minLines)
            result = combineHash(result, selection)
            result = combineHash(result, iconResource)
            return result
        }
    }
}
