/*
 * Declares Retrofit endpoints that add, delete and update items in a favorites list. Each call
 * posts a JSON request body and forwards the X-PARENT-TXID header, which is omitted when null. Add
 * and update return a WFFavoritesItem and delete returns a DeleteItemResponse. Every call is an
 * Observable that sends its request only when subscribed.
 */
package com.eldaza.models.retrofit.networkcalls;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import app.checkout.request.FavoritesItemRequest;
import app.checkout.request.FavoritesDeleteItemFromList;
import app.checkout.request.FavoritesUpdateItem;
import app.catalog.models.DeleteItemResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FavoritesRequests {

    @POST("/v/favorites/list/add_item_for_app")
    Observable<WFResponse<WFFavoritesItem>> addItemToList(
            @Body FavoritesItemRequest favoritesItemRequest,
            @Header("X-PARENT-TXID") String txidHeader);

    /**
     * Returns a DeleteItemResponse rather than the WFFavoritesItem that add and update return.
     */
    @POST("/v/favorites/list/delete_item_for_app")
    Observable<WFResponse<DeleteItemResponse>> deleteItemFromList(
            @Body FavoritesDeleteItemFromList favoritesDeleteItemFromList,
            @Header("X-PARENT-TXID") String txidHeader);

    @POST("/v/favorites/list/update_item")
    Observable<WFResponse<WFFavoritesItem>> updateItem(
            @Body FavoritesUpdateItem favoritesUpdateItem,
            @Header("X-PARENT-TXID") String txidHeader);
}
