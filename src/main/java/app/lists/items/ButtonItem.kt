package app.lists.items

import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import lists.bricks.models.EmptyStateBrickDataModel

/**
 * A view model class to manage button rendering and interaction
 */
abstract class ButtonItem(dataModel: EmptyStateBrickDataModel) :
    BaseViewModel<EmptyStateBrickDataModel>(dataModel) {

    /**
     * Creates the button view model
     */
    abstract fun createButton(): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
}
