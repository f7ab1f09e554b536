/*
 * Shows the browse loading error layout, which is inflated into this frame when it is built.
 */
package app.browse.loading.view

import android.content.Context
import android.widget.FrameLayout
import app.browse.loading.R

internal class BrowseLoadingErrorView(context: Context) : FrameLayout(context) {

    init {
        inflate(context, R.layout.browseloading_error_view, this)
    }
}
