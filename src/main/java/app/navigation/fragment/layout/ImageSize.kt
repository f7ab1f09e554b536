package app.navigation.fragment.layout

public sealed class ImageSize {
    /**
     * Sets an image's size by percentage. The [height] must be between 0 and 1.
     */
    public data class Percent(val height: Double) : ImageSize() {
        init {
            // Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 or 1.01 throw.
            if (height < 0.0 || 1.0 < height) {
                throw IllegalArgumentException("ratio must be a float value between 0 and 1, saw: $height")
            }
        }
    }

    /**
     * Sets an image's size by pixels.
     */
    public data class Pixels(val height: Int) : ImageSize()
}
