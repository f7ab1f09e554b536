/*
 * Holds a screen's recycler view, loading continue button and the included footer's own
 * FooterBinding. It declares no view model slot, so the footer's model is set through that
 * FooterBinding's setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.LoadingButtonComponent;

public abstract class RecyclerContinueBinding extends ViewDataBinding {

    public final LoadingButtonComponent continueButton;
    public final FooterBinding footer;
    public final RecyclerView recyclerView;

    public RecyclerContinueBinding(Object object, View view, int n, LoadingButtonComponent loadingButtonComponent, FooterBinding footerBinding, RecyclerView recyclerView) {
        super(object, view, n);
        this.continueButton = loadingButtonComponent;
        this.footer = footerBinding;
        this.recyclerView = recyclerView;
    }
}
