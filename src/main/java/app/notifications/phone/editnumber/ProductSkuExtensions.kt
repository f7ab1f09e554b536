package app.notifications.phone.editnumber

import app.common.optional.mapOrDefault
import app.common.optional.toOptional
import app.pdp.model.PDPOptions
import app.pdp.model.PDPProductDataModel
import app.pdp.model.PdpFeatureFlag
import app.pdp.pagetype.PageTypeResolver
import d.a.z.optional.Optional

/**
 * The product's own sku, without any option or kit selection.
 */
fun PDPProductDataModel.getBaseSku(): String = productSku.sku

/** [getBaseSku] as a property. */
val PDPProductDataModel.baseSku: String
    @JvmName("baseSkuOf") get() = getBaseSku()

/**
 * The page type that tracking names the product page by: kit, open box, simple or option sku.
 */
fun PDPProductDataModel.getProductPageType(): String = PageTypeResolver.resolvePageType(
    PageTypeResolver.PageTypeInput(
        isKit = kit.mapOrDefault(false) { true },
        isOpenBox = hasAllAttributes(PdpFeatureFlag.IS_OPEN_BOX),
        hasOptions = options.all.isNotEmpty(),
        savedPageType = null
    )
)

@JvmName("productPageTypeOf")
fun getProductPageType(product: PDPProductDataModel): String = product.getProductPageType()

/** Whether the product carries every one of [flags]. */
fun PDPProductDataModel.hasAllAttributes(vararg flags: PdpFeatureFlag): Boolean = attributes.containsAll(flags.toList())

@JvmName("hasAllAttributesOf")
fun hasAllAttributes(product: PDPProductDataModel, vararg flags: PdpFeatureFlag): Boolean =
    product.hasAllAttributes(*flags)

/** Whether the product carries at least one of [flags]. */
fun PDPProductDataModel.hasAnyAttribute(vararg flags: PdpFeatureFlag): Boolean = flags.any { it in attributes }

fun PDPProductDataModel.hasFeature(flag: PdpFeatureFlag): Boolean = flag in attributes

/** The option with [optionId] among the product's option categories, or null. */
fun PDPProductDataModel.findOptionById(optionId: Long): PDPOptions.Category.Option? =
    options.all.asSequence().flatMap { it.options.asSequence() }.firstOrNull { it.id == optionId }

@JvmName("findOptionByIdOf")
fun findOptionById(product: PDPProductDataModel, optionId: Long): PDPOptions.Category.Option? =
    product.findOptionById(optionId)

/** The option category that holds [option]; it must be one of the product's. */
fun PDPProductDataModel.findOptionContaining(option: PDPOptions.Category.Option): PDPOptions.Category =
    options.all.first { option in it.options }

/** This product when [sku] is its own, else the product of its kit with that sku, else absent. */
fun PDPProductDataModel.resolveSkuLookup(sku: String): Optional<PDPProductDataModel> =
    if (getBaseSku() == sku) toOptional() else findProductInKit(sku).toOptional()

/** Whether the product ships through custom logistics (large appliances), outside the parcel carriers. */
fun PDPProductDataModel.requiresSpecialShipping(): Boolean = hasFeature(PdpFeatureFlag.IS_CUSTOM_LOGISTICS_PRODUCT)

/** A product sold on its own, not as a kit of other products. */
fun PDPProductDataModel.isPlainProduct(): Boolean = kit is Optional.Absent
