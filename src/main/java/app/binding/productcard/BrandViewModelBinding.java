/*
 * Abstract binding base that holds an ImageWithCtaViewModel in mViewModel and adds no views or
 * binding logic of its own.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class BrandViewModelBinding extends ViewDataBinding {

    public ImageWithCtaViewModel mViewModel;

    public BrandViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
