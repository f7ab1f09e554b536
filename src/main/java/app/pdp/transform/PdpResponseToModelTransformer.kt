/*
 * Assembles the full product data model in one call to map and holds no state beyond its
 * twenty-one converters. Converters that take the whole product always run, while those tied to a
 * single field run only when that field is present. Nullable results are wrapped with toOptional
 * before they reach the model, and the product name and visual content pass through with no
 * converter. Because it is itself a product-to-model converter, a converter of this type is what
 * ProductGroupTransformer takes to turn kit children into models. The class is open, so a subclass
 * can override map.
 */
package app.pdp.transform

import com.eldaza.models.responses.ClearanceInfoSchema
import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFDisplayInfo
import com.eldaza.models.responses.graphql.MarketingPromotion
import com.eldaza.models.responses.graphql.ProductRalleBexModules
import app.pdp.Converter2
import app.common.optional.toOptional
import app.pdp.model.PdpStatus
import app.pdp.model.PDPMetadata as ProductMetadata
import app.pdp.model.PdpRating
import app.pdp.model.PDPKit as ProductKit
import app.pdp.model.PdpVideo
import app.pdp.model.PriceMessage
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPManufacturer as Manufacturer
import app.pdp.model.PDPImages as ProductImages
import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.ProductPricingInfo
import app.pdp.model.PDPEvent as ProductEvent
import app.pdp.model.PDPOptionCombination as OptionCombination
import app.pdp.model.PdpSku
import app.pdp.model.PdpClearance
import app.pdp.model.PDPConcierge as ConciergeInfo
import app.pdp.model.PdpRalleBexModule
import app.pdp.model.PdpSubGroup
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PdpQuantityDataModel
import app.product.model.PdpProduct

/**
 * Builds one ProductDataModel from one PdpProduct by running every injected converter on it. Most
 * converters take the whole product, but the display info, marketing promotion, clearance,
 * concierge and RalleBex converters take only their own field of it.
 */
open class PdpResponseToModelTransformer(
    private val responseToUnitModelTransformer: Converter2<PdpProduct, PdpStatus>,
    private val responseToMetadataTransformer: Converter2<PdpProduct, ProductMetadata>,
    private val responseToRatingTransformer: Converter2<PdpProduct, PdpRating>,
    private val responseToPDPKitsTransformer: Converter2<PdpProduct, ProductKit?>,
    private val responseToPDPVideoTransformer: Converter2<PdpProduct, List<PdpVideo>>,
    private val responseToPDPOffersTransformer: Converter2<PdpProduct, List<PriceMessage>>,
    private val responseToPDPAttributesTransformer: Converter2<PdpProduct, List<PdpFeatureFlag>>,
    private val responseToPDPQuantityTransformer: Converter2<PdpProduct, PdpQuantityDataModel>,
    private val manufacturerTransformer: Converter2<PdpProduct, Manufacturer>,
    private val imagesToPDPImagesTransformer: Converter2<PdpProduct, ProductImages>,
    private val displayInfoTransformer: Converter2<WFDisplayInfo, DisplayInfo>,
    private val optionsResponseToPDPOptionsTransformer: Converter2<PdpProduct, PdpOptions>,
    private val responseToMarketingPromotionTransformer: Converter2<MarketingPromotion,
        app.pdp.model.PDPMarketingPromotion>,
    private val responsePriceToPDPPricingInformationTransformer: Converter2<PdpProduct,
        ProductPricingInfo>,
    private val responseToPDPEventTransformer: Converter2<PdpProduct, ProductEvent?>,
    private val responseToPDPOptionCombinationTransformer: Converter2<PdpProduct,
        OptionCombination>,
    private val responseToPDPSkuTransformer: Converter2<PdpProduct, PdpSku>,
    private val responseClearanceToPDPClearanceTransformer: Converter2<ClearanceInfoSchema,
        PdpClearance>,
    private val responseConciergeToPDPConciergeTransformer: Converter2<WFConciergeDetailView,
        ConciergeInfo>,
    private val responseRalleBexModulesToPDPRalleBexModulesTransformer: Converter2<ProductRalleBexModules,
        List<PdpRalleBexModule>>,
    private val responseToPDPSubGroupTransformer: Converter2<PdpProduct, PdpSubGroup?>
) : Converter2<PdpProduct, ProductDataModel> {

    // The arguments are positional, so their order must follow the ProductDataModel constructor.
    // Kotlin evaluates them left to right, so the sku converter runs first and the subgroup
    // converter last, and any converter with side effects acts in that order. When display info,
    // marketing promotion, clearance or concierge is absent, the ?.let skips that converter and
    // null goes to toOptional; for example, a product with no displayInfo never calls
    // displayInfoTransformer. Missing RalleBex modules become an empty list rather than an
    // optional.
    override fun map(input: PdpProduct) = ProductDataModel(
        responseToPDPSkuTransformer.map(input),
        input.productName.toOptional(),
        manufacturerTransformer.map(input).toOptional(),
        responseToUnitModelTransformer.map(input),
        responseToRatingTransformer.map(input),
        responseToPDPKitsTransformer.map(input).toOptional(),
        optionsResponseToPDPOptionsTransformer.map(input),
        imagesToPDPImagesTransformer.map(input),
        responseToMetadataTransformer.map(input),
        responseToPDPVideoTransformer.map(input),
        responseToPDPOffersTransformer.map(input),
        responseToPDPAttributesTransformer.map(input),
        responseToPDPQuantityTransformer.map(input),
        input.displayInfo?.let { displayInfoTransformer.map(it) }.toOptional(),
        input.marketingPromotion?.let { responseToMarketingPromotionTransformer.map(it) }.toOptional(),
        responsePriceToPDPPricingInformationTransformer.map(input).toOptional(),
        responseToPDPEventTransformer.map(input).toOptional(),
        responseToPDPOptionCombinationTransformer.map(input),
        input.clearanceInfoContent?.let { responseClearanceToPDPClearanceTransformer.map(it) }.toOptional(),
        input.concierge?.let { responseConciergeToPDPConciergeTransformer.map(it) }.toOptional(),
        input.ralleBexModules?.let { responseRalleBexModulesToPDPRalleBexModulesTransformer.map(it) } ?: emptyList(),
        responseToPDPSubGroupTransformer.map(input).toOptional(),
        input.visualContent
    )
}
