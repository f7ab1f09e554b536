/*
 * Focus listener for the recipient name field. On each focus change it notifies
 * recipientErrorVisibility on the item, then stores the new focus state in the data model that the
 * binding checks for error visibility.
 */
package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientFocusListener implements View.OnFocusChangeListener {
    public final GiftCardNameInputItem target;

    public RecipientFocusListener(GiftCardNameInputItem giftCardNameInputItem) {
        this.target = giftCardNameInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this.target, "this$0");
        this.target.notifyPropertyChanged(JalvoRia.recipientErrorVisibility);
        this.target.getDataModel().setRecipientNameFocused(hasFocus);
    }
}
