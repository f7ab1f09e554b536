/*
 * Enumerates four price kinds: starting, single, range and restriction.
 */
package d.a.pricing;

public enum PriceType {
    STARTING_PRICE,
    SINGLE_PRICE,
    RANGE_PRICE,
    PRICE_RESTRICTION
}
