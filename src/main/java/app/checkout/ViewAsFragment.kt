/*
 * Supplies the checkout screen as a Fragment by casting, which throws ClassCastException if it is
 * not one.
 */
package app.checkout

import androidx.fragment.app.Fragment

internal class ViewAsFragment(private val view: CheckoutScreen) : () -> Fragment {
    override fun invoke(): Fragment = view as Fragment
}
