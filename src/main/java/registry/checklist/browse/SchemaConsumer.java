/*
 * Passes each product detail schema from a stream to onProductDetails on the repository's current
 * browse interactor. The interactor is looked up again on each accept, and when none is set the
 * schema is dropped without error.
 */
package registry.checklist.browse;

import com.eldaza.models.responses.WFProductDetailViewSchema;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Consumer implementation that passes each emitted WFProductDetailViewSchema
 * to the interactor of the parent.
 */
public final class SchemaConsumer implements Consumer {
    public final RegistryChecklistBrowseRepository owner;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistryChecklistBrowseRepository registryChecklistBrowseRepository = owner;
        WFProductDetailViewSchema wFProductDetailViewSchema = (WFProductDetailViewSchema) obj;
        Intrinsics.checkNotNullParameter(registryChecklistBrowseRepository, "this$0");
        // The interactor must be a RegistryChecklistBrowseInteractor or null, or this cast throws.
        RegistryChecklistBrowseInteractor registryChecklistBrowseInteractor = (RegistryChecklistBrowseInteractor) registryChecklistBrowseRepository.getBrowseInteractor();
        if (registryChecklistBrowseInteractor != null) {
            // A null schema fails this check before the call, so the interactor never receives
            // null.
            Intrinsics.checkNotNullExpressionValue(wFProductDetailViewSchema, "it");
            registryChecklistBrowseInteractor.onProductDetails(wFProductDetailViewSchema);
        }
    }

    public SchemaConsumer(RegistryChecklistBrowseRepository registryChecklistBrowseRepository) {
        this.owner = registryChecklistBrowseRepository;
    }
}
