/*
 * Abstract data binding base that only holds the image-with-CTA view model, which BriveTecBinding
 * reads when it rebinds.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ImageWithCtaViewModel mViewModel;

    public ViewModelBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
