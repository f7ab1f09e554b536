package app.design.token

import app.ui.drawable.DimenRes

/**
 * Each size pairs a font size with its line height, so the two always change together.
 */
sealed class TextStyle(val textSize: DimensionValue, val lineHeight: DimensionValue) :
    FontAttributes.FontSizeSource {

    object Size500 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_500), DimensionValue(DimenRes.homebase_line_height_500))

    object Size600 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_600), DimensionValue(DimenRes.homebase_line_height_600))

    object Size1000 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_1000), DimensionValue(DimenRes.homebase_line_height_1000))

    object Size2000 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_2000), DimensionValue(DimenRes.homebase_line_height_2000))

    object Size3000 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_3000), DimensionValue(DimenRes.homebase_line_height_3000))

    object Size4000 :
        TextStyle(DimensionValue(DimenRes.homebase_font_size_4000), DimensionValue(DimenRes.homebase_line_height_4000))

    class CustomSize(customTextSize: DimensionValue, customLineHeight: DimensionValue) :
        TextStyle(customTextSize, customLineHeight)

    /**
     * Semantic aliases point at the same singletons, so paragraph === Size1000. They are read
     * through getters: a stored copy would be null when a size object is loaded before this class.
     */
    companion object {
        val paragraph: Size1000 get() = Size1000
        val caption: Size500 get() = Size500
    }

    /**
     * A TextStyle is its own font-size source and can be passed wherever a FontSizeSource is
     * expected.
     */
    override val fontSize: TextStyle
        get() = this
}
