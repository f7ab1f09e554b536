/*
 * Configures a step progress bar at construction: its paintWhiteOver paint gets the bundled meter
 * background color, and each step gets a fixed width.
 */
package com.eldaza.surpriseanddelight

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import app.progress.StepProgressBar
import app.databinding19.ColorResourceIds

class BundledProgressBar(context: Context, set: AttributeSet?) :
    StepProgressBar(context, set, 0) {
    init {
        paintWhiteOver.color =
            resources.getColor(ColorResourceIds.feature_color_sales_bundled_meter_background, null)
        // Converts the 2 dp divider width to pixels for the display's density, and toInt()
        // truncates the result; at density 2.625 that gives 5.25, so 5 px.
        setStepUiWidth(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BUNDLED_PROGRESSBAR_DIVIDER_WIDTH,
            resources.displayMetrics
        ).toInt())
    }

    companion object {
        private const val BUNDLED_PROGRESSBAR_DIVIDER_WIDTH: Float = 2.0f
    }
}
