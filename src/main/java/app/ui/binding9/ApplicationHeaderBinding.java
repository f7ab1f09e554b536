/*
 * Binds a header layout made of an image and a text component to a CyletraHeaderViewModel. The
 * constructor maps three view slots, clears their tags and schedules a first bind. setViewModel
 * and onFieldChange mark bits in mDirtyFlags under a lock. executeBindings takes and clears those
 * bits, re-reads the title and image child models whose bits are set, re-registers them and pushes
 * them into headerText and headerImage.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.cyletra.header.CyletraHeaderViewModel;

public class ApplicationHeaderBinding extends HeaderBinding  {

    /**
     * Null because this layout includes no other layout and has no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ApplicationHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root LinearLayout, 1 the image and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped once by their binding index
    private ApplicationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 3 is the observable slot count, slots 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (ImageComponent) bindings[1], (TextComponent) bindings[2]);
        headerImage.setTag(null);
        headerText.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is in both masks 0xd and 0xe, so the next pass re-reads and rebinds both children.
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CyletraHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 2 listens for whole-object changes of the model. Bit 0x4 is in both child masks, so a
     * new model, or null, refreshes both title and image.
     */
    @Override
    public void setViewModel(@Nullable CyletraHeaderViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * A true result means a bit was set and a rebind is wanted. Only BR._all notifications set
     * bits here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderImage((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((CyletraHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitleViewModel(TextComponent.TextViewModel ViewModelHeaderTitleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(ImageComponent.ImageViewModel ViewModelHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CyletraHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside the lock keeps changes that arrive during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null unless re-read. The same masks guard the view updates below, so a
        // component receives null only when its child was re-read from a null model.
        TextComponent.TextViewModel viewModelHeaderTitleViewModel = null;
        ImageComponent.ImageViewModel viewModelHeaderImage = null;
        CyletraHeaderViewModel viewModel = mViewModel;

        // 0xf matches any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 + 0x4 + 0x1, meaning a full refresh, a new model or a title change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitleViewModel
                        viewModelHeaderTitleViewModel = viewModel.getHeaderTitleViewModel();
                    }
                    updateRegistration(0, viewModelHeaderTitleViewModel);
                }
            // 0xe is 0x8 + 0x4 + 0x2, meaning a full refresh, a new model or an image change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.getHeaderImageViewModel();
                    }
                    updateRegistration(1, viewModelHeaderImage);
                }
        }
        // These masks must match the read masks above, or a null local would reach the component.
        if ((dirtyFlags & 0xeL) != 0) {

            this.headerImage.setComponentViewModel(viewModelHeaderImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.headerText.setComponentViewModel(viewModelHeaderTitleViewModel);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.headerTitleViewModel
        flag 1 (0x2L): viewModel.headerImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
