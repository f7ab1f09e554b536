/*
 * Pushes values from a DatePickerModel into the date picker views using dirty bits. setVariable,
 * or a model property change reported through onFieldChange, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the object lock, rereads only the
 * getters whose bits are set and calls only the matching view setters. invalidateAll sets bit 8,
 * which every mask in executeBindings includes, so it forces a full refresh.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.design.token.TextColor;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DatePickerBindingImpl extends DatePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the picker icon is looked up by id, into slot 6. The other views are found through
     * their binding tags, which the constructor clears once the views are stored.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.view_date_picker, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100, so
     * the first executeBindings still refreshes every view.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public DatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root LinearLayout, indexes 1 to 5 are the tagged views and
        // index 6 is the id-mapped icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, id 0, for the view model. The
        // casts put slot 2 into the container, 5 into the error text, 1 into the label, 3 into the
        // value, 4 into the underline and 6 into the icon.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[6]
            );
        this.constraintContainerDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDatePickerError.setTag(null);
        this.tvDatePickerLabel.setTag(null);
        this.tvDateValue.setTag(null);
        this.underline.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that only holds the
        // view get the binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being set then lands in fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String datePickerModelLabel = null;
        int datePickerModelErrorVisibility = 0;
        View.OnClickListener datePickerModelOnClickListener = null;
        DatePickerComponent.DatePickerModel datePickerModel = mViewModel;
        TextColor.FontColor datePickerModelLabelColor = null;
        String datePickerModelDate = null;
        TextColor datePickerModelUnderlineColor = null;
        String datePickerModelError = null;

        if ((dirtyFlags & 0x1ffL) != 0) {



                // With a null model nothing is read. The setters below then receive null text, a
                // null click listener and visibility 0, which is View.VISIBLE.
                if (datePickerModel != null) {
                    // Each mask is the property's own bit plus bit 0 (whole model) and bit 8
                    // (invalidate all). For example, 0x103 = 0x100 | 0x2 | 0x1, so a dirty value
                    // of 0x2 rereads only the label.
                    if ((dirtyFlags & 0x103L) != 0) {
                        // read viewModel.label
                        datePickerModelLabel = datePickerModel.getLabel();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.getErrorVisibility()
                        datePickerModelErrorVisibility = datePickerModel.getErrorVisibility();
                    }
                    if ((dirtyFlags & 0x105L) != 0) {
                        // read viewModel.labelColor
                        datePickerModelLabelColor = datePickerModel.getIndicatorState();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read viewModel.onClickListener
                        datePickerModelOnClickListener = datePickerModel.getOnClickListener();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read viewModel.date
                        datePickerModelDate = datePickerModel.getDate();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read viewModel.underlineColor
                        datePickerModelUnderlineColor = datePickerModel.getBorderState();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read viewModel.error
                        datePickerModelError = datePickerModel.getError();
                    }
                }
        }
        // The setters reuse the read masks, so a view is touched only in a pass where its value
        // was read. A dirty value of 0x40 updates the error text but not its visibility, which
        // needs bit 7.
        if ((dirtyFlags & 0x109L) != 0) {

            this.constraintContainerDate.setOnClickListener(datePickerModelOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.tvDatePickerError, datePickerModelError);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvDatePickerError.setVisibility(datePickerModelErrorVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.tvDatePickerLabel, datePickerModelLabel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            BindingAdaptersComponents.setTextColorAttr(this.tvDatePickerLabel, datePickerModelLabelColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.tvDateValue, datePickerModelDate);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            BindingAdaptersComponents.setBackgroundColorAttr(this.underline, datePickerModelUnderlineColor);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 8 is in every mask, so any other bits
                // would add nothing to the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DatePickerComponent.DatePickerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DatePickerComponent.DatePickerModel ViewModel, int fieldId) {
        // BR._all sets bit 0, which every mask contains, so all views refresh. Each named property
        // sets only its own bit. Returning true makes the base class schedule a rebind, while an
        // unlisted property id falls through to false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.labelColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.underlineColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.errorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other variable id leaves all state unchanged and
            // returns false.
            if (BR.viewModel == variableId) {
                DatePickerComponent.DatePickerModel ViewModel = (DatePickerComponent.DatePickerModel) variable;
                // Moves observer slot 0 from the previous model to this one, so later property
                // changes on it reach onFieldChange. A null model ends the observation.
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    // Bit 0 dirties every view, since a new model may differ in every property.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): label
        flag 2 (0x4L): labelColor
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): date
        flag 5 (0x20L): underlineColor
        flag 6 (0x40L): error
        flag 7 (0x80L): errorVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
