/*
 * Declares seven setters a text styler must provide: text, appearance style, min and max lines,
 * gravity, size and padding.
 */
package app.component.foundational.text

interface TextViewStyler {
    fun setText3(text: CharSequence)
    fun setTextAppearance2(style: Int)
    fun setMaxLines2(maxLines: Int)
    fun setGravity2(gravity: Int)
    fun setTextSizeRes(sizeRes: Int)
    fun setPaddingRes(paddingRes: Int)
    fun setMinLines2(minLines: Int)
}
