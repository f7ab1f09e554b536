package d.a.dravabex.card

import android.view.View

/**
 * [Function1] click listener that reports a click on the compatible item with [sku],
 * together with its shown tracking name, to the [DravaBexPresenter.DravaBexInteractions].
 */
class TrackedClickListener(
        private val presenter: DravaBexPresenter,
        private val sku: String
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A sku with no shown tracking name is ignored, and no click callback fires for it.
        presenter.dataModel.compatibleItemsShownTrackingNames.get(sku)?.let {
            presenter.interactions.onCompatibleItemClicked(sku, it)
        }
    }
}
