/*
 * Focus listener for a gift card email input item. On each focus change it notifies
 * senderErrorVisibility and sets the sender-name focus flag, the same flag and property id used by
 * SenderFocusListener.
 */
package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

import kotlin.jvm.internal.Intrinsics;

public final class SenderNameFocusListener implements View.OnFocusChangeListener {
    public final GiftCardEmailInputItem target;

    public SenderNameFocusListener(GiftCardEmailInputItem giftCardEmailInputItem) {
        this.target = giftCardEmailInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this.target, "this$0");
        this.target.notifyPropertyChanged(JalvoRia.senderErrorVisibility);
        this.target.getDataModel().setSenderNameFocused(hasFocus);
    }
}
