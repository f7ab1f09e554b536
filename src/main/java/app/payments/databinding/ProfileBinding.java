/*
 * Binds a saved payment-profile row to a PaymentMethodViewModel: two text lines hidden when blank,
 * a check mark showing selection, an edit button, a row click listener and the card icon's own
 * child view model. Edit mode swaps the check mark for the button. The parent is observed in local
 * field 0 and the card icon model in field 1; their dirty bits 1 and 2, with bit 4 from
 * invalidateAll, decide what executeBindings reads and applies.
 */
package app.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.payment.PaymentResources;
import app.core.payment.ToggleValues;
import app.payment.ViewAttributes;

import bindingadapters.ImageViewBindings;
import kotlin.text.StringsKt;
import payments.options.PaymentMethodViewModel;

public class ProfileBinding extends AbstractProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guideline and barrier have no binding expression, so they are found by id into slots 6 and
     * 7.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ToggleValues.guideline, 6);
        ids.put(ToggleValues.barrier, 7);
        sViewsWithIds = ids;
    }

    public ProfileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 0 root, 1 card icon, 2 first line, 3 second line, 4 button, 5 check mark, 6
        // guideline, 7 barrier; two observable fields.
        super(component, root, 2, (Barrier) bindings[7], (ButtonComponent) bindings[4], (ImageComponent) bindings[1],
                (ImageView) bindings[5], (Guideline) bindings[6], (TextComponent) bindings[2],
                (TextComponent) bindings[3]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.cardIcon.setTag(null);
        this.checkMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileFirstLine.setTag(null);
        this.profileSecondLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentMethodViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits; mask 5, parent plus full invalidation, covers the values
        // read straight from the parent.
        long changedFlags = dirtyFlags & 7L;
        ImageComponent.ImageViewModel cardIconViewModel;
        View.OnClickListener buttonClickListener;
        View.OnClickListener rowClickListener;
        int buttonVisibility;
        int checkMarkVisibility;
        int checkMarkResource;
        String firstLineText;
        int firstLineVisibility;
        String secondLineText;
        int secondLineVisibility;
        if (changedFlags != 0L) {
            // A card-icon-only change (flags 2) takes the else branch, but its defaults are not
            // applied because the setters under mask 5 are skipped; only the icon is re-read and
            // rebound.
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                // Edit mode gives the check mark 8 (View.GONE) and the button 0 (VISIBLE);
                // otherwise the reverse.
                checkMarkVisibility = viewModel.getDataModel().isEditMode() ? 8 : 0;
                secondLineText = viewModel.getDataModel().getSecondLine();
                buttonVisibility = viewModel.getDataModel().isEditMode() ? 0 : 8;
                // blank lines are hidden
                secondLineVisibility = StringsKt.isBlank(viewModel.getDataModel().getSecondLine()) ? 8 : 0;
                // Button clicks call onEditButtonClick and the row's listener below calls
                // onDeleteButtonClick; both lambdas capture the model read in this pass.
                buttonClickListener = v -> viewModel.onEditButtonClick(v);
                // A selected model shows payments_wf_checkmark, otherwise
                // payments_checkmark_unselected.
                checkMarkResource = viewModel.getDataModel().isSelected()
                        ? PaymentResources.payments_wf_checkmark
                        : PaymentResources.payments_checkmark_unselected;
                rowClickListener = v -> viewModel.onDeleteButtonClick(v);
                firstLineText = viewModel.getDataModel().getFirstLine();
                // StringsKt.isBlank treats whitespace-only text as blank, so "  " gives 8 while
                // "x" gives 0.
                firstLineVisibility = StringsKt.isBlank(viewModel.getDataModel().getFirstLine()) ? 8 : 0;
            } else {
                buttonClickListener = null;
                checkMarkVisibility = 0;
                rowClickListener = null;
                secondLineText = null;
                buttonVisibility = 0;
                secondLineVisibility = 0;
                checkMarkResource = 0;
                firstLineVisibility = 0;
                firstLineText = null;
            }

            // The icon model is read on every pass with any bit set and re-registered under field
            // 1, so a replaced child is followed and a null one unsubscribes.
            if (viewModel != null) {
                cardIconViewModel = viewModel.getIconViewModel();
            } else {
                cardIconViewModel = null;
            }
            this.updateRegistration(1, cardIconViewModel);
        } else {
            firstLineText = null;
            secondLineVisibility = 0;
            buttonClickListener = null;
            firstLineVisibility = 0;
            rowClickListener = null;
            checkMarkVisibility = 0;
            secondLineText = null;
            buttonVisibility = 0;
            checkMarkResource = 0;
            cardIconViewModel = null;
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.button.setOnClickListener(buttonClickListener);
            this.button.setVisibility(buttonVisibility);
            this.checkMark.setVisibility(checkMarkVisibility);
            ImageViewBindings.setImageResourceValue(this.checkMark, checkMarkResource);
            this.mboundView0.setOnClickListener(rowClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFirstLine, firstLineText);
            this.profileFirstLine.setVisibility(firstLineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSecondLine, secondLineText);
            this.profileSecondLine.setVisibility(secondLineVisibility);
        }

        // Same mask 7 as the read, so the icon is rebound whenever it was re-read.
        if (changedFlags != 0L) {
            this.cardIcon.setComponentViewModel(cardIconViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone lies in masks 5 and 7, so the next pass rebuilds every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids match the registrations: 0 is the parent from setVariable, 1 the card icon from
            // executeBindings.
            case 0:
                return this.onChangeViewModel((PaymentMethodViewModel) object, fieldId);
            case 1:
                return this.onChangeCardIcon((ImageComponent.ImageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PaymentMethodViewModel viewModel, int fieldId) {
        // Only whole-object notifications count; other property ids return false. onChangeCardIcon
        // follows the same rule with bit 2.
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCardIcon(ImageComponent.ImageViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewAttributes.viewModel == variableId) {
            // Registering the new parent under field 0 replaces the old subscription; bit 1 then
            // passes both masks 5 and 7.
            this.updateRegistration(0, (PaymentMethodViewModel) variable);
            this.mViewModel = (PaymentMethodViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewAttributes.viewModel);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
