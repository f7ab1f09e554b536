/*
 * Builds the bindable components for the network fault debug screen: three styled labels around a
 * drop-percentage slider, and a numeric delay input. User edits are never written to the settings
 * model here. Slider changes go to ChaosSeekBarListener and delay edits go through
 * DelayTextWatcher, and both report to the supplied Interactions.
 */
package app.chaos.binding

import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.databinding.adapters.SeekBarBindingAdapter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.databinding26.base.BaseViewModel
import com.eldaza.jossandmain.R
import app.debug.network.settings.NetworkFaultSettings
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor

/**
 * The settings model only seeds the delay field's initial text, and every label string comes from
 * resources.
 */
open class NetworkDebugSection(dataModel: NetworkFaultSettings, resources: Resources, interactions: Interactions) : BaseViewModel<NetworkFaultSettings>(dataModel) {

    open val dropPercentageTitle = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
        text = resources.getString(R.string.debug_drop_percentage)
        paddingLeftRes = R.dimen.homebase_spacing_2000
    }

    open val zeroPercentText = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
        text = resources.getString(R.string.debug_zero_percent)
        paddingTopRes = R.dimen.homebase_spacing_500
        paddingLeftRes = R.dimen.homebase_spacing_2000
    }

    open val hundredPercentText = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
        text = resources.getString(R.string.debug_hundred_percent)
        paddingTopRes = R.dimen.homebase_spacing_500
        paddingRightRes = R.dimen.homebase_spacing_2000
    }

    open val onDropPercentageChanged: SeekBarBindingAdapter.OnProgressChanged = ChaosSeekBarListener(interactions)
    open val delayMillisInputText = TextInputPresets.createSingleLineInput().apply {
        helperText = resources.getString(R.string.debug_delay_millis)
        labelName = resources.getString(R.string.debug_delay_millis)
        // A zero delay is shown as an empty field, which matches the watcher treating empty text
        // as 0.
        text = if (dataModel.delayMillis != 0) dataModel.delayMillis.toString() else ""
        inputType = InputType.TYPE_CLASS_NUMBER

        textWatcher = DelayTextWatcher(interactions)
    }

    class DelayTextWatcher(private val interactions: Interactions) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text maps to 0. Text that does not parse as an Int, such as 99999999999, which
            // is beyond Int range, yields null, so no callback fires for that edit.
            val delayMillis = if (charSequence.isNotEmpty()) charSequence.toString().toIntOrNull() else 0
            if (delayMillis != null) interactions.onDelayMillisChanged(delayMillis)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Receives user edits; delay values reach onDelayMillisChanged only after DelayTextWatcher has
     * parsed them.
     */
    interface Interactions {
        fun onDropPercentageChanged(value: Int)
        fun onDelayMillisChanged(value: Int)
    }
}
