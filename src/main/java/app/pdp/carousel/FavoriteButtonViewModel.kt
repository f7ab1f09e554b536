/*
 * Builds the secondary save button for the product page. Its label and heart icon are chosen once,
 * from FavoriteDataModel, when the view model is created. The supplied click lambda goes straight
 * to the button, and nothing here changes the text or icon afterwards.
 */
package app.pdp.carousel

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.design.token.TextColor
import com.eldaza.jossandmain.R.color as ColorRes
import com.eldaza.jossandmain.R.string as StringRes
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel

/**
 * [FavoriteButtonViewModel] creates the button view model
 * for favoriting a product on the PDP
 */
class FavoriteButtonViewModel(
    dataModel: FavoriteDataModel,
    private val onClickAction: () -> Unit,
    private val resources:Resources
): BaseViewModel<FavoriteDataModel>(dataModel) {

    /**
     * Declared before the init block, so it exists when init sets its text and icon.
     */
    private val componentViewModelNew: ButtonViewModel =
        ButtonViewModel.SecondaryButtonViewModel().apply {
            textColor.set(TextColor.SurfaceColor)
            fillParent()
            setButtonClickListener(onClickAction)
        }

    /**
     * Read once at construction and never reassigned.
     */
    private var isFavorited: Boolean = dataModel.isFavorited()

    init {
        // The favorited state picks the saved text with a full heart; otherwise the save text with
        // an empty heart.
        if (isFavorited) {
            componentViewModelNew.setText(resources.getString(StringRes.pdp_saved))
            componentViewModelNew.setIconRes(ColorRes.pdp_heart_full)
        } else {
            componentViewModelNew.setText(resources.getString(StringRes.pdp_save))
            componentViewModelNew.setIconRes(ColorRes.pdp_heart_empty)
        }
    }

    fun getComponentViewModel(): ButtonViewModel {
        return componentViewModelNew
    }

    interface FavoriteClickListener {
        fun onFavoriteClicked()
    }
}
