/*
 * Receives the formatted cart summary header.
 */
package app.cart.summary

import app.cart.viewmodels.CartSummaryHeaderPresenter

interface SummaryView {
    fun updateHeaderSummary(headerSummaryViewModel: CartSummaryHeaderPresenter)
}
