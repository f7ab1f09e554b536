package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import pdp.fbt.parser.PdpFbtParser;
import pdp.network.PdpBestInClassCollectionRequestParams;
import m2.a.a_2;

/**
 * Create the {@link FrequentlyBoughtTogetherSectionRepository}
 */
public final class FbtInteractorProvider implements a_2<FrequentlyBoughtTogetherSectionRepository> {
    /**
     * This data source takes collection request params and yields GraphQL responses.
     */
    private final a_2<DataSource<PdpBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>> frequentlyBoughtTogetherRepositoryProvider;
    private final a_2<PdpFbtParser> frequentlyBoughtTogetherParserProvider;
    private final a_2<ErrorHandler> errorHandlerProvider;

    public FbtInteractorProvider(a_2<DataSource<PdpBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>> frequentlyBoughtTogetherRepositoryProvider, a_2<PdpFbtParser> frequentlyBoughtTogetherParserProvider, a_2<ErrorHandler> errorHandlerProvider) {
        this.frequentlyBoughtTogetherRepositoryProvider = frequentlyBoughtTogetherRepositoryProvider;
        this.frequentlyBoughtTogetherParserProvider = frequentlyBoughtTogetherParserProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FrequentlyBoughtTogetherSectionRepository get() {
        // Each call resolves the data source, the parser and the error handler, in that order, and
        // builds a new repository from them. Nothing is cached here, so any sharing comes from the
        // supplied providers.
        return new FrequentlyBoughtTogetherSectionRepository(this.frequentlyBoughtTogetherRepositoryProvider.get(), this.frequentlyBoughtTogetherParserProvider.get(), this.errorHandlerProvider.get());
    }
}
