/*
 * Turns a WFResponse holding a TarotJalreMexGraphQLResponse into the photo list found under data,
 * jalreMex and photosConnection. It is a stateless RxJava Function shared through INSTANCE, and it
 * throws rather than yield null.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.JalreMex;
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Walks the same data, jalreMex and photosConnection chain as JalreMexPhotosMapper and
 * returns the same result for the same response.
 */
public final class JalreMexPhotoList implements Function {

    public static final JalreMexPhotoList INSTANCE = new JalreMexPhotoList();

    @Override
    public final Object apply(Object o) {
        List<JalreMex.JalreMexPhoto> photos;
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        // A null body throws NullPointerException on getData(), and a body of another type throws
        // ClassCastException.
        TarotJalreMexGraphQLResponse data = (TarotJalreMexGraphQLResponse) it.response;
        TarotJalreMexGraphQLResponse.Data data1 = data.getData();
        // Any absent level leaves photos null for the check below, and so does a null list from
        // getPhotos().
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
                    photos = photosConnection.getPhotos();
                }
            }
        }
        // Intrinsics.checkNotNull throws NullPointerException on null, so the stream errors here.
        // An empty list passes through unchanged.
        Intrinsics.checkNotNull(photos);
        return photos;
    }
}
