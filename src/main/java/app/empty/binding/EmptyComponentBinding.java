/*
 * Abstract data-binding base whose single bound variable is an EmptyComponent.BackgroundState,
 * kept in mViewModel for the generated subclass to read.
 */
package app.empty.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.components.base.sample.empty.EmptyComponent;

public abstract class EmptyComponentBinding extends ViewDataBinding {
    public EmptyComponent.BackgroundState mViewModel;

    public EmptyComponentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
