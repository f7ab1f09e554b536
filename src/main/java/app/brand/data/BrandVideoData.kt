/*
 * Describes a video by a required preview image id; source URLs default to an empty list and all
 * texts to null.
 */
package app.brand.data

data class BrandVideoData(
    val previewImageId: Int,
    val sourceUrls: List<String> = emptyList(),
    val ctaLink: String? = null,
    val ctaText: String? = null,
    val headerText: String? = null,
    val descriptionText: String? = null
) : BrandMediaData()
