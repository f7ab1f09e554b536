/*
 * Binds a price-range view model to a layout with a previous price, a "from" label, a current and
 * a maximum price (both as included price-base layouts), a range indicator, a per-unit label and a
 * currency symbol. Each observed object or property change sets one bit in mDirtyFlags and leads
 * to a rebind. executeBindings takes and clears the bits, re-reads only the view-model parts whose
 * masks are hit, re-registers observers on the text models it read, pushes the values to views,
 * and then runs both included bindings. Until setVariable supplies a view model, a pass leaves
 * every part visible and hands out null models, colour and symbol.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.component.foundational.text.TextViewBindingAdapters;
import app.design.token.TextColor;
import app.price.range.PriceFromRangeComponent.PriceFromRangeViewModel;
import app.ui.drawable.JalvoRia;
import app.ui.drawable.LayoutIds;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import app.image.binding.ContentViewBinder;

public class PriceRangeBinding2 extends PriceRangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending changes, guarded by synchronized(this): 1 max-price text model, 2 included current
     * binding, 4 from text, 8 per-unit text, 16 included max binding, 32 current-price text, 64
     * previous-price text, 128 view model replaced or fully changed, 256 component color, 512
     * currency symbol, 1024 full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView5;

    static {
        // View slot 1 contains two includes of the same price-base layout, placed in binding slots
        // 8 and 9; mapBindings builds the included bindings from this.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[]{"components_foundational_price_base", "components_foundational_price_base"}, new int[]{8, 9},
                new int[]{LayoutIds.components_foundational_price_base, LayoutIds.components_foundational_price_base});
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root for 10 bound slots, 0 to 9, including the two includes, and the
     * private constructor receives the resulting array.
     */
    public PriceRangeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order decides which slot becomes which superclass field, so changing an index here
     * binds a view to the wrong role.
     */
    private PriceRangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8,
                (PriceTextBinding) bindings[8],
                (PriceTextBinding) bindings[9],
                (TextComponent) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (TextComponent) bindings[2],
                (TextComponent) bindings[4]);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 1024
        // pending.
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tags now that the view is held in a field.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        pricePrevious.setTag(null);
        rangePriceIndicator.setTag(null);
        smallCurrencySymbol.setTag(null);
        textFrom.setTag(null);
        textPerUnit.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass and also invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        if (JalvoRia.viewModel == variableId) {
            updateRegistration(7, (PriceFromRangeViewModel) variable);
            mViewModel = (PriceFromRangeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            // Notifies this binding's own observers, then schedules executeBindings.
            notifyPropertyChanged(variableId);
            requestRebind();
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPriceMaxViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangePriceCurrent((PriceTextBinding) object, fieldId);
            case 2:
                return onChangeViewModelTextFromViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelTextPerUnitViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangePriceMax((PriceTextBinding) object, fieldId);
            case 5:
                return onChangeViewModelPriceCurrentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeViewModelPricePreviousViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7:
                return onChangeViewModel((PriceFromRangeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each text-model handler reacts only to a whole-object change (_all) and marks its own bit; a
     * single-property change on the text model returns false and triggers nothing.
     */
    private boolean onChangeViewModelPriceMaxViewModel(TextComponent.TextViewModel ViewModelPriceMaxViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 2 (nor bit 16 below), so this only makes the binding
     * pending; the pass then reaches the included bindings' executePendingBindings.
     */
    private boolean onChangePriceCurrent(PriceTextBinding PriceCurrent, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextFromViewModel(TextComponent.TextViewModel ViewModelTextFromViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextPerUnitViewModel(TextComponent.TextViewModel ViewModelTextPerUnitViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceMax(PriceTextBinding PriceMax, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceCurrentViewModel(TextComponent.TextViewModel ViewModelPriceCurrentViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPricePreviousViewModel(TextComponent.TextViewModel ViewModelPricePreviousViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view-model property to the bit of the parts that read it. Text-model properties
     * reuse the bit of a change inside that model. For example, a priceMaxViewModel notification
     * sets 1, which hits masks 2029 and 1153, so the max model is re-read and re-registered on
     * slot 0, and the max layout and range indicator are updated. Color and symbol have their own
     * bits, 256 and 512.
     */
    private boolean onChangeViewModel(PriceFromRangeViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == JalvoRia.textFromViewModel) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == JalvoRia.componentColor) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == JalvoRia.currencySymbol) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == JalvoRia.priceCurrentViewModel) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == JalvoRia.priceMaxViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == JalvoRia.textPerUnitViewModel) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == JalvoRia.pricePreviousViewModel) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        priceCurrent.invalidateAll();
        priceMax.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceCurrent.hasPendingBindings()) {
            return true;
        }
        if (priceMax.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelTextPerUnitViewModel = null;
        TextComponent.TextViewModel viewModelPriceMaxViewModel = null;
        TextColor componentColor = null;
        TextComponent.TextViewModel viewModelPriceCurrentViewModel = null;
        String currencySymbol = null;
        int priceRangeVisibility = 0;
        int pricePreviousVisibility = 0;
        int textFromVisibility = 0;
        TextComponent.TextViewModel viewModelTextFromViewModel = null;
        TextComponent.TextViewModel viewModelPricePreviousViewModel = null;
        PriceFromRangeViewModel ViewModel = mViewModel;
        // 2029 is every bit except 2 and 16, the included-binding bits, which need no value read
        // here.
        if ((dirtyFlags & 2029L) != 0) {
            // 1153 = 1024 + 128 + 1. With a null view model the model stays null, and
            // updateRegistration(0, null) removes the listener from the previous max text model.
            if ((dirtyFlags & 1153L) != 0) {
                if (ViewModel != null) {
                    viewModelPriceMaxViewModel = ViewModel.getPriceMaxView();
                    priceRangeVisibility =
                            kotlin.text.StringsKt.isBlank(viewModelPriceMaxViewModel.getText()) ? 8 : 0;
                }
                updateRegistration(0, viewModelPriceMaxViewModel);
            }
            if ((dirtyFlags & 1152L) != 0) {
                // Visibility is recomputed on 1152, a full rebind or a new view model; the range
                // visibility also on bit 1. A change inside another text model alone leaves it as
                // it was. With a null view model all
                // three stay 0 (View.VISIBLE); 8 is View.GONE.
                if (ViewModel != null) {
                    // Parts whose text is blank are hidden.
                    textFromVisibility =
                            kotlin.text.StringsKt.isBlank(ViewModel.getTextFromView().getText()) ? 8 : 0;
                    pricePreviousVisibility =
                            kotlin.text.StringsKt.isBlank(ViewModel.getPricePreviousView().getText()) ? 8 : 0;
                    priceRangeVisibility =
                            kotlin.text.StringsKt.isBlank(ViewModel.getPriceMaxView().getText()) ? 8 : 0;
                }
            }
            // Each block below re-reads its sub-model when its own bit, 128 or 1024 is set, and
            // re-registers it on its slot so that _all changes come back through onFieldChange.
            // 1156 adds bit 4, 1160 bit 8, 1184 bit 32 and 1216 bit 64.
            if ((dirtyFlags & 1156L) != 0) {
                if (ViewModel != null) {
                    viewModelTextFromViewModel = ViewModel.getTextFromView();
                }
                updateRegistration(2, viewModelTextFromViewModel);
            }
            if ((dirtyFlags & 1160L) != 0) {
                if (ViewModel != null) {
                    viewModelTextPerUnitViewModel = ViewModel.getTextPerUnitView();
                }
                updateRegistration(3, viewModelTextPerUnitViewModel);
            }
            if ((dirtyFlags & 1184L) != 0) {
                if (ViewModel != null) {
                    viewModelPriceCurrentViewModel = ViewModel.getPriceCurrentView();
                }
                updateRegistration(5, viewModelPriceCurrentViewModel);
            }
            // 1664 = 1024 + 512 + 128. The symbol is a plain value re-read on a full pass, a new
            // view model or a currencySymbol notification, so nothing is registered for it.
            if ((dirtyFlags & 1664L) != 0) {
                if (ViewModel != null) {
                    currencySymbol = ViewModel.get().getCurrencySymbol();
                }
            }
            if ((dirtyFlags & 1216L) != 0) {
                if (ViewModel != null) {
                    viewModelPricePreviousViewModel = ViewModel.getPricePreviousView();
                }
                updateRegistration(6, viewModelPricePreviousViewModel);
            }
            // 1408 = 1024 + 256 + 128, the color counterpart of the symbol block.
            if ((dirtyFlags & 1408L) != 0) {
                if (ViewModel != null) {
                    componentColor = ViewModel.get().getComponentColor();
                }
            }
        }
        // Uses the same 1152 gate as the visibility computation, so the default 0 values are
        // written only when they were just computed or there is no view model.
        if ((dirtyFlags & 1152L) != 0) {
            ContentViewBinder.releaseViews(mboundView0, ViewModel);
            mboundView5.setVisibility(pricePreviousVisibility);
            textFrom.setVisibility(textFromVisibility);
        }
        // Example: if only the max text model fires _all, dirtyFlags is 1. Mask 1153 is hit here
        // and at the model push below, but 1152 is not, so only the range parts are updated.
        if ((dirtyFlags & 1153L) != 0) {
            priceMax.getRoot().setVisibility(priceRangeVisibility);
            rangePriceIndicator.setVisibility(priceRangeVisibility);
        }
        // The same symbol goes to both included price layouts and to the small symbol view.
        if ((dirtyFlags & 1664L) != 0) {
            priceCurrent.setCurrencySymbol(currencySymbol);
            priceMax.setCurrencySymbol(currencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(smallCurrencySymbol, currencySymbol);
        }
        // One color goes to both price layouts, the range indicator and the from label.
        if ((dirtyFlags & 1408L) != 0) {
            priceCurrent.setPriceTextColor(componentColor);
            priceMax.setPriceTextColor(componentColor);
            TextViewBindingAdapters.setTextColor(rangePriceIndicator, componentColor);
            TextViewBindingAdapters.setTextColor(textFrom, componentColor);
        }
        if ((dirtyFlags & 1184L) != 0) {
            priceCurrent.setPriceTextViewModel(viewModelPriceCurrentViewModel);
        }
        if ((dirtyFlags & 1153L) != 0) {
            priceMax.setPriceTextViewModel(viewModelPriceMaxViewModel);
        }
        if ((dirtyFlags & 1216L) != 0) {
            pricePrevious.setComponentViewModel(viewModelPricePreviousViewModel);
        }
        if ((dirtyFlags & 1156L) != 0) {
            textFrom.setComponentViewModel(viewModelTextFromViewModel);
        }
        if ((dirtyFlags & 1160L) != 0) {
            textPerUnit.setComponentViewModel(viewModelTextPerUnitViewModel);
        }
        // Runs on every pass whatever the bits, so values set on the included bindings above are
        // applied in this pass.
        priceCurrent.executePendingBindings();
        priceMax.executePendingBindings();
    }
}
