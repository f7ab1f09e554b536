/*
 * Keeps a holiday grid tile's image, name, subtitle and root click listener in step with a
 * CarouselCardViewModel and the three child view models it exposes. setVariable and the change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values whose bits are set, moves the listeners
 * onto the current child view models, and pushes the values into the views. updateRegistration
 * slots 0 to 2 belong to the image, name and subtitle view models and slot 3 to the tile's view
 * model, and onFieldChange routes callbacks by the same slot numbers.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage3.JalvoRia;
import app.home.widgets.CarouselCardViewModel;
import app.home.widgets.ReturnPolicyClickListener;
import androidx.databinding.DataBindingComponent;

    /**
     * Dirty bits: 0x1 image view model, 0x2 name text view model, 0x4 subtitle view model, 0x8 the
     * whole view model, 0x10 click listener, 0x20 name visibility, 0x40 subtitle visibility, 0x80
     * full invalidation.
     */
    public class HolidayTileBinding extends GridItemBinding2 {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = null;
        /**
         * Guarded by this object's lock, because change callbacks set bits while executeBindings
         * reads and clears them.
         */
        private long mDirtyFlags;
        private final ConstraintLayout mboundView0;
        public HolidayTileBinding(DataBindingComponent bindingComponent, View root) {
            // Collects four views from root: the root layout at index 0 and the image, name and
            // subtitle at 1 to 3, with no included layouts and no extra id map.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        // receives the views found by mapBindings, indexed as laid out in the layout file
        private HolidayTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 4 given to the base constructor is the number of observable slots, matching the
            // updateRegistration indices 0 to 3 used below.
            super(bindingComponent, root, 4, (ImageComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[3]);
            this.mDirtyFlags =  -1L;
            // Clears the layout tags that mapBindings used to locate these views.
            this.gridImage.setTag(null);
            this.gridName.setTag(null);
            this.gridSubtitle.setTag(null);
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Replaces the flags with 0x80 and schedules the first full bind.
            this.invalidateAll();
        }
        @Override
        public void executeBindings() {
            long dirtyFlags;
            // Snapshot and reset under the lock, so changes that arrive during binding set fresh
            // bits and cause another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            // Defaults for a null view model: visibility 0 is View.VISIBLE, and the child view
            // models and listener are passed on as null.
            int viewModelNameVisibility = 0;
            ImageComponent.ImageViewModel viewModelImageViewModel = null;
            TextComponent.TextViewModel viewModelSubTitleViewModel = null;
            TextComponent.TextViewModel viewModelNameTextViewModel = null;
            ReturnPolicyClickListener viewModelOnClickListener = null;
            int viewModelSubTitleVisibility = 0;
            final CarouselCardViewModel viewModel = this.mViewModel;
            // Each mask below joins one value's own bit with 0x8 and 0x80, so replacing the view
            // model or invalidating re-reads every value.
            if ((0xFFL & dirtyFlags) != 0x0L) {
                if ((dirtyFlags & 0x89L) != 0x0L) {
                    viewModelImageViewModel = ((viewModel != null) ? viewModel.getImageViewModel() : null);
                    // Moves slot 0's listener to the current image view model so onFieldChange
                    // case 0 fires for it; a null value unregisters the slot.
                    updateRegistration(0, viewModelImageViewModel);
                }
                if ((dirtyFlags & 0x8AL) != 0x0L) {
                    viewModelNameTextViewModel = ((viewModel != null) ? viewModel.getNameTextViewModel() : null);
                    updateRegistration(1, viewModelNameTextViewModel);
                }
                // Example: a nameVisibility change sets only 0x20, and 0xA8 is the only mask
                // containing it, so the next pass just reads getNameVisibility and sets it on
                // gridName.
                if ((dirtyFlags & 0xA8L) != 0x0L && viewModel != null) {
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
                if ((dirtyFlags & 0x8CL) != 0x0L) {
                    viewModelSubTitleViewModel = ((viewModel != null) ? viewModel.getSubTitleViewModel() : null);
                    updateRegistration(2, viewModelSubTitleViewModel);
                }
                if ((dirtyFlags & 0x98L) != 0x0L && viewModel != null) {
                    // A new listener wrapping the current view model is built on every pass where
                    // 0x10, 0x8 or 0x80 is set.
                    viewModelOnClickListener = new ReturnPolicyClickListener(viewModel);
                }
                if ((dirtyFlags & 0xC8L) != 0x0L && viewModel != null) {
                    viewModelSubTitleVisibility = viewModel.getSubTitleVisibility();
                }
            }
            // The apply phase reuses the gather masks, so a view is only touched when its value
            // was just read.
            if ((dirtyFlags & 0x89L) != 0x0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.gridImage, viewModelImageViewModel);
                BindingAdaptersComponents.setClickHandler(this.gridImage, viewModelImageViewModel);
            }
            if ((dirtyFlags & 0xA8L) != 0x0L) {
                this.gridName.setVisibility(viewModelNameVisibility);
            }
            if ((dirtyFlags & 0x8AL) != 0x0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.gridName, viewModelNameTextViewModel);
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                this.gridSubtitle.setVisibility(viewModelSubTitleVisibility);
            }
            if ((dirtyFlags & 0x8CL) != 0x0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.gridSubtitle, viewModelSubTitleViewModel);
            }
            if ((dirtyFlags & 0x98L) != 0x0L) {
                this.mboundView0.setOnClickListener(viewModelOnClickListener);
            }
        }
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return this.mDirtyFlags != 0L;
            }
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 128L;
            }
            requestRebind();
        }
        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            switch (localFieldId) {
                case 0: {
                    return this.onChangeViewModelImageViewModel((ImageComponent.ImageViewModel)object, fieldId);
                }
                case 1: {
                    return this.onChangeViewModelNameTextViewModel((TextComponent.TextViewModel)object, fieldId);
                }
                case 2: {
                    return this.onChangeViewModelSubTitleViewModel((TextComponent.TextViewModel)object, fieldId);
                }
                case 3: {
                    return this.onChangeViewModel((CarouselCardViewModel)object, fieldId);
                }
                default: {
                    return false;
                }
            }
        }
        /**
         * Only the _all field id marks the image dirty; any other id from this view model is
         * ignored and causes no rebind.
         */
        private boolean onChangeViewModelImageViewModel(final ImageComponent.ImageViewModel object, final int n) {
            if (n == JalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelNameTextViewModel(final TextComponent.TextViewModel object, final int n) {
            if (n == JalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelSubTitleViewModel(final TextComponent.TextViewModel object, final int n) {
            if (n == JalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Maps each property of the tile view model to the narrowest bit; the three child view
         * model properties reuse 0x1, 0x2 and 0x4, so swapping a child rebinds the same view as a
         * change inside it.
         */
        private boolean onChangeViewModel(final CarouselCardViewModel object, final int n) {
            if (n == JalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            if (n == JalvoRia.onClickListener) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            if (n == JalvoRia.imageViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            if (n == JalvoRia.nameVisibility) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            if (n == JalvoRia.nameTextViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            if (n == JalvoRia.subTitleVisibility) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            if (n == JalvoRia.subTitleViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        @Override
        public boolean setVariable(final int n, final Object o) {
            // Registers slot 3 before storing, so later property changes on the new object reach
            // onChangeViewModel; bit 0x8 then marks every value stale.
            if (JalvoRia.viewModel == n) {
                final CarouselCardViewModel viewModel = (CarouselCardViewModel)o;
                updateRegistration(3, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(JalvoRia.viewModel);
                requestRebind();
                return true;
            }
            return false;
        }
    }
