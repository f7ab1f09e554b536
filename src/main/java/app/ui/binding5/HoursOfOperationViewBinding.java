/*
 * Binds an ItemModel whose data model is a CallingHoursModel to six text components. Five of them
 * take plain strings: title, all-times text and the weekday, Saturday and Sunday hours. The sixth
 * takes a styled text model, rebuilt from getOpenStatus on each pass. setVariable and the two
 * change handlers set bits in dirtyFlags. executeBindings takes a snapshot of those bits under the
 * lock, then uses masks to pick which views to rewrite. The status text model is re-registered on
 * each pass, so a change inside it triggers the next pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.component.foundational.text.TextComponentFactory;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.ui.ItemModel;
import app.databinding26.base.BaseViewModel;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor;
import app.design.token.FontStyle;
import app.design.token.TextStyle;
import app.productcard.adapters.BindingAdaptersComponents;
import app.textcomponent.style.SpacedTextStyle;
import ui.attributes.AttributeIds;
import ui.attributes.Colors;
import com.eldaza.jossandmain.R.dimen;

public class HoursOfOperationViewBinding extends HoursOfOperationBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public HoursOfOperationViewBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private HoursOfOperationViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // fieldCount 2 reserves two observable slots: 0 for the open-status text model and 1 for
        // the view model. The casts take call hours from slot 1, status from slot 2, weekday from
        // slot 3, Saturday from slot 4, Sunday from slot 5 and eastern time from slot 6.
        super(component, view, 2, (TextComponent) bindings[1], (TextComponent) bindings[6], (TextComponent) bindings[2], (TextComponent) bindings[4], (TextComponent) bindings[5], (TextComponent) bindings[3]);
        this.callHoursText.setTag(null);
        this.easternTimeText.setTag(null);
        this.hoursOfOperationStatus.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saturdayHoursText.setTag(null);
        this.sundayHoursText.setTag(null);
        this.weekdayHoursText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the flags and clears them in one locked step. A change that arrives while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read through its BaseViewModel type. Each getter below casts getDataModel()
        // to CallingHoursModel, so data of any other type throws ClassCastException here.
        BaseViewModel viewModel = this.mViewModel;
        String viewModelU1SaturdayHours = null;
        String viewModelU1SundayHours = null;
        String viewModelU1MondayToFridayHours = null;
        String viewModelU1AllTimesText = null;
        String viewModelU1OperationHoursTitle = null;
        TextComponent.TextViewModel viewModelU1OpenStatus = null;
        // Bit 1: open status text, bit 2: view model, bit 4: full rebind.
        if ((dirtyFlags & 0x7l) != 0) {
            // The five plain strings depend only on the view model. They are re-read for bits 2
            // and 4, but not when only bit 1 (the open-status model) changed.
            if ((dirtyFlags & 0x6l) != 0) {
                if (viewModel != null) {
                    viewModelU1SaturdayHours = ((CallingHoursModel) viewModel.getDataModel()).getSaturdayHours();
                }
                if (viewModel != null) {
                    viewModelU1SundayHours = ((CallingHoursModel) viewModel.getDataModel()).getSundayHours();
                }
                if (viewModel != null) {
                    viewModelU1MondayToFridayHours = ((CallingHoursModel) viewModel.getDataModel()).getMondayToFridayHours();
                }
                if (viewModel != null) {
                    viewModelU1AllTimesText = ((CallingHoursModel) viewModel.getDataModel()).getAllTimesText();
                }
                if (viewModel != null) {
                    viewModelU1OperationHoursTitle = ((CallingHoursModel) viewModel.getDataModel()).getOperationHoursTitle();
                }
            }
            // A new status model is built whenever any of the three bits is set, including bit 1.
            // A change reported by the previous model is therefore answered by replacing that
            // model.
            if (viewModel != null) {
                TextComponentFactory factory = TextComponentFactory.INSTANCE;
                factory.getDeprecated();
                viewModelU1OpenStatus = factory.createTextComponent(new SpacedTextStyle(new FontAttributes(FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                viewModelU1OpenStatus.setText3(((CallingHoursModel) viewModel.getDataModel()).getOpenStatus());
                viewModelU1OpenStatus.setBackgroundDrawableRes(Colors.legacy_color_black_tint_4);
                viewModelU1OpenStatus.setGravity2(dimen.homebase_spacing_1000);
                viewModelU1OpenStatus.setTextAppearance2(dimen.homebase_spacing_1000);
                viewModelU1OpenStatus.setMaxLines2(17);
                viewModelU1OpenStatus.setTextSizeRes(17);
            }
            // Registers the new model in slot 0 and drops the previous one, so the new model's
            // later changes reach onChangeViewModelU1OpenStatus. With a null view model, slot 0 is
            // registered with null.
            updateRegistration(0, viewModelU1OpenStatus);
        }
        // Worked example: after setVariable, dirtyFlags is 2. 2 & 0x7 rebuilds the status model,
        // and 2 & 0x6 rewrites all five text views. If only bit 1 is set, 1 & 0x6 is 0, so only
        // the status view is rebound.
        if ((dirtyFlags & 0x6l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callHoursText, viewModelU1OperationHoursTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easternTimeText, viewModelU1AllTimesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saturdayHoursText, viewModelU1SaturdayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sundayHoursText, viewModelU1SundayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekdayHoursText, viewModelU1MondayToFridayHours);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Gives the status component the freshly built model, or null when there is no view
            // model.
            BindingAdaptersComponents.bindComponentViewModel(this.hoursOfOperationStatus, viewModelU1OpenStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It passes both the 0x7 and the 0x6 masks in
            // executeBindings, so every view is written.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the open-status model and 1 is
        // the ItemModel.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelU1OpenStatus((TextComponent.TextViewModel) object, fieldId);
        case 1:
            return onChangeViewModel((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelU1OpenStatus(TextComponent.TextViewModel viewModelU1OpenStatus, int fieldId) {
        // Only the catch-all field id marks bit 1. A change to any named property returns false
        // and marks nothing.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ItemModel viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            // Registers the new model in slot 1 before storing it. Its catch-all changes then mark
            // bit 2 through onChangeViewModel, the same bit that is set just below.
            updateRegistration(1, (ItemModel) variable);
            this.mViewModel = (ItemModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2l;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        } else {
            // Any other id returns false and leaves the model and the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }
}
