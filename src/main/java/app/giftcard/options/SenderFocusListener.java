package app.giftcard.options;

import android.view.View;

import app.binding2.JalvoRia;

import m.v.c.j;

public final class SenderFocusListener implements View.OnFocusChangeListener {
    public final GiftCardMessageInputItem target;

    public SenderFocusListener(GiftCardMessageInputItem giftCardMessageInputItem) {
        this.target = giftCardMessageInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        j.e(this.target, "this$0");
        this.target.r1(JalvoRia.senderErrorVisibility);
        this.target.getDataModel().setSenderFocused(hasFocus);
    }
}
