/*
 * Editor action listener that forwards the text view, action id and key event to
 * SearchViewModel.onEditorAction. It then returns false, so the framework treats the action as not
 * consumed.
 */
package app.reviews.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ViewModelEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchViewModel viewModel;

    public ViewModelEditorActionListener(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.viewModel.onEditorAction(textView, i, keyEvent);
        return false;
    }
}
