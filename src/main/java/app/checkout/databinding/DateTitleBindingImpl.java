/*
 * Binds a ScheduledDeliveryViewModel to the date row. The three component views get their child
 * view models, and the row's root layout gets the click listener. Bits 0x1, 0x2 and 0x4 mark
 * notices from the title, right-arrow and date child view models, 0x8 a new or changed row view
 * model, and 0x10 a full invalidation. setViewModel and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the mask, then reads and applies only the values whose
 * masks match.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.viewmodels.ScheduledDeliveryViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class DateTitleBindingImpl extends DateTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root ConstraintLayout is held here because it receives the click listener but is not one
     * of the typed fields.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: index 0 is the root layout, 1 the title, 2 the date and 3 the
        // arrow, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 4,
                (TextComponent) views[2], (ImageComponent) views[3],
                (TextComponent) views[1]);
        // -1L sets every bit until invalidateAll() below narrows it to 0x10.
        this.mDirtyFlags = -1L;
        this.dateTextComponent.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.rightArrowImageComponent.setTag(null);
        this.titleTextComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only 0x10 set and requests the first rebind, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one lock keeps bits set by notices during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickListener = null;
        TextComponent.TextViewModel viewModelTitleTextViewModel = null;
        ImageComponent.ImageViewModel viewModelRightArrowViewModel = null;
        TextComponent.TextViewModel viewModelDateTextViewModel = null;
        ScheduledDeliveryViewModel viewModel = mViewModel;

        // Each inner mask is 0x18 (new row view model or invalidation) plus one child bit.
        // Example: a notice from the date child sets 0x4. Only 0x1c matches, so only
        // getDateTextViewModel is read again and only the date view is updated. A new row view
        // model (0x8) matches all four masks.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleTextViewModel()
                            viewModelTitleTextViewModel = viewModel.getTitleTextViewModel();
                        }

                        // Points slot 0 at the title view model just read, so its notices come
                        // back as onFieldChange(0, ...). Null stops tracking the old one.
                        updateRegistration(0, viewModelTitleTextViewModel);
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRightArrowViewModel()
                            viewModelRightArrowViewModel = viewModel.getRightArrowViewModel();
                        }

                        updateRegistration(1, viewModelRightArrowViewModel);
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDateTextViewModel()
                            viewModelDateTextViewModel = viewModel.getDateTextViewModel();
                        }

                        updateRegistration(2, viewModelDateTextViewModel);
                    }

                    // The listener is not observed, so only a new row view model or an
                    // invalidation refreshes it.
                    if ((dirtyFlags & 0x18L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.getOnClickListener()
                                viewModelOnClickListener = viewModel.getOnClickListener();
                            }
                        }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.dateTextComponent.setComponentViewModel(viewModelDateTextViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row carries the listener. A null row view model sets null here, which
            // removes any handler.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rightArrowImageComponent.setComponentViewModel(viewModelRightArrowViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleTextComponent.setComponentViewModel(viewModelTitleTextViewModel);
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
            // Replaces the mask with 0x10, which alone passes every branch of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 title, 1 arrow, 2 date, 3 row view model.
        // An unknown slot changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRightArrowViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDateTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ScheduledDeliveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Single-property notices are ignored; only BR._all sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightArrowViewModel(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTextViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ScheduledDeliveryViewModel scheduledDeliveryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ScheduledDeliveryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(ScheduledDeliveryViewModel ViewModel) {
        // Registers slot 3 for the new view model, so its later notices reach onChangeViewModel
        // and set 0x8. Null unregisters the slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
