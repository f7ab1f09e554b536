package app.cart.dialog

import android.content.Context
import app.di.providers.inject

/**
 * Provides common base class for common behaviors for the bottom sheet fragments.
 *
 */
abstract class BaseBottomSheetFragment : ManagedBottomSheetFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are set before any base attach
        // logic.
        inject(this)
        super.onAttach(context)
    }

    /**
     * Back presses are not handled here unless a subclass overrides this.
     */
    open fun handleBackPress(): Boolean = false

    /**
     * Asks the host fragment manager, as EldazaBaseFragment does; false while detached.
     */
    open fun isNavigatingBack(): Boolean = eldazaFragmentManager?.isNavigatingBack() ?: false
}
