/*
 * Keeps a LinearLayout of TextComponent views in step with a PriceOnPDPViewModel and the eight
 * TextViewModel children it exposes. setVariable installs the parent model and observes it in slot
 * 8. executeBindings then reads each child model and visibility from the parent, observes each
 * child in slots 0 to 7, and pushes the values into the views. Change callbacks from any observed
 * object arrive through onFieldChange, which only sets bits in mDirtyFlags. The next
 * executeBindings pass then touches only the views whose bits are set. After construction, every
 * read and update of mDirtyFlags holds the instance lock.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.JalvoRia;
import app.ui.drawable.ComponentIds;

import com.eldaza.component.foundational.price.PriceOnPDPComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class PriceOnPdpBindingImpl extends PriceOnPdpBindingBase {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that mapBindings must find by
        // id.
        sViewsWithIds = new SparseIntArray();
        // The two row containers are found by id and placed at slots 10 and 11, after the views at
        // slots 0 to 9; the array size of 12 in the public constructor must cover both.
        sViewsWithIds.put(ComponentIds.pdp_price_row_layout, 10);
        sViewsWithIds.put(ComponentIds.pdp_price_units_row_layout, 11);
    }
    // One bit per observed view model or property; 0x4000 requests a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Root container from slot 0; only its tag is cleared, and no value is ever bound to it.
     */
    private final LinearLayout mboundView0;

    public PriceOnPdpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into a 12-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PriceOnPdpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, matching the cases in onFieldChange.
        // Casts follow the base constructor's parameter order, not slot order; for example, the
        // second argument is slot 7.
        super(bindingComponent, view, 9,
                (TextComponent) bindings[1],
                (TextComponent) bindings[7],
                (TextComponent) bindings[6],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (TextComponent) bindings[4],
                (TextComponent) bindings[5],
                (TextComponent) bindings[9],
                (TextComponent) bindings[8],
                (TextComponent) bindings[2],
                (TextComponent) bindings[3]);
        // Clears the per-view tags that mapBindings used to locate each view, so they are not left
        // on the views after binding.
        this.currencyPrefix.setTag(null);
        this.listPrice.setTag(null);
        this.listPricePrefix.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previousSalePricePrefix.setTag(null);
        this.previousSalePriceText.setTag(null);
        this.productSalePricePerSquareUnits.setTag(null);
        this.productSalePricePerSquareUnitsCurrency.setTag(null);
        this.raisedCurrencySymbol.setTag(null);
        this.salePriceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 the field started with by the full-rebind bit alone, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mViewModel is read once per pass. If it is null, every local keeps its default: views
        // get null view models and visibility 0 (View.VISIBLE), so they are cleared but still
        // shown.
        PriceOnPDPComponent.PriceOnPDPViewModel viewModel = this.mViewModel;
        int salePricePerSquareUnitsVisibility = 0;
        TextComponent.TextViewModel salePricePerSquareUnitsViewModel = null;
        TextComponent.TextViewModel raisedCurrencySymbolViewModel = null;
        int raisedCurrencySymbolVisibility = 0;
        int previousSalePriceVisibility = 0;
        TextComponent.TextViewModel previousSalePriceViewModel = null;
        int listPricePrefixVisibility = 0;
        TextComponent.TextViewModel previousSalePricePrefixViewModel = null;
        int listPriceVisibility = 0;
        TextComponent.TextViewModel currencyPrefixViewModel = null;
        TextComponent.TextViewModel listPriceViewModel = null;
        TextComponent.TextViewModel listPricePrefixViewModel = null;
        TextComponent.TextViewModel salePriceViewModel = null;
        // 32767 covers bits 0 to 14, so this skips all fetching when nothing is dirty.
        if ((dirtyFlags & 32767) != 0L) {
            // Each mask is 16384 (full rebind) plus 256 (parent replaced) plus the item's own bit.
            // For example, 16641 = 16384 + 256 + 1, so the raised-symbol child is re-read when it
            // changes itself, when the parent changes, or on invalidateAll.
            if ((dirtyFlags & 16641) != 0L) {
                if (viewModel != null) {
                    raisedCurrencySymbolViewModel = viewModel.getRaisedCurrencySymbolViewModel();
                }
                // Moves slot 0's listener onto the current child and drops it from any previous
                // one; a null child just leaves the slot unobserved.
                updateRegistration(0, raisedCurrencySymbolViewModel);
            }
            if ((dirtyFlags & 16642) != 0L) {
                if (viewModel != null) {
                    currencyPrefixViewModel = viewModel.getCurrencyPrefixViewModel();
                }
                updateRegistration(1, currencyPrefixViewModel);
            }
            if ((dirtyFlags & 16644) != 0L) {
                if (viewModel != null) {
                    previousSalePriceViewModel = viewModel.getPreviousSalePriceViewModel();
                }
                updateRegistration(2, previousSalePriceViewModel);
            }
            // Visibility masks hold no child bit because visibilities are plain values, not
            // observed objects. Bit 512 comes only from onChangeViewModel, so here 17152 = 16384 +
            // 512 + 256.
            if ((dirtyFlags & 17152) != 0L) {
                if (viewModel != null) {
                    raisedCurrencySymbolVisibility = viewModel.getRaisedCurrencySymbolVisibility();
                }
            }
            if ((dirtyFlags & 16648) != 0L) {
                if (viewModel != null) {
                    salePriceViewModel = viewModel.getSalePriceViewModel();
                }
                updateRegistration(3, salePriceViewModel);
            }
            if ((dirtyFlags & 17664) != 0L) {
                if (viewModel != null) {
                    previousSalePriceVisibility = viewModel.getPreviousSalePriceVisibility();
                }
            }
            if ((dirtyFlags & 18688) != 0L) {
                if (viewModel != null) {
                    listPricePrefixVisibility = viewModel.getListPricePrefixVisibility();
                }
            }
            if ((dirtyFlags & 16656) != 0L) {
                if (viewModel != null) {
                    listPricePrefixViewModel = viewModel.getListPricePrefixViewModel();
                }
                updateRegistration(4, listPricePrefixViewModel);
            }
            if ((dirtyFlags & 20736) != 0L) {
                if (viewModel != null) {
                    listPriceVisibility = viewModel.getListPriceVisibility();
                }
            }
            if ((dirtyFlags & 16672) != 0L) {
                if (viewModel != null) {
                    salePricePerSquareUnitsViewModel = viewModel.getSalePricePerSquareUnitsViewModel();
                }
                updateRegistration(5, salePricePerSquareUnitsViewModel);
            }
            if ((dirtyFlags & 16704) != 0L) {
                if (viewModel != null) {
                    previousSalePricePrefixViewModel = viewModel.getPreviousSalePricePrefixViewModel();
                }
                updateRegistration(6, previousSalePricePrefixViewModel);
            }
            if ((dirtyFlags & 24832) != 0L) {
                if (viewModel != null) {
                    salePricePerSquareUnitsVisibility = viewModel.getSalePricePerSquareUnitsVisibility();
                }
            }
            if ((dirtyFlags & 16768) != 0L) {
                if (viewModel != null) {
                    listPriceViewModel = viewModel.getListPriceViewModel();
                }
                updateRegistration(7, listPriceViewModel);
            }
        }
        // Writes to the views use the same masks as the fetches above, so a view is set only in a
        // pass where its value was actually re-read.
        if ((dirtyFlags & 16642) != 0L) {
            this.currencyPrefix.setComponentViewModel(currencyPrefixViewModel);
        }
        // Worked case: a listPriceVisibility change sets bit 4096, which matches 20736 here, but
        // not 16768 below. So only the visibility of listPrice is updated, and its view model is
        // left alone.
        if ((dirtyFlags & 20736) != 0L) {
            this.listPrice.setVisibility(listPriceVisibility);
        }
        if ((dirtyFlags & 16768) != 0L) {
            this.listPrice.setComponentViewModel(listPriceViewModel);
        }
        if ((dirtyFlags & 18688) != 0L) {
            this.listPricePrefix.setVisibility(listPricePrefixVisibility);
        }
        if ((dirtyFlags & 16656) != 0L) {
            this.listPricePrefix.setComponentViewModel(listPricePrefixViewModel);
        }
        // One visibility value drives both the previous-sale-price prefix and text.
        if ((dirtyFlags & 17664) != 0L) {
            this.previousSalePricePrefix.setVisibility(previousSalePriceVisibility);
            this.previousSalePriceText.setVisibility(previousSalePriceVisibility);
        }
        if ((dirtyFlags & 16704) != 0L) {
            this.previousSalePricePrefix.setComponentViewModel(previousSalePricePrefixViewModel);
        }
        if ((dirtyFlags & 16644) != 0L) {
            this.previousSalePriceText.setComponentViewModel(previousSalePriceViewModel);
        }
        // The per-square-units visibility drives both per-square-units views, including the
        // currency one.
        if ((dirtyFlags & 24832) != 0L) {
            this.productSalePricePerSquareUnits.setVisibility(salePricePerSquareUnitsVisibility);
            this.productSalePricePerSquareUnitsCurrency.setVisibility(salePricePerSquareUnitsVisibility);
        }
        if ((dirtyFlags & 16672) != 0L) {
            this.productSalePricePerSquareUnits.setComponentViewModel(salePricePerSquareUnitsViewModel);
        }
        // The raised currency symbol model feeds two views. Only raisedCurrencySymbol takes the
        // raised-symbol visibility (17152); the per-square-units currency view follows 24832
        // instead.
        if ((dirtyFlags & 16641) != 0L) {
            this.productSalePricePerSquareUnitsCurrency.setComponentViewModel(raisedCurrencySymbolViewModel);
            this.raisedCurrencySymbol.setComponentViewModel(raisedCurrencySymbolViewModel);
        }
        if ((dirtyFlags & 17152) != 0L) {
            this.raisedCurrencySymbol.setVisibility(raisedCurrencySymbolVisibility);
        }
        if ((dirtyFlags & 16648) != 0L) {
            this.salePriceText.setComponentViewModel(salePriceViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding pending bits; this loses nothing, because bit
            // 16384 is in every mask and so re-reads everything.
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each slot only ever holds
        // the type it is cast to here. Returning true lets the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCurrencySymbolViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeCurrencyPrefixViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangePreviousSalePriceViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeSalePriceViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeListPricePrefixViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeSalePricePerSquareUnitsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangePreviousSalePricePrefixViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7:
                return onChangeListPriceViewModel((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeViewModel((PriceOnPDPComponent.PriceOnPDPViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurrencySymbolViewModel(TextComponent.TextViewModel CurrencySymbolViewModel, int fieldId) {
        // Only a whole-object change (_all) of this child marks its bit. Any other field id from
        // the child returns false and causes no rebind.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrencyPrefixViewModel(TextComponent.TextViewModel CurrencyPrefixViewModel, int fieldId) {
        // Bit 2, matched by 16642, re-fetches and re-registers the currency prefix child and
        // resets currencyPrefix's view model.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviousSalePriceViewModel(TextComponent.TextViewModel PreviousSalePriceViewModel, int fieldId) {
        // Bit 4 is matched by 16644, which updates previousSalePriceText only.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalePriceViewModel(TextComponent.TextViewModel SalePriceViewModel, int fieldId) {
        // Bit 8 is matched by 16648, which updates salePriceText only.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListPricePrefixViewModel(TextComponent.TextViewModel ListPricePrefixViewModel, int fieldId) {
        // Bit 16 is matched by 16656, which updates the view model of listPricePrefix but not its
        // visibility.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalePricePerSquareUnitsViewModel(TextComponent.TextViewModel SalePricePerSquareUnitsViewModel, int fieldId) {
        // Bit 32 is matched by 16672, which updates productSalePricePerSquareUnits' view model
        // only.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviousSalePricePrefixViewModel(TextComponent.TextViewModel PreviousSalePricePrefixViewModel, int fieldId) {
        // Bit 64 is matched by 16704, which updates previousSalePricePrefix's view model only.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListPriceViewModel(TextComponent.TextViewModel ListPriceViewModel, int fieldId) {
        // Bit 128 is matched by 16768, which updates listPrice's view model only.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PriceOnPDPComponent.PriceOnPDPViewModel ViewModel, int fieldId) {
        // Bit 256 is part of every mask, so a whole-parent change re-reads all eight children and
        // all five visibilities.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        // A parent property that holds a child model sets the same bit as that child's own change,
        // so the next pass re-fetches the new child and moves the slot's listener onto it.
        if (fieldId == JalvoRia.currencyPrefixViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == JalvoRia.raisedCurrencySymbolViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // Visibility properties get bits 512 to 8192, one each, since nothing else reports them.
        if (fieldId == JalvoRia.raisedCurrencySymbolVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        if (fieldId == JalvoRia.salePriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == JalvoRia.previousSalePriceVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == JalvoRia.previousSalePricePrefixViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        if (fieldId == JalvoRia.previousSalePriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == JalvoRia.listPricePrefixVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        if (fieldId == JalvoRia.listPricePrefixViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == JalvoRia.listPriceVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        if (fieldId == JalvoRia.listPriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        if (fieldId == JalvoRia.salePricePerSquareUnitsVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        if (fieldId == JalvoRia.salePricePerSquareUnitsViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        // Parent property ids not listed above return false and do not trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = JalvoRia.viewModel;
        if (viewModelId == variableId) {
            PriceOnPDPComponent.PriceOnPDPViewModel viewModel = (PriceOnPDPComponent.PriceOnPDPViewModel) variable;
            // Registers slot 8 before storing the field, so parent change callbacks reach
            // onChangeViewModel. Bit 256 then forces every child and visibility to be re-read on
            // the next pass.
            updateRegistration(8, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            // Reports the variable change to observers of this binding, then schedules the pass
            // that applies it.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }

}
