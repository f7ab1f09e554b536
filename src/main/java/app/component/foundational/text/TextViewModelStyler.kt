package app.component.foundational.text

import app.design.token.FontAttributes

/**
 * Text properties shared by a text view model and the state behind it: the text, its four
 * paddings as dimension resource ids, its gravities and its font attributes.
 */
interface TextViewModelStyler {
    var text: CharSequence
    var paddingLeftRes: Int
    var paddingRightRes: Int
    var paddingTopRes: Int
    var paddingBottomRes: Int
    var layoutGravity: Int
    var textGravity: Int
    var fontAttributes: FontAttributes<*, *, *>?
}
