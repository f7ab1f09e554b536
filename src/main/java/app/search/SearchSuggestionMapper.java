/*
 * Maps a suggestion response to SearchResultDataModel items. Each DTO whose value is null or blank
 * is dropped, and the rest keep their order. Each remaining DTO becomes a model flagged true,
 * carrying the DTO's class name and id. A missing response or list gives Kotlin's shared empty
 * list.
 */
package app.search;

import com.eldaza.models.responses.WFResponse;

import app.search.model2.SearchResultDataModel;
import app.search.suggestion.SuggestionConfig;
import app.search.suggestion.dto.WFSearchSuggestion;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class SearchSuggestionMapper implements Function {
    public final SuggestionConfig mapper;

    @Override
    public final Object apply(Object input) {
        SuggestionConfig mapper = this.mapper;
        WFResponse response = (WFResponse) input;
        Objects.requireNonNull(mapper);
        Object result = null;
        if (response != null) {
            // The response body is cast to List, so a body of another type throws
            // ClassCastException.
            Iterable dtos = (List) response.response;
            if (dtos != null) {
                ArrayList list = new ArrayList<>();
                for (WFSearchSuggestion dto : (Iterable<WFSearchSuggestion>) dtos) {
                    // Each element is dereferenced directly, so the list is expected to hold no
                    // null DTOs.
                    String text = dto.getValue();
                    SearchResultDataModel model;
                    // blank suggestions are skipped
                    if (text == null || !!StringsKt.isBlank(text)) {
                        model = null;
                    } else {
                        model = new SearchResultDataModel(text, true, dto.getClassName(), dto.getClassId());
                    }
                    if (model != null) {
                        list.add(model);
                    }
                }
                result = list;
            }
        }
        return result == null ? EmptyList.INSTANCE : result;
    }

    public SearchSuggestionMapper(SuggestionConfig mapper) {
        this.mapper = mapper;
    }
}
