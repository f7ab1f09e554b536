/*
 * Builds a ContentView for a given highlight content within an Android Context.
 */
package pdp.highlights

import android.content.Context
import app.pdp.highlights.HighlightContent

interface ContentViewFactory {
    fun createView(content: HighlightContent, context: Context): ContentView<HighlightContent>
}
