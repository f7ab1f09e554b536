/*
 * Builds the carousel data model from a product section item. It picks one offer, with a sale
 * ahead of a promotion. It assembles the ordered carousel item list, derives the out-of-stock and
 * camera-permission flags, and copies the metadata and any 3D model. Feature flags are read from
 * ComponentHolder.component cast to PDPImageCarouselComponentImpl, so that component must be of
 * that type before map runs, or the casts throw. Stock state comes from the injected inventory
 * store, looked up by the item's sku.
 */
package app.pdp.imagecarousel.mapper

import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.mapSafely
import app.common.extensions.toDisplayState
import app.pdp.Converter2
import app.common.extensions.toImage
import app.common.optional.mapOptional
import app.pdp.model.PriceMessage as PDPOffer
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PdpStatus
import app.pdp.model.PDPImage as ProductImage
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import shop.pdp.imagecarousel.ImageItem as PDPImageCarouselImage
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel
import app.inventory.WellarexInventoryStore
import app.permissions.Permissions
import app.section.SectionContract
import kotlin.math.min

internal class ProductToCarouselMapper(
    private val inventoryManager: WellarexInventoryStore
) : Converter2<SectionContract.SectionItem.ProductSectionItem, PdpImageCarouselDataModel> {
    override fun mapList(list: List<SectionContract.SectionItem.ProductSectionItem>): List<PdpImageCarouselDataModel> = mapSafely(list)

    override fun map(model: SectionContract.SectionItem.ProductSectionItem): PdpImageCarouselDataModel {
        val productInfo = model
        val dataModel = productInfo.dataModel
        val sections = productInfo.state
        // A null ratingCount becomes 0.
        val currentImage = sections.ratingCount ?: 0
        val offers = dataModel.offers
        // A sale takes precedence over a promotion
        val offer = when {
            // The first matching offer of the winning kind supplies the message. For example,
            // offers [Promotion A, Sale B, Sale C] yield Sale(B). With no sale or promotion the
            // result is NoOffer.
            offers.any { it is PDPOffer.Sale } ->
                PdpImageCarouselDataModel.Offer.Sale(
                    (offers.first { it is PDPOffer.Sale } as PDPOffer.Sale)
                        .message
                )
            offers.any { it is PDPOffer.Promotion } ->
                PdpImageCarouselDataModel.Offer.Promotion(
                    (offers.first { it is PDPOffer.Promotion } as PDPOffer.Promotion)
                        .message
                )
            else -> PdpImageCarouselDataModel.Offer.NoOffer
        }

        val imageItemList = mutableListOf<PDPImageCarouselImage>()
        val isPdpAvailable = dataModel.unityModel is PdpStatus.PdpAvailable
        // The MelvoLix entry requires both the component flag and a PdpAvailable status.
        val isMelvoLixEnabled = (ComponentHolder.component as PDPImageCarouselComponentImpl).isMelvoLixEnabled && isPdpAvailable

        // Extra items are inserted right after the first image. For example, with 3 images, 3
        // videos and both the video and MelvoLix flags on, the list is [image0, video0, video1,
        // MelvoLix(image0), image1, image2]. With no images, nothing is added and the list stays
        // empty.
        dataModel.images.all.forEachIndexed { index, productImage ->
            val isFirstImage = index == 0
            val isEvsaRex = dataModel.hasAllAttributes(PdpFeatureFlag.IS_CUSTOM_UPHOLSTERY)

            // Only the first image can become an EvsaRex item. The display state of its source
            // must be an IdSource, or the cast throws.
            if (isFirstImage && dataModel.options.defaults.isNotEmpty() && isEvsaRex) {
                // The value is true when any selection is an EvsaRex selection whose image has an
                // EmptySource. A null shippingInfo or selections gives false.
                val isSelected = sections.shippingInfo?.selections?.any {
                    it.value.isEvsaRex && (it.value.image.source is ProductImage.ImageSource.EmptySource)
                } ?: false

                imageItemList.add(
                    PDPImageCarouselImage.EvsaRex(isSelected, productImage.source.toDisplayState() as PDPImageCarouselImage.ImageSource.IdSource)
                )
            } else {

                imageItemList.add(PDPImageCarouselImage.ProductImage(productImage.source.toDisplayState()))
            }

            if (isFirstImage) {
                if ((ComponentHolder.component as PDPImageCarouselComponentImpl).isVideoEnabled && dataModel.videos.isNotEmpty()) {
                    // At most MAX_VIDEOS_TO_DISPLAY videos are kept, taken from the start. For
                    // example, 5 videos give the first 2, and 1 video gives 1.
                    val videos = dataModel.videos.subList(0, min(MAX_VIDEOS_TO_DISPLAY, dataModel.videos.size))
                    imageItemList.addAll(videos.map { PDPImageCarouselImage.VideoImage(it.resourceId, it.previewImage.mapOptional { preview -> preview.toImage() }, it.url) })
                }

                if (isMelvoLixEnabled) {
                    imageItemList.add(PDPImageCarouselImage.MelvoLixImage(productImage.source.toDisplayState()))
                }
            }
        }

        // The item is shown as out of stock only when the OOS flag is on and the inventory store
        // reports the sku as not in stock.
        val isOutOfStockCarouselEnabled = (ComponentHolder.component as PDPImageCarouselComponentImpl).isOOSEnabled && !inventoryManager.isInStock(productInfo.sku)

        return PdpImageCarouselDataModel(
            currentImage = currentImage,
            offer = offer,
            images = imageItemList,
            isOutOfStock = isOutOfStockCarouselEnabled,
            hasCameraPermission =
            sections.relatedItems.any {
                // Camera permission is true if any related item is Permissions.Camera.
                it is Permissions.Camera
            },
            metadata = PdpImageCarouselDataModel.Metadata(
                source = dataModel.metadata.source,
                marketingId = dataModel.metadata.marketingId
            ),
            unityModel = when (val unityModel = dataModel.unityModel) {
                is PdpStatus.PdpAvailable -> {
                    // For a PdpAvailable status, the dimensions and model fields are copied one by
                    // one into the carousel's own Model3d type.
                    val dim = unityModel.dimensions
                    PdpImageCarouselDataModel.UnityModel.Model3d(
                        dimensions = PdpImageCarouselDataModel.UnityModel.Model3d.Dimensions(
                            x = dim.x,
                            y = dim.y,
                            z = dim.z
                        ),
                        masterClassId = unityModel.masterClassId,
                        deviceApproval = unityModel.deviceApproval,
                        url = unityModel.url
                    )
                }
                else -> {
                    // Every other status maps to NoUnityModel.
                    PdpImageCarouselDataModel.UnityModel.NoUnityModel
                }
            }
        )
    }

    companion object {
        /**
         * This caps the number of videos inserted after the first image.
         */
        private const val MAX_VIDEOS_TO_DISPLAY = 2
    }
}
