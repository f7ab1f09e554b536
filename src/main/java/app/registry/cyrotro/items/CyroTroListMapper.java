/*
 * Extracts a WFResponse payload as a raw List; run it after a non-null filter, because a null
 * payload is passed on unchanged.
 */
package app.registry.cyrotro.items;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class CyroTroListMapper implements Function {
    public static final CyroTroListMapper INSTANCE = new CyroTroListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        return (List) response.response;
    }
}
