/*
 * Binds a RegistryProductsViewModel to a constraint layout holding a count text and two condensed
 * buttons for sorting and filtering. setVariable stores and observes the view model, and
 * onFieldChange turns its notifications and those of the three derived models into bits of
 * mDirtyFlags. executeBindings takes and clears the bits, rebuilds only the affected models and
 * pushes them into their views. The count model comes from createProductsHeaderModel, and each
 * button model is built by ButtonV2Factory from a new configurator wrapping the view model rather
 * than read from a getter.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loading.ButtonV2Factory;
import app.core.main.BR;
import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import d.a.s.favorites.RegistryProductsFilterButtonConfig;
import d.a.s.favorites.RegistryProductsViewModel;
import d.a.s.favorites.SortButtonConfigurator;

public class SortFilterBinding extends FilterSortBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    // one bit per observed property still waiting to be bound
    private long mDirtyFlags = -1L;

    public SortFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 count model, 1 sort model, 2 filter model, 3 the view model.
        super(bindingComponent, root, 4
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
                , (com.eldaza.component.foundational.button.ButtonV2Component) bindings[3]
                , (com.eldaza.component.foundational.button.ButtonV2Component) bindings[2]
        );
        this.countText.setTag(null);
        this.filterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortButton.setTag(null);
        // Tagging the root with this binding lets a data-binding lookup on that view return this
        // instance; invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and sits in every mask of executeBindings, so assigning
            // it alone is enough.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return setCountViewModel((TextComponent.TextViewModel) variable, fieldId);
            }
            case 1: {
                return setSortViewModel((ButtonV2Component.StyledButtonViewModel) variable, fieldId);
            }
            case 2: {
                return setFilterViewModel((ButtonV2Component.StyledButtonViewModel) variable, fieldId);
            }
            case 3: {
                return setViewModel((RegistryProductsViewModel) variable, fieldId);
            }
        }
        return false;
    }
    /**
     * The three derived models are watched only as a whole; a BR._all event from one makes
     * executeBindings build that model again and rebind its view.
     */
    private boolean setCountViewModel(TextComponent.TextViewModel CountViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setSortViewModel(ButtonV2Component.StyledButtonViewModel SortViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setFilterViewModel(ButtonV2Component.StyledButtonViewModel FilterViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits: 0x8 whole view model, 0x1 count, 0x2 sort, 0x4 filter; the named events come from the
     * view model and select which derived model to rebuild.
     */
    private boolean setViewModel(RegistryProductsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.countViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sortViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filterViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            RegistryProductsViewModel ViewModel = (RegistryProductsViewModel) variable;
            // Moves observation slot 3 to the new view model so its property events keep reaching
            // setViewModel.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Bit 0x8 is part of 0x19, 0x1a and 0x1c, so a new view model rebuilds all three
                // derived models.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock so events arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        TextComponent.TextViewModel CountViewModel = null;
        ButtonV2Component.StyledButtonViewModel SortViewModel = null;
        ButtonV2Component.StyledButtonViewModel FilterViewModel = null;
        RegistryProductsViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 full rebind | 0x8 view model | 0x1 count; 0x1a and 0x1c swap in 0x2 sort
            // and 0x4 filter.
            if ((dirtyFlags & 0x19L) != 0) {
                CountViewModel = ((ViewModel) != (null)) ? ViewModel.createProductsHeaderModel() : null;
                updateRegistration(0, CountViewModel);
            }
            // the first parameter is the factory's default opacity
            if ((dirtyFlags & 0x1aL) != 0) {
                // Each pass with a sort bit set builds a fresh button model and configurator, and
                // updateRegistration moves slot 1 from the previous model to this one; with no
                // view model the button receives null.
                SortViewModel = ((ViewModel) != (null)) ? ButtonV2Factory.INSTANCE.createCondensedButton(
                        ButtonV2Component.BackgroundOpacity.HUNDRED_PERCENT
                        , new SortButtonConfigurator(
                                ViewModel)) : null;
                updateRegistration(1, SortViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                FilterViewModel = ((ViewModel) != (null)) ? ButtonV2Factory.INSTANCE.createCondensedButton(
                        ButtonV2Component.BackgroundOpacity.HUNDRED_PERCENT
                        , new RegistryProductsFilterButtonConfig(
                                ViewModel)) : null;
                updateRegistration(2, FilterViewModel);
            }
        }
        // Example: a BR.filterViewModel event from the view model sets 0x4; only 0x1c matches, so
        // only the filter button model is rebuilt and rebound.
        if ((dirtyFlags & 0x19L) != 0) {
            this.countText.setComponentViewModel(CountViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.filterButton.setComponentViewModel(FilterViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.sortButton.setComponentViewModel(SortViewModel);
        }
    }
}
