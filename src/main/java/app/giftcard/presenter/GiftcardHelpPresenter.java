/*
 * View model for the gift-card help screen that turns each UI event into one call on the
 * GiftcardHelpInteractions listener given at construction. The copy and submit actions both read
 * the code from the model, so they send whatever setCode last stored.
 */
package app.giftcard.presenter;

import app.databinding26.base.BaseViewModel;
import app.giftcard.model.GiftcardHelpModel;

public class GiftcardHelpPresenter extends BaseViewModel<GiftcardHelpModel> {

	private transient GiftcardHelpInteractions interactions;

	public GiftcardHelpPresenter(GiftcardHelpModel model, GiftcardHelpInteractions interactions) {
		super(model);
		this.interactions = interactions;
	}

	public void onCopyCodeClicked() {
		this.interactions.onCodeCopied(getDataModel().getCode());
	}

	public void onCloseClicked() {
		this.interactions.onCloseRequested();
	}

	public void onQuestionMarkTouched() {
		this.interactions.onQuestionMarkTouched();
	}

	/**
	 * Submits the code typed so far, as the text watcher copied it into the model.
	 */
	public void onGiftCardSubmitButtonPressed() {
		this.interactions.onGiftCardSubmitButtonPressed(getDataModel().getCode());
	}

	public interface GiftcardHelpInteractions {
		void onCloseRequested();

		void onCodeCopied(String code);

		void onQuestionMarkTouched();

		void onGiftCardSubmitButtonPressed(String code);
	}
}
