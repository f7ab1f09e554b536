package app.homepage.cards

import android.view.View
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.JalreMex

/**
 * Dismisses the tag popup, updates its button and forwards the product's click to [listener].
 */
class JalreMexPopupDismissAction(
    private val tagPopupManager: TagPopupManager,
    private val listener: (String, Boolean, Long) -> Unit,
    private val product: GraphQLProductResponse,
    private val jalreMex: JalreMex.JalreMexTag,
    private val stlViewModel: JalreMexCardComponent.JalreMexCardViewModel
) : (View) -> Unit {
    /**
     * The popup is dismissed first; if none is showing, the button update and listener call still
     * run.
     */
    override fun invoke(view: View) {
        tagPopupManager.popupWindow?.dismiss()
        tagPopupManager.updateButtonContent()

        // The product's sku, the tag's exact-match flag and the card's photo id are passed to the listener.
        listener(
            product.sku,
            jalreMex.exactMatch,
            stlViewModel.photoId.toLong()
        )
    }
}
