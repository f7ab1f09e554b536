/*
 * Read-more settings with a collapsed line count chosen by the caller instead of the base default
 * of three.
 */
package app.ui.readmore

import android.content.res.Resources

class ReadMoreLinesVariation(
    inputText: String,
    maxLines: Int,
    resources: Resources) : ReadMoreVariation(
    resources = resources,
    text = inputText,
    maxLines = maxLines
)
