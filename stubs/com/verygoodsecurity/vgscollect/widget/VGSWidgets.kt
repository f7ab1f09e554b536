// Stand-in for the VGS Collect SDK's widgets (a card vault's client: a billing service, not served here).
package com.verygoodsecurity.vgscollect.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.verygoodsecurity.vgscollect.view.InputFieldView
import com.verygoodsecurity.vgscollect.view.card.FieldType

class VGSCardNumberEditText(context: Context, attrs: AttributeSet?) : InputFieldView(context, attrs, FieldType.CARD_NUMBER)

class PersonNameEditText(context: Context, attrs: AttributeSet?) : InputFieldView(context, attrs, FieldType.CARD_HOLDER_NAME)

class CardVerificationCodeEditText(context: Context, attrs: AttributeSet?) : InputFieldView(context, attrs, FieldType.CVC)

class ExpirationDateEditText(context: Context, attrs: AttributeSet?) : InputFieldView(context, attrs, FieldType.CARD_EXPIRATION_DATE)

/** Holds a secure field and shows its error below it. */
class VGSTextInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val errorView = TextView(context)

    init {
        orientation = VERTICAL
    }

    var error: CharSequence?
        get() = errorView.text.takeIf { errorView.parent != null }
        set(value) {
            if (value == null) {
                removeView(errorView)
            } else {
                errorView.text = value
                if (errorView.parent == null) addView(errorView)
            }
        }
}
