/*
 * ModuleFactory that wraps a new ImageZoneView, built from the context and the view model, in a
 * ComponentWrapper; a view model that is not an ImageZoneViewModel makes the cast throw
 * ClassCastException.
 */
package app.modules.context;

import android.content.Context;

import app.productcard.adapters.ModuleFactory;
import app.productcard.adapters.ComponentWrapper;
import app.productcard.adapters.ComponentViewModel;

public final class SecondContextProviderFactory implements ModuleFactory {

    public static final SecondContextProviderFactory INSTANCE = new SecondContextProviderFactory();

    @Override
    public final ComponentWrapper create(Context localContext, ComponentViewModel viewModel) {
        return ComponentWrapper.Companion.ofComponent(new ImageZoneView(localContext, (ImageZoneView.ImageZoneViewModel) viewModel));
    }

}
