package app.evsarex.learnmore

import androidx.databinding.BaseObservable
import app.component.foundational.text.TextComponentFactory
import com.eldaza.component.foundational.text.TextComponent

/**
 * One item of the learn-more guide: its image, title and detail, from the item's data model.
 * [imageDescription] is what the image stands for, for those who can't see it.
 */
class CuGuideViewModel(
    dataModel: LearnMoreDataModel,
    val imageDescription: String
) : BaseObservable() {

    val imageUrl: String = dataModel.imageUrl

    val titleTextViewModel: TextComponent.TextViewModel =
            TextComponentFactory.createTextComponent().apply { setText3(dataModel.title) }

    val detailTextViewModel: TextComponent.TextViewModel =
            TextComponentFactory.createTextComponent().apply { setText3(dataModel.detail) }
}
