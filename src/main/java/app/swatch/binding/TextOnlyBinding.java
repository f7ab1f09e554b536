/*
 * Binds a ProductCardItem to a layout whose root is itself a TextComponent, showing the item's
 * text in a bold heading style. setVariable stores the item as observed field 1 and marks bit 2,
 * after which executeBindings rebuilds the text view model from the item and binds it to the root.
 * The built text view model is observed as field 0; its whole-object notifications, and the item's
 * own whole-object or textViewModel notifications, each mark a bit that leads to another full
 * rebuild.
 */
package app.swatch.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.databinding26.base.BaseViewModel;
import app.ui.click2.ProductCardItem;
import app.displayurl.model.SimpleTextDataModel;
import app.resources.BindingVariables;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TextOnlyBinding extends BaseViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 1: text view model, 2: view model, 4: all bindings
    private long mDirtyFlags = -1L;
    private final TextComponent mboundView0;

    public TextOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // One slot: the root TextComponent.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private TextOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Two observed local fields, text view model 0 and item 1; no views are passed up.
        super(_bindingComponent, _root, 2);
        this.mboundView0 = (TextComponent) bindings[0];
        this.mboundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so mid-pass marks are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextComponent.TextViewModel textViewModelTextComponent = null;
        // The ProductCardItem field is read through its BaseViewModel type.
        BaseViewModel viewModel = this.mViewModel;
        // Mask 7 covers every bit, so any mark rebuilds the text.
        long dirtyFlags2 = dirtyFlags & 7L;
        if (dirtyFlags2 != 0L) {
            if (viewModel != null) {
                TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                textComponentFactory.prepare();
                // Heading colour, size 1000, bold; unlike ImageTextBinding no line limit,
                // ellipsizing or colour override is applied.
                textViewModelTextComponent = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.HeadingFontColor.INSTANCE,
                        TextStyle.Size1000.INSTANCE, FontStyle.Bold.INSTANCE),
                        0, 0, null, 0, 0, 0, 0, 0, 510));
                // The item's data model must be a SimpleTextDataModel, or this cast throws
                // ClassCastException.
                textViewModelTextComponent.setText(((SimpleTextDataModel) viewModel.getDataModel()).getText());
            }
            // Moves observation of field 0 to the new text view model.
            updateRegistration(0, textViewModelTextComponent);
        }
        if (dirtyFlags2 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView0, textViewModelTextComponent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 4 so the first pass binds everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int status) {
        switch (localFieldId) {
            case 0:
                // Only whole-object notifications from the text view model count.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                // A textViewModel property notification from the item marks bit 1, which mask 7
                // turns into a rebuild.
                if (status == BindingVariables.textViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean viewModelBinding;
        if (BindingVariables.viewModel == variableId) {
            // Observes the item as field 1; any other id returns false and changes nothing.
            updateRegistration(1, (ProductCardItem) value);
            this.mViewModel = (ProductCardItem) value;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
            viewModelBinding = true;
        } else {
            viewModelBinding = false;
        }
        return viewModelBinding;
    }
}
