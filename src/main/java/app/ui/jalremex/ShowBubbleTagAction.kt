/*
 * Click handler for a tag button that shows the tag's hint in a popup and reports the click. It
 * runs the button's own click listener, then has TagPopupManager call onClick for buttons already
 * marked clicked, then fills and anchors the popup.
 */
package app.ui.jalremex

import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent

class ShowBubbleTagAction(
    private val buttonViewModel: CircleImageButtonComponent.ViewModel,
    private val tagsViewModel: TagPopupManager,
    private val buttonTag: ButtonTagDataModel,
    private val button: CircleImageButtonComponent,
    private val bubbleTagClickListener: (Long?, String) -> Unit,
    private val jalreMexCardComponent: JalreMexCardComponent
) : () -> Unit {

    override fun invoke() {
        buttonViewModel.dataModel.clickListener.invoke()
        tagsViewModel.updateButtonContent()

        // The popup comes from the JalreMexCardComponent type rather than from this card instance.
        val popup = JalreMexCardComponent.popupWindow
        popup.setContentView(buttonTag.hintComponent)
        // Anchored below the button's first child, with no horizontal offset and a 15-pixel
        // downward offset.
        popup.showAsDropDown(button.getChildAt(0), 0, 15)
        popup.isFocusable = false

        // Passes the card's look id, which may be null, and the hint's sku; either cast throws if
        // the view model has another type.
        bubbleTagClickListener(
            (jalreMexCardComponent.componentViewModel as JalreMexCardComponent.ViewModel)
                .lookId,
            (buttonTag.hintComponent.componentViewModel as ProductCardHintComponent.ViewModel).sku
        )

        // Stored after it is shown so that DismissPopupAction can close this popup later.
        tagsViewModel.popupWindow = popup
    }
}
