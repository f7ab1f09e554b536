/*
 * Fixes a multiline, sentence-capitalized text field at 14 lines, aligned top-start, with a
 * 500-character limit and a 450 soft limit.
 */
package app.charlimit

import android.text.InputType
import android.view.Gravity

class DefaultCharLimitConfig : CharLimitConfig(
    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    minLines = AMOUNT_LINES_FOR_USER_FEEDBACK,
    maxLines = AMOUNT_LINES_FOR_USER_FEEDBACK,
    gravity = Gravity.TOP or Gravity.START,
    maxChars = MAXIMUM_CHARS_FOR_USER_FEEDBACK,
    charsSoftLimit = SOFT_LIMIT_CHARS_FOR_USER_FEEDBACK,
)
