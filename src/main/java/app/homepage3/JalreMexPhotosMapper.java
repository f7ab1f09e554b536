/*
 * Maps a WFResponse to the JalreMex photo list nested under data, jalreMex and photosConnection of
 * its TarotJalreMexGraphQLResponse body. It is a stateless RxJava Function reached through
 * INSTANCE. It either returns a non-null list or throws, so downstream operators never receive
 * null from it.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.JalreMex;
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class JalreMexPhotosMapper implements Function {

    public static final JalreMexPhotosMapper INSTANCE = new JalreMexPhotosMapper();

    @Override
    public final Object apply(Object o) {
        List<JalreMex.JalreMexPhoto> photos;
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        // The body must be a non-null TarotJalreMexGraphQLResponse. A null body throws on
        // getData().
        TarotJalreMexGraphQLResponse data = (TarotJalreMexGraphQLResponse) it.response;
        TarotJalreMexGraphQLResponse.Data data1 = data.getData();
        // Any missing level (data, jalreMex or photosConnection) leaves photos null when it
        // reaches the check below.
        if (data1 == null) {
            photos = null;
        } else {
            JalreMex jalreMex = data1.getJalreMex();
            if (jalreMex == null) {
                photos = null;
            } else {
                JalreMex.PhotosConnection photosConnection = jalreMex.getPhotosConnection();
                if (photosConnection == null) {
                    photos = null;
                } else {
                    // A null from getPhotos() is treated by the check below the same way as a
                    // missing level.
                    photos = photosConnection.getPhotos();
                }
            }
        }
        // Throws NullPointerException when photos is null. An empty list is returned as the same
        // reference it was read as.
        Intrinsics.checkNotNull(photos);
        return photos;
    }
}
