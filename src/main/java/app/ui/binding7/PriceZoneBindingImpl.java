/*
 * Binds a price zone view model to a layout with two text components and a content frame for the
 * price. The setter and the change callbacks only set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits, pulls the two text view models and the price
 * view model from the view model, and registers a listener on each. It derives each text
 * component's visibility from whether its view model is present and updates only the views whose
 * masks match. Four observables are tracked: slots 0 and 1 for the text view models, slot 2 for
 * the price zone view model and slot 3 for the price view model.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.ComponentViewModel;
import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZonePrice;
import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZoneViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;
import app.image.binding.ContentViewBinder;

public class PriceZoneBindingImpl extends PriceZoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 4 is the view model itself, bit 8 comes from the price view model listener, and bit 128
     * is a full invalidation. Bits 1, 2, 16, 32 and 64 come from the text listeners and from
     * single property changes, as set in the handlers below.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final LinearLayout mboundView2;
    private final TextComponent mboundView3;

    public PriceZoneBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Views mapped from the layout, indexed by their position in the binding
    private PriceZoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The four local fields match the four observed slots, and every view comes from the
        // mapped array rather than from the superclass.
        super(bindingComponent, view, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextViewModel textBelowViewModel;
        TextViewModel textAboveViewModel;
        int textBelowVisibility;
        int textAboveVisibility;
        ComponentViewModel componentViewModel;
        // Snapshot and clear under the lock, so a change made during this pass sets bits again and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceZoneViewModel priceZoneViewModel = this.mViewModel;
        if ((255 & dirtyFlags) != 0) {
            // Mask 133 is bits 1, 4 and 128. The text view model for mboundView3 is read again,
            // and its slot 0 registration moved, when that bit, the view model or everything is
            // invalid.
            if ((dirtyFlags & 133) != 0) {
                if (priceZoneViewModel != null) {
                    textAboveViewModel = priceZoneViewModel.getViewModelState().getTextAbovePriceViewModel();
                } else {
                    textAboveViewModel = null;
                }
                updateRegistration(0, textAboveViewModel);
            } else {
                textAboveViewModel = null;
            }
            // Mask 134 uses bit 2 in place of bit 1 and feeds mboundView1 through slot 1.
            if ((dirtyFlags & 134) != 0) {
                if (priceZoneViewModel != null) {
                    textBelowViewModel = priceZoneViewModel.getViewModelState().getTextBelowPriceViewModel();
                } else {
                    textBelowViewModel = null;
                }
                updateRegistration(1, textBelowViewModel);
            } else {
                textBelowViewModel = null;
            }
            // Mask 172 is bits 4, 8, 32 and 128. The price value is cast to ComponentViewModel so
            // the content binder can host it and slot 3 can observe it, so the cast must hold for
            // any non-null price.
            if ((dirtyFlags & 172) != 0) {
                PriceZonePrice priceZonePrice = priceZoneViewModel != null ? priceZoneViewModel.getPriceZonePriceViewModel() : null;
                componentViewModel = (ComponentViewModel) priceZonePrice;
                updateRegistration(3, componentViewModel);
            } else {
                componentViewModel = null;
            }
            // Visibility uses Android's values 0 for VISIBLE and 8 for GONE. When mask 148 (bits
            // 4, 16 and 128) matches and a view model is present, a null text view model gives 8
            // and any other gives 0. For example, flags 128 with no text view model hide
            // mboundView1.
            if ((dirtyFlags & 148) == 0 || priceZoneViewModel == null || priceZoneViewModel.getViewModelState().getTextBelowPriceViewModel() != null) {
                textBelowVisibility = 0;
            } else {
                textBelowVisibility = 8;
            }
            // The same rule applies under mask 196 (bits 4, 64 and 128) for mboundView3.
            if ((dirtyFlags & 196) == 0 || priceZoneViewModel == null) {
                textAboveVisibility = 0;
            } else if (priceZoneViewModel.getViewModelState().getTextAbovePriceViewModel() == null) {
                textAboveVisibility = 8;
            } else {
                textAboveVisibility = 0;
            }
        } else {
            textBelowViewModel = null;
            textAboveViewModel = null;
            textAboveVisibility = 0;
            componentViewModel = null;
            textBelowVisibility = 0;
        }
        // Each setter runs only under the mask that computed its value, so the placeholder zeros
        // and nulls from skipped branches never reach a view.
        if ((dirtyFlags & 148) != 0) {
            this.mboundView1.setVisibility(textBelowVisibility);
        }
        if ((dirtyFlags & 134) != 0) {
            this.mboundView1.setComponentViewModel(textBelowViewModel);
        }
        if ((dirtyFlags & 172) != 0) {
            ContentViewBinder.setContentView(this.mboundView2, componentViewModel);
        }
        if ((dirtyFlags & 196) != 0) {
            this.mboundView3.setVisibility(textAboveVisibility);
        }
        if ((dirtyFlags & 133) != 0) {
            this.mboundView3.setComponentViewModel(textAboveViewModel);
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
        synchronized (this) {
            // Bit 128 is in every mask, so one full invalidation recomputes and pushes every
            // value.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextAbovePriceViewModel((TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelTextBelowPriceViewModel((TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((PriceZoneViewModel) object, fieldId);
            case 3:
                return onChangeViewModelPriceZonePriceViewModel((ComponentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        setViewModel((PriceZoneViewModel) variable);
        return true;
    }

    private boolean onChangeViewModelTextAbovePriceViewModel(TextViewModel textViewModel, int fieldId) {
        boolean handled = true;
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Each known property sets its own bit so that only the views reading it rebind. Returning
     * false for any other id reports that nothing relevant changed.
     */
    private boolean onChangeViewModel(PriceZoneViewModel priceZoneViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == JalvoRia.textAbovePriceVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == JalvoRia.textAbovePriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == JalvoRia.priceZonePriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId == JalvoRia.textBelowPriceVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else if (fieldId != JalvoRia.textBelowPriceViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }
        return true;
    }

    private boolean onChangeViewModelPriceZonePriceViewModel(ComponentViewModel componentViewModel, int fieldId) {
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTextBelowPriceViewModel(TextViewModel textViewModel, int fieldId) {
        boolean handled = true;
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    private void setViewModel(PriceZoneViewModel priceZoneViewModel) {
        // Registers slot 2 before storing the model, so property changes of the new model reach
        // onChangeViewModel. Bit 4 is in every mask, so it then forces every value to be read
        // again.
        updateRegistration(2, priceZoneViewModel);
        this.mViewModel = priceZoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }
}
