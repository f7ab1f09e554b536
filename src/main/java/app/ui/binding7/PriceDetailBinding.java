/*
 * Binds a PriceComponent.PriceViewModel to a nine-view price layout. It sets five nested text view
 * models, several visibilities, a container orientation, and the currency symbol's text and color.
 * Setting the view model or any observed change sets bits in mDirtyFlags, and requestRebind later
 * leads to executeBindings. That method takes and clears the bits, calls only the getters whose
 * groups are dirty, and writes only the matching views. The price view model sits in observer slot
 * 4 and its nested text view models in slots 0, 1, 2, 3 and 5, so onFieldChange can turn each
 * notification into the right bit.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.component.foundational.text.TextViewBindingAdapters;
import app.design.token.TextColor.FontColor;
import app.image.binding.ContentViewBinder;
import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Besides the views held by PriceBinding, it keeps four more privately: the root passed to
 * ContentViewBinder, the container whose orientation is set, the row hidden together with the old
 * price, and the bottom text component.
 */
public class PriceDetailBinding extends PriceBinding  {

    /**
     * Both are null because the layout includes no other layouts and mapBindings finds every view
     * by its binding tag, with none looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout boundView0;
    private final LinearLayout boundView1;
    private final LinearLayout boundView4;
    private final TextComponent boundView8;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with 0x2000 alone.
     */
    private long mDirtyFlags = -1L;

    public PriceDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of nine entries, indices 0 to 8, which the private
        // constructor casts to their view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PriceDetailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 6 matches the slot numbers 0 to 5 that updateRegistration receives and onFieldChange handles as fieldId.
        super(bindingComponent, view, 6, (TextComponent) views[3], (TextComponent) views[7], (TextComponent) views[5], (TextComponent) views[6], (AppCompatTextView) views[2]);
        // Each setTag(null) clears the binding tag mapBindings used to locate that view, once the
        // view is held in a field.
        currentPriceText.setTag(null);
        discountText.setTag(null);
        this.boundView0 = (LinearLayout) views[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) views[1];
        this.boundView1.setTag(null);
        this.boundView4 = (LinearLayout) views[4];
        this.boundView4.setTag(null);
        this.boundView8 = (TextComponent) views[8];
        this.boundView8.setTag(null);
        oldPrefixText.setTag(null);
        oldPriceText.setTag(null);
        smallCurrencySymbol.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so data binding can find
        // the binding from the view later.
        view.setTag(R.id.dataBinding, this);
        // Queues the first full rebind; without it no view would show view model data until some
        // property changed.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The read and reset happen together under the lock, so bits that onFieldChange sets while
        // this pass runs stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals start at null or 0 and are replaced only when their group is dirty and the view
        // model is non-null. A null view model therefore writes null text view models and
        // visibility 0, which is View.VISIBLE.
        TextComponent.TextViewModel oldPricePrefixTextViewModel = null;
        TextComponent.TextViewModel discountTextViewModel = null;
        TextComponent.TextViewModel currentPriceTextViewModel = null;
        int orientation = 0;
        int oldPriceVisibility = 0;
        String currencySymbol = null;
        int discountVisibility = 0;
        PriceComponent.PriceViewModel priceViewModel = this.mViewModel;
        // These five locals have no initial value, so every branch below, including the outer
        // else, assigns them to satisfy Java's definite-assignment rule before the writes at the
        // end.
        int oldPricePrefixVisibility;
        TextComponent.TextViewModel oldPriceTextViewModel;
        FontColor currencySymbolColor;
        TextComponent.TextViewModel bottomTextViewModel;
        int bottomTextVisibility;
        // Each dirty bit marks one view model property; 0x2000 forces a full rebind.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // Runs on a slot-0 change, a new view model or a full rebind. Re-registering slot 0
            // moves the listener to whichever prefix text model the view model now returns;
            // passing null to updateRegistration removes the listener from that slot.
            if ((dirtyFlags & 0x2011L) != 0L) {
                if (priceViewModel != null) {
                    oldPricePrefixTextViewModel = priceViewModel.getOldPricePrefixViewModel();
                }
                updateRegistration(0, oldPricePrefixTextViewModel);

            }
            // Visibility groups have no observer slot of their own; they only call a getter on the
            // price view model.
            if ((dirtyFlags & 0x3010L) != 0L) {
                if (priceViewModel != null) {
                    bottomTextVisibility = priceViewModel.getBottomTextVisibility();
                }
                else {
                    bottomTextVisibility = 0;
                }

            }
            else {
                bottomTextVisibility = 0;
            }
            if ((dirtyFlags & 0x2012L) != 0L) {
                if (priceViewModel != null) {
                    discountTextViewModel = priceViewModel.getDiscountViewModel();
                }
                updateRegistration(1, discountTextViewModel);

            }
            // Example: only the orientation property changed, so onFieldChange set 0x40. Then 0x40
            // & 0x2050 is nonzero, this getter runs, and the later 0x2050 check calls
            // setOrientation, while every other group in both phases is skipped.
            if ((dirtyFlags & 0x2050L) != 0L) {
                if (priceViewModel != null) {
                    orientation = priceViewModel.getOrientation();
                }
            }
            if ((dirtyFlags & 0x2410L) != 0L) {
                if (priceViewModel != null) {
                    oldPricePrefixVisibility = priceViewModel.getOldPricePrefixVisibility();
                }
                else {
                    oldPricePrefixVisibility = 0;
                }

            }
            else {
                oldPricePrefixVisibility = 0;
            }
            if ((dirtyFlags & 0x2014L) != 0L) {
                if (priceViewModel != null) {
                    currentPriceTextViewModel = priceViewModel.getCurrentPriceViewModel();
                }
                updateRegistration(2, currentPriceTextViewModel);

            }
            if ((dirtyFlags & 0x2090L) != 0L) {
                if (priceViewModel != null) {
                    currencySymbol = priceViewModel.getCurrencySymbol();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0L) {
                if (priceViewModel != null) {
                    discountVisibility = priceViewModel.getDiscountVisibility();
                }
            }
            if ((dirtyFlags & 0x2210L) != 0L) {
                if (priceViewModel != null) {
                    oldPriceVisibility = priceViewModel.getOldPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x2018L) != 0L) {
                if (priceViewModel != null) {
                    oldPriceTextViewModel = priceViewModel.getOldPriceViewModel();
                }
                else {
                    oldPriceTextViewModel = null;
                }
                updateRegistration(3, oldPriceTextViewModel);

            }
            else {
                oldPriceTextViewModel = null;
            }
            if ((dirtyFlags & 0x2110L) != 0L) {
                if (priceViewModel != null) {
                    currencySymbolColor = priceViewModel.getCurrencySymbolColor();
                }
                else {
                    currencySymbolColor = null;
                }

            }
            else {
                currencySymbolColor = null;
            }
            if ((dirtyFlags & 0x2030L) != 0L) {
                if (priceViewModel != null) {
                    bottomTextViewModel = priceViewModel.getBottomTextViewModel();
                }
                else {
                    bottomTextViewModel = null;
                }
                updateRegistration(5, bottomTextViewModel);

            }
            else {
                bottomTextViewModel = null;
            }


        } else {
            // Reached only when no bit is set, in which case every write below is skipped as well;
            // these assignments only satisfy definite assignment.
            bottomTextViewModel = null;
            oldPriceTextViewModel = null;
            currencySymbolColor = null;
            bottomTextVisibility = 0;
            oldPricePrefixVisibility = 0;
            oldPricePrefixTextViewModel = null;
        }
        // The write phase repeats each group mask from the read phase, so a view is touched only
        // when the value it shows was reloaded above.
        if ((dirtyFlags & 0x2014L) != 0L) {
            this.currentPriceText.setComponentViewModel(currentPriceTextViewModel);
        }
        if ((dirtyFlags & 0x2810L) != 0L) {
            this.discountText.setVisibility(discountVisibility);

        }
        if ((dirtyFlags & 0x2012L) != 0L) {
            this.discountText.setComponentViewModel(discountTextViewModel);
        }
        // Runs only on a new view model or a full rebind, passing the root and the current view
        // model, which may be null, to ContentViewBinder.
        if ((dirtyFlags & 0x2010L) != 0L) {
            ContentViewBinder.releaseViews(boundView0, priceViewModel);
        }
        if ((dirtyFlags & 0x2050L) != 0L) {
            this.boundView1.setOrientation(orientation);
        }
        // The old-price row and the old-price text take the same value, so they are always shown
        // or hidden together.
        if ((dirtyFlags & 0x2210L) != 0L) {
            this.boundView4.setVisibility(oldPriceVisibility);
            this.oldPriceText.setVisibility(oldPriceVisibility);
        }
        // boundView8 has two separate groups, 0x1000 for its visibility and 0x20 for its text view
        // model, so either can change without rewriting the other.
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.boundView8.setVisibility(bottomTextVisibility);

        }
        if ((dirtyFlags & 0x2030L) != 0L) {
            this.boundView8.setComponentViewModel(bottomTextViewModel);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            this.oldPrefixText.setVisibility(oldPricePrefixVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            this.oldPrefixText.setComponentViewModel(oldPricePrefixTextViewModel);
        }
        if ((dirtyFlags & 0x2018L) != 0L) {
            this.oldPriceText.setComponentViewModel(oldPriceTextViewModel);
        }
        if ((dirtyFlags & 0x2090L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallCurrencySymbol, currencySymbol);
        }
        if ((dirtyFlags & 0x2110L) != 0L) {
            // The color goes through the app's TextViewBindingAdapters as a FontColor token, which
            // is null when no view model is set.
            TextViewBindingAdapters.setTextColor(this.smallCurrencySymbol, currencySymbolColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, between a change or invalidateAll and the
            // next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 alone already enables every group in executeBindings.
            this.mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings rather than running the bindings here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int variableId) {
        boolean result = false;
        // fieldId is the slot given to updateRegistration: 0 to 3 and 5 are nested text view
        // models and 4 is the price view model. For the text slots only _all counts; any other
        // property returns false and sets no bit.
        switch (fieldId) {
            case 0:
                TextComponent.TextViewModel oldPricePrefixTextViewModel = (TextComponent.TextViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return result;
            case 1:
                TextComponent.TextViewModel discountTextViewModel = (TextComponent.TextViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return result;
            case 2:
                TextComponent.TextViewModel currentPriceTextViewModel = (TextComponent.TextViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return result;
            case 3:
                TextComponent.TextViewModel oldPriceTextViewModel = (TextComponent.TextViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return result;
            case 4:
                // Each named property maps to the bit of the group that reads it. Nested-model
                // properties reuse the bits of their slots, so 0x1, 0x2, 0x4, 0x8 and 0x20 mean
                // the same whether the nested model notified or the getter now returns another
                // model.
                PriceComponent.PriceViewModel viewModel = (PriceComponent.PriceViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                } else if (variableId == JalvoRia.orientation) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                } else if (variableId == JalvoRia.currencySymbol) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                } else if (variableId == JalvoRia.currencySymbolColor) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                } else if (variableId == JalvoRia.currentPriceViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                } else if (variableId == JalvoRia.oldPriceVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                } else if (variableId == JalvoRia.oldPricePrefixVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                } else if (variableId == JalvoRia.oldPricePrefixViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                } else if (variableId == JalvoRia.oldPriceViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (variableId == JalvoRia.discountVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                } else if (variableId == JalvoRia.discountViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (variableId == JalvoRia.bottomTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                } else if (variableId != JalvoRia.bottomTextViewModel) {
                    return result;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
            case 5:
                TextComponent.TextViewModel bottomTextViewModel = (TextComponent.TextViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            PriceComponent.PriceViewModel viewModel = (PriceComponent.PriceViewModel) variable;
            // Registers the new model in slot 4 before storing it, so its later property changes
            // reach onFieldChange case 4 in place of the previous model's.
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Every group in executeBindings includes 0x10, so a new view model rewrites all views.
                this.mDirtyFlags |= 16L;
            }
            // Notifies observers of this binding's own viewModel property, then schedules the
            // rebind.
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        } else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
