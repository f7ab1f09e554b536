/*
 * View model that shows an additional document's name as a styled action-text link. On click, the
 * presenter's tracker records the option, and its router is asked to open the document's name and
 * URL.
 */
package app.product.header

import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import d.a.a4.addtocart.ProductHeaderPresenter
import app.productoverview.documents.AdditionalDocumentsDataModel
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class ProductHeaderActionText(
    dataModel: AdditionalDocumentsDataModel,
    val interaction: ProductHeaderInteraction
) : BaseViewModel<AdditionalDocumentsDataModel>(dataModel) {

    val documentActionLink = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                            fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                            fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
            )
    ).apply {
        // The link text is fixed at construction from the data model's name.
        text = dataModel.name
        setOnClick {
            val name = dataModel.name
            val url = dataModel.url
            // The interaction passed in must be a ProductHeaderPresenter at click time. Any other
            // implementation fails this cast with ClassCastException.
            val presenter = interaction as ProductHeaderPresenter
            presenter.tracker.trackOption(presenter.productHeaderDataModel.dataModel, name)
            // With no router, nothing opens, but the tracking call above has already run.
            presenter.router?.onLinkClicked(name, url)
        }
    }

    /**
     * Marker interface with no members; the click handler relies on the cast to
     * ProductHeaderPresenter instead.
     */
    interface ProductHeaderInteraction
}
