package app.cart.dialog

import android.content.Context
import app.di.providers.inject

/**
 * Base fragment whose dependencies are injected on attach.
 *
 */
abstract class BaseFragment : EldazaBaseFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are set before any base attach
        // logic.
        inject(this)
        super.onAttach(context)
    }

    /**
     * The search text the screen was opened with, for the search bar above it; none by default.
     */
    open val searchText: String?
        get() = null
}
