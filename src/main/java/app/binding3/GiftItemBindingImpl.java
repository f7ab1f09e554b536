/*
 * Binds a gift card style tile to a GiftCardStyleItem. The image URL goes to the drawee view
 * through WFSimpleDraweeViewBindings.setUrl, and the selected flag drives both the selected icon
 * and its border. Another view takes the item's own visibility, and one click listener serves the
 * tile and the icon. Bit 0x1 comes from setting the view model or an all-fields notice, bit 0x2
 * from invalidateAll, and executeBindings recomputes all values when either is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.giftcard.viewmodel.GiftCardStyleItem;

import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class GiftItemBindingImpl extends GiftItemBinding  {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;

    }

    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;
    /**
     * Extra view whose visibility is taken from getVisibility on the view model.
     */
    private final View mboundView3;

    public GiftItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Slots: root 0, image 1, selected icon 2, the extra view 3 and border 4, all found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WFSimpleDraweeView) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (ImageView) bindings[4]
            );
        this.giftImage.setTag(null);
        this.giftSelectedIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.selectedImageBorder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((GiftCardStyleItem) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftCardStyleItem ViewModel,  int fieldId) {
        // Only an all-fields notice counts; notices for single properties of the style item are
        // ignored and return false, so they cause no rebind.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            updateRegistration(0, (GiftCardStyleItem) variable);
            this.mViewModel = (GiftCardStyleItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock so changes made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting at 0 (View.VISIBLE) means a selected style, or no view model at all, shows the
        // icon and border.
        int viewModelSelectedVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        View.OnClickListener viewModelGetClickListener = null;
        int viewModelGetVisibility = 0;
         GiftCardStyleItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getDataModel().getImageUrl()
                viewModelImageUrl = viewModel.getDataModel().getImageUrl();
                // an unselected style keeps the selection marks' space but hides them
                if (!viewModel.getDataModel().getSelected()) {
                    viewModelSelectedVisibility = View.INVISIBLE;
                }
                // read viewModel.getClickListener()
                viewModelGetClickListener = viewModel.getClickListener();
                // read viewModel.getVisibility()
                viewModelGetVisibility = viewModel.getVisibility();
            }
        }
        // Example: getSelected false and getVisibility returning View.GONE give INVISIBLE for the
        // icon and border and GONE for the extra view, while the image still loads from its URL.
        if ((dirtyFlags & 0x3L) != 0) {

            WFSimpleDraweeViewBindings.setUrl(this.giftImage, viewModelImageUrl);
            // The icon and the tile share the listener, so tapping either reaches the same
            // handler; a null view model removes it from both.
            this.giftSelectedIcon.setOnClickListener(viewModelGetClickListener);
            this.giftSelectedIcon.setVisibility(viewModelSelectedVisibility);
            this.mboundView0.setOnClickListener(viewModelGetClickListener);
            this.mboundView3.setVisibility(viewModelGetVisibility);
            this.selectedImageBorder.setVisibility(viewModelSelectedVisibility);
        }
    }
}
