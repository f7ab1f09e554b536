package app.textinput

import android.text.InputType
import android.view.Gravity

/**
 * A one-line EditText with a single line of text.
 */
class SingleLineInputConfig : InputConfig(
    InputType.TYPE_CLASS_TEXT, minLines = 1, maxLines = 1,
    gravityText = Gravity.START + Gravity.CENTER_VERTICAL, gravityDrawable = Gravity.CENTER
)
