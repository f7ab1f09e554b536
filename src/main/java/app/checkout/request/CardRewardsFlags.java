package app.checkout.request;

/**
 * Declares one private boolean constant whose value is true.
 */
public class CardRewardsFlags {
    private static final boolean DISPLAY_CARD_REWARDS = true;
}
