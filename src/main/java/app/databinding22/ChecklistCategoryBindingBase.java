/*
 * Declares the views of a checklist category row (image, name and subtitle text, divider, circular
 * progress bar and an icon frame) plus the row view model; ChecklistCategoryBindingImpl supplies
 * the views from its mapped array and reassigns mViewModel in setVariable.
 */
package app.databinding22;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBar;

public abstract class ChecklistCategoryBindingBase extends ViewDataBinding {
    public final ImageComponent categoryImage;
    public final TextComponent categoryName;
    public final TextComponent categorySubtitle;
    public final DividerComponent divider;
    /**
     * Takes an int percentage through setProgress rather than a component view model.
     */
    public final CircularProgressBar progressBar;
    /**
     * Receives no value from the view model; ChecklistCategoryBindingImpl locates it by id only.
     */
    public final FrameLayout progressIconFrame;
    public ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel mViewModel;

    public ChecklistCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageComponent categoryImage, TextComponent categoryName, TextComponent categorySubtitle,
        DividerComponent divider, CircularProgressBar progressBar,
        FrameLayout progressIconFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.categorySubtitle = categorySubtitle;
        this.divider = divider;
        this.progressBar = progressBar;
        this.progressIconFrame = progressIconFrame;
    }
}
