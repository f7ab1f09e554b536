/*
 * Backs the message editor: it exposes the current text, the remaining-characters label and its
 * color, a TextWatcher and the maximum length for binding. Each edit runs afterTextChanged, then
 * onMessageTextChanged. That method passes the text to MessageEditorInteractions, rebuilds the
 * label from dataModel.charsLeft and calls notifyChange. This view model never writes the text
 * into the data model itself, so charsLeft changes only if the callback updates it, as the
 * presenter does.
 */
package app.cart.personalmessage

import android.content.res.Resources
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import app.ar.util.HelperUtils
import app.cart.basket.CartColors
import app.cart.basket.CartStrings
import app.databinding26.base.BaseViewModel

open class PersonalMessageEditorViewModel(dataModel: PersonalMessageDataModel, private val resources: Resources, private val interactions: MessageEditorInteractions) : BaseViewModel<PersonalMessageDataModel>(dataModel) {
    var messageContentText: String = ""
        get() {
            // The backing field is refreshed from the data model on each read, so the getter
            // always returns the current data model text.
            field = dataModel.messageText
            return field
        }
        private set

    var charLimitText: SpannableString
        private set

    var charLimitTextColor: Int = CartColors.legacy_color_black
        private set

    var textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {} //not used

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {} //not used

        // Only this callback acts, and it runs once the text has been changed.
        override fun afterTextChanged(editable: Editable?) {
            onMessageTextChanged(editable.toString())
        }
    }
        private set

    val maxChars: Int = PersonalMessageDataModel.CHAR_LIMIT

    /**
     * After each change it is set to the end of the current text.
     */
    var editTextSelectionIndex: Int = 0
        private set

    init {
        // The initial label uses the remaining count, which is 200 for empty text.
        charLimitText = SpannableString(resources.getString(CartStrings.limit_characters, dataModel.charsLeft))

        // Text that is already present takes the full change path, so its label and selection are
        // correct from the start. That path also calls interactions.onMessageChanged during
        // construction.
        if (TextUtils.isEmpty(messageContentText)) {
            notifyChange()
        } else {
            onMessageTextChanged(messageContentText)
        }
    }

    fun onMessageTextChanged(messageText: String) {
        // notify the parent presenter that text was changed
        interactions.onMessageChanged(messageText)

        // The text is read back through the data model, which the callback has just updated.
        editTextSelectionIndex = messageContentText.length

        // Less than 1 means the limit is reached or passed. For example, 200 characters gives 0
        // left.
        if (dataModel.charsLeft < 1) {
            val limitText = resources.getString(CartStrings.limit_colon) + " "
            val charsLeftText = dataModel.charsLeft.toString() + " "
            val charText = if (dataModel.charsLeft == 1)
                resources.getString(CartStrings.character)
            else
                resources.getString(CartStrings.characters)
            // The span offsets below assume the joined string is these three parts, in this order,
            // with nothing added.
            val limitCharsText = HelperUtils.concatThreeStrings(limitText, charsLeftText, charText)
            // label and unit stay black, the remaining count is shown in the sale color
            val ss = SpannableString(limitCharsText)
            ss.setSpan(ForegroundColorSpan(resources.getColor(CartColors.legacy_color_black, null)), 0, limitText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // For example, if limitText has 7 characters and charsLeftText is "0 ", this span
            // covers offsets 7 to 9, and the unit span starts at 9.
            ss.setSpan(ForegroundColorSpan(resources.getColor(CartColors.legacy_color_sale, null)), limitText.length, limitText.length + charsLeftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(resources.getColor(CartColors.legacy_color_black, null)), limitText.length + charsLeftText.length, limitText.length + charsLeftText.length + charText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // charLimitTextColor is left as it was in this branch, because the coloring comes from
            // the spans.
            charLimitText = ss
        } else {
            charLimitText = SpannableString(resources.getString(CartStrings.limit_characters, dataModel.charsLeft))
            charLimitTextColor = CartColors.legacy_color_black
        }
        // This runs after both branches, so observers see the label, color and selection together.
        notifyChange()
    }

    /**
     * The presenter implements this interface by copying the text into the data model.
     */
    interface MessageEditorInteractions {

        fun onMessageChanged(message: String)
    }
}
