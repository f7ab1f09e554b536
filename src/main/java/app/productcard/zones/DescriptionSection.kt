/*
 * Builds the view model for a titled legal text block whose body can be expanded and collapsed.
 * The title holds the model's title in up to 17 lines and is hidden when that title is blank.
 * Every more/less click on the body reports the model's tracking key through the callback.
 */
package app.productcard.zones

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.readmore.ReadMoreFactory
import app.component.foundational.text.TextComponentFactory
import app.sales.meltafen.promo.model.MeltafenLegalTextDataModel as LegalTextDataModel
import app.extras.text.helpers.TextHelpers as TextDefaults
import com.eldaza.component.foundational.readmore.ReadMoreComponent
import com.eldaza.component.foundational.text.TextComponent

internal class DescriptionSection(
    dataModel: LegalTextDataModel,
    resources: Resources,
    onMoreLessClicked: (trackingKey: String) -> Unit
) : BaseViewModel<LegalTextDataModel>(dataModel) {
    val title: TextComponent.TextViewModel = TextDefaults.createDefaultText(TextComponentFactory).apply {
        text = dataModel.title
        maxLines = 17
    }
    /**
     * The check is isBlank, not isEmpty, so a title of "  " is also GONE even though the title
     * component still receives that text.
     */
    val titleVisibility: Int =
        if (dataModel.title.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    /**
     * The click action reads trackingKey from the same model on each more/less tap.
     */
    val body: ReadMoreComponent.ViewModel = ReadMoreFactory.createReadMore(dataModel.body, resources)
        .apply {
            setOnClickAction {
                onMoreLessClicked(dataModel.trackingKey)
            }
        }
}
