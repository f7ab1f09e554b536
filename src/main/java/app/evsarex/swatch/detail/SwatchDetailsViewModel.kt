/*
 * Builds the component models for a swatch detail screen from one ProductDetailsModel: an image
 * and five text blocks for name and cost, material type, composition, care and features. Each
 * property is computed once, at construction, in a run block that configures a builder and returns
 * it as the component model. Each text line joins a label string and a value through a two-string
 * format resource.
 */
package app.evsarex.swatch.detail

import android.content.res.Resources
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.evsarex.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productdetails.model.ProductDetailsModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils.ScaleType

/**
 * All strings are read from resources once, while the properties are set up, and are never
 * refreshed afterwards.
 */
class SwatchDetailsViewModel(dataModel: ProductDetailsModel, private val resources: Resources)
    : BaseViewModel<ProductDetailsModel>(dataModel) {
    /**
     * Loads the image by dataModel.imageIreId and scales it with FIT_CENTER, so the whole swatch
     * fits inside the view without cropping. It also gets a localized content description for
     * accessibility.
     */
    val imageViewModel: ImageComponent.ImageViewModel = run {
            val imageViewModelBuilder = ImageComponentFactory.createImage()
            imageViewModelBuilder.imageIreId = dataModel.imageIreId
            val imageViewContentDescription = resources.getString(R.string.evsarex_preview)
            imageViewModelBuilder.contentDescription = imageViewContentDescription
            imageViewModelBuilder.imageScaleType = ScaleType.FIT_CENTER
            imageViewModelBuilder
        }

    val nameAndCostViewModel: TextComponent.TextViewModel = run {
            val nameAndCostContent: String
            // Uses the title page style from TextComponentFactory.deprecated, while the other text
            // blocks use a regular SpacedTextStyle at Size1000.
            val nameAndCostTextViewModelBuilder = TextComponentFactory.deprecated.createTextComponent(TitleTextStyle.TitlePageStyle())
            // Cost appears only beside a name. For example, name and cost are passed as the two
            // format arguments, but an empty name switches to the evsarex_detailsunavailable
            // string and hides the cost even if it is set.
            if (dataModel.name.isNotEmpty()) {
                nameAndCostContent = resources.getString(R.string.evsarex_two_strings_no_space, dataModel.name, dataModel.cost)
            } else {
                nameAndCostContent = resources.getString(R.string.evsarex_detailsunavailable)
            }
            nameAndCostTextViewModelBuilder.setText3(nameAndCostContent)
            // Pads left, right and bottom with Spacing2000 and leaves the top unpadded.
            nameAndCostTextViewModelBuilder.paddingLeftRes = Spacing2.Spacing2000.value
            nameAndCostTextViewModelBuilder.paddingRightRes = Spacing2.Spacing2000.value
            nameAndCostTextViewModelBuilder.paddingBottomRes = Spacing2.Spacing2000.value
            nameAndCostTextViewModelBuilder
        }

    /**
     * Shows the evsarex_type label followed by the material name, or by the evsarex_other string
     * when materialName is empty.
     */
    val fabricMaterialViewModel: TextComponent.TextViewModel = run {
            val fabricTypeTextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            val fabricTypeContent = resources.getString(R.string.evsarex_two_strings_one_space, resources.getString(R.string.evsarex_type),
                    if (dataModel.materialName.isNotEmpty()) dataModel.materialName else resources.getString(R.string.evsarex_other))
            fabricTypeTextViewModel.setText3(fabricTypeContent)
            fabricTypeTextViewModel.paddingLeftRes = Spacing2.Spacing2000.value
            fabricTypeTextViewModel.paddingRightRes = Spacing2.Spacing2000.value
            // The bottom uses Spacing1500, not the Spacing2000 used at the sides; the same split
            // repeats in the text blocks that follow.
            fabricTypeTextViewModel.paddingBottomRes = Spacing2.Spacing1500.value
            fabricTypeTextViewModel
        }

    /**
     * Unlike the material type, there is no fallback here: an empty materialComposition is passed
     * to the format as is, leaving only the label visible.
     */
    val fabricCompositionViewModel: TextComponent.TextViewModel = run {
            val fabricCompositionTextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            val fabricCompContent = resources.getString(R.string.evsarex_two_strings_one_space, resources.getString(R.string.evsarex_material_composition),
                    dataModel.materialComposition)
            fabricCompositionTextViewModel.setText3(fabricCompContent)
            fabricCompositionTextViewModel.paddingLeftRes = Spacing2.Spacing2000.value
            fabricCompositionTextViewModel.paddingRightRes = Spacing2.Spacing2000.value
            fabricCompositionTextViewModel.paddingBottomRes = Spacing2.Spacing1500.value
            fabricCompositionTextViewModel
        }

    /**
     * Pairs the evsarex_product_care title with dataModel.cleaningText, again with no fallback for
     * an empty value.
     */
    val fabricCleaningTextViewModel: TextComponent.TextViewModel = run {
            val fabricCleaningTextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            val productCareTitle = resources.getString(R.string.evsarex_product_care)
            val cleaningTextTitleAndBody = resources.getString(R.string.evsarex_two_strings_one_space,
                    productCareTitle, dataModel.cleaningText)
            fabricCleaningTextViewModel.setText3(cleaningTextTitleAndBody)
            // This is the only text block given top padding.
            fabricCleaningTextViewModel.paddingTopRes = Spacing2.Spacing2000.value
            fabricCleaningTextViewModel.paddingLeftRes = Spacing2.Spacing2000.value
            fabricCleaningTextViewModel.paddingRightRes = Spacing2.Spacing2000.value
            fabricCleaningTextViewModel.paddingBottomRes = Spacing2.Spacing1500.value
            fabricCleaningTextViewModel
        }

    /**
     * Uses the pdp_common_features label rather than an evsarex string, followed by
     * dataModel.features unchanged.
     */
    val featuresViewModel: TextComponent.TextViewModel = run {
            val featuresTextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            val featureContent = resources.getString(R.string.evsarex_two_strings_one_space, resources.getString(R.string.pdp_common_features), dataModel.features)
            featuresTextViewModel.setText3(featureContent)
            featuresTextViewModel.paddingLeftRes = Spacing2.Spacing2000.value
            featuresTextViewModel.paddingRightRes = Spacing2.Spacing2000.value
            featuresTextViewModel.paddingBottomRes = Spacing2.Spacing1500.value
            featuresTextViewModel
        }
}
