/*
 * Builds the view models for a debug screen that loads a bandit arm by key and logs views and
 * rewards for it. Each component reads the GambitDataModel once, when the view is constructed, so
 * a changed model needs a new GambitDebugView to be shown. User edits and clicks go to the
 * Interactions callbacks, which the caller implements.
 */
package app.debug.gambit.view

import android.content.res.Resources
import com.eldaza.jossandmain.R.string.debug_bandit_key
import com.eldaza.jossandmain.R.string.debug_gambit_arm_format_string
import com.eldaza.jossandmain.R.string.debug_gambit_error_loading_arm
import com.eldaza.jossandmain.R.string.debug_gambit_load_arm
import com.eldaza.jossandmain.R.string.debug_gambit_log_reward
import com.eldaza.jossandmain.R.string.debug_gambit_log_view
import com.eldaza.jossandmain.R.string.debug_gambit_please_load_arm
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.debug.gambit.model.GambitDataModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as LabelFontColor
import app.design.token.TextStyle.Size1000
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

class GambitDebugView(
  private val dataModel: GambitDataModel,
  private val resources: Resources,
  private val interactions: Interactions
) {
  /**
   * Uses the bandit key string resource for both the label and the helper text.
   */
  val banditKeyInput: TextInputComponent.TextInputViewModel =
      TextInputPresets.createSingleLineInput().apply {
        text = dataModel.banditKey
        labelName = resources.getString(debug_bandit_key)
        helperText = resources.getString(debug_bandit_key)
        // Passes each text change straight through; this class does not update the model's
        // banditKey.
        onChange = { banditKey -> interactions.onBanditKeyChanged(banditKey) }
      }

  val loadArmButton: ButtonComponent.ButtonViewModel = PrimaryButtonViewModel().apply {
    setText(resources.getString(debug_gambit_load_arm))
    // Loading is left to the interactions handler; this class only reports the click.
    setButtonClickListener { interactions.onLoadArmClicked() }
  }

  val responseText: TextComponent.TextViewModel =
      TextComponentFactory.createTextComponent(
              SpacedTextStyle(FontAttributes(LabelFontColor, Size1000, FontStyle.Regular))
          )
          .apply {
            // Shows the arm's id, asset and text when an arm is loaded. Otherwise it shows the
            // error message if isError is set, or else a prompt to load an arm.
            text =
                dataModel.arm?.run {
                  resources.getString(debug_gambit_arm_format_string, armId, asset, text)
                } ?: run {
                  if (dataModel.isError) {
                    resources.getString(debug_gambit_error_loading_arm)
                  } else {
                    resources.getString(debug_gambit_please_load_arm)
                  }
                }
          }

  val logViewButton: ButtonComponent.ButtonViewModel = PrimaryButtonViewModel().apply {
    setText(resources.getString(debug_gambit_log_view))
    setButtonClickListener { interactions.onLogViewClicked() }
    // Both log buttons are enabled only when the model held an arm at construction.
    setEnabled(dataModel.arm != null)
  }

  val logRewardButton: ButtonComponent.ButtonViewModel = PrimaryButtonViewModel().apply {
    setText(resources.getString(debug_gambit_log_reward))
    setButtonClickListener { interactions.onLogRewardClicked() }
    setEnabled(dataModel.arm != null)
  }

  interface Interactions {
    fun onBanditKeyChanged(banditKey: String)
    fun onLoadArmClicked()
    fun onLogViewClicked()
    fun onLogRewardClicked()
  }
}
