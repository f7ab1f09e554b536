/*
 * Declares the typed view references for a dialog with a cancel action, a thumbnail list, two
 * titles and a confirm button, plus the DalvoToViewModel they bind to. The concrete subclass fills
 * these through the constructor and implements setViewModel to trigger rebinding.
 */
package app.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.dalvoto.view.DalvoToViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class KitProductDialogBinding extends ViewDataBinding {

    public final ActionTextComponent cancel;

    public final RecyclerView kitProductThumbnails;

    public final TextComponent secondaryTitle;

    public final TextComponent title;

    public final ButtonComponent yes;

    /**
     * Holds the current view model. The subclass reads it in executeBindings, and it may be null,
     * in which case each component is bound with null.
     */
    public DalvoToViewModel mViewModel;

    /**
     * The arguments come straight from the subclass, which picks them out of its mapped bindings
     * array by index.
     */
    public KitProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent cancel,
            RecyclerView kitProductThumbnails, TextComponent secondaryTitle, TextComponent title,
            ButtonComponent yes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.kitProductThumbnails = kitProductThumbnails;
        this.secondaryTitle = secondaryTitle;
        this.title = title;
        this.yes = yes;
    }

    /**
     * <p>Setter for viewModel.</p>
     *
     * @param viewModel a {@link DalvoToViewModel} object.
     */
    public abstract void setViewModel(DalvoToViewModel viewModel);
}
