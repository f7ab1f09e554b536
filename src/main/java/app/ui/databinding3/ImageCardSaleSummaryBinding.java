/*
 * Binds one view-model object to a sale-summary image card wrapped in a FrameLayout, and updates
 * only the card. setVariable stores the model, and onFieldChange turns whole-object notifications
 * into dirty bits. executeBindings takes and clears those bits under the lock, fetches the
 * component view model, casts it to the icon image card variant and passes it to the card's click
 * and bind adapters. The container gets no attributes here. Slot and bit numbers differ from the
 * other card bindings: the brick uses slot 1 and bit 0x2.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.imagecard.ImageCardComponent2;
import app.core.main.BR;
import app.ui.ids3.BrickFactory;
import com.eldaza.component.common.imagecard.ImageCardComponentSaleSummary;
import com.eldaza.jossandmain.R;

public class ImageCardSaleSummaryBinding extends ImageCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout containerView;
    @NonNull
    private final ImageCardComponentSaleSummary imageCardComponent;

    /**
     * Root must hold a FrameLayout at index 0 and the sale-summary card at index 1, or the casts
     * throw ClassCastException.
     */
    public ImageCardSaleSummaryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is the icon variant, 1 is the view-model brick and 2 is its
        // component view model. mapBindings below collects 2 views.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.containerView = (FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.imageCardComponent = (ImageCardComponentSaleSummary) bindings[1];
        this.imageCardComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the icon variant, 0x2 the brick, 0x4 the component model and 0x8 a full
     * invalidation. Mask 0xf covers all of them, so any pending bit reruns the single block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            final ComponentViewModel viewModelComponentViewModel = ((viewModel) != null) ? viewModel.getComponentViewModel() : null;
            // Slot 2 moves to the current component model, so its whole-object changes set 0x4.
            updateRegistration(2, viewModelComponentViewModel);
            // The component model must be an IconImageCardVariant or null, or the cast throws;
            // slot 0 then observes it so its whole-object changes set 0x1.
            final ImageCardComponent2.IconImageCardVariant iconImageCardVariant = ((viewModelComponentViewModel) != null) ? (ImageCardComponent2.IconImageCardVariant) viewModelComponentViewModel : null;
            updateRegistration(0, iconImageCardVariant);

            // API methods
            BindingAdaptersComponents.setClickHandler(this.imageCardComponent, iconImageCardVariant);
            BindingAdaptersComponents.bindComponentViewModel(this.imageCardComponent, iconImageCardVariant);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits, but 0x8 is within 0xf, so the card is still rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only BR._all marks a slot dirty: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4; other
     * property ids return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final ImageCardComponent2.IconImageCardVariant cardVariant = (ImageCardComponent2.IconImageCardVariant) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final BrickFactory.ViewModelBrick viewModelBrick = (BrickFactory.ViewModelBrick) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Here the brick goes to slot 1 and bit 0x2, matching case 1 of
     * onFieldChange. For example, 0x2 & 0xf = 2, so the next pass rebinds the card.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            final BrickFactory.ViewModelBrick viewModelBrick = (BrickFactory.ViewModelBrick) variable;
            updateRegistration(1, viewModelBrick);
            mViewModel = viewModelBrick;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
