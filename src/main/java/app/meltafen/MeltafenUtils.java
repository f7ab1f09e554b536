/*
 * Static helpers with no shared state, grouped around Gson JSON trees and a few view and tracking
 * models. Readers come in pairs: a strict form that assumes the field is present and non-null, and
 * an OrNull form that returns null for a missing or JSON-null field. Writers add scalars or a
 * string map to a JsonObject, skipping null input. The $default methods fill default arguments
 * from a bit mask before calling the real request or measurement API, and two lookups map a page
 * name to a feature toggle and build the tracked event name list.
 */
package app.meltafen;

import app.tracking.scribe.TrackableEventNames;
import app.main.base.tracking.events.TrackableType;
import app.main.components.model.StyledComponentModel;
import app.main.components.model.TitleComponentModel;
import app.main.components.model.TitleData;
import app.main.components.styles.text.base.ComponentStyle;
import app.featuretoggles.FeatureToggleKey;
import app.main.performance.PerformanceModule;
import d.a.u5.metrics.MetricsTracker;
import d.a.u5.metrics.PerformanceMeasurement;
import app.perf.metric.PerformanceManager;
import app.perf.metric.PerformanceScreen;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.ugc.UgcRequests;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MeltafenUtils {
    /**
     * Reads the style straight from the model; the null check fails fast for a null model.
     */
    public static ComponentStyle getStyle(StyledComponentModel model) {
        Intrinsics.checkNotNullParameter(model, "this");
        return model.getStyle();
    }

    /**
     * Strict read: a missing field makes get() return null and the call throws
     * NullPointerException, while a JSON null throws from getAsBoolean; a string is parsed, so
     * "true" gives true and 1 gives false.
     */
    public static final boolean getBoolean(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        return jsonObject.get(fieldName).getAsBoolean();
    }

    /**
     * Absent and JSON-null fields both give null, so {} and {"x":null} return null while
     * {"x":true} returns true; a present JSON object still throws from getAsBoolean.
     */
    public static final Boolean getBooleanOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            // Gson stores JSON null as JsonNull, never as a Java null, so this check passes for
            // any key has() reported.
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                return jsonObject.get(fieldName).getAsBoolean();
            }
        }
        return null;
    }

    /**
     * Same rules as the boolean reader; a numeric string such as "2.5" is parsed to 2.5, while a
     * non-numeric string throws NumberFormatException.
     */
    public static final Double getDoubleOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                return jsonObject.get(fieldName).getAsDouble();
            }
        }
        return null;
    }

    /**
     * Strict int read with the same missing-field and JSON-null failures as getBoolean; a
     * fractional number such as 3.9 yields 3.
     */
    public static final int getInt(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        return jsonObject.get(fieldName).getAsInt();
    }

    /**
     * Returns null for an absent or JSON-null field, otherwise the int value with the same
     * conversions as getInt.
     */
    public static final Integer getIntOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                return jsonObject.get(fieldName).getAsInt();
            }
        }
        return null;
    }

    /**
     * Same null rules for long values, so numbers such as 5000000000 that exceed the int range
     * come back whole.
     */
    public static final Long getLongOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                return jsonObject.get(fieldName).getAsLong();
            }
        }
        return null;
    }

    /**
     * Strict string read; getAsString also turns a number or boolean into text, so true reads as
     * "true", and the result is checked non-null before returning.
     */
    public static final String getString(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        String value = jsonObject.get(fieldName).getAsString();
        Intrinsics.checkNotNullExpressionValue(value, "get(fieldName).asString");
        return value;
    }

    /**
     * Absent and JSON-null fields both give null, so callers cannot tell those two cases apart
     * from the result.
     */
    public static final String getStringOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                return jsonObject.get(fieldName).getAsString();
            }
        }
        return null;
    }

    /**
     * Copies six title fields from the model into a new TitleData in fixed constructor order:
     * style, color, size, alignment, text, margin.
     */
    public static TitleData getTitleData(TitleComponentModel model) {
        Intrinsics.checkNotNullParameter(model, "this");
        return new TitleData(model.getTitleStyle(), model.getTitleColor(), model.getTitleSize(), model.getTextAlignment(), model.getTitle(), model.getTitleMargin());
    }

    /**
     * Reads a nested object as an ordered string map: null for an absent or JSON-null field,
     * otherwise one entry per member in the object's key order.
     */
    public static final Map<String, String> getStringMapOrNull(JsonObject jsonObject, String fieldName) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (jsonObject.has(fieldName)) {
            JsonElement element = jsonObject.get(fieldName);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull)) {
                // A present field that is not a JSON object throws here instead of returning null.
                JsonObject mapObject = jsonObject.get(fieldName).getAsJsonObject();
                Map<String, String> map = new LinkedHashMap<>();
                Iterable iterable = mapObject.keySet();
                Intrinsics.checkNotNullExpressionValue(iterable, "dataMap.keySet()");
                for (String key : (Iterable<String>) iterable) {
                    JsonElement mapElement = mapObject.get(key);
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Each member value is converted to text, so {"a":"x","b":2} becomes a=x, b=2;
                    // a nested JSON null or object throws.
                    String value = mapElement.getAsString();
                    Intrinsics.checkNotNullExpressionValue(value, "mapElement.asString");
                    map.put(key, value);
                }
                return map;
            }
        }
        return null;
    }

    // Default-argument bridge: the attributes argument is always passed as null.
    public static PerformanceMeasurement startMeasurement$default(MetricsTracker tracker, String name, Set attributes, int mask, Object marker) {
        int attributesMask = mask & 2;
        return tracker.createMeasurement(name, null);
    }

    // Default-argument bridge: the attributes argument is always passed as null.
    public static PerformanceMeasurement startScreenMeasurement$default(PerformanceManager manager, PerformanceManager.MetricKind type, PerformanceScreen screen, String name, Set attributes, int mask,
            Object marker) {
        int attributesMask = mask & 8;
        return manager.startMeasurementWithTags(type, screen, name, null);
    }

    // Maps a page name to the toggle that enables the scribe SDK on that page.
    public static final FeatureToggleKey scribeSdkToggleFor(String pageName) {
        // A null name returns null without calling hashCode; each hash match is confirmed with
        // equals, so an unknown name that shares a hash still yields null.
        if (pageName != null) {
            int hashCode = pageName.hashCode();
            if (hashCode != -858730543) {
                if (hashCode != -744455836) {
                    if (hashCode == 808549236 && pageName.equals("ACCOUNTMYACCOUNT")) {
                        return FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_ACCOUNT;
                    }
                } else if (pageName.equals("ItemDetail")) {
                    return FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_ITEM_DETAIL;
                }
            } else if (pageName.equals("MyOrders")) {
                return FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_MY_ORDERS;
            }
        }
        // Any other page name, including a different-case spelling of a known one such as
        // "itemdetail", has no toggle.
        return null;
    }

    /**
     * Bit 2 of the mask replaces the first filter with an empty string, bit 4 the second filter,
     * and bit 8 sets the flag false; the id always passes through, so mask 6 sends two empty
     * filters and keeps the given flag.
     */
    public static Single pendingReviews$default(UgcRequests requests, String id, String filter, String secondFilter, boolean flag, int mask, Object marker) {
        return requests.pendingReviews(id, (mask & 2) != 0 ? "" : filter, (mask & 4) != 0 ? "" : secondFilter, (mask & 8) != 0 ? false : flag);
    }

    /**
     * Same scheme with one filter: bit 2 empties the filter and bit 4 forces the flag false, so
     * mask 0 forwards every argument unchanged.
     */
    public static Single pendingReviewsWithoutSource$default(UgcRequests requests, String id, String filter, boolean flag, int mask, Object marker) {
        return requests.pendingReviewsWithoutSource(id, (mask & 2) != 0 ? "" : filter, (mask & 4) != 0 ? false : flag);
    }

    /**
     * Builds TrackableEventNames from a hard-coded INCLUDE_PUSH type, so every call picks the same
     * list.
     */
    public static TrackableEventNames provideTrackableEventNames() {
        Objects.requireNonNull(PerformanceModule.Companion);
        TrackableEventNames.Companion companion = TrackableEventNames.Companion;
        TrackableType trackableType = TrackableType.INCLUDE_PUSH;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(trackableType, "trackableType");
        // Ordinal 0 selects the main event names, ordinal 1 the names with push, and any other
        // ordinal throws NoWhenBranchMatchedException; the branch taken depends on INCLUDE_PUSH's
        // position in its enum.
        int ordinal = trackableType.ordinal();
        List value;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            value = TrackableEventNames.Companion.getTrackableEventNamesWithPush();
        } else {
            value = TrackableEventNames.Companion.getMainTrackableEventNames();
        }
        return new TrackableEventNames(value);
    }

    /**
     * Writes a string map as a nested object under name: a null map adds nothing, an empty map
     * adds an empty object, and an existing member with the same name is replaced.
     */
    public static final void addStringMap(JsonObject jsonObject, JsonSerializationContext context, String name, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        if (map != null) {
            JsonObject mapObject = new JsonObject();
            for (String key : map.keySet()) {
                String value = map.get(key);
                // Null values are skipped, so {a=x, b=null} is written as {"a":"x"}.
                if (value == null) {
                    continue;
                }
                JsonElement element;
                // Without a serialization context every kept key is still written, but with a null
                // element, which Gson stores as JSON null.
                if (context == null) {
                    element = null;
                } else {
                    // Serializes the value through the context's Gson instance into a JSON tree.
                    Class valueClass = value.getClass();
                    element = context.serialize(value, valueClass);
                }
                mapObject.add(key, element);
            }
            jsonObject.add(name, mapObject);
        }
    }

    /**
     * Adds a scalar field by runtime type: Boolean, Character, Number and String are written,
     * while null and any other type leave the object untouched.
     */
    public static final void putValue(JsonObject jsonObject, String fieldName, Object value) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            return;
        }
        if (value instanceof Boolean) {
            jsonObject.addProperty(fieldName, (Boolean) value);
        } else if (value instanceof Character) {
            Character character = (Character) value;
            // The Character is wrapped in a JsonPrimitive directly, which Gson stores as a
            // one-character string.
            JsonPrimitive primitive = new JsonPrimitive(character);
            jsonObject.add(fieldName, primitive);
        } else if (value instanceof Number) {
            jsonObject.addProperty(fieldName, (Number) value);
        } else if (value instanceof String) {
            jsonObject.addProperty(fieldName, (String) value);
        }
    }

    /**
     * Sets the enabled flag on the given button view model; the null check fails fast for a null
     * model.
     */
    public static final void setButtonEnabled(ButtonComponent.ButtonViewModel viewModel, boolean enabled) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        viewModel.setEnabled(enabled);
    }
}
