/*
 * Binds a SwatchSkuItem to an out-of-stock swatch layout: swatch image with a selection-dependent
 * background, a marker image shown when selected, an out-of-stock frame with its label, and a
 * clickable name. setVariable stores the item as observed field 3 and marks bit 8; executeBindings
 * snapshots the bits and rebuilds only the parts its masks select. The name, image and
 * out-of-stock text view models it builds are observed as fields 0, 1 and 2, so their whole-object
 * notifications return through onFieldChange as dirty bits 1, 2 and 4 and trigger another pass.
 */
package app.swatch.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class SwatchOosBinding extends BaseSwatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every slot is found by binding tag; none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 1: swatch name view model, 2: image view model, 4: out-of-stock text view model, 8: view model, 16: all bindings
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView4;

    public SwatchOosBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Six slots: 0 root, 1 image, 2 out-of-stock frame, 3 out-of-stock text, 4 the ImageView
        // shown when selected, 5 swatch name.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private SwatchOosBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Four observed local fields: name text view model 0, image view model 1, out-of-stock
        // text view model 2, item 3.
        super(_bindingComponent, _root, 4, (ImageComponent) bindings[1], (FrameLayout) bindings[2],
                (TextComponent) bindings[3], (TextComponent) bindings[5]);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.oosNotification.setTag(null);
        this.oosText.setTag(null);
        this.swatchName.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock keep marks raised during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwatchSkuItem viewModel = this.mViewModel;
        // These zeros stay when the item is null; since View.VISIBLE is 0, both the out-of-stock
        // frame and mboundView4 then become visible, and background 0 clears the image background.
        int backgroundRes = 0;
        int oosNotificationVisibility = 0;
        int selectedVisibility = 0;
        View.OnClickListener nameClickListener = null;
        View.OnClickListener callbackFactoryCallback = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel nameTextViewModel = null;
        TextComponent.TextViewModel oosTextViewModel = null;
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 24 is item (8) or all (16): listeners, visibilities and background are derived
            // only when the item is replaced or everything is invalidated, not on child view model
            // changes.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                nameClickListener = viewModel.getDetailsClickListener();
                oosNotificationVisibility = viewModel.getOosVisibility();
                // INVISIBLE rather than GONE keeps the marker's layout space when unselected.
                selectedVisibility = viewModel.getDataModel().getSelected() ? View.VISIBLE : View.INVISIBLE;
                callbackFactoryCallback = viewModel.getOnClickListener();
                // Selected true gives a visible marker and the white selected square; false gives
                // an invisible marker and the gray border square.
                backgroundRes = viewModel.getDataModel().getSelected()
                        ? R.drawable.swatches_selected_white_background_square
                        : R.drawable.swatches_gray_border_square;
            }
            // Mask 25 is name view model (1), item or all.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.prepare();
                    // Muted label colour, size 600, regular weight; prepare runs before each
                    // create.
                    nameTextViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.MutedLabelFontColor.INSTANCE,
                            TextStyle.Size600.INSTANCE, FontStyle.Regular.INSTANCE),
                            17, 17, null, 0, 0, 0, 0, 0, 504));
                    // The name is held to one line and ellipsized at the end.
                    nameTextViewModel.setText(viewModel.getDataModel().getName());
                    nameTextViewModel.setMaxLines(1);
                    nameTextViewModel.setEllipsizeEnd(true);
                    TextColor.FontColor textColor = TextColor.FontColor.MutedLabelFontColor.INSTANCE;
                    nameTextViewModel.setTextColor(textColor);
                }
                // Moves observation of field 0 to the new name view model.
                updateRegistration(0, nameTextViewModel);
            }
            // Mask 26 is image view model (2), item or all.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    imageViewModel = viewModel.buildImageComponent();
                }
                updateRegistration(1, imageViewModel);
            }
            // Mask 28 is out-of-stock text view model (4), item or all.
            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    // The item supplies the out-of-stock label model; a null item binds null.
                    oosTextViewModel = viewModel.buildOutOfStockLabel();
                }
                updateRegistration(2, oosTextViewModel);
            }
        }
        if ((dirtyFlags & 24L) != 0L) {
            View imageView = this.image;
            Context context = imageView.getContext();
            // The drawable is resolved against the image's own context; resource 0 means no
            // background.
            imageView.setBackground(backgroundRes != 0 ? androidx.core.content.ContextCompat.getDrawable(context, backgroundRes) : null);
            // Root and marker share the item's main click listener, while the name gets the
            // details listener.
            this.mboundView0.setOnClickListener(callbackFactoryCallback);
            this.mboundView4.setVisibility(selectedVisibility);
            this.mboundView4.setOnClickListener(callbackFactoryCallback);
            this.oosNotification.setVisibility(oosNotificationVisibility);
            this.swatchName.setOnClickListener(nameClickListener);
        }
        if ((dirtyFlags & 26L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModel);
        }
        if ((dirtyFlags & 28L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.oosText, oosTextViewModel);
        }
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.swatchName, nameTextViewModel);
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
            // Bit 16, included in every mask, so the first pass binds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int status) {
        switch (localFieldId) {
            case 0:
                // Only whole-object notifications mark dirty; any property-specific id returns
                // false.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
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
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // Item notifications set bit 8, refreshing every part of the layout.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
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
            // The item is observed as field 3 here, unlike field 1 in the other swatch bindings;
            // other ids return false.
            updateRegistration(3, (SwatchSkuItem) value);
            this.mViewModel = (SwatchSkuItem) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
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
