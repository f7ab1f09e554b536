/*
 * Binds an RP3DRoomCardComponent.RoomCardViewModel onto a room card: an image, title and timestamp
 * text components and an options button. setVariable and the onChange handlers OR bits into
 * mDirtyFlags. executeBindings takes and clears them, reads only the values whose masks overlap,
 * re-registers the title and timestamp models it re-read, and updates the matching views. The
 * options button gets a reused OptionsClickListener pointed at the current view model, so clicks
 * reach its onOptionsClicked. Bit 0x40, set by invalidateAll, is in every mask and rewrites
 * everything.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.productcard.AttributeIds;
import app.productcard.ViewIds;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;

public class RoomCardBinding2 extends RoomCardBinding {

    /**
     * No included layouts; sViewsWithIds adds default_room_image at binding index 5 as a view
     * located by id only, which receives no bound value here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.default_room_image, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created on first need and reused, so each rebind re-points it rather than allocating a new
     * listener.
     */
    private RoomCardBinding2.OptionsClickListener mViewModelOnOptionsClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 title model, 0x2 timestamp model, 0x4 view model, 0x8 image visibility, 0x10 image
     * ire id, 0x20 image url, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's 6 views (indices 0 to 5) and forwards them to the private constructor.
     */
    public RoomCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RoomCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 the title model, 1 the timestamp model, 2 the view model itself.
        super(bindingComponent, root, 3,
                (AppCompatImageView) bindings[5],
                (WFSimpleDraweeView) bindings[1],
                (ImageView) bindings[4],
                (TextComponent) bindings[3],
                (TextComponent) bindings[2]);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsThreeDots.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x40 and requests a rebind, so the first pass applies every view.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        int viewModelId = AttributeIds.viewModel;
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false.
        if (viewModelId == variableId) {
            RP3DRoomCardComponent.RoomCardViewModel viewModel = (RP3DRoomCardComponent.RoomCardViewModel) variable;
            // Slot 2 now observes this model, so its property changes arrive in onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40, which is present in every mask below.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeTimestampViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((RP3DRoomCardComponent.RoomCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Child text models count only whole-object changes; other ids return false.
     */
    private boolean onChangeTitleViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimestampViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RP3DRoomCardComponent.RoomCardViewModel viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageIreId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.titleViewModel) {
            synchronized(this) {
                    // A replaced title model uses the same bit 0x1 as a change inside it, so both
                    // re-read it and re-register slot 0; the timestamp below uses 0x2 the same
                    // way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.timestampViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so changes during the pass set bits for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RP3DRoomCardComponent.RoomCardViewModel viewModel = mViewModel;
        int androidImageImageVisibility = 0;
        String androidImageImageUrl;
        TextComponent.TextViewModel componentViewModel1;
        TextComponent.TextViewModel componentViewModel2;
        RoomCardBinding2.OptionsClickListener viewModelOnOptionsClickAndroidViewViewOnClickListener;
        String androidImageImageIreId;

            // With no bit of 0x7f set, the else branch supplies values that no masked update
            // applies.
            if ((dirtyFlags & 0x7fL) != 0) {
                // Example: an imageUrl change sets 0x20; 0x20 & 0x64 is nonzero but 0x20 & 0x54
                // and 0x20 & 0x4c are zero, so only the URL is re-read and only setImageUrl runs
                // below.
                if ((dirtyFlags & 0x64L) != 0 && viewModel != null) {
                    // read viewModel.imageUrl
                    androidImageImageUrl = viewModel.getImageUrl();
                } else {
                    androidImageImageUrl = null;
                }
                if ((dirtyFlags & 0x54L) != 0 && viewModel != null) {
                    // read viewModel.imageIreId
                    androidImageImageIreId = viewModel.getImageIreId();
                } else {
                    androidImageImageIreId = null;
                }
                if ((dirtyFlags & 0x4cL) != 0 && viewModel != null) {
                    // read viewModel.imageVisibility
                    androidImageImageVisibility = viewModel.getImageVisibility();
                } else {
                    androidImageImageVisibility = 0;
                }
                if ((dirtyFlags & 0x44L) != 0 && viewModel != null) {
                    // the click listener is created once and re-pointed at the current view model
                    if (this.mViewModelOnOptionsClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnOptionsClickAndroidViewViewOnClickListener = new RoomCardBinding2.OptionsClickListener();
                    }
                    // withValue stores the view model in the shared listener and returns that same
                    // instance.
                    viewModelOnOptionsClickAndroidViewViewOnClickListener = this.mViewModelOnOptionsClickAndroidViewViewOnClickListener.withValue(viewModel);
                } else {
                    // With no view model the button gets a null listener, so clicks are not
                    // forwarded to any model.
                    viewModelOnOptionsClickAndroidViewViewOnClickListener = null;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleViewModel
                            componentViewModel1 = viewModel.getTitleViewModel();
                        } else {
                            componentViewModel1 = null;
                        }
                        // Slot 0 follows whichever title model was just read, so later changes
                        // inside it set 0x1.
                        updateRegistration(0, componentViewModel1);
                } else {
                    componentViewModel1 = null;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timestampViewModel
                            componentViewModel2 = viewModel.getTimestampViewModel();
                        } else {
                            componentViewModel2 = null;
                        }
                        updateRegistration(1, componentViewModel2);
                } else {
                    componentViewModel2 = null;
                }
            } else {
                viewModelOnOptionsClickAndroidViewViewOnClickListener = null;
                androidImageImageUrl = null;
                componentViewModel2 = null;
                componentViewModel1 = null;
                androidImageImageIreId = null;
            }
        // Each view is updated only when its own mask overlaps the taken bits.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.image.setVisibility(androidImageImageVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // When both image ids are dirty, the ire id is bound before the URL, both onto the
            // same image view.
            ImageViewBindingAdapters.bindIreId(this.image, androidImageImageIreId);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            DraweeBindingAdapters.setImageUrl(this.image, androidImageImageUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.optionsThreeDots.setOnClickListener(viewModelOnOptionsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.timestamp.setComponentViewModel(componentViewModel2);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.title.setComponentViewModel(componentViewModel1);
        }
    }
    // Listener Stub Implementations
    public static class OptionsClickListener implements android.view.View.OnClickListener{
        private RP3DRoomCardComponent.RoomCardViewModel value;
        public RoomCardBinding2.OptionsClickListener withValue(RP3DRoomCardComponent.RoomCardViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onOptionsClicked of the model last passed to withValue.
            this.value.onOptionsClicked(arg0);
        }
    }
}
