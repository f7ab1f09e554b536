package com.eldaza.models.responses.graphql.brand

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a brand page component read from the brand query falls back when parts are missing. */
class BrandComponentTest {

    private val gson = Gson()

    private fun parse(json: String) = gson.fromJson(json, BrandComponent::class.java)

    @Test
    fun onlyNonSquareQuadrupleInfoBlocksAreHidden() {
        assertFalse(parse("""{"componentType":"QUADRUPLE_INFO_BLOCK","isSquare":false}""").isVisible)
        assertTrue(parse("""{"componentType":"QUADRUPLE_INFO_BLOCK","isSquare":true}""").isVisible)
        assertTrue(parse("""{"componentType":"TEXT_BLOCK","isSquare":false}""").isVisible)
    }

    @Test
    fun missingImagesAndProductsFallBackWhileTheShopTheLookPhotoIsRead() {
        val bare = parse("""{"componentType":"STL_HERO"}""")
        assertEquals(BrandComponent.NO_IMAGE_IRE_ID, bare.imageId)
        assertEquals(BrandComponent.NO_IMAGE_IRE_ID, bare.photoImageId)
        assertEquals(emptyList<Any>(), bare.products)
        assertEquals(emptyList<String>(), bare.videoUrls)

        val full = parse(
            """{"image":{"id":11},"photo":{"image":{"id":42},"tags":[{"exactMatch":true,"xPercent":0.5}]},
               "video":{"sources":[{"url":"https://video/a.mp4"},{"type":"hls"}]}}"""
        )
        assertEquals(11, full.imageId)
        assertEquals(42, full.photoImageId)
        assertTrue(full.photo!!.tags!!.single().exactMatch)
        assertEquals(listOf("https://video/a.mp4"), full.videoUrls)
    }
}
