/*
 * An empty abstract class whose companion object declares no members.
 */
package app.accountbalances.giftcard

abstract class GiftCardBalanceStatics {
    companion object
}
