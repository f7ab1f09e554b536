/*
 * Serializable value holding a rewards dollars balance as a Double.
 */
package app.rewards.model

import java.io.Serializable

data class RewardsDollarsBalance(val balance: Double) : Serializable
