/*
 * Exposes the AppCompatTextView that shows the selected filter name to a concrete binding; it
 * declares no view model and no binding logic.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedFilterBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView selectedFilterName;

    public SelectedFilterBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView selectedFilterName) {
        super(bindingComponent, root, localFieldCount);
        this.selectedFilterName = selectedFilterName;
    }
}
