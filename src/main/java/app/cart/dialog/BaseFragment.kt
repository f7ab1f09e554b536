package app.cart.dialog

import android.content.Context
import app.di.providers.inject
import app.ui.actions.SearchTextProvider

/**
 * Base fragment whose dependencies are injected on attach.
 *
 */
abstract class BaseFragment : EldazaBaseFragment(), SearchTextProvider {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are set before any base attach
        // logic.
        inject(this)
        super.onAttach(context)
    }

    /**
     * The search text the screen was opened with, for the search bar above it; none by default.
     */
    override val searchText: String?
        get() = null
}
