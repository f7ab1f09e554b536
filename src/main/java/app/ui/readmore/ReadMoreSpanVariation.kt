/*
 * Read-more settings for styled text that carry the span index pairs and whether those spans are
 * highlighted, with the other settings left at the base defaults.
 */
package app.ui.readmore

import android.content.res.Resources

class ReadMoreSpanVariation(
    inputText: CharSequence,
    resources: Resources,
    spanIndexes: List<Pair<Int, Int>>,
    highlightSpans: Boolean
) : ReadMoreVariation(
    text = inputText,
    resources = resources,
    spanIndexes = spanIndexes,
    highlightSpan = highlightSpans
)
