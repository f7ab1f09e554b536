/*
 * Immutable input state for the image carousel: the selected image index, the item list, stock and
 * camera-permission flags, plus an offer, metadata and a 3D model, each offer and model chosen
 * from closed alternatives.
 */
package shop.pdp.imagecarousel

data class PDPImageCarouselDataModel(
    val currentImage: Int,
    val offer: Offer,
    val images: List<ImageItem>,
    val isOutOfStock: Boolean,
    val hasCameraPermission: Boolean,
    val metadata: Metadata,
    val unityModel: UnityModel,
) {

    sealed class Offer {
        data class Sale(val message: String) : Offer()
        data class Promotion(val message: String) : Offer()
        object NoOffer : Offer()
    }

    sealed class UnityModel {
        /**
         * All properties are private and this is not a data class, so none can be read from
         * outside, and equality is by identity.
         */
        class Model3d(
            private val dimensions: Dimensions,
            private val masterClassId: Int,
            private val deviceApproval: Boolean,
            private val url: String,
        ): UnityModel() {

            data class Dimensions(
                val x: Float,
                val y: Float,
                val z: Float,
            )
        }
        object NoUnityModel: UnityModel()
    }

    data class Metadata(
        val source: String,
        val marketingId: Int,
    )

}
