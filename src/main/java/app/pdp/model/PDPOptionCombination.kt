/*
 * Wraps one map from String keys to Double prices.
 */
package app.pdp.model

data class PDPOptionCombination(val optionIdListPriceMap: Map<String, Double>)
