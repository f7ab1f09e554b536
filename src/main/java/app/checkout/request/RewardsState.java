/*
 * Holds program and promotion numbers, with display_card_rewards defaulting to true.
 */
package app.checkout.request;

public class RewardsState {
    public boolean display_card_rewards = true;
    public int program;
    public int promotion;
}
