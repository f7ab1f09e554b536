/*
 * Binds one selectable option row to its ProductOptionViewModel. setVariable and onFieldChange set
 * dirty bits under the instance lock. executeBindings copies and clears those bits, then refreshes
 * the check mark visibility and row click listener, the name text model, or both, depending on
 * which masks match. The constructor calls invalidateAll so the first pass binds everything.
 */
package app.databinding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.evsarex.BindingVariables;
import app.evsarex.bricks.selector.ProductOptionViewModel;

public class OptionBindingImpl extends OptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 = name text model, 2 = view model, 4 = full rebind
    private long mDirtyFlags = -1L;

    public OptionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are looked up: the root at 0, the option name at 1 and the check mark at 2,
        // matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private OptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 counts the observed slots: the name model and the view model.
        super(dataBindingComponent, view, 2, (ImageView) objArr[2], (TextComponent) objArr[1]);
        this.checkMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.optionName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        View.OnClickListener onClickListener;
        // The flags are copied and cleared under the lock, so changes that land during the pass
        // schedule another bind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener2 = null;
        TextComponent.TextViewModel textViewModel = null;
        ProductOptionViewModel productOptionViewModel = this.mViewModel;
        // 7 covers every bit, and 6 covers the view model plus a full rebind. Flags of 1, from a
        // name model change, rebind only the name; flags of 2 or 4 refresh the check mark, the
        // listener and the name.
        if ((j & 7) != 0) {
            if (productOptionViewModel != null) {
                textViewModel = productOptionViewModel.getNameViewModel();
            }
            // Registers the current name model in slot 0, replacing any earlier one, so its
            // changes reach onFieldChange.
            updateRegistration(0, textViewModel);
            // Visibility and listener are read only when mask 6 matches; otherwise they keep their
            // defaults, which go unused because the matching apply step is skipped too.
            if ((j & 6) == 0 || productOptionViewModel == null) {
                onClickListener = null;
                // With a null view model the check mark falls to 0, which is View.VISIBLE, and the
                // row loses its listener.
                i = 0;
            } else {
                i = productOptionViewModel.getSelectedCheckMarkVisibility();
                onClickListener = productOptionViewModel.getOnClickListener();
            }
            onClickListener2 = onClickListener;
        } else {
            i = 0;
        }
        if ((j & 6) != 0) {
            this.checkMark.setVisibility(i);
            this.mboundView0.setOnClickListener(onClickListener2);
        }
        if ((j & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.optionName, textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs; bit 4 lies in both masks, so everything is refreshed.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the name model and slot 1 the view model, matching updateRegistration. Only
        // whole-object notifications mark anything dirty.
        switch (i) {
            case 0:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                ProductOptionViewModel productOptionViewModel = (ProductOptionViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BindingVariables.viewModel != i) {
            return false;
        }
        ProductOptionViewModel productOptionViewModel = (ProductOptionViewModel) obj;
        // Registering before storing ties the view model's later whole-object changes to bit 2.
        updateRegistration(1, productOptionViewModel);
        this.mViewModel = productOptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }
}
