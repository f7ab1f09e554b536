/*
 * Abstract holder with only an empty companion object and no members.
 */
package accountbalances.cardrewards

abstract class CardRewardsConstants {
    companion object
}
