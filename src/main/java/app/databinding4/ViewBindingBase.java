package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.universal.preview.interaction.PreviewClickBinder;

import com.eldaza.component.foundational.text.TextComponent;

/**
 * Base data binding class for a layout with a label, a floating label and an icon.
 */
public abstract class ViewBindingBase
        extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable slots the subclass registers. The three views
     * are assigned once and never change.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, final TextComponent floatingLabel, final ImageView icon, final TextComponent label) {
        super(bindingComponent, root, localFieldCount);
        this.floatingLabel = floatingLabel;
        this.icon = icon;
        this.label = label;
    }

    // bind text component view models
    public final TextComponent floatingLabel;
    // bind icon image to image resource
    public final ImageView icon;
    // bind text component view model
    public final TextComponent label;

    // instance variable to hold the PreviewClickBinder
    public PreviewClickBinder mViewModel;
}
