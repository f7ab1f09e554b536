/*
 * Abstract binding with no view fields, only a public selectable item view model slot; the
 * constructor forwards its three arguments to ViewDataBinding unchanged.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.selectors.SelectableContainerComponent;

public abstract class SelectableContainerBinding extends ViewDataBinding {

    public SelectableContainerComponent.SelectableItemViewModel mViewModel;

    public SelectableContainerBinding(Object executableDataBinding, View view, int dataBinderIndex) {
        super(executableDataBinding, view, dataBinderIndex);
    }
}
