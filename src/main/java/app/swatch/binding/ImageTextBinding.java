/*
 * Binds a SwatchSkuItem to a layout holding an image component, a clickable image view and a
 * one-line name label. setVariable stores the item and marks bit 2, and executeBindings then
 * rebuilds whichever of the image, click listener and label its dirty mask selects. The image and
 * text view models it builds are observed as local fields 0 and 2, and the item as field 1, so
 * whole-object notifications from any of them come back through onFieldChange as a dirty bit and
 * another pass.
 */
package app.swatch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor;
import app.design.token.FontStyle;
import app.design.token.TextStyle;
import app.resources.BindingVariables;
import app.swatch.ui.SwatchSkuItem;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ImageTextBinding extends BaseImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views: every slot is found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 1: image view model, 2: view model, 4: text view model, 8: all bindings
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ImageTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Four slots: 0 root layout, 1 image component, 2 image view, 3 name text component.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Three observed local fields: image view model 0, item 1, text view model 2.
        super(_bindingComponent, _root, 3, (ImageComponent) bindings[1], (ImageView) bindings[2],
                (TextComponent) bindings[3]);
        this.image.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so marks raised mid-pass are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwatchSkuItem viewModel = this.mViewModel;
        // Mask 15 is every bit, so the work below is skipped only when nothing is dirty.
        long dirtyFlags2 = dirtyFlags & 15L;
        ImageComponent.ImageViewModel imageViewModelViewModelImageComponent = null;
        TextComponent.TextViewModel textViewModel = null;
        View.OnClickListener callbackFactoryCallback = null;
        if (dirtyFlags2 != 0L) {
            // Mask 11 is image view model (1), item (2) and all (8); a text view model change
            // alone skips the image.
            if ((dirtyFlags & 11L) != 0L) {
                if (viewModel != null) {
                    imageViewModelViewModelImageComponent = viewModel.buildImageComponent();
                }
                updateRegistration(0, imageViewModelViewModelImageComponent);
            }
            // Mask 10 is item or all only, so a child view model change keeps the current
            // listener.
            if ((dirtyFlags & 10L) != 0L && viewModel != null) {
                callbackFactoryCallback = viewModel.getOnClickListener();
            }
            // Mask 14 is item, text view model (4) or all; an image change alone leaves the label
            // alone.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    // prepare is called before every create.
                    textComponentFactory.prepare();
                    // Default label colour, size 1000, regular weight; with a null item none of
                    // this runs and the label is bound to null.
                    textViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE,
                            TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE),
                            0, 0, null, 0, 0, 0, 0, 0, 510));
                    // The item's data model name, held to one ellipsized line, with the label
                    // colour set again after creation.
                    textViewModel.setText(viewModel.getDataModel().getName());
                    textViewModel.setMaxLines(1);
                    textViewModel.setEllipsizeEnd(true);
                    TextColor.FontColor textColor = TextColor.FontColor.DefaultLabelFontColor.INSTANCE;
                    textViewModel.setTextColor(textColor);
                }
                // Moves observation of field 2 to the new text view model, so its notifications
                // mark bit 4.
                updateRegistration(2, textViewModel);
            }
        }
        if ((dirtyFlags & 11L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModelViewModelImageComponent);
        }
        if ((dirtyFlags & 10L) != 0L) {
            // The click listener goes on the image view here, not on the root as in
            // ImageOnlyBinding.
            this.imageView.setOnClickListener(callbackFactoryCallback);
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Passes null when the item is null, clearing the label's bound model.
            BindingAdaptersComponents.bindComponentViewModel(this.textView, textViewModel);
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
            // Replaces the initial all-ones value with only bit 8, which every mask below
            // includes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int status) {
        switch (localFieldId) {
            case 0:
                // Only whole-object notifications count; property-specific ids return false.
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
                return false;
            case 2:
                // Text view model notifications set bit 4, which only masks 14 and 15 include.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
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
            // Observes the item as field 1; other ids return false with no state change.
            updateRegistration(1, (SwatchSkuItem) value);
            this.mViewModel = (SwatchSkuItem) value;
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
