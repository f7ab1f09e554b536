/*
 * An abstract holder with an empty companion object, so it defines no constants.
 */
package app.giftcard.viper

abstract class GiftCardConstants {

    companion object
}
