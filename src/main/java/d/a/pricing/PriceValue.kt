/*
 * Holds one price together with an optional range maximum, restriction, unit and label. Both price
 * values default to NaN, so an unset price reads as NaN, not null.
 */
package d.a.pricing

import app.commerce.models.UnitOfMeasure

class PriceValue(
        val priceType: PriceType = PriceType.SINGLE_PRICE,
        val price: Double = Double.NaN,
        val rangeMaxPrice: Double = Double.NaN,
        val priceRestriction: String? = null,
        val measurementType: UnitOfMeasure? = UnitOfMeasure.REGULAR,
        val label: PriceLabel? = PriceLabel.NONE
)
