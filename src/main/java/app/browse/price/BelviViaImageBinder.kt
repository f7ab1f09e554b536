package app.browse.price

import android.view.View
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class BelviViaImageBinder(
    private val interactions: BrowseView3,
    private val dataModel: BaseProductDataModel,
    private val useBelviViaViewId: Boolean
) : Function1<View, Unit> {

    /**
     * The image id depends on useBelviViaViewId. The cast throws if no view has that id or if
     * the view is of another type.
     */
    override fun invoke(view: View) {
        val productImage = view.findViewById<View>(ProductCardBinder.getImageId(useBelviViaViewId)) as WFSimpleDraweeView
        interactions.showProductImage(dataModel, productImage)
    }
}
