package app.pdp.transform

import app.pdp.Converter2
import app.product.model.PdpProduct
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.model.PDPConcierge as ConciergeInfo
import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPManufacturer as Manufacturer2
import app.pdp.model.PDPMarketingPromotion as MarketingPromotion2
import app.pdp.model.PDPOptionCombination as OptionCombination2
import app.pdp.model.PdpClearance
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PdpRating
import app.pdp.model.PdpSku
import app.pdp.model.PdpStatus
import app.pdp.model.PdpSubGroup
import app.pdp.model.PdpVideo
import app.pdp.model.PdpRalleBexModule
import app.pdp.model.PriceMessage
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
 * Hands the response transformers to [PdpResponseToModelTransformer].
 */
class ProductDetailTransformer(
    responseToUnitModelTransformer: Converter2<PdpProduct, PdpStatus>,
    responseToMetadataTransformer: Converter2<PdpProduct, ProductMetadata>,
    responseToRatingTransformer: Converter2<PdpProduct, PdpRating>,
    responseToPDPKitsTransformer: Converter2<PdpProduct, ProductKit?>,
    responseToPDPVideoTransformer: Converter2<PdpProduct, List<PdpVideo>>,
    responseToPDPOffersTransformer: Converter2<PdpProduct, List<PriceMessage>>,
    responseToPDPAttributesTransformer: Converter2<PdpProduct, List<PdpFeatureFlag>>,
    responseToPDPQuantityTransformer: Converter2<PdpProduct, PdpQuantityDataModel>,
    manufacturerTransformer: Converter2<PdpProduct, Manufacturer2>,
    imagesToPDPImagesTransformer: Converter2<PdpProduct, ProductImages>,
    displayInfoTransformer: Converter2<WFDisplayInfo, DisplayInfo>,
    optionsResponseToPDPOptionsTransformer: Converter2<PdpProduct, PdpOptions>,
    responseToMarketingPromotionTransformer: Converter2<MarketingPromotion, MarketingPromotion2>,
    responsePriceToPDPPricingInformationTransformer: Converter2<PdpProduct, ProductPricingInfo>,
    responseToPDPEventTransformer: Converter2<PdpProduct, ProductEvent?>,
    responseToPDPOptionCombinationTransformer: Converter2<PdpProduct, OptionCombination2>,
    responseToPDPSkuTransformer: Converter2<PdpProduct, PdpSku>,
    responseClearanceToPDPClearanceTransformer: Converter2<ClearanceInfoSchema, PdpClearance>,
    responseConciergeToPDPConciergeTransformer: Converter2<WFConciergeDetailView, ConciergeInfo>,
    responseRalleBexModulesToPDPRalleBexModulesTransformer: Converter2<ProductRalleBexModules, List<PdpRalleBexModule>>,
    responseToPDPSubGroupTransformer: Converter2<PdpProduct, PdpSubGroup?>
) : PdpResponseToModelTransformer(
    responseToUnitModelTransformer,
    responseToMetadataTransformer,
    responseToRatingTransformer,
    responseToPDPKitsTransformer,
    responseToPDPVideoTransformer,
    responseToPDPOffersTransformer,
    responseToPDPAttributesTransformer,
    responseToPDPQuantityTransformer,
    manufacturerTransformer,
    imagesToPDPImagesTransformer,
    displayInfoTransformer,
    optionsResponseToPDPOptionsTransformer,
    responseToMarketingPromotionTransformer,
    responsePriceToPDPPricingInformationTransformer,
    responseToPDPEventTransformer,
    responseToPDPOptionCombinationTransformer,
    responseToPDPSkuTransformer,
    responseClearanceToPDPClearanceTransformer,
    responseConciergeToPDPConciergeTransformer,
    responseRalleBexModulesToPDPRalleBexModulesTransformer,
    responseToPDPSubGroupTransformer
)
