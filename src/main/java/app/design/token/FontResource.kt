package app.design.token

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * A font resource, loaded into a typeface on demand.
 */
class FontResource(@FontRes val fontRes: Int) {

    /**
     * Throws [android.content.res.Resources.NotFoundException] if the font cannot be loaded.
     */
    fun resolveTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
