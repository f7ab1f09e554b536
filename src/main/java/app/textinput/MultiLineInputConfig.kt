/*
 * Multi-line, sentence-capitalised text input that starts at one line and has no upper limit, with
 * the text and the end drawable both aligned to the top.
 */
package app.textinput

import android.text.InputType
import android.view.Gravity

class MultiLineInputConfig : InputConfig(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    minLines = 1, maxLines = Integer.MAX_VALUE, gravityText = Gravity.START + Gravity.TOP, gravityDrawable = Gravity.TOP)
