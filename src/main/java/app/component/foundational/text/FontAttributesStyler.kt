/*
 * A text view styler that can also apply a whole FontAttributes token set.
 */
package app.component.foundational.text

import app.design.token.FontAttributes

interface FontAttributesStyler : TextViewStyler {
    fun setFontAttributes(fontAttributes: FontAttributes<*, *, *>)
}
