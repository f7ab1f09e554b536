/*
 * Builds the modal's display models eagerly at construction: a title, body text, an Apply Now
 * button and a Cancel action text. Texts come from string resources filled with the app name, and
 * both tap handlers forward to the supplied StartApplicationModalInteractions, which the presenter
 * implements.
 */
package app.cyletra.startmodal

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.extras.text.helpers.TextHelpers
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.cyletra.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

open class StartApplicationModalViewModel(
	private val resources: Resources,
	val interactions: StartApplicationModalInteractions
) {

	// modal text
	val modalTitleViewModel = TextHelpers.createDefaultText(TextComponentFactory).apply {
		// The title resource is formatted with the app name as its argument.
		text = resources.getString(R.string.cyletra_credit_card_toolbar_title, resources.getString(R.string.app_name))
		maxLines = 17
	}

	val modalTextViewModel = TextComponentFactory.createTextComponent(
		SpacedTextStyle(
			FontAttributes(
				TextColor.FontColor.DefaultLabelFontColor,
				TextStyle.Size1000,
				FontStyle.Regular
			)
		)
	).apply {
		// The app name is passed for both format arguments of the body text.
		text = resources.getString(R.string.cyletra_start_application_modal_text, resources.getString(R.string.app_name), resources.getString(R.string.app_name))
		maxLines = 17
	}

	// Apply Now CTA
	val applyNowCTAViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
		// background resources are only applied when non-zero
		val backgroundResourceId = 0
		backgroundResourceId.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
		backgroundResourceId.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
		setText(resources.getString(R.string.cyletra_start_application_modal_apply_now))

		// In the presenter's implementation, this reaches the interactor, which closes the modal
		// and then navigates to personal info.
		setButtonClickListener { interactions.onApplyNowClicked() }
	}

	// Cancel CTA
	val cancelCTAViewModel = ActionTextComponent.ActionTextViewModel(
		ActionTextStyle(
			drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
			fontAttributes = FontAttributes(
				ActionTextStyle.ActionTextFontColor.PrimaryLabel,
				ActionTextStyle.ActionTextFontSize.FontSize1000,
				ActionTextStyle.ActionTextFontStyle.BaseRegular
			)
		)
	).apply {
		text = resources.getString(R.string.cyletra_start_application_modal_cancel)
		// Cancel only closes the modal through the interactor.
		clickListener = { interactions.onCancelClicked() }
	}

	/**
	 * These are the callbacks the view model invokes on taps; each maps to one interactor action.
	 */
	interface StartApplicationModalInteractions {
		fun onCancelClicked()
		fun onApplyNowClicked()
	}
}
