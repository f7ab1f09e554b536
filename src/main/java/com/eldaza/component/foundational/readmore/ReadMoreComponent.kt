package com.eldaza.component.foundational.readmore

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.ui.readmore.ReadMoreVariation
import app.design.token.TextColor.FontColor
import app.design.token.PrimaryTintColor
import app.ui.components.extensions.resolveColor
import java.io.Serializable

/**
 * Component used in conjunction with [ViewModel] for a read more section that allows a certain number of lines to be shown
 * with a read more to be added at the end of the text view
 *
 * @constructor Creates a Compoent type of ReadMoreComponent
 */
class ReadMoreComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

    /**
     * Constant that holds the layout ID
     */
    override val layoutId: Int get() = LayoutIds.components_foundational_read_more

    /**
     * Check line count of view model text versus number of lines that can be displayed to show read more clickable area
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This is a hard cast, so any other view model type throws ClassCastException here.
        val viewModel = componentViewModel as ViewModel
        // first pass through create view model
        if (viewModel.firstRender) {
            // The flag is cleared first, so later layout passes skip this block; otherwise
            // displayMoreText would reset an expanded view back to collapsed on every layout.
            viewModel.firstRender = false
            // put text on a hidden view to see what the dimensions would be for this view and across the layout,
            // then can manipulate the text as needed to get the correct read more logic added
            val firstChild = getChildAt(0) as AppCompatTextView
            // The text at this point is still the original variation text, so the line count
            // reflects the untruncated content.
            firstChild.text = viewModel.text
            viewModel.setTextViewLineCount(firstChild.lineCount)

            // Get display text for more ready more text display and set the color of the letters that are visible
            // highlighted text then needs to be checked to see if it is within the range of the text viewable, only set spans for those that need highlighting
            val secondChild = getChildAt(0) as AppCompatTextView
            val moreDisplayText = SpannableStringBuilder()
            // Int.MAX_VALUE means every highlight span passes the range check when the text fits
            // without truncation.
            var indexOffset = Int.MAX_VALUE
            (componentViewModel as? ViewModel)?.run {
                // text runs past the displayed lines; trim the last displayed line so the read more text fits
                if (secondChild.lineCount > displayLines) {
                    // Line indexes are zero-based, so displayLines - 1 is the last line that stays
                    // visible.
                    val lastLineStart = secondChild.layout.getLineStart(displayLines - 1)
                    val lastLineEnd = secondChild.layout.getLineEnd(displayLines - 1)
                    var currentLine = secondChild.text.subSequence(lastLineStart, lastLineEnd)
                    // process to check for if we took off enough of the text to fit on correct line count
                    while (currentLine.isNotEmpty() && secondChild.measuredWidth < secondChild.paint.measureText(currentLine.toString() + readMoreDots + moreText)) {
                        // Drops one character per pass until the last line plus dots plus more
                        // text fits in the view's measured width, or the line is empty. The clamp keeps the subSequence
                        // end from going negative.
                        val keepChars = currentLine.length - 1
                        currentLine = currentLine.subSequence(
                            0,
                            if (keepChars <= 0) 0 else keepChars
                        )
                    }
                    if (displayLines > 1) {
                        for (i in 0..displayLines - 2) {
                            moreDisplayText.append(secondChild.text.subSequence(secondChild.layout.getLineStart(i), secondChild.layout.getLineEnd(i)))
                        }
                    }
                    moreDisplayText.append(currentLine)
                    moreDisplayText.append(readMoreDots)
                    moreDisplayText.append(moreText)
                    // The earlier lines cover offsets 0 to lastLineStart, so this start falls just
                    // after the trimmed last line and colours both the dots and the more text.
                    moreDisplayText.setSpan(
                        ForegroundColorSpan(
                            expandTextColor.resolveColor(context).colorValue
                        ),
                        lastLineStart + currentLine.length,
                        moreDisplayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // subtract the read more and the dots so only the body text counts for highlighting
                    indexOffset = moreDisplayText.length - readMoreDots.length - moreText.length
                    // The collapsed state is limited to the display line count.
                    maxLines = displayLines
                } else {
                    moreDisplayText.append(secondChild.text)
                }
                // highlight the spans that lie within the collapsed text
                if (spanIndexes != null && highlightSpan) {
                    spanIndexes.forEach {
                        // A span is kept only if its end lies at or before indexOffset. With offset 110,
                        // span (100, 115) is dropped entirely rather than clipped.
                        if (it.second <= indexOffset) {
                            moreDisplayText.setSpan(
                                BackgroundColorSpan(
                                    highlightBackgroundColorSpan.resolveColor(context).colorValue
                                ),
                                it.first,
                                it.second,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            moreDisplayText.setSpan(
                                highlightStyleSpan,
                                it.first,
                                it.second,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            viewModel.moreDisplayText = moreDisplayText
            val lessDisplayText = SpannableStringBuilder()
            // update text clicked on to be less
            val hiddenView = getChildAt(0) as AppCompatTextView
            (componentViewModel as? ViewModel)?.run {
                // text is still the original body here, because displayMoreText has not yet
                // replaced it on this first pass.
                lessDisplayText.append(text)
                if (hiddenView.lineCount > displayLines) {
                    // The leading space is why the colour span below ends at text.length +
                    // lessText.length + 1.
                    lessDisplayText.append(" $lessText")
                    lessDisplayText.setSpan(
                        ForegroundColorSpan(
                            expandTextColor.resolveColor(context).colorValue
                        ),
                        text.length,
                        text.length + lessText.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // highlight the spans that lie within the full text
                if (spanIndexes != null && highlightSpan) {
                    spanIndexes.forEach {
                        // Spans whose end runs past text.length are skipped; one ending
                        // exactly at the last character is kept.
                        if (it.second <= text.length) {
                            lessDisplayText.setSpan(
                                BackgroundColorSpan(
                                    highlightBackgroundColorSpan.resolveColor(context).colorValue
                                ),
                                it.first,
                                it.second,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            lessDisplayText.setSpan(
                                highlightStyleSpan,
                                it.first,
                                it.second,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            viewModel.lessDisplayText = lessDisplayText
            // if we have the correct content length to have read more as an option enable the class as clickable
            if (firstChild.lineCount > viewModel.displayLines) {
                viewModel.setFullyClickable(true)
                // get correct placement of read more
                viewModel.setEndReplaceCharacterOnDisplayLine(firstChild.layout.getLineEnd(viewModel.displayLines - 1) - 1)
            }
            // show the collapsed text with read more on the end of the displayed lines
            viewModel.displayMoreText()
        }
    }

    /**
     * Class containing all logic for the read more view and states expected
     *
     * @param variation
     * the configuration of the read more text
     * @constructor Creates a viewmodel that handles logic for ReadMoreViewModel
     */
    class ViewModel(private var variation: ReadMoreVariation) : ComponentViewModel(), Serializable {

        companion object {
            /**
             * Fixed so that instances serialized earlier still match this class; changing it makes
             * them fail to deserialize with InvalidClassException.
             */
            private const val serialVersionUID = -7433410062489365532L
        }

        /**
         * Holds the character in line of text that should be replaced with read more
         *
         */
        private var endReplaceCharacterOnDisplayLine = variation.text.length - 1

        /**
         * The text view expanded text color
         */
        val expandTextColor: FontColor = FontColor.PrimaryLabelFontColor

        /**
         * Checks to know if we just created this view, otherwise this data is set to false make sure we can click to see full text past readmore
         */
        var firstRender = true

        /**
         * Holds the updated content length with less text read more added
         */
        var lessDisplayText = SpannableStringBuilder()

        /**
         * Holds the text to display less text as expanded
         */
        val lessText = variation.lessText

        /**
         * The number of lines that should be displayed per content length of text.
         *
         * Any height parameters are set based by this value quantity
         */
        val displayLines = variation.maxLines

        /**
         * Check to allow the view to be fully clickable
         * this is only enabled if the display lines are less than the normal lines for the view
         */
        private var fullyClickable = variation.fullyClickable
        /**
         * Starts collapsed, matching the displayMoreText call at the end of the first layout.
         */
        var isExpanded = false

        /**
         * if this component needs to show different styles to the user
         * @see Pair<T, R>
         */
        val highlightSpan = variation.highlightSpan

        /**
         * Holds the span for text view to be highlighted.
         */
        val highlightStyleSpan = StyleSpan(Typeface.BOLD)

        /**
         * Holds color for character that should be highlighted bu are of span
         */
        val highlightBackgroundColorSpan = PrimaryTintColor

        /**
         * Holds the updated text without the text view body as normal
         */
        var moreDisplayText = SpannableStringBuilder()

        /**
         * Holds the text to display more text as expanded
         */
        val moreText = variation.moreText

        /**
         * Holds the ellipse text to display less text as expanded
         */
        val readMoreDots = variation.readMoreDots

        /**
         * Max lines the view will hold in height depending on the text and quantity it has
         */
        var maxLines = Int.MAX_VALUE

        /**
         * Holds the text view body
         */
        var text: SpannableStringBuilder by bindable(
            SpannableStringBuilder(variation.text),
            JalvoRia.text
        )

        /**
         * position of characters to be colored in some way other than the text color
         */
        val spanIndexes: List<Pair<Int, Int>>? = variation.spanIndexes

        /**
         * Holds the line count of the text view element
         */
        private var textViewLineCount = 0

        /**
         * Holds the on click action if some clicking should happen on text click
         *
         */
        private var onClickAction: (() -> Unit)? = null

        /**
         * Sets the action invoked when the text is clicked
         */
        fun setOnClickAction(actionCallback: (() -> Unit)?) {
            onClickAction = actionCallback
        }

        /**
         * Updates the text based on button or command to see which text to display - full text or less text
         */
        private val listener: () -> Unit = {
            text = if (!isExpanded) moreDisplayText else lessDisplayText
        }
        /**
         * Clicks do nothing unless fullyClickable is set.
         */
        val onClickListener = View.OnClickListener { handleClick(this, it) }

        private fun handleClick(
            viewModel: ViewModel,
            view: View
        ) {
            if (viewModel.fullyClickable) {
                val expanded = viewModel.isExpanded
                // maxLines is computed from the state before the flip. The listener must run after
                // the flip, so expanding shows lessDisplayText and collapsing shows
                // moreDisplayText.
                viewModel.maxLines = if (expanded) viewModel.displayLines else Int.MAX_VALUE
                viewModel.isExpanded = !expanded
                viewModel.listener()
                viewModel.onClickAction?.invoke()
                // maxLines and isExpanded have no notifying setters, so a full notifyChange is
                // needed to refresh their bindings.
                viewModel.notifyChange()
            }
        }

        /**
         * Shows the collapsed text with the read more text added
         */
        fun displayMoreText() {
            // The text setter notifies only the text binding; notifyChange also pushes the
            // maxLines set during layout.
            text = moreDisplayText
            notifyChange()
        }

        /**
         * Check for updated text for individual variations if allowed to expand text through button click
         */
        fun setEndReplaceCharacterOnDisplayLine(endLineValue: Int) {
            endReplaceCharacterOnDisplayLine = endLineValue
        }

        /**
         * Sets whether the view model is clickable to show more text
         */
        fun setFullyClickable(fullyClickableCheck: Boolean) {
            fullyClickable = fullyClickableCheck
        }

        /**
         * Sets the line count of the text view when laying out the view
         */
        fun setTextViewLineCount(viewLineCount: Int) {
            textViewLineCount = viewLineCount
        }

        /**
         * Compares the displayed state of two view models
         */
        override fun equals(other: Any?) =
            other is ViewModel &&
                    expandTextColor == other.expandTextColor &&
                    lessText == other.lessText &&
                    moreText == other.moreText &&
                    readMoreDots == other.readMoreDots &&
                    fullyClickable == other.fullyClickable &&
                    maxLines == other.maxLines &&
                    displayLines == other.displayLines &&
                    text == other.text

        /**
         * Hashes the displayed state of the view model
         */
        override fun hashCode() = combineHash(
            combineHash(
                combineHash(
                    combineHash(
                        combineHash(
                            combineHash(
                                combineHash(
                                    combineHash(
                                        31,
                                        expandTextColor
                                    ), lessText
                                ), moreText
                            ), fullyClickable
                        ),
                        readMoreDots
                    ),
                    maxLines
                ),
                displayLines
            ),
            text
        )
    }
}
