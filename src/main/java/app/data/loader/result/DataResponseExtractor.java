/*
 * Function that unwraps a data response into its payload through getData; it keeps no state, so
 * one shared INSTANCE suffices.
 */
package app.data.loader.result;

import io.reactivex.functions.Function;

import app.data.request.DataResponse;

public final class DataResponseExtractor implements Function<DataResponse, Object> {
    public static final DataResponseExtractor INSTANCE = new DataResponseExtractor();

    @Override
    public final Object apply(DataResponse dataResponse) {
        return dataResponse.getData();
    }
}
