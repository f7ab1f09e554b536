/*
 * Turns a feed WFResponse into a JalreMexPage holding the photos connection, the filter
 * categories, the page number captured at construction and the constant 20. The response chain is
 * walked twice, once per field. Each walk fails fast with NullPointerException if any link is
 * missing.
 */
package app.jalremex.feed;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.JalreMex;

import app.jalremex.model.JalreMexPage;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

public final class PhotoFeedPageMapper implements Function {
    /**
     * Copied unchanged into every JalreMexPage this mapper builds, so one mapper instance serves
     * one page number.
     */
    public final int page;

    public PhotoFeedPageMapper(int i) {
        this.page = i;
    }

    /**
     * Builds one JalreMexPage from a feed response, tagging it with the page number given at
     * construction.
     */
    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        List<JalreMex.FilterCagetories> list;
        JalreMex.PhotosConnection photosConnection;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        if (graphQLResponse == null) {
            photosConnection = null;
        } else {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData == null) {
                photosConnection = null;
            } else {
                JalreMex jalreMex = graphQLResponseData.jalreMex;
                if (jalreMex == null) {
                    photosConnection = null;
                } else {
                    photosConnection = jalreMex.getPhotosConnection();
                }
            }
        }
        // Throws NullPointerException when the response, data, jalreMex or photos connection is
        // null, so the stream errors here instead of building a page without photos.
        Objects.requireNonNull(photosConnection);
        GraphQLResponse graphQLResponse2 = (GraphQLResponse) wFResponse.response;
        if (graphQLResponse2 == null) {
            list = null;
        } else {
            GraphQLResponseData graphQLResponseData2 = graphQLResponse2.data;
            if (graphQLResponseData2 == null) {
                list = null;
            } else {
                JalreMex jalreMex2 = graphQLResponseData2.jalreMex;
                if (jalreMex2 == null) {
                    list = null;
                } else {
                    list = jalreMex2.getFilterCagetories();
                }
            }
        }
        // Filter categories follow the same rule: an empty list is accepted, but null fails even
        // when photos were present.
        Objects.requireNonNull(list);
        // For example, a mapper made with 3 emits JalreMexPage(connection, categories, 3, 20).
        return new JalreMexPage(photosConnection, list, this.page, 20);
    }
}
