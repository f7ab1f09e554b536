package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

/**
 * Keeps the recipient email's focus on the data model and has the email's error re-read, so the error waits until
 * the field loses focus.
 */
public final class RecipientEmailFocusListener implements View.OnFocusChangeListener {
    public final GiftCardMessageInputItem target;

    public RecipientEmailFocusListener(GiftCardMessageInputItem giftCardMessageInputItem) {
        this.target = giftCardMessageInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.target.notifyPropertyChanged(JalvoRia.recipientEmailErrorVisibility);
        this.target.getDataModel().setRecipientEmailFocused(hasFocus);
    }
}
