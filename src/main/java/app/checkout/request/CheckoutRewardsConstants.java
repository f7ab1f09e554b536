/*
 * Declares a private boolean constant fixed to true.
 */
package app.checkout.request;

public class CheckoutRewardsConstants {
    private static final boolean DISPLAY_CARD_REWARDS = true;
}
