/*
 * Assembles a FrequentlyBoughtTogetherSectionRepository from three stored providers: a DataSource
 * that maps PDPBestInClassCollectionRequestParams to a WFResponse wrapping a GraphQLResponse, the
 * PDPFrequentlyBoughtTogetherParser, and an ErrorHandler. No instance is resolved until get() is
 * called.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import pdp.fbt.parser.PDPFrequentlyBoughtTogetherParser;
import pdp.network.PDPBestInClassCollectionRequestParams;
import javax.inject.Provider;

/**
 * Create the {@link FrequentlyBoughtTogetherSectionRepository}
 */
public final class FbtInteractorProvider implements Provider<FrequentlyBoughtTogetherSectionRepository> {
    /**
     * The DataSource's type parameters fix the request type and the response type that the
     * repository works with.
     */
    private final Provider<DataSource<PDPBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>> frequentlyBoughtTogetherRepositoryProvider;
    private final Provider<PDPFrequentlyBoughtTogetherParser> frequentlyBoughtTogetherParserProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public FbtInteractorProvider(Provider<DataSource<PDPBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>> frequentlyBoughtTogetherRepositoryProvider, Provider<PDPFrequentlyBoughtTogetherParser> frequentlyBoughtTogetherParserProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.frequentlyBoughtTogetherRepositoryProvider = frequentlyBoughtTogetherRepositoryProvider;
        this.frequentlyBoughtTogetherParserProvider = frequentlyBoughtTogetherParserProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FrequentlyBoughtTogetherSectionRepository get() {
        // All three providers are asked again on each call and passed in constructor order (data
        // source, parser, error handler), so each repository gets whatever instances they return
        // at that moment.
        return new FrequentlyBoughtTogetherSectionRepository(this.frequentlyBoughtTogetherRepositoryProvider.get(), this.frequentlyBoughtTogetherParserProvider.get(), this.errorHandlerProvider.get());
    }
}
