package app.image.url

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The width rules every product image request goes through. */
class ImageUrlBuilderTest {

    private val builder = ImageUrlBuilder()

    @After
    fun resetDivisor() {
        ImageSettings.imageNetworkDivisor = 1
    }

    @Test
    fun resizeRoundsToTensUpToOneHundredAndToTwentyFivesAbove() {
        assertEquals("resize-w10^compr-r85", builder.resizeCommand(3))
        assertEquals("resize-w50^compr-r85", builder.resizeCommand(47))
        assertEquals("resize-w40^compr-r85", builder.resizeCommand(44))
        assertEquals("resize-w125^compr-r85", builder.resizeCommand(130))
        assertEquals("resize-w150^compr-r85", builder.resizeCommand(137))
    }

    @Test
    fun resizeDividesByTheNetworkDivisorAndViewInRoomIsFixed() {
        ImageSettings.imageNetworkDivisor = 2
        assertEquals("resize-w75^compr-r85", builder.resizeCommand(150))
        assertEquals("resize-w800^transparent^compr-r85", builder.resizeCommand(37, true))
    }

    @Test
    fun clampCapsZoomableWidthsAndShrinksTheOthers() {
        assertEquals(1620, builder.clampWidth(1080, 2000, true))
        assertEquals(900, builder.clampWidth(1080, 900, true))
        assertEquals(640, builder.clampWidth(1000, 800, false))
        assertEquals(420, builder.clampWidth(1000, 700, false))
    }
}
