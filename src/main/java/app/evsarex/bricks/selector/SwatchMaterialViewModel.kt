package app.evsarex.bricks.selector

import android.content.res.Resources
import android.view.View
import app.evsarex.R
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.ui.common.attrs.UniformPadding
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
     * prepare() runs here because this is the first initializer to create a text view model;
     * property order matters.
     */
    open val swatchMaterialViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        prepare()
        createTextViewModel(SpacedTextStyle(FontAttributes(TextColor.Default, FontSize.Default, FontStyle.Regular)))
    }.apply {
        // Locale.US keeps the count in ASCII digits, e.g. "Linen (12)" for twelve swatches.
        setText(String.format(Locale.US, "%s (%d)", dataModel.swatchMaterial, dataModel.swatchImageDataModels.size))
    }
    open val materialDescriptionViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextViewModel(
        SpacedTextStyle(FontAttributes(TextColor.Muted, FontSize.Default, FontStyle.Regular))
    ).apply {
        setText(dataModel.materialDescription)
        // Long descriptions are cut to one line with a trailing ellipsis.
        setEllipsizeEnd(true)
        setMaxLines(1)
    }
    /**
     * An empty description hides this view, and seeMoreVisibility reuses the same value.
     */
    open val materialDescriptionVisibility = if (dataModel.materialDescription.isNotEmpty()) View.VISIBLE else View.GONE
    open val seeMoreViewModel = ActionTextStyle(
        textColor = TextColor.Action,
        fontAttributes = FontAttributes(
            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
            ActionTextStyle.ActionTextFontSize.FontSize1000,
            ActionTextStyle.ActionTextFontStyle.BaseRegular
        )
    ).let {
        ActionTextComponent.ActionTextViewModel(it).apply {
            setActionText(resources.getString(R.string.evsarex_see_more))
            basePadding.setUniformPadding(UniformPadding(Spacing.Default))
            // Passes the full description, which the collapsed one-line view may cut off.
            onActionClickListener = {
                gridInteractions.onSeeMoreClicked(
                    dataModel.swatchMaterial,
                    dataModel.materialDescription
                )
            }
        }
    }
    /**
     * See more is shown exactly when the description is.
     */
    open val seeMoreVisibility = materialDescriptionVisibility
    /**
     * The grid adapter builds one swatch brick per entry.
     */
    open val swatchImageDataModels = dataModel.swatchImageDataModels

    interface SwatchGridInteractions {
        fun onSeeMoreClicked(swatchMaterial: String, materialDescription: String)
    }
}
