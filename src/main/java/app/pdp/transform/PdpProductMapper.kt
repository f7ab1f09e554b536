/*
 * Assembles the full product page model from one PdpProduct, with one injected converter per
 * section. Most converters take the whole product, while display info, marketing promotion,
 * clearance, concierge and the extra modules get only their sub-object. Sections that may be
 * absent are wrapped with toOptional. map calls each converter at most once and never feeds one
 * result into another, so the order of the calls carries no dependency.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import d.a.z.optional.Optional
import app.product.model.PdpProduct
import app.common.optional.toOptional
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.model.PDPConcierge as ConciergeInfo
import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPManufacturer as Manufacturer
import app.pdp.model.PDPOptionCombination as OptionCombination
import app.pdp.model.PdpClearance
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPMarketingPromotion as PdpMarketingPromotion
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PdpRating
import app.pdp.model.PdpSku
import app.pdp.model.PdpStatus
import app.pdp.model.PdpSubGroup
import app.pdp.model.PdpVideo
import app.pdp.model.PdpRalleBexModule
import app.pdp.model.PriceMessage
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPEvent as ProductEvent
import app.pdp.model.PDPImages as ProductImages
import app.pdp.model.PDPKit as ProductKit
import app.pdp.model.PDPMetadata as ProductMetadata
import app.pdp.model.ProductPricingInfo
import com.eldaza.models.responses.ClearanceInfoSchema
import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFDisplayInfo
import com.eldaza.models.responses.graphql.MarketingPromotion
import com.eldaza.models.responses.graphql.ProductRalleBexModules

/**
 * A mapper class that converts [PdpProduct] data models into [ProductDataModel] data models used by PDP.
 */
class PdpProductMapper(
    private val manufacturerTransformer: Converter<PdpProduct, Manufacturer>,
    private val imagesToPDPImagesTransformer: Converter<PdpProduct, ProductImages>,
    private val displayInfoTransformer: Converter<WFDisplayInfo?, DisplayInfo?>,
    private val optionsResponseToPDPOptionsTransformer: Converter<PdpProduct, PdpOptions>,
    private val responseToMarketingPromotionTransformer: Converter<MarketingPromotion, PdpMarketingPromotion?>,
    private val responsePriceToPDPPricingInformationTransformer: Converter<PdpProduct, ProductPricingInfo>,
    private val responseToPDPEventTransformer: Converter<PdpProduct, ProductEvent?>,
    private val responseToPDPOptionCombinationTransformer: Converter<PdpProduct, OptionCombination>,
    private val responseToPDPSkuTransformer: Converter<PdpProduct, PdpSku>,
    private val responseClearanceToPDPClearanceTransformer: Converter<ClearanceInfoSchema?, PdpClearance?>,
    private val responseConciergeToPDPConciergeTransformer: Converter<WFConciergeDetailView, ConciergeInfo>,
    private val responseRalleBexModulesToPDPRalleBexModulesTransformer: Converter<ProductRalleBexModules, List<PdpRalleBexModule>>,
    private val responseToKitTransformer: Converter<PdpProduct, ProductKit?>,
    private val responseToQuantityTransformer: Converter<PdpProduct, PdpQuantityDataModel>,
    private val responseToSubGroupTransformer: Converter<PdpProduct, PdpSubGroup?>,
    private val responseToMetadataTransformer: Converter<PdpProduct, ProductMetadata>,
    private val responseToUnityModelTransformer: Converter<PdpProduct, PdpStatus>,
    private val responseToVideosTransformer: Converter<PdpProduct, List<PdpVideo>>,
    private val responseToOffersTransformer: Converter<PdpProduct, List<PriceMessage>>,
    private val responseToAttributesTransformer: Converter<PdpProduct, List<PdpFeatureFlag>>,
    private val responseToRatingTransformer: Converter<PdpProduct, PdpRating>
) : Converter<PdpProduct, ProductDataModel> {

    // Reads only from source and the injected converters. Any exception thrown by a converter
    // propagates out, and no partial model is returned.
    override fun map(source: PdpProduct): ProductDataModel {
        // Sku, status, metadata, rating, options, videos, images, offers, attributes and quantity
        // come from converters with non-null result types, so these sections are always present in
        // the model.
        val sku = responseToPDPSkuTransformer.map(source)
        // The name is taken straight from the product without a converter.
        val name = source.productName.toOptional()
        val manufacturer = manufacturerTransformer.map(source).toOptional()
        val pdpStatus = responseToUnityModelTransformer.map(source)
        val metadata = responseToMetadataTransformer.map(source)
        val rating = responseToRatingTransformer.map(source)
        // Kit, manufacturer, event, pricing and sub-group results are wrapped with toOptional. Of
        // these, only the kit, event and sub-group converters are typed to return null.
        val kit = responseToKitTransformer.map(source).toOptional()
        val options = optionsResponseToPDPOptionsTransformer.map(source)
        val videos = responseToVideosTransformer.map(source)
        val images = imagesToPDPImagesTransformer.map(source)
        val offers = responseToOffersTransformer.map(source)
        val attributes = responseToAttributesTransformer.map(source)
        val quantityDataModel = responseToQuantityTransformer.map(source)

        // Map the PDPDisplayInfo schema to DisplayInfo immutable object
        val displayInfo: Optional<DisplayInfo> =
            displayInfoTransformer.map(source.displayInfo).toOptional()

        // Map the MarketingPromotion schema to MarketingPromotion immutable object
        val marketingPromotion: Optional<PdpMarketingPromotion> =
            source.marketingPromotion?.let { responseToMarketingPromotionTransformer.map(it) }.toOptional()
        // The display-info converter above receives source.displayInfo even when it is null, while
        // the promotion converter runs only for a non-null promotion. Pricing, by contrast, always
        // comes from the whole product.
        val pricingInformation =
            responsePriceToPDPPricingInformationTransformer.map(source).toOptional()
        val event = responseToPDPEventTransformer.map(source).toOptional()
        val optionCombination = responseToPDPOptionCombinationTransformer.map(source)
        // The clearance converter gets the nullable clearanceInfoContent directly. With
        // ClearanceInfoMapper, a null content maps to null before wrapping.
        val clearance = responseClearanceToPDPClearanceTransformer.map(source.clearanceInfoContent).toOptional()
        // Concierge conversion is skipped when the product has none, so that converter never sees
        // null.
        val conciergeInfo = source.concierge?.let { responseConciergeToPDPConciergeTransformer.map(it) }.toOptional()
        // Missing modules become an empty list rather than an Optional, so the model always holds
        // a list here.
        val ralleBexModules = source.ralleBexModules?.let { responseRalleBexModulesToPDPRalleBexModulesTransformer.map(it) } ?: emptyList()
        val pdpSubGroup = responseToSubGroupTransformer.map(source).toOptional()
        // Visual content is passed through unconverted; PdpAttributeListMapper reads the same
        // field for HAS_VISUAL_CONTENT.
        val visualContent = source.visualContent
        // Some local names differ from the parameter names here: offers goes to offer, clearance
        // to pdpClearance, ralleBexModules to pdpRalleBexModuleList.
        return ProductDataModel(
            productSku = sku,
            productName = name,
            manufacturer = manufacturer,
            unityModel = pdpStatus,
            rating = rating,
            kit = kit,
            options = options,
            images = images,
            metadata = metadata,
            videos = videos,
            offers = offers,
            attributes = attributes,
            quantityDataModel = quantityDataModel,
            displayInfo = displayInfo,
            marketingPromotion = marketingPromotion,
            pricingInformation = pricingInformation,
            event = event,
            optionCombination = optionCombination,
            clearance = clearance,
            concierge = conciergeInfo,
            ralleBexModules = ralleBexModules,
            subGroup = pdpSubGroup,
            visualContent = visualContent
        )
    }
}
