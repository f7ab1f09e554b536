/*
 * Computes a PriceCalculation from an input, delivering it through a callback.
 */
package pdp.price

interface PriceCalculator {
   fun calculate(input: PriceCalculatorInput, onFinished: (priceCalculation: PriceCalculation) -> Unit)
}
