package app.textinput

import android.text.InputType
import android.view.Gravity

/**
 * An input that starts off small but can grow to any size.
 */
class ExpandingInputConfig : InputConfig(
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE, minLines = 4,
    maxLines = Integer.MAX_VALUE,
    gravityText = Gravity.START + Gravity.TOP, gravityDrawable = Gravity.CENTER
)
