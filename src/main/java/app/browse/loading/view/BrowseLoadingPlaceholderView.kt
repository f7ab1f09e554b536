package app.browse.loading.view

import android.content.Context
import android.widget.FrameLayout

/**
 * View for the placeholder while the browse loading items are loaded
 */
internal class BrowseLoadingPlaceholderView(context: Context) : FrameLayout(context)
