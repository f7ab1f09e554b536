package app.di.providers

import kotlin.math.roundToInt

/**
 * Small numeric helpers shared by the providers.
 */
object CollectionUtils {

    /**
     * Rounds to the nearest whole number; ties round up.
     */
    @JvmStatic
    fun floatToInt(value: Float): Int = value.roundToInt()
}
