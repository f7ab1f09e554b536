/*
 * Turns a warranty details model into page content on the attached view and decides, when a view
 * attaches, whether to load data. The interactor supplies the data by calling showDataModel. This
 * presenter registers itself with that interactor when it is built.
 */
package app.product.detail

import app.mvp.ViperRouter
import app.text.HtmlTextFormatter
import app.ui.model.CountModel
import app.product.header.ProductOverviewBaseModel
import d.a.b6.warranty.faq.WarrantyFaqBrick
import d.a.b6.warranty.faq.WarrantyImageBrick
import d.a.b6.warranty.data.WarrantyDetailsModel

class WarrantyFaqPresenter constructor(
		private val interactor: FaqInteractor,
		private val stringUtil: HtmlTextFormatter
) : FaqPresenter {

	private var view: FaqView? = null

	init {
		interactor.setPresenter(this)
	}

	override fun showDataModel(dataModel: WarrantyDetailsModel) {
		this.view?.apply {
			dataModel.valueProps?.let { addValueProps(it) }
			addFaqHeader()

			dataModel.faqs.forEach {
				// The link callback reads view when it is tapped, not when it is built, so after
				// detachView a tap opens nothing.
				addFaq(WarrantyFaqBrick(it, stringUtil, { url -> view?.openLink(url) }))
			}

			addImage(WarrantyImageBrick(dataModel))
			// Two provider entries are added in order: the description text first, then its
			// subtext.
			addProvider(ProductOverviewBaseModel(CountModel(dataModel.descriptionText)))
			addProvider(ProductOverviewBaseModel(CountModel(dataModel.descriptionSubText)))
		}
	}

	override fun attachView(view: FaqView, viperRouter: ViperRouter) {
		this.view = view
		interactor.setRouter(viperRouter)

		// Only an empty view triggers a refresh, which replays cached data or fetches it. A view
		// that already has content and is returning through back navigation only notifies the
		// interactor.
		if (view.isEmpty()) {
			interactor.refresh()
		} else if (view.isNavigatingBack()) {
			interactor.onBackNavigation()
		}
	}

	override fun detachView() {
		view = null
		interactor.onBackNavigation()
	}

	override fun destroy() {
		interactor.clearState()
	}
}
