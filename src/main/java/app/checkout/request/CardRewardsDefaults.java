/*
 * Holds a single private flag constant set to true.
 */
package app.checkout.request;

public class CardRewardsDefaults {
    private static final boolean DISPLAY_CARD_REWARDS = true;
}
