package app.ui.common.attrs

import android.view.View

/**
 * Pairs a view callback with a flag saying whether it's enabled.
 */
interface ViewActionProvider {
    val onViewAction: (View) -> Unit

    /**
     * Enabled unless the provider says otherwise.
     */
    val isEnabled: Boolean
        get() = true
}
