/*
 * Read-more settings that keep every base default and set only the supplied text.
 */
package app.ui.readmore

import android.content.res.Resources

class ReadMoreDefaultVariation(inputText: String, resources: Resources) : ReadMoreVariation(
    text = inputText,
    resources = resources
)
