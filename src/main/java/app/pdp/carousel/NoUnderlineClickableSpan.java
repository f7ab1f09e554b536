/*
 * Makes a span of text a link that reports taps through the product info view model's interactions
 * and draws without an underline.
 */
package app.pdp.carousel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickableSpan extends ClickableSpan {
    public final ProductInfoViewModel productInfoViewModel;

    public NoUnderlineClickableSpan(ProductInfoViewModel productInfoViewModel) {
        this.productInfoViewModel = productInfoViewModel;
    }

    @Override
    public void onClick(View widget) {
        ProductInfoViewModel.interactionsOf(this.productInfoViewModel).onTextLinkClicked();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super, so the link styling applied there stays and only the underline is
        // turned off.
        ds.setUnderlineText(false);
    }
}
