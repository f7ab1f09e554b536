package com.eldaza.registryuicomponents.brandcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.databinding20.DataJalvoRia
import app.databinding20.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.image.ImageComponent

/**
 * A brand's card: its decor image with the brand's logo over it; tapping the card runs its
 * listener.
 */
class BrandCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_brand_card

    open class BrandCardViewModel : ComponentViewModel() {
        open var decorImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.decorImageViewModel))
        open var logoImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.logoImageViewModel))
        @set:JvmName("assignOnClickListener")
        open var onClickListener: View.OnClickListener?
                by bindProperty(null, intArrayOf(DataJalvoRia.onClickListener))

        /** The overview's brand card: the logo's image id, and under the overview's name `description` the decor image's. */
        var logo: String = ""
            set(value) {
                field = value
                logoImageViewModel = ImageComponent.ImageViewModel().apply { imageIreId = value }
            }

        var description: String = ""
            set(value) {
                field = value
                decorImageViewModel = ImageComponent.ImageViewModel().apply { imageIreId = value }
            }

        fun setOnClickListener(listener: View.OnClickListener) {
            onClickListener = listener
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
