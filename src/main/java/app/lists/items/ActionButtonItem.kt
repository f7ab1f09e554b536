package app.lists.items

import com.eldaza.component.foundational.button.ButtonComponent
import lists.bricks.models.EmptyStateBrickDataModel

/**
 * Item representing an action button
 */
class ActionButtonItem(
    dataModel: EmptyStateBrickDataModel,
    private val interactions: ActionListener
) : ButtonItem(dataModel) {

    /**
     * A listener to communicate user interactions
     */
    interface ActionListener {

        /**
         * Callback for when the button is clicked
         */
        fun onClick()
    }

    /**
     * Creates the button based off the provided [dataModel]
     */
    override fun createButton(): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel {
        // 0 means no custom background, so the button keeps its defaults
        val backgroundDrawable = 0
        return ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Only a non-zero resource overrides the default disabled background. The same
            // resource is used for both states.
            backgroundDrawable.takeIf { it != 0 }?.let {
                setBackgroundDrawableResDisabled(it)
            }

            backgroundDrawable.takeIf { it != 0 }?.let {
                setBackgroundDrawableResEnabled(it)
            }

            // The label comes from the data model's ctaText.
            setText(dataModel.ctaText)

            // Each createButton call builds a new button view model with its own listener.
            setButtonClickListener { interactions.onClick() }
        }
    }
}
