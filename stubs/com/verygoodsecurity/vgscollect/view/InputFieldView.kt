// Stand-in for the VGS Collect SDK's secure input views (a card vault's client: a billing service, not served here).
// Each view checks its own content and reports a FieldState, never the content, to the collector that binds it.
package com.verygoodsecurity.vgscollect.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.view.card.FieldType
import com.verygoodsecurity.vgscollect.view.card.PersonNameRule
import java.util.Calendar

open class InputFieldView(context: Context, attrs: AttributeSet?, val fieldType: FieldType) : EditText(context, attrs) {
    private val rules = mutableListOf<PersonNameRule>()
    private var stateListener: ((FieldState) -> Unit)? = null
    val fieldName: String = resources.getResourceEntryNameOrNull(id) ?: fieldType.name.lowercase()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = notifyState()
        })
        setOnFocusChangeListener { _, _ -> notifyState() }
    }

    fun addRule(rule: PersonNameRule) {
        rules.add(rule)
        notifyState()
    }

    internal fun observeState(listener: ((FieldState) -> Unit)?) {
        stateListener = listener
        listener?.invoke(state())
    }

    internal val content: String get() = text?.toString().orEmpty().trim()

    private fun notifyState() {
        stateListener?.invoke(state())
    }

    internal fun state(): FieldState {
        val digits = content.filter { it.isDigit() }
        val valid = isValidContent(digits)
        val empty = content.isEmpty()
        return when (fieldType) {
            FieldType.CARD_NUMBER -> FieldState.CardNumberState(
                fieldName, valid, hasFocus(), empty,
                if (valid) digits.take(6) else null, if (valid) digits.takeLast(4) else null
            )
            FieldType.CARD_HOLDER_NAME -> FieldState.CardHolderNameState(fieldName, valid, hasFocus(), empty)
            FieldType.CVC -> FieldState.CVCState(fieldName, valid, hasFocus(), empty)
            FieldType.CARD_EXPIRATION_DATE -> FieldState.DateState(fieldName, valid, hasFocus(), empty)
        }
    }

    private fun isValidContent(digits: String): Boolean = when (fieldType) {
        FieldType.CARD_NUMBER -> digits.length in 13..19 && digits.length == content.count { it != ' ' } && luhn(digits)
        FieldType.CVC -> digits.length in 3..4 && digits.length == content.length
        FieldType.CARD_EXPIRATION_DATE -> isFutureDate(content)
        FieldType.CARD_HOLDER_NAME -> content.isNotEmpty() && rules.all { Regex(it.regex).matches(content) }
    }

    private fun luhn(digits: String): Boolean =
        digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0

    private fun isFutureDate(date: String): Boolean {
        val match = Regex("""^(\d{2})/(\d{2})$""").matchEntire(date) ?: return false
        val month = match.groupValues[1].toInt()
        val year = 2000 + match.groupValues[2].toInt()
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return month in 1..12 && year * 12 + month >= current
    }

    private fun android.content.res.Resources.getResourceEntryNameOrNull(resId: Int): String? =
        if (resId == NO_ID) null else runCatching { getResourceEntryName(resId) }.getOrNull()
}
