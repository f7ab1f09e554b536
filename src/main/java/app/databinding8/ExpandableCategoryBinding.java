/*
 * Holds the views of an expandable category header for data binding: a category image, a
 * completion mark, an expand or collapse button, a guideline, the name text and a progress bar.
 * They come with the MidLevelCategoryViewModel that drives them. ExpandableCategoryBindingImpl
 * maps the layout onto these fields and rewrites them as the view model reports changes.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ExpandableCategoryBinding extends ViewDataBinding {

    public final WFSimpleDraweeView categoryImage;

    public final ImageView completedImage;

    public final AppCompatImageButton expandCollapseButton;

    public final Guideline guideline;

    public final WFTextView name;

    public final ProgressBar progressBar;

    public MidLevelCategoryViewModel mViewModel;

    /**
     * Stores the view references found in the inflated layout; the first three arguments go on to
     * ViewDataBinding unchanged.
     */
    public ExpandableCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView categoryImage, ImageView completedImage, AppCompatImageButton expandCollapseButton, Guideline guideline, WFTextView name, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.completedImage = completedImage;
        this.expandCollapseButton = expandCollapseButton;
        this.guideline = guideline;
        this.name = name;
        this.progressBar = progressBar;
    }
}
