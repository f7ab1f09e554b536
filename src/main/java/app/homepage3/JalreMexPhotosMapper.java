package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.JalreMex;
import com.eldaza.tarot.network.response.graphql.TarotJalreMexGraphQLResponse;

import java.util.List;

import l2.b.d0.n;

import m.v.c.j;

public final class JalreMexPhotosMapper implements n {

    public static final JalreMexPhotosMapper INSTANCE = new JalreMexPhotosMapper();

    @Override
    public final Object apply(Object o) {
        List<JalreMex.JalreMexPhoto> photos;
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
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
                    photos = photosConnection.getPhotos();
                }
            }
        }
        j.c(photos);
        return photos;
    }
}
