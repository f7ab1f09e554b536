/*
 * Prepares a subcategory grid with a header and a subheader. Each subcategory becomes a
 * CategoryItemViewModel that shares the same interactions. The column count and the number of
 * always-shown items come from integer resources, chosen by device type and by whether large
 * imagery is used. The header and subheader are hidden with View.GONE when their text is null or
 * empty.
 */
package app.brivetec.cards

import android.content.res.Resources
import android.view.View
import com.eldaza.jossandmain.R
import app.brand.data.BrandSubcategoryNavigatorData
import app.brand.view.BrandContentView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import device.identity.DeviceIdentity

/**
 * View model for the subcategory navigator
 */
open class SubcategoryNavigatorViewModel(
    subcategoryNavigatorDataModel: BrandSubcategoryNavigatorData,
    private val resources: Resources,
    private val interactions: BrandContentView,
    deviceInfoUtil: DeviceIdentity,
) : BaseViewModel<BrandSubcategoryNavigatorData>(subcategoryNavigatorDataModel) {
    /**
     * Built once at construction in the data's order, so an empty subcategory list yields an empty
     * list here.
     */
    val categoriesToBeDisplayed: List<CategoryItemViewModel> =
        subcategoryNavigatorDataModel.subcategories.map {
            CategoryItemViewModel(it, interactions)
        }

    /**
     * Number of columns in the subcategory grid.
     */
    val spanSize =
        if (deviceInfoUtil.isTablet) {
            resources.getInteger(R.integer.brandlandingpages_subcategory_column_count_tablet)
        } else {
            resources.getInteger(R.integer.brandlandingpages_subcategory_column_count)
        }

    /**
     * Number of subcategories that are always shown.
     */
    val numberOfAlwaysShownSize =
        if (subcategoryNavigatorDataModel.useLargeImagery) {
            resources.getInteger(
                R.integer.brandlandingpages_subcategory_always_shown_brick_large_imagery,
            )
        } else {
            resources.getInteger(R.integer.brandlandingpages_subcategory_always_shown_brick)
        }

    /**
     * The subcategory header in the view
     */
    val headerViewModel =
        TextComponentFactory
            .deprecated
            .createTextComponent(TitleTextStyle.TitleSectionStyle())
            .apply {
                // A null header becomes empty text and is kept to one line, and its visibility
                // below treats null and empty alike.
                text = subcategoryNavigatorDataModel.header ?: ""
                maxLines = 1
            }

    val headerViewModelVisibility = if (subcategoryNavigatorDataModel.header.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * The subcategory subheader in the view
     */
    val subheaderViewModel =
        TextComponentFactory
            .createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.MutedLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular,
                    ),
                ),
            ).apply {
                // The subheader uses a muted, regular style, and a null value becomes empty text
                // here too.
                text = subcategoryNavigatorDataModel.subHeader ?: ""
                maxLines = 17
            }

    val subheaderVisibility =
        if (subcategoryNavigatorDataModel.subHeader.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
}
