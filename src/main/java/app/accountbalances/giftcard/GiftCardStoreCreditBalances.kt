/*
 * Holds a mutable store credit balance as a Serializable data class, read by the presenter.
 */
package app.accountbalances.giftcard

import java.io.Serializable

data class GiftCardStoreCreditBalances(var balance: Double) : Serializable
