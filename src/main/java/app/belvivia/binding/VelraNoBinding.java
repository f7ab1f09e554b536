/*
 * Binds a VelraNoViewHolder to a card with an image, a notify-me button, an end-date timer and a
 * product-name text. setVariable registers and stores the holder. Listeners on the holder and on
 * its three component view models set bits in mDirtyFlags through onFieldChange. executeBindings
 * clears those bits under the lock and refreshes only the views they cover, three of them through
 * BindingAdaptersComponents. The image takes its click handler and its id straight from the
 * holder.
 */
package app.belvivia.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.sales.resources.BindingVariables;
import app.productcard.ViewIds;
import app.velrano.ui.VelraNoViewHolder;

public class VelraNoBinding extends VelraNoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container layout is found by its view id and placed at index 5; the tagged views
        // fill indexes 0 to 4.
        sViewsWithIds.put(ViewIds.upcoming_flash_deal_layout, 5);
    }
    // views
    private final CardView mboundView0;

    /**
     * Bits are 0x1 product name, 0x2 end date, 0x4 holder, 0x8 notify-me and 0x10 full refresh; 31
     * covers all of them.
     */
    private long mDirtyFlags = -1;

    public VelraNoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VelraNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 product name, 1 end date, 2 holder, 3 notify-me. The
        // array order is 1 image, 2 button, 3 timer, 4 text, 5 layout, which differs from the
        // argument order used here.
        super(bindingComponent, root, 4
                , (TimerComponent) bindings[3]
                , (WFSimpleDraweeView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ButtonComponent) bindings[2]
                , (TextComponent) bindings[4]
                );
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        // Only the four tagged views have their tags cleared; the layout at index 5 was found by
        // id and keeps its tag.
        this.velraNoEndDate.setTag(null);
        this.velraNoImage.setTag(null);
        this.velraNoNotifyMe.setTag(null);
        this.velraNoProductName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelraNoViewHolder viewModel = mViewModel;
        String ireId = null;
        TextComponent.TextViewModel productNameVM = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel notifyMeVM = null;
        View.OnClickListener viewModelIreClick = null;
        TimerComponent.TimerViewModel endDateVM = null;

        if ((flags & 31L) != 0L) {
            // Mask 20 means holder or full refresh only. The image's id and click handler come
            // from the holder itself and have no listener of their own.
            if ((flags & 20L) != 0L) {
                if ((viewModel) != null) {
                    ireId = viewModel.getIreID();
                    // The lambda captures the holder current at this rebind. A null holder leaves
                    // the listener null, which removes any earlier click handler.
                    viewModelIreClick = clickedView -> viewModel.onImageClick(clickedView);
                }
            }
            if ((flags & 21L) != 0) {
                productNameVM = viewModel != null ? viewModel.getVelraNoProductName() : null;
                updateRegistration(0, productNameVM);
            }
            // Mask 22 means end date, holder or full refresh. Example: the timer model fires, so
            // flags = 2; 2 & 20, 2 & 21 and 2 & 28 are all zero, so only the timer is rebound.
            if ((flags & 22L) != 0) {
                endDateVM = viewModel != null ? viewModel.getVelraNoEndDate() : null;
                updateRegistration(1, endDateVM);
            }
            if ((flags & 28L) != 0) {
                notifyMeVM = viewModel != null ? viewModel.getVelraNoNotifyMe() : null;
                // Moves slot 3 to the holder's current button model so its changes set 0x8.
                updateRegistration(3, notifyMeVM);
            }
        }
        if ((flags & 22L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.velraNoEndDate, endDateVM);
        }
        if ((flags & 20L) != 0L) {
            this.velraNoImage.setOnClickListener(viewModelIreClick);
            }
            if ((flags & 20L) != 0L) {
                WFSimpleDraweeViewBindings.setIreId(this.velraNoImage, ireId);
            }
        if ((flags & 28L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.velraNoNotifyMe, notifyMeVM);
        }
        if ((flags & 21L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.velraNoProductName, productNameVM);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVelraNoProductName((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelVelraNoEndDate((TimerComponent.TimerViewModel) object, fieldId);
            case 2 :
                // Slot 2 is the holder, so its bit is 0x4 even though the holder is the main
                // variable.
                return onChangeViewModel((VelraNoViewHolder) object, fieldId);
            case 3 :
                return onChangeViewModelVelraNoNotifyMe((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVelraNoProductName(TextComponent.TextViewModel ViewModelVelraNoProductName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVelraNoEndDate(TimerComponent.TimerViewModel ViewModelVelraNoEndDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(VelraNoViewHolder ViewModel, int fieldId) {
        // Only a whole-object change marks the holder dirty; single-property notices return false
        // and cause no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVelraNoNotifyMe(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelVelraNoNotifyMe, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false with no change; a value of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            VelraNoViewHolder ViewModel = (VelraNoViewHolder) variable;
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
