/*
 * Abstract base for a data-bound layout holding one image view and a CollectionViewModel; the
 * subclass supplies the inflated image view and does the binding work.
 */
package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.brick.productcollection.CollectionViewModel;

public abstract class CollectionBinding extends ViewDataBinding {

    public final ImageComponent collectionImage;

    /**
     * Read by the subclass's executeBindings. Set it through setVariable so that change tracking
     * and a rebind follow.
     */
    public CollectionViewModel mViewModel;

    public CollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageComponent collectionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionImage = collectionImage;
    }
}
