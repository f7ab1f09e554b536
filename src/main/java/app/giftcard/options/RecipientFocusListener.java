package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

import m.v.c.j;

public final class RecipientFocusListener implements View.OnFocusChangeListener {
    public final GiftCardNameInputItem target;

    public RecipientFocusListener(GiftCardNameInputItem giftCardNameInputItem) {
        this.target = giftCardNameInputItem;
    }

    /**
     * The recipientErrorVisibility id is the one RecipientNameBinding maps to its error-text dirty
     * bit. The view argument is ignored.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        j.e(this.target, "this$0");
        this.target.r1(JalvoRia.recipientErrorVisibility);
        this.target.getDataModel().setRecipientFocused(hasFocus);
    }
}
