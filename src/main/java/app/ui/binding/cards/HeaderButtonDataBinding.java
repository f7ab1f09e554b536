/*
 * Fills the header card from a HeaderViewModel: the header text comes from its data model, the
 * bottom text from buildManageRegistryText, and the bottom image from the data model, and click
 * handlers go on the button and the bottom text. The public constructor maps five views and hands
 * the array to the private one. Flag value 1 marks a new view model or an _all change, and value 2
 * marks a full invalidation. setVariable and onChangeViewModel set these flags, requestRebind
 * leads to executeBindings, and any set flag rewrites all five values.
 */
package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import bindingadapters.ImageViewBindings;
import app.registry.landing.ui.HeaderViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binds a {@link HeaderViewModel} to the header card views.
 */
public class HeaderButtonDataBinding extends HeaderButtonBinding {

    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 2, so the first
     * pass writes all views.
     */
    private long mDirtyFlags = -1L;

    public HeaderButtonDataBinding(
            DataBindingComponent bindingComponent,
            View rootItem) {
        // The count 5 covers the root layout, the image and the three public views. The indexes
        // used below (0 root, 1 image, 2 header text, 3 button, 4 bottom text) follow the cast
        // types.
        this(
                bindingComponent,
                rootItem,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        rootItem,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    // The views are looked up once and passed on to the superclass
    private HeaderButtonDataBinding(
            DataBindingComponent bindingComponent,
            View rootItem,
            Object[] bindings) {
        super(
                bindingComponent,
                rootItem,
                1,
                (WFTextView) bindings[4],
                (WFButton) bindings[3],
                (WFTextView) bindings[2]);

        // Tags are cleared once the views are found, so the tags mapBindings looked up don't stay
        // on the views.
        this.bottomText.setTag(null);
        this.button.setTag(null);
        this.headerText.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);

        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // get it back from the view.
        rootItem.setTag(R.id.dataBinding, this);

        // Marks every binding dirty and schedules a rebind
        invalidateAll();
    }

    // Applies the view model values to the views when the view model is dirty
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps any bit set during this pass
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        HeaderViewModel viewModel = mViewModel;
        long dirtyContentFlags = dirtyFlags & 3;
        View.OnClickListener viewModelBottomTextViewAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCreateRegistryClickAndroidViewViewOnClickListener = null;
        String viewModelBaseTextViewText = null;
        CharSequence viewModelManageRegistryHyperlinkSpannableTextText = null;
        int viewModelLandingBaseListItemViewModelStateImageResource = 0;

        // With a null view model the defaults stay in place, and the null listeners, null texts
        // and image resource 0 are still written below.
        if (dirtyContentFlags != 0 && viewModel != null) {

            // Each pass makes new lambdas that capture the view model read above, so a new view
            // model takes effect only when the next pass replaces them.
            viewModelBottomTextViewAndroidViewViewOnClickListener = (View.OnClickListener) v -> viewModel.onManageRegistryClick(v);
            viewModelOnCreateRegistryClickAndroidViewViewOnClickListener = (View.OnClickListener) v -> viewModel.onCreateRegistryClick(v);

            viewModelBaseTextViewText = viewModel.getDataModel().getHeaderText();
            viewModelManageRegistryHyperlinkSpannableTextText = viewModel.buildManageRegistryText();
            viewModelLandingBaseListItemViewModelStateImageResource = viewModel.getDataModel().getBottomImageRes();

        }
        if (dirtyContentFlags != 0) {

            this.bottomText.setOnClickListener(viewModelBottomTextViewAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this
                    .bottomText, viewModelManageRegistryHyperlinkSpannableTextText);

            this.button.setOnClickListener(viewModelOnCreateRegistryClickAndroidViewViewOnClickListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this
                    .headerText, viewModelBaseTextViewText);

            ImageViewBindings.setImageResourceSafely(this.mboundView1, viewModelLandingBaseListItemViewModelStateImageResource);

        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            // Registering at local field 0 makes later changes of this view model arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, (HeaderViewModel) variable);
            mViewModel = (HeaderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Marks the view model dirty when all of its properties changed
    private boolean onChangeViewModel(HeaderViewModel viewModel, int fieldId) {

        // Only _all is handled; any other property id returns false, so no rebind is scheduled for
        // it.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }
}
