/*
 * ModuleFactory that wraps a new DetailsZoneView, built from the context and the view model, in a
 * ComponentWrapper; the view model must be a DetailsZoneViewModel, or the cast throws
 * ClassCastException.
 */
package app.modules.context;

import android.content.Context;

import app.productcard.adapters.ModuleFactory;
import app.productcard.adapters.ComponentWrapper;
import app.productcard.adapters.ComponentViewModel;

public final class FirstContextProviderFactory implements ModuleFactory {

    public static final FirstContextProviderFactory INSTANCE = new FirstContextProviderFactory();

    @Override
    public final ComponentWrapper create(Context localContext, ComponentViewModel viewModel) {
        return ComponentWrapper.Companion.ofComponent(new DetailsZoneView(localContext, (DetailsZoneView.DetailsZoneViewModel) viewModel));
    }


}
