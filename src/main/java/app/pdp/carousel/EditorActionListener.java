/*
 * Adapts a ProductInfoViewModel to TextView.OnEditorActionListener. Every editor action, whatever
 * its id or key event, reaches onEditorAction. False is returned so the text view's default
 * handling still runs.
 */
package app.pdp.carousel;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ProductInfoViewModel viewModel;

    public EditorActionListener(ProductInfoViewModel productInfoViewModel) {
        this.viewModel = productInfoViewModel;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.viewModel.onEditorAction(textView, i, keyEvent);
        return false;
    }
}
