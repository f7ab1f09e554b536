/*
 * Focus listener for a gift card message input item. On each focus change it notifies
 * senderErrorVisibility, then records the new sender-name focus flag in the item's data model.
 */
package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

import kotlin.jvm.internal.Intrinsics;

public final class SenderFocusListener implements View.OnFocusChangeListener {
    public final GiftCardMessageInputItem target;

    public SenderFocusListener(GiftCardMessageInputItem giftCardMessageInputItem) {
        this.target = giftCardMessageInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this.target, "this$0");
        this.target.notifyPropertyChanged(JalvoRia.senderErrorVisibility);
        this.target.getDataModel().setSenderNameFocused(hasFocus);
    }
}
