/*
 * A clickable text span that sends link taps to the owning FaqItemHolder's listener and draws the
 * link without an underline.
 */
package registry.create.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class FaqLinkSpan extends ClickableSpan {

    private final FaqItemHolder holder;

    public FaqLinkSpan(FaqItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View widget) {
        FaqItemHolder.getInteractions(holder).onLinkClicked();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link color and underline styling of ClickableSpan
        // are both skipped.
        ds.setUnderlineText(false);
    }
}
