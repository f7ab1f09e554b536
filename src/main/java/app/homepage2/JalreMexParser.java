/*
 * Pulls the photo list out of a TarotJalreMexGraphQLResponse carried in a WFResponse. It reads
 * each nested getter in turn and treats the first null as a failure.
 */
package app.homepage2;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.JalreMex;
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse;

import app.tarot.graphql.source.JalreMexSource;

import java.util.List;
import java.util.Objects;

/**
 * Turns a Shop the Look response into its photo list. A null anywhere along
 * response.data.jalreMex.photosConnection.photos throws ParsingException.
 */
public final class JalreMexParser implements io.reactivex.functions.Function {
    /**
     * Must be non-null. apply checks it before parsing and throws NullPointerException otherwise.
     */
    public final JalreMexSource tarotMapper;

    public JalreMexParser(JalreMexSource jalreMexSource) {
        this.tarotMapper = jalreMexSource;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws ParsingException {
        JalreMexSource source = this.tarotMapper;
        // A non-WFResponse item fails this cast. A null item falls through to the
        // ParsingException.
        WFResponse response = (WFResponse) obj;
        Objects.requireNonNull(source);
        List<JalreMex.JalreMexPhoto> photos = null;
        if (response != null) {
            // A response holding another payload type throws ClassCastException here, not
            // ParsingException.
            TarotJalreMexGraphQLResponse graphQLResponse = (TarotJalreMexGraphQLResponse) response.response;
            if (graphQLResponse != null) {
                TarotJalreMexGraphQLResponse.Data data = graphQLResponse.getData();
                if (data != null) {
                    JalreMex look = data.getJalreMex();
                    if (look != null) {
                        JalreMex.PhotosConnection connection = look.getPhotosConnection();
                        if (connection != null) {
                            photos = connection.getPhotos();
                        }
                    }
                }
            }
        }
        // An empty photo list is non-null and is returned as is. Only an absent list raises this
        // exception, which is tagged TarotJalreMexParser.
        if (photos == null) {
            throw new ParsingException("TarotJalreMexParser", "Bad server data", new Exception(""));
        }
        return photos;
    }
}
