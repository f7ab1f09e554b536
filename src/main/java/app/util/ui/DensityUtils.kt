package app.util.ui

import android.content.res.Resources

object DensityUtils {
    @JvmStatic
    fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()


    /**
     * Java-callable static method for DensityUtils.
     *
     * Usage in Java:
     * ```java
     * import android.content.Context;
     * import app.util.ui.DensityUtils.DensityUtilsCompat;
     *
     * int pixels = DensityUtilsCompat.dpToPx(40); // Convert 40dp to pixels
     * ```
     */
    object DensityUtilsCompat {
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
