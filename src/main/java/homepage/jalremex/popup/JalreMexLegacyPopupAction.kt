/*
 * Opens a tag hint popup under a circle image button on the legacy card and reports the tagged
 * item. On invoke it runs the button's own command and refreshes button content. It then builds a
 * popup whose content is the tag's hint component and anchors it 0 px across and 15 px below the
 * button's first child. It passes the card's tag id and the hint's sku to the click listener, then
 * stores the popup in the shared manager so dismiss actions can close it later.
 */
package homepage.jalremex.popup

import app.ui.jalremex.ButtonTag
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy

class JalreMexLegacyPopupAction(
    private val buttonViewModel: CircleImageButtonComponent.ViewModel,
    private val tagsViewModel: TagPopupManager,
    private val buttonTag: ButtonTag,
    private val button: CircleImageButtonComponent,
    private val bubbleTagClickListener: (Long, String) -> Unit,
    private val legacy: HomepageJalreMexCardComponentLegacy
) : () -> Unit {
    override fun invoke() {
        buttonViewModel.command.action.invoke()
        tagsViewModel.updateButtonContent()

        val popup = HomepageJalreMexCardComponentLegacy.createPopupWindow()
        buttonTag.run {
            popup.contentView = hintComponent
        }

        popup.showAsDropDown(
            button.getChildAt(
                0
            ),
            0,
            15
        )
        popup.isFocusable = false
        // Both casts throw ClassCastException if the card or the hint holds a different view model
        // type.
        bubbleTagClickListener(
            (legacy.componentViewModel as HomepageJalreMexCardComponentLegacy.ViewModel).getTagId(),
            (
                    buttonTag.hintComponent.componentViewModel as ProductCardHintComponent.ViewModel
                    ).sku
        )
        tagsViewModel.popupWindow = popup
    }
}
