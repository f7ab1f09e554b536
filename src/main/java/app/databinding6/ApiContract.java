package app.databinding6;

/**
 * The redemption screen's network calls, as its repository holds them; {@link GiftCardRedemptionApi} makes them.
 */
public interface ApiContract {
}
