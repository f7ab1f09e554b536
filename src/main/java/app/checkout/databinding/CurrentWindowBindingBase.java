/*
 * Base binding that exposes the layout's single text view as a public final field and keeps the
 * bound SelectedWindowTextItem in mViewModel.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.delivery.ui.SelectedWindowTextItem;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CurrentWindowBindingBase extends ViewDataBinding {
    @NonNull
    public final WFTextView currentWindowText;
    @Bindable
    public SelectedWindowTextItem mViewModel;

    public CurrentWindowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , WFTextView currentWindowText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentWindowText = currentWindowText;
    }
}
