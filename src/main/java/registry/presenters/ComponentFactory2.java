/*
 * Builds view components for registry screens and checks registry settings responses for GraphQL
 * errors. createComponent tests the runtime type of a view model in a fixed order. It pairs the
 * first match with a new component built from the given Context and binds the two through a
 * ComponentExtensionsKt wrapper. Any other model goes to a default wrapper. checkForErrors is a
 * stream step that applies DetailsErrorChecker to each emitted response.
 */
package registry.presenters;

import android.content.Context;

import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent;
import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent;
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent;
import com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent;
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent;
import com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent;

import app.client.components.common.listitem.push.LeftImageItem;
import d.a.registry.emptystate.YourGiftsSummaryView;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ComponentWrapper;
import app.registry.settings.errors.DetailsErrorChecker;
import app.ui.components.extensions.ComponentExtensionsKt;

public final class ComponentFactory2 {
    /**
     * The instanceof tests run top to bottom, so a model that implements more than one of these
     * ViewModel types is handled by the first one listed.
     */
    public static final ComponentWrapper<? extends Object> createComponent(ComponentViewModel viewModel, Context context) {
        if (viewModel instanceof BrandCardComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new BrandCardComponent(context, null, 0, 6));
        }
        if (viewModel instanceof ChecklistCategoryListItemComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new ChecklistCategoryListItemComponent(context, null, 0, 6));
        }
        if (viewModel instanceof NeedSomeHelpComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new NeedSomeHelpComponent(context, null, 0, 6));
        }
        if (viewModel instanceof RegistryInfoCardComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new RegistryInfoCardComponent(context, null, 0, 6));
        }
        if (viewModel instanceof RegistryInfoListItemComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new RegistryInfoListItemComponent(context, null, 0, 6));
        }
        if (viewModel instanceof RegistryOverviewSectionHeaderComponent.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new RegistryOverviewSectionHeaderComponent(context, null, 0, 6));
        }
        if (viewModel instanceof YourGiftsSummaryView.ViewModel) {
            return ComponentExtensionsKt.toWrapper(viewModel, new YourGiftsSummaryView(context, null, 0, 6));
        }
        // This is the only case that uses toListItemWrapper, and the only one whose component
        // class differs from the model's outer class.
        if (viewModel instanceof LeftImageItem.ViewModel) {
            return ComponentExtensionsKt.toListItemWrapper(viewModel, new ListItemPushComponentLeftImage(context, null, 0, 6));
        }
        // Any model type not tested above is handed, with the context, to toDefaultWrapper.
        return ComponentExtensionsKt.toDefaultWrapper(viewModel, context);
    }

    // Passes each response through the GraphQL error check.
    public static final io.reactivex.Observable<WFResponse<RegistrySettingsDetailsGraphQLResponse>> checkForErrors(io.reactivex.Observable<WFResponse<RegistrySettingsDetailsGraphQLResponse>> responses) {
        // The checker runs inside map as each item is emitted; if it throws, RxJava ends the
        // stream with that error instead of emitting the response.
        return responses.map(DetailsErrorChecker.INSTANCE);
    }
}
