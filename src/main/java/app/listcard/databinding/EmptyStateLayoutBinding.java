/*
 * Declares the views of an empty-state layout as final fields fixed by the constructor: a
 * container, an image, a title, a subtitle, a button and two guidelines. It also holds the
 * ButtonItem view model that EmptyStateLayoutBindingImpl reads whenever it rebinds.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.lists.items.ButtonItem;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
    public final ButtonComponent emptyStateButton;

    public final ConstraintLayout emptyStateContainer;

    public final ImageComponent emptyStateImage;

    public final TextComponent emptyStateSubtitle;

    public final TextComponent emptyStateTitle;

    public final Guideline thirtyFiveGuide;
    public final Guideline twentyFiveGuide;

    /**
     * Neither final nor set here. EmptyStateLayoutBindingImpl.setVariable assigns it, and
     * executeBindings reads it once per pass.
     */
    public ButtonItem mViewModel;

    /**
     * Arguments map to fields in parameter order. The first TextComponent becomes the subtitle and
     * the second the title. The first Guideline becomes thirtyFiveGuide.
     */
    public EmptyStateLayoutBinding(Object obj, View view, int i, ButtonComponent buttonComponent, ConstraintLayout constraintLayout, ImageComponent imageComponent, TextComponent textComponent, TextComponent textComponent2, Guideline guideline, Guideline guideline2) {
        super(obj, view, i);
        emptyStateButton = buttonComponent;
        emptyStateContainer = constraintLayout;
        emptyStateImage = imageComponent;
        emptyStateSubtitle = textComponent;
        emptyStateTitle = textComponent2;
        thirtyFiveGuide = guideline;
        twentyFiveGuide = guideline2;
    }
}
