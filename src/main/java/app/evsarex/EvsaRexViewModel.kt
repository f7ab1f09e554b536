/*
 * Holds screen state beyond the data model: the button and text view models and the progress bar
 * visibility. Setting the image-unavailable text or the progress bar visibility calls refresh so
 * the bound views update.
 */
package app.evsarex

import android.view.View
import app.databinding26.base.BaseViewModel as CartBaseViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class EvsaRexViewModel(dataModel: ProductOptionData) : CartBaseViewModel<ProductOptionData>(dataModel) {

    var detailsButtonViewModel: ButtonComponent.ButtonViewModel? = null
    var saveSelectionButtonViewModel: ButtonComponent.ButtonViewModel? = null
    /**
     * Derived on each read: GONE unless both button view models are set, so one button is never
     * shown alone.
     */
    val buttonsVisibility: Int
        get() = if (detailsButtonViewModel == null || saveSelectionButtonViewModel == null) View.GONE else View.VISIBLE

    var selectedSwatchTextViewModel: TextComponent.TextViewModel? = null
    var imageNotAvailableTextViewModel: TextComponent.TextViewModel? = null
        set(value) {
            field = value
            refresh()
        }

    var productImageProgressBarVisibility: Int = View.GONE
        set(value) {
            field = value
            refresh()
        }
}
