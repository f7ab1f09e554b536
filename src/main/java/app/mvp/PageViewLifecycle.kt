/*
 * Declares the contract for presenters that take their view, saved state and fragment manager when
 * binding.
 */
package app.mvp

import android.os.Bundle
import app.cart.dialog.EldazaFragmentManager

interface PageViewLifecycle {
    fun bindView(view: TransactionBackNavigable, bundle: Bundle?, fragmentManager: EldazaFragmentManager?)
}
