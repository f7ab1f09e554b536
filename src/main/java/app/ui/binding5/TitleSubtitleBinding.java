/*
 * Binds an ImageModel whose data model is a HeaderModel to a title and a subtitle text view,
 * hiding the subtitle when there is no sub-header title. setVariable stores and observes the model
 * as the single local field 0, and onFieldChange marks it dirty on whole-object changes.
 * executeBindings reads and clears the flags under a lock before pushing both texts and the
 * subtitle visibility.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.ui.ImageModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import ui.attributes.AttributeIds;

/**
 * Two dirty bits: value 1 for the view model (field 0) and value 2 for a full rebind. Mask 3
 * therefore covers every case, so all three view updates always happen together.
 */
public class TitleSubtitleBinding extends TitleSubtitleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the LinearLayout root, 1 is the title and 2 is the subtitle; the superclass takes
     * the subtitle first.
     */
    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[2], (WFTextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.subTitle.setTag((Object) null);
        this.title.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImageModel viewModel = this.mViewModel;
        String headerModelGetHeaderTitle = null;
        String subHeaderTitle = null;
        int subHeaderTitleVisibility = 0;
        // The data model is cast to HeaderModel, so a bound model whose data model has another
        // type throws ClassCastException here. With no model bound, both texts stay null and the
        // subtitle stays visible.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            headerModelGetHeaderTitle = ((HeaderModel) viewModel.getDataModel()).getHeaderTitle();
            // Only null hides the subtitle (8, GONE); an empty string leaves it visible (0) with
            // no text.
            if (((HeaderModel) viewModel.getDataModel()).getSubHeaderTitle() == null) {
                subHeaderTitleVisibility = 8;
            }

            subHeaderTitle = ((HeaderModel) viewModel.getDataModel()).getSubHeaderTitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subHeaderTitle);
            this.subTitle.setVisibility(subHeaderTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerModelGetHeaderTitle);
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
            // Overwrites the flags with 2 only; 2 falls inside mask 3, so the next pass rebinds
            // all views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, and other ids return false. Only a
        // whole-object change (fieldId equal to AttributeIds._all) sets bit value 1.
        return localFieldId != 0 ? false : this.onChangeViewModel((ImageModel) object, fieldId);
    }

    private boolean onChangeViewModel(ImageModel viewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled = false;
        if (AttributeIds.viewModel == variableId) {
            this.updateRegistration(0, (ImageModel) viewModel);
            this.mViewModel = (ImageModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(AttributeIds.viewModel);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }
}
