package app.home.widgets

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.deals.model.TarotCardDataModel
import app.ui.image.ImageComponentFactory

/**
 * One card of a two-column carousel: its image, name and subtitle (each hidden when empty), and a
 * click that reports the card's link and click location.
 */
class CarouselCardViewModel(
    cardDataModel: TarotCardDataModel,
    private val interactions: CarouselCardInteractions
) : BaseViewModel<TarotCardDataModel>(cardDataModel) {

    val imageViewModel = ImageComponentFactory.createImage().apply { imageIreId = cardDataModel.ireId }

    val nameTextViewModel = TextComponentFactory.createTextComponent().apply { text = cardDataModel.name }

    val nameVisibility: Int
        get() = if (dataModel.name.isEmpty()) View.GONE else View.VISIBLE

    val subTitleViewModel = TextComponentFactory.createTextComponent().apply { text = cardDataModel.subTitle }

    val subTitleVisibility: Int
        get() = if (dataModel.subTitle.isEmpty()) View.GONE else View.VISIBLE

    /**
     * The clicked view is not used.
     */
    fun onCardClick(view: View) {
        interactions.onCardSelected(dataModel.linkUrl, dataModel.clickLocation)
    }

    interface CarouselCardInteractions {
        fun onCardSelected(link: String, clickLocation: String)
    }
}
