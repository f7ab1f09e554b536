/*
 * Prepares the text, visibility and action models for one swatch material group, which
 * SwatchGridAdapter copies onto its views. The title shows the material name and the swatch count.
 * The description and the see-more link appear only when the group's description is not empty.
 * Tapping see-more passes the material name and description to SwatchGridInteractions, while the
 * swatch data models and image interactions are passed through for the nested grid.
 */
package app.evsarex.bricks.selector

import android.content.res.Resources
import android.view.View
import app.evsarex.R
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import java.util.Locale

open class SwatchMaterialViewModel internal constructor(
    dataModel: SwatchMaterialDataModel,
    private val gridInteractions: SwatchGridInteractions,
    open val imageInteractions: SwatchImageViewModel.SwatchImageInteractions,
    private val resources: Resources
) : BaseViewModel<SwatchMaterialDataModel>(dataModel) {

    /**
     * prepare runs in this first initializer, so it has already happened when
     * materialDescriptionViewModel is created below; this declaration must stay first.
     */
    open val swatchMaterialViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        prepare()
        createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular)))
    }.apply {
        // Locale.US keeps the count in ASCII digits on any device locale, e.g. "Leather (3)" for
        // three swatches.
        text = String.format(Locale.US, "%s (%d)", dataModel.swatchMaterial, dataModel.swatchImageDataModels.size)
    }
    open val materialDescriptionViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, FontSize.Size1000, FontStyle.Regular))
    ).apply {
        text = dataModel.materialDescription
        // A long description is cut to one line with an ellipsis at the end.
        ellipsizeEnd = true
        maxLines = 1
    }
    /**
     * An empty description uses GONE, so the view takes no space.
     */
    open val materialDescriptionVisibility = if (dataModel.materialDescription.isNotEmpty()) View.VISIBLE else View.GONE
    open val seeMoreViewModel = ActionTextStyle(
        drawableColor = TextColor.FontColor.ActionFontColor,
        fontAttributes = FontAttributes(
            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
            ActionTextStyle.ActionTextFontSize.FontSize1000,
            ActionTextStyle.ActionTextFontStyle.BaseRegular
        )
    ).let {
        ActionTextComponent.ActionTextViewModel(it).apply {
            setText(resources.getString(R.string.evsarex_see_more))
            // The same spacing value is applied to all four padding sides.
            Spacing.Spacing500.value.let { paddingLeftRes = it; paddingTopRes = it; paddingRightRes = it; paddingBottomRes = it }
            onClick {
                gridInteractions.onSeeMoreClicked(
                    dataModel.swatchMaterial,
                    dataModel.materialDescription
                )
            }
        }
    }
    /**
     * Must stay after materialDescriptionVisibility; read earlier, it would be 0, which equals
     * View.VISIBLE.
     */
    open val seeMoreVisibility = materialDescriptionVisibility
    open val swatchImageDataModels = dataModel.swatchImageDataModels

    interface SwatchGridInteractions {
        fun onSeeMoreClicked(swatchMaterial: String, materialDescription: String)
    }
}
