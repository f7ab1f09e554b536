package app.base.producttype

import app.pdp.model.PDPProductDataModel
import d.a.z.optional.Optional

/** What a product page's product is: a kit of several products, or a single product. */
sealed class ProductType {
    object Kit : ProductType()
    object Single : ProductType()
}

/** A product whose model carries a kit is a kit. */
val PDPProductDataModel.productType: ProductType
    get() = if (kit is Optional.Present) ProductType.Kit else ProductType.Single
