/*
 * Contract for a view that renders one kind of highlight content, typed by T.
 */
package pdp.highlights

import app.pdp.highlights.HighlightContent

interface ContentView<T : HighlightContent> {

    fun setContent(content: T)
}
