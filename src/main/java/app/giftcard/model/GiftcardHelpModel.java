/*
 * Observable state for the gift-card code form. The typed code starts empty, the submit button's
 * enabled flag starts true, and the error message starts null. The button and error setters call
 * notifyChange so bound views refresh, while setCode only stores the value.
 */
package app.giftcard.model;

import app.databinding26.model.BaseDataModel;

public class GiftcardHelpModel extends BaseDataModel {

	private boolean buttonEnabled;
	private String code;
	private String errorMsg;

	public GiftcardHelpModel() {
		this.code = "";
		this.buttonEnabled = true;
	}

	public boolean isButtonEnabled() {
		return this.buttonEnabled;
	}

	public String getCode() {
		return this.code;
	}

	public String getErrorMsg() {
		return this.errorMsg;
	}

	public void setButtonEnabled(boolean enabled) {
		this.buttonEnabled = enabled;
		notifyChange();
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		notifyChange();
	}
}
