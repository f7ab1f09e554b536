package app.dialogs

/**
 * The industry toggle dialog as its presenter sees it: the industry buttons, the one to
 * highlight, and closing.
 */
internal interface IndustryView {

    /** Marks the button at [index] of the texts last shown as the current industry. */
    fun highlightIndustry(index: Int)

    /** Shows one button per text, in order. */
    fun showIndustryTexts(texts: List<String>)

    fun dismissDialog()
}
