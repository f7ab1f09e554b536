/*
 * Binds a ProductCarouselViewModel to a card layout: a linear root with a title component, a
 * clickable card and a timer component. The view model is observed in slot 2. Its title and timer
 * models sit in slots 0 and 1, and executeBindings registers them again each time it fetches them.
 * A new view model refreshes the title, the timer and the card's click listener. The card's
 * one-time component setup runs only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.ProductCarouselViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.jossandmain.R;

public class TimerCardBindingImpl extends TimerCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 timer model, 0x2 title model, 0x4 view model replaced or _all, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final CardView mboundView2;
    private final TimerComponent mboundView3;

    public TimerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 timer model, 1 title model, 2 carousel view model;
        // bindings[0] to [3] are the root, title, card and timer.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TimerComponent) bindings[3];
        this.mboundView3.setTag(null);
        View decorView = root;
        decorView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes that arrive during binding
        // stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        //  Values from data model
        TimerComponent.TimerViewModel viewModelTimerTextViewModel;
        TextComponent.TextViewModel viewModelTitleComponent = null;
        View.OnClickListener viewModelOnClick;
        //  ProductCarouselViewModel
        ProductCarouselViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
                // 0xd is 0x8 | 0x4 | 0x1: the timer model is fetched again and slot 0 re-pointed
                // after a full invalidation, a new view model, or a timerTextViewModel change.
                if ((dirtyFlags & 0xdL) != 0L) {
                        if (viewModel != null) {
                            viewModelTimerTextViewModel = viewModel.getTimerTextViewModel();
                        } else {
                            viewModelTimerTextViewModel = null;
                        }
                        updateRegistration(0, viewModelTimerTextViewModel);
                } else {
                        viewModelTimerTextViewModel = null;
                }
                // 0xe is 0x8 | 0x4 | 0x2: the title model is fetched again and slot 1 re-pointed;
                // a null view model yields null.
                if ((dirtyFlags & 0xeL) != 0L) {
                        if (viewModel != null) {
                            viewModelTitleComponent = viewModel.getTitleComponent();
                        } else {
                            viewModelTitleComponent = null;
                        }
                        updateRegistration(1, viewModelTitleComponent);
                } else {
                        viewModelTitleComponent = null;
                }
                // The lambda captures the view model of this pass; only a new model or a full
                // invalidation (0xc) replaces it, and a null model clears the listener.
                viewModelOnClick = (dirtyFlags & 0xcL) != 0L && viewModel != null
                        ? (View.OnClickListener) (view -> viewModel.onClick(view)) : null;
        } else {
                viewModelOnClick = null;
                viewModelTimerTextViewModel = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The title is set directly on the component, while the timer below goes through the
            // shared component adapter.
            this.mboundView1.setComponentViewModel(viewModelTitleComponent);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView2.setOnClickListener(viewModelOnClick);
        }
        // Only 0x8 triggers this, so the card setup runs after invalidateAll but not after
        // setVariable, which sets 0x4 alone.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdaptersComponents.applyComponentInit(this.mboundView2, true);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, viewModelTimerTextViewModel);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls in every mask, so every view is bound again, including the one-time
                // card setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ProductCarouselViewModel viewModel = (ProductCarouselViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    if (fieldId != ViewAttributeIds.timerTextViewModel) {
                        return changed;
                    }
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            TextComponent.TextViewModel viewModelTitleComponent = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        TimerComponent.TimerViewModel viewModelTimerTextViewModel = (TimerComponent.TimerViewModel) object;
        if (fieldId == ViewAttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        int viewModelId = ViewAttributeIds.viewModel;
        boolean variableSet;
        if (viewModelId == variableId) {
            ProductCarouselViewModel viewModel = (ProductCarouselViewModel) variable;
            // Slot 2 observes the new model; slots 0 and 1 are moved to its title and timer models
            // only when executeBindings next runs.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
