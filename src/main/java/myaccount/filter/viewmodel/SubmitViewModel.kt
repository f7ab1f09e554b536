/*
 * Builds a full-width primary button whose label shows how many items match, taken from
 * SubmitDataModel.getSelectedCountText. A tap reports onSubmitClicked through SubmitInteractions.
 * SubmitListener is the separate callback type that receives a list of field/value filter maps.
 */
package myaccount.filter.viewmodel

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import com.app.myaccount.R
import myaccount.filter.model.SubmitDataModel
import com.eldaza.component.foundational.button.ButtonComponent

class SubmitViewModel(
    submitDataModel: SubmitDataModel,
    private val resources: Resources,
    private val interactions: SubmitInteractions,
) : BaseViewModel<SubmitDataModel>(submitDataModel) {

    fun createSubmitButton(): ButtonComponent.ButtonViewModel {
        val viewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        val disabledDrawable: Int? = 0.takeIf { it != 0x0 };
        if (disabledDrawable != null)
            viewModel.setBackgroundDrawableResDisabled(disabledDrawable);
        val enabledDrawable: Int? = 0.takeIf { it != 0x0 };
        if (enabledDrawable != null)
            viewModel.setBackgroundDrawableResEnabled(enabledDrawable);
        viewModel.fillParent()
        // The count text is read once, when the button is built. For example, with nothing picked
        // and a total of 10, the label is formatted with "10".
        viewModel.setText(
            resources.getString(
                R.string.myaccount_show_number_items,
                dataModel.getSelectedCountText()
            )
        )
        viewModel.setButtonClickListener { interactions.onSubmitClicked() }
        return viewModel;
    }

    interface SubmitInteractions {
        fun onSubmitClicked();
    }

    /**
     * The filters use the same map shape that SubmitDataModel builds, with "field" and "value"
     * keys.
     */
    interface SubmitListener {
        fun onFiltersChanged(filters: List<Map<String, String>>)
    }
}
