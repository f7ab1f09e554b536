/*
 * Binds a review header view model to a heading, a subheading and an edit button inside a
 * scrolling layout. The header model is observed as local field 3, and the heading, subheading and
 * edit button models it returns are observed as fields 1, 0 and 2. A change in any of these
 * reaches onFieldChange and sets its bit in mDirtyFlags. executeBindings then reads only the
 * getters whose masks match, re-registers the child models it read, and hands each one to
 * BindingAdaptersComponents or sets the button's visibility.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import review.display.header.ReviewDisplayHeaderComponent;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ReviewCardEditBinding extends ReviewCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 subheading, 0x2 heading, 0x4 edit button, 0x8 view model, 0x10 edit button
     * visibility, 0x20 full invalidate.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final TextComponent mboundView2;
    private final TextComponent mboundView3;
    private final ButtonComponent mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The review card view has an id and no binding tag, so it is mapped by id into slot 5,
        // which the base class keeps as reviewCard.
        sViewsWithIds.put(ViewIds2.review_card, 5);
    }

    public ReviewCardEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewCardEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching the cases in onFieldChange: 0 subheading, 1
        // heading, 2 edit button and 3 the header view model.
        super(bindingComponent, root, 4, (View) bindings[5]);

        this.mDirtyFlags = -1;

        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (ButtonComponent) bindings[4];
        this.mboundView4.setTag(null);

        root.setTag(R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps any bit set during the pass below for the
            // next rebind.
            mDirtyFlags = 0;
        }
        ReviewDisplayHeaderComponent viewModel = this.mViewModel;
        TextComponent.TextViewModel subHeading = null;
        TextComponent.TextViewModel heading = null;
        // 0 is View.VISIBLE; with a null view model the value stays 0, so the button is shown even
        // when there is no model.
        int editButtonVisibility = 0;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel editButton = null;
        // 0x3F covers all six bits, so the reads are skipped only when nothing is pending.
        if ((0x3F & dirtyFlags) != 0) {


            // 0x29 means subheading, view model or full invalidate. For example, setViewModel sets
            // 0x8, which is in 0x29, 0x2A, 0x2C and 0x38, so every view is refreshed.
            if ((dirtyFlags & 0x29) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subHeading
                        subHeading = viewModel.getSubHeading();
                    }
                // This runs even when the model is null, so a null subheading stops observation of
                // the one read before.
                updateRegistration(0, subHeading);
            }


            if ((dirtyFlags & 0x2A) != 0) {


                    if (viewModel != null) {
                        // read viewModel.heading
                        heading = viewModel.getHeading();
                    }
                // Re-registers field 1 with the heading just read, so a heading object swapped in
                // by the view model is the one that is watched.
                updateRegistration(1, heading);
            }


            if ((dirtyFlags & 0x2C) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editButton
                        editButton = viewModel.getEditButton();
                    }
                // Field 2 follows the edit button model read in this pass; a null value stops
                // observation of the previous button model.
                updateRegistration(2, editButton);
            }

                // read viewModel.editButtonVisibility
                editButtonVisibility = ((dirtyFlags & 0x38) != 0) ? (viewModel != null) ? viewModel.getEditButtonVisibility() : 0 : editButtonVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0x2A) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, heading);
        }
        if ((dirtyFlags & 0x29) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, subHeading);
        }
        // A visibility notification sets only 0x10, which is part of 0x38 alone, so only the
        // visibility is set again and the button model is not rebound.
        if ((dirtyFlags & 0x38) != 0) {

            this.mboundView4.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x2C) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, editButton);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                // Each child model reports only whole-object changes, and each handler turns that
                // into the bit the header uses for the same property.
                return onChangeViewModelSubHeading((TextComponent.TextViewModel) object, fieldId);

            case 1:
                return onChangeViewModelHeading((TextComponent.TextViewModel) object, fieldId);

            case 2:
                return onChangeViewModelEditButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);

            case 3:
                return onChangeViewModel((ReviewDisplayHeaderComponent) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Any notification other than all fields is ignored, so a subheading change is picked up only
     * through ViewIds._all.
     */
    private boolean onChangeViewModelSubHeading(TextComponent.TextViewModel viewModelSubHeading, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeading(TextComponent.TextViewModel viewModelHeading, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEditButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelEditButton, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Turns a header notification into a bit. heading, subHeading and editButton reuse the child
     * bits 0x2, 0x1 and 0x4, so replacing a child model and changing it inside both cause the same
     * rebind. Unknown ids return false.
     */
    private boolean onChangeViewModel(ReviewDisplayHeaderComponent viewModel, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.heading) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.subHeading) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.editButtonVisibility) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.editButton) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {

            setViewModel((ReviewDisplayHeaderComponent) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewDisplayHeaderComponent viewModel) {
        // Moves observation of field 3 to the new header model; its children are re-registered
        // when executeBindings next runs.
        updateRegistration(3, viewModel);

        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

}
