package app.design.token.color

import androidx.annotation.ColorRes
import com.eldaza.jossandmain.R

/**
 * Background colours of the design system. The base one is the surface colour pages sit on.
 */
class BackgroundColor private constructor(@ColorRes private val resId: Int) {

    @ColorRes
    fun resId(): Int = resId

    companion object {
        private val BASE = BackgroundColor(R.color.homebase_color_surface)

        fun base(): BackgroundColor = BASE
    }
}
