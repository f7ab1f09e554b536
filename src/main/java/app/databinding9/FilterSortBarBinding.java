/*
 * Abstract binding that exposes one TextComponent and two ButtonV2Component views as public final
 * fields, and holds a RegistryProductsViewModel for a concrete subclass to bind. The constructor
 * only stores the views passed from the inflated layout and forwards the component, root and slot
 * count.
 */
package app.databinding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.text.TextComponent;

import d.a.s.favorites.RegistryProductsViewModel;

public abstract class FilterSortBarBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent countText;

    @NonNull
    public final ButtonV2Component filterButton;

    @NonNull
    public final ButtonV2Component sortButton;

    public RegistryProductsViewModel mViewModel;

    public FilterSortBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextComponent countText, ButtonV2Component filterButton, ButtonV2Component sortButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
    }

}
