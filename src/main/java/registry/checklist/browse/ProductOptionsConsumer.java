/*
 * Receives a loaded GraphQL product and passes its option categories, options customization and
 * kit flag, packed into a ProductOptionsDataModel, to the repository's browse interactor. The data
 * model fixed at construction goes with it. A null product, or no interactor, makes the call do
 * nothing. The interactor is looked up on each accept, so it is whatever the repository holds at
 * that moment.
 */
package registry.checklist.browse;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.browse.presenter.model.BaseProductDataModel;
import registry.checklist.categories.ProductOptionsDataModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A consumer implementation that passes the options of a loaded product, together with
 * the selected data model, to the interactor.
 */
public final class ProductOptionsConsumer implements Consumer {
    public final RegistryChecklistBrowseRepository owner;
    public final BaseProductDataModel dataModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistryChecklistBrowseRepository registryChecklistBrowseRepository = owner;
        BaseProductDataModel baseProductDataModel = dataModel;
        GraphQLProductResponse graphQLProductResponse = (GraphQLProductResponse) obj;
        Intrinsics.checkNotNullParameter(registryChecklistBrowseRepository, "this$0");
        Intrinsics.checkNotNullParameter(baseProductDataModel, "$dataModel");
        if (graphQLProductResponse != null) {
            // The interactor must be a RegistryChecklistBrowseInteractor or null; any other type
            // makes this cast throw ClassCastException.
            RegistryChecklistBrowseInteractor registryChecklistBrowseInteractor = (RegistryChecklistBrowseInteractor) registryChecklistBrowseRepository.getBrowseInteractor();
            if (registryChecklistBrowseInteractor != null) {
                // The product must carry an option connection, because it is read here without a
                // null check.
                registryChecklistBrowseInteractor.onAddToRegistryResponse(new ProductOptionsDataModel(graphQLProductResponse.optionConnection.getProductOptionCategories(), graphQLProductResponse.productOptionsCustomization, graphQLProductResponse.isKit), baseProductDataModel);
            }
        }
    }

    public ProductOptionsConsumer(RegistryChecklistBrowseRepository registryChecklistBrowseRepository, BaseProductDataModel baseProductDataModel) {
        this.owner = registryChecklistBrowseRepository;
        this.dataModel = baseProductDataModel;
    }
}
