/*
 * Builds the bindable state for one selectable service option row: a bold title, a formatted
 * price, a check-mark icon whose visibility follows the option's selected flag, and a click
 * listener. The title and price text models are filled in once, at construction, from the data
 * model passed in. A click hands the option to the section's Interactions and then tells data
 * binding to refresh backgroundSelector.
 */
package app.assembly.services

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import app.core.main.BR
import app.assembly.R
import app.assembly.ServiceType
import app.assembly.model.AssemblyServiceOptionDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.price.PriceFormatter
import com.eldaza.component.foundational.text.TextComponent

class AssemblyServiceItem(dataModel: AssemblyServiceOptionDataModel,
                          private val resources: Resources,
                          private val priceFormatter: PriceFormatter,
                          private val interactions: DraveRiaSection.Interactions,
                          ): BaseViewModel<AssemblyServiceOptionDataModel>(dataModel) {

    val titleTextViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        defaultStyle()
        create(SpacedTextStyle(FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Bold
        )))
    }.apply {
        // When serviceType is null, the title text is never assigned and keeps whatever the
        // factory set.
        dataModel.serviceType?.let {
            // A null or empty serviceSku marks the "no service" option. For example, ASSEMBLY with
            // a null sku shows assembly_services_no_assembly, while ASSEMBLY with a sku shows
            // assembly_services_expert_assembly filled with the assembly_services string.
            text = if (dataModel.serviceSku.isNullOrEmpty()) {
                resources.getString(getNoServiceStringId(it))
            } else {
                resources.getString(R.string.assembly_services_expert_assembly, getServiceTypeString(it))
            }
        }
    }

    val priceTextViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        defaultStyle()
        create(SpacedTextStyle(FontAttributes(
            FontColor.DefaultLabelFontColor,
            TextStyle.Size1000,
            FontStyle.Regular
        )))
    }.apply {
        // The price is formatted only once, so later changes to dataModel.price do not reach this
        // text.
        text = priceFormatter.formatPrice(dataModel.price)
    }

    val checkMarkIcon = R.drawable.assembly_services_check_filled_circle

    /**
     * This is read once at construction, so selecting a row does not change it on this instance.
     */
    val checkMarkVisibility = if (dataModel.isSelected) View.VISIBLE else View.GONE

    /**
     * The option is reported to interactions before backgroundSelector is refreshed, so the
     * listener sees the selection first.
     */
    val onClickListener = View.OnClickListener {
        interactions.onServiceSelected(dataModel)
        notifyPropertyChanged(BR.backgroundSelector)
    }

    /**
     * The when has no else branch, so it must name every ServiceType value for this to compile.
     */
    @StringRes
    private fun getNoServiceStringId(serviceType: ServiceType): Int =
        when (serviceType) {
            ServiceType.ASSEMBLY -> R.string.assembly_services_no_assembly
            ServiceType.INSTALLATION -> R.string.assembly_services_no_installation
        }

    /**
     * This resolves the same strings as DraveRiaSection.getServiceTypeString.
     */
    private fun getServiceTypeString(serviceType: ServiceType): String =
        when (serviceType) {
            ServiceType.ASSEMBLY -> resources.getString(R.string.assembly_services)
            ServiceType.INSTALLATION -> resources.getString(R.string.assembly_services_installation)
        }
}
