/*
 * Builds a primary button labelled from a string resource whose click calls the optional
 * start-shopping interaction. Each call to buildStartShoppingButton creates and configures a new
 * button view model, so callers get a separate instance every time.
 */
package ugc.review.prompt

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.core.ugc.R
import com.eldaza.component.foundational.button.ButtonComponent

class StartShoppingButtonViewModel(
    dataModel: BaseDataModel,
    private val resources: Resources,
    val interactions: StartShoppingInteraction?
) : BaseViewModel<BaseDataModel>(dataModel) {
    /**
     * Configures text, click handling and fill-parent sizing before returning the button.
     */
    fun buildStartShoppingButton(): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel {
        val startShoppingButtonViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // A zero resource leaves the button's default backgrounds in place
        val backgroundDrawableRes = 0
        backgroundDrawableRes.takeIf { it != 0 }?.let {
            startShoppingButtonViewModel.setBackgroundDrawableResDisabled(it)
        }
        backgroundDrawableRes.takeIf { it != 0 }?.let {
            startShoppingButtonViewModel.setBackgroundDrawableResEnabled(it)
        }
        startShoppingButtonViewModel.setText(resources.getString(R.string.ugc_start_shopping))
        startShoppingButtonViewModel.setButtonClickListener {
            // With null interactions the click does nothing.
            interactions?.onStartShoppingClick()
        }
        startShoppingButtonViewModel.fillParent()
        return startShoppingButtonViewModel
    }
}
