/*
 * Gathers static one-step helpers that call sites delegate to. They cover string building, hash
 * mixing, and Kotlin null checks around Android resource lookups that feed text view models. They
 * also cover brick-list assembly, Parcel and Gson writes, Sceneform vertex and rotation setup,
 * elliptic-curve parameter comparisons, and algorithm registration on a Bouncy Castle
 * ConfigurableProvider. The class keeps no state of its own, so its methods can be called in any
 * order. Many of them mutate the StringBuilder, map, builder, factory or provider passed in, and
 * callers rely on those side effects rather than only on the return value. Intrinsics checks run
 * before a value is used, so a null fails at once with the supplied expression or parameter name
 * in the message.
 */
package app.ar.util;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ar.focus.AnimatedBoundsNode;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Vertex;
import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.databinding26.config.BrickConfig;
import app.databinding26.brick.Brick;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.DefaultBrickPadding;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.textcomponent.style.TitleTextStyle;
import app.graphql.input.PersistedQueryRequest;
import app.perf.metric.PerformanceManager;
import app.data.request.DataResponse;
import app.tracking.TransactionToken;
import app.di.providers.CollectionUtils;


import androidx.lifecycle.ViewModelStore;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Small shared helpers that several call sites delegate to.
 */
public class HelperUtils {

    /** Puts the lazy's value, as text, under key: a tracking event's registry id. */
    public static void putLazyValue(dagger.Lazy<?> lazy, java.util.Map<String, String> map, String key) {
        // dagger.Lazy.get() creates the value on its first call and hands back the same instance
        // afterwards, so this call may trigger that creation. String.valueOf stores a null value
        // as the text "null", and an existing entry under key is replaced.
        map.put(key, String.valueOf(lazy.get()));
    }

    /** The same as {@link #putLazyValue}, under the name the gift options' tracker calls. */
    public static void putStringValue(dagger.Lazy<?> lazy, java.util.Map<String, String> map, String key) {
        // Forwards unchanged, so both names write the same entry.
        putLazyValue(lazy, map, key);
    }

    /** A GraphQL error as "message<separator>path". */
    public static void appendParts(app.commerce.models.ErrorInfo error, StringBuilder builder, String separator) {
        // Each part goes in through a separate append, in the order message, separator, path, so
        // the builder keeps whatever text it already held in front.
        builder.append(error.getMessage());
        builder.append(separator);
        builder.append(error.getPath());
    }

    public static void removePreference(SharedPreferences preferences, String key) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded; removing a key that is absent is
        // harmless.
        preferences.edit().remove(key).apply();
    }

    public static int hashListWith(List list, int offset, int multiplier) {
        // Mixes the list's content hash into a running hash in the usual 31-style way; for
        // example, a list hashing to 10 with offset 5 and multiplier 31 gives (10 + 5) * 31 = 465.
        // Int arithmetic wraps silently on overflow.
        return (list.hashCode() + offset) * multiplier;
    }

    public static String appendObjectAndChar(StringBuilder builder, Object value, char suffix) {
        // The value goes through append(Object), so a null appends "null". The returned string is
        // the builder's whole content, including text appended before this call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void setActionText(Resources resources, int textRes, String expression,
            ActionTextComponent.ActionTextViewModel viewModel) {
        // The string is read first and checked by Intrinsics, which throws a NullPointerException
        // naming expression if the lookup gave null; only a checked string reaches the view model.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
    }

    public static void setRegistryInfoTitle(Resources resources, int textRes, String expression,
            com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel viewModel) {
        // Same lookup-and-check sequence as setActionText, but the result becomes the list item's
        // title.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setTitle(string);
    }

    public static void setRegistryInfoSubtitle(Resources resources, int textRes, String expression,
            com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel viewModel) {
        // Same lookup-and-check sequence, but the string goes into the list item's body instead of
        // its title.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setBody(string);
    }

    public static int hashMapWith(Map map, int offset, int multiplier) {
        // Same mixing as hashListWith, using the map's content hash, which is the sum of its
        // entries' hashes, so entry order does not affect it.
        return (map.hashCode() + offset) * multiplier;
    }

    public static String appendStringAsObjectAndChar(StringBuilder builder, String value, char suffix) {
        // The cast selects append(Object) instead of append(String); the output is the same, and a
        // null still appends "null".
        builder.append((Object) value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void setText(Resources resources, int textRes, String expression,
            TextComponent.TextViewModel viewModel) {
        // Throws before touching the view model if the resource lookup gives null, so the view
        // model's text is never set to null through this path.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
    }

    /**
     * Sets the string, then the text gravity.
     */
    public static void applyTextResourceWithGravity(Resources resources, int textRes, String expression,
            TextComponent.TextViewModel viewModel, int gravity) {
        // Text is set before gravity, so if the lookup or check throws, the gravity stays as it
        // was.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
        viewModel.setTextGravity(gravity);
    }

    public static long multiplyAdd(long first, long second, long third, long fourth) {
        // Multiplies first, then adds both terms; for example 3, 4, 5, 6 gives 12 + 5 + 6 = 23.
        // Long overflow wraps without error.
        return first * second + third + fourth;
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        // Returns the builder's full text, not just the two pieces added here.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static LayoutInflater inflaterFor(ViewGroup group, String parameterName) {
        // Checks the parent view group is not null, then builds the inflater from that group's
        // context, so inflated views pick up the parent's theme.
        Intrinsics.checkNotNullParameter(group, parameterName);
        return LayoutInflater.from(group.getContext());
    }

    /** A map sized for [capacity] holding the one entry [key] to [value]. */
    public static TextComponent.TextViewModel createDefaultTextViewModel(TextComponentFactory factory) {
        // Returns the factory's plain text component, with no style chosen here.
        return factory.createTextComponent();
    }

    /** A section-title text component (style B), as the brand cards' titles read it. */
    public static TextComponent.TextViewModel createTextComponentB(TextComponentFactory factory) {
        // Passes a configuration lambda that does nothing and returns Unit, so the preset's own
        // defaults stand.
        return app.common.text.util.TitleTextComponentsKt.createTextComponentB(factory, model -> kotlin.Unit.INSTANCE);
    }

    /** A section-title text component (style B) from a freshly reset factory. */
    public static TextComponent.TextViewModel createTextComponentBAfterReset(TextComponentFactory factory) {
        // Delegates to the Kotlin builders file, which owns the reset and creation order.
        return TextComponentBuildersKt.createTextComponentBAfterReset(factory);
    }

    /** A price line's text component (bold, in the default label colour). */
    public static TextComponent.TextViewModel createPriceTextComponent(TextComponentFactory factory) {
        // Delegates to the Kotlin builders file, which decides the bold style and colour.
        return TextComponentBuildersKt.createPriceTextComponent(factory);
    }

    public static Map<String, String> createSingletonMap(String key, String value) {
        // The returned map is immutable: put or remove on it throw UnsupportedOperationException.
        return java.util.Collections.singletonMap(key, value);
    }

    public static HashMap<String, String> newHashMapWithEntry(int capacity, String key, String value) {
        // capacity only sizes the initial table, so the map still grows past it; a negative
        // capacity throws IllegalArgumentException. Unlike createSingletonMap, the result can be
        // changed afterwards.
        HashMap<String, String> map = new HashMap<>(capacity);
        map.put(key, value);
        return map;
    }

    public static String concatStringLong(String first, long second) {
        // String concatenation renders the long in decimal; for example "id" and 42 give "id42".
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        // Appends in argument order and returns everything the builder holds.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void setTextAndBind(Resources resources, int textRes, String expression,
            TextComponent.TextViewModel viewModel, TextComponent component,
            TextComponent.TextViewModel boundViewModel) {
        // The text goes onto viewModel, while boundViewModel is the one attached to the component.
        // The two may be different objects, and only the second becomes the component's model.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
        component.setComponentViewModel(boundViewModel);
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String activityExpression,
            String storeExpression) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so call this only while attached. The store belongs to the activity, so view
        // models kept there outlive this fragment and are shared with the activity's other
        // fragments.
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, activityExpression);
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, storeExpression);
        return viewModelStore;
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        // Appends the three strings in order; a null argument appends "null".
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }



    public static String appendFourStrings(StringBuilder builder, String first, String second, String third,
            String fourth) {
        // Appends the four strings in order and returns the builder's whole content.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }


    public static Vertex buildVertex(Vector3 position, Vector3 normal, Vertex.UvCoordinate coordinate) {
        // Position, normal and UV coordinate are all set before build(), so the vertex carries
        // every attribute the caller passed.
        return Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(coordinate).build();
    }

    public static String appendListAndChar(StringBuilder builder, List list, char suffix) {
        // The list appends through its toString, for example "[a, b]", followed by the suffix
        // character.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendResourceAndChar(Resources resources, int textRes, StringBuilder builder, char suffix) {
        // Unlike the view-model setters, this lookup is not null-checked, and it returns nothing,
        // so the caller reads the builder afterwards.
        builder.append(resources.getString(textRes));
        builder.append(suffix);
    }

    public static TextComponent.TextViewModel createTitlePageText(TextComponentFactory factory) {
        // Uses a new TitlePageStyle on each call, so no style object is shared between the created
        // components.
        return factory.create(new TitleTextStyle.TitlePageStyle());
    }

    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        // The map appends through its toString, for example "{a=1}", followed by the suffix.
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static void setFormattedText(Resources resources, int textRes, Object[] formatArgs, String expression,
            TextComponent.TextViewModel viewModel) {
        // The format arguments fill the resource's placeholders before the null check; too few
        // arguments for the placeholders makes the formatting throw.
        String string = resources.getString(textRes, formatArgs);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
    }

    public static int hashFloatWith(float value, int offset, int multiplier) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f hash differently while
        // every NaN shares one value; the result then takes the same offset and multiply step as
        // the other hash helpers.
        return (Float.hashCode(value) + offset) * multiplier;
    }

    /** A builder that starts with the given character. */
    public static StringBuilder newBuilderWithChar(char first) {
        // The char overload appends the character itself, not its numeric code.
        return new StringBuilder().append(first);
    }

    public static String appendIntWithChar(StringBuilder builder, int value, char suffix) {
        // The int goes in as decimal text, for example 7 and ',' give "7,".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char suffix) {
        // Appends "true" or "false" before the suffix.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashLongWith(long value, int offset, int multiplier) {
        // Long.hashCode folds the high 32 bits onto the low 32 with XOR, so 1L hashes to 1 and (1L
        // << 32) also hashes to 1.
        return (Long.hashCode(value) + offset) * multiplier;
    }

    public static TextComponent.TextViewModel createTitleSectionText(TextComponentFactory factory) {
        // Uses a new TitleSectionStyle on each call.
        return factory.create(new TitleTextStyle.TitleSectionStyle());
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean value, String suffix) {
        // The boolean is written as "true" or "false", then the suffix string.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        // Writes first then second, so a reader must call readInt twice in the same order. A null
        // second is unboxed and throws NullPointerException after first has already been written.
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    public static TextComponent.TextViewModel createPreparedTitlePageText(TextComponentFactory factory) {
        // prepare() runs before create, so the new component is built from the prepared factory.
        factory.prepare();
        return factory.create(new TitleTextStyle.TitlePageStyle());
    }


    /**
     * Gives the brick the factory's inner/outer padding and adds it at the end of the data manager.
     */
    public static void addBrickComponent(BrickPaddingFactory paddingFactory, int inner, int outer,
            Brick.BrickBuilder builder, BrickDataManager dataManager) {
        // Padding is set before build(), so the brick that is built carries it. addLast appends at
        // the end, keeping the bricks in the order the caller added them.
        builder.setPadding(paddingFactory.createPadding(inner, outer));
        dataManager.addLast(builder.build());
    }

    public static void setDefaultPadding(Brick2.BrickBuilder builder) {
        // Each call installs a new DefaultBrickPadding, replacing any padding set earlier on this
        // builder.
        builder.setPadding(new DefaultBrickPadding());
    }

    public static TextComponent.TextViewModel createPreparedTitleSectionText(TextComponentFactory factory) {
        // Same prepare-then-create order as createPreparedTitlePageText, with the section style
        // instead.
        factory.prepare();
        return factory.create(new TitleTextStyle.TitleSectionStyle());
    }

    public static TextComponent.TextViewModel createTitleTextAfterReset(TextComponentFactory factory) {
        // Resets the factory before creating, so nothing set on it earlier carries into this
        // component.
        factory.reset();
        return factory.create(new TitleTextStyle.TitlePageStyle());
    }

    public static TextComponent.TextViewModel createLabelTextAfterReset(TextComponentFactory factory) {
        // The factory is only reset; the returned component comes from TextComponentPresets, with
        // a configuration lambda that does nothing.
        factory.reset();
        return TextComponentPresets.createPrimary(textViewModel -> Unit.INSTANCE);
    }

    public static String appendSize(ASN1Sequence sequence, StringBuilder builder) {
        // Appends the sequence's element count in decimal and returns the builder's whole text.
        builder.append(sequence.size());
        return builder.toString();
    }

    public static void setDefaultConfig(Brick2.BrickBuilder builder) {
        // Replaces any config set earlier on this builder with a new default one.
        builder.setConfig(new BrickConfig());
    }

    /**
     * Gives the brick builder the default span (full width) and the default padding.
     */
    public static void addDefaultComponent(Brick.BrickBuilder builder) {
        // Both config and padding are replaced, so values set on this builder earlier are lost.
        builder.setConfig(new BrickConfig());
        builder.setPadding(new DefaultBrickPadding());
    }



    public static void addPaddedBrick(BrickPaddingFactory paddingFactory, int start, int end,
            Brick2.BrickBuilder builder, BrickDataManager manager) {
        // Same padding-before-build order as addBrickComponent, but the brick is handed to
        // addBrick instead of addLast.
        builder.setPadding(paddingFactory.createPadding(start, end));
        manager.addBrick(builder.build());
    }


    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String key, String value,
            String first, String second) {
        // The registration is a side effect that happens before the concatenation; the returned
        // string does not depend on it.
        provider.addAlgorithm(key, value);
        return first + second;
    }


    public static String formatWithInt(int capacity, String text, int value) {
        // capacity only presizes the builder; for example 16, "Count: ", 3 gives "Count: 3".
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        // Arrays.copyOf uses only the first count arguments, padding with nulls if count exceeds
        // the array, and those nulls format as "null". The default locale applies, so digits and
        // separators can differ by device.
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }


    public static String formatWithTwoInts(int capacity, String first, int firstValue, String second,
            int secondValue) {
        // For example "w=", 3, ", h=", 4 gives "w=3, h=4".
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue)
                .toString();
    }

    public static String formatArgsLocale(Object[] args, int count, Locale locale, String format,
            String expression) {
        // Same argument trimming as formatArgs, but the given locale fixes digits and separators
        // whatever the device locale is.
        String formatted = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }


    public static String formatWithLong(int capacity, String text, long value, String suffix) {
        // The long is written in decimal between text and suffix, for example "took ", 120, "ms"
        // gives "took 120ms".
        return new StringBuilder(capacity).append(text).append(value).append(suffix).toString();
    }

    public static StringBuilder builderWithChar(char value) {
        // Returns the builder itself, so the caller can keep appending.
        return new StringBuilder().append(value);
    }


    public static String formatThreeStrings(int capacity, String first, String second, String third) {
        // capacity only presizes; the three strings are joined in order.
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static StringBuilder builderWithString(int capacity, String text) {
        // Returns the open builder, not a string, so more text can follow.
        return new StringBuilder(capacity).append(text);
    }

    public static void putProviderValue(dagger.Lazy provider, HashMap map, String key) {
        // Same behaviour as putLazyValue, but on a raw HashMap, so nothing restricts the map's
        // types at compile time.
        map.put(key, String.valueOf(provider.get()));
    }

    public static int hashIntWith(int value, int offset, int multiplier) {
        // Integer.hashCode is the value itself, so for example 7 with offset 0 and multiplier 31
        // gives 217.
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static StringBuilder builderWithTwoInts(int capacity, String first, int firstValue, String second,
            int secondValue) {
        // Returns the builder unfinished, holding for example "x=1,y=2" for "x=", 1, ",y=", 2.
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue);
    }

    public static void addDisposable(io.reactivex.disposables.Disposable disposable, String disposableName, io.reactivex.disposables.CompositeDisposable composite,
            String compositeName, io.reactivex.disposables.Disposable added) {
        // Only disposable and composite are null-checked; added is what goes into the composite.
        // CompositeDisposable.add disposes the item at once and returns false if the composite is
        // already disposed.
        Intrinsics.checkNotNullParameter(disposable, disposableName);
        Intrinsics.checkNotNullParameter(composite, compositeName);
        composite.add(added);
    }

    public static String lowercaseResource(Resources resources, int textRes, String expression, Locale locale,
            String localeExpression, Locale targetLocale, String resultExpression) {
        // The string is checked, then locale is only null-checked, and the lowercasing uses
        // targetLocale. That choice matters: for example, "I" lowercases to a dotless "ı" under a
        // Turkish locale.
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String lowered = string.toLowerCase(targetLocale);
        Intrinsics.checkNotNullExpressionValue(lowered, resultExpression);
        return lowered;
    }

    public static StringBuilder builderWithFourStrings(int capacity, String first, String second, String third,
            String fourth) {
        // Returns the open builder with the four strings appended in order.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static int modBigIntValue(long bits, BigInteger value) {
        // BigInteger.mod always gives a non-negative result, so -7 mod 3 is 2; a modulus of zero
        // or below throws ArithmeticException. intValue keeps only the low 32 bits.
        return value.mod(BigInteger.valueOf(bits)).intValue();
    }

    public static String readiong(JsonReader reader) throws IOException {
        // nextName must be called when the reader is at a property name, otherwise it throws
        // IllegalStateException; it moves the reader on to that property's value.
        String name = reader.nextName();
        name.hashCode();
        return name;
    }


    public static void addBooleanProperty(Boolean value, com.google.gson.JsonObject json, String key) {
        // Unboxes the Boolean, so a null value throws NullPointerException; an existing property
        // under key is replaced.
        json.addProperty(key, value.booleanValue());
    }


    public static StringBuilder builderWithText(String text) {
        // Returns an open builder starting with text; a null text starts it with "null".
        return new StringBuilder().append(text);
    }

    public static void appendClassNameAndSuffix(Class type, StringBuilder builder, String suffix) {
        // getName gives the binary name, so a nested class reads like "a.Outer$Inner" and an int
        // array like "[I".
        builder.append(type.getName());
        builder.append(suffix);
    }


    public static StringBuilder builderWithIntBetween(String prefix, int value, String suffix) {
        // For example "page ", 2, " of" gives a builder holding "page 2 of".
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void addLongProperty(Long value, com.google.gson.JsonObject json, String key) {
        // Unboxes the Long, so a null value throws NullPointerException before anything is added.
        json.addProperty(key, value.longValue());
    }

    public static String appendExceptionMessage(IOException exception, StringBuilder builder) {
        // getMessage can be null, in which case the builder gets "null".
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder checkedNewBuilder(String value, String expression) {
        // Only checks value; the returned builder is empty and does not contain value.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }


    public static String appendClassNameOnly(Class type, StringBuilder builder) {
        // Appends the binary class name with nothing after it.
        builder.append(type.getName());
        return builder.toString();
    }

    public static StringBuilder builderWithTwoStrings(String first, String second) {
        // Returns the open builder holding the two strings in order.
        return new StringBuilder().append(first).append(second);
    }

    public static void checkThreeParams(String first, String firstName, String second, String secondName,
            String third, String thirdName) {
        // Checks run in argument order, so the first null found is the one reported and the later
        // ones are not checked.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static String appendClassNameAndGetMessage(Class type, StringBuilder builder, String suffix) {
        // Same as appendClassNameAndSuffix, except it returns the builder's whole text.
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithThreeStrings(String first, String second, String third) {
        // Returns the open builder holding the three strings in order.
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static double multiplyThreeAdd(double first, double second, double third, double addend) {
        // For example 2, 3, 4, 1 gives 25.0; the product is computed left to right before the
        // addend.
        return first * second * third + addend;
    }

    public static void checkFourParams(String first, String firstName, String second, String secondName,
            String third, String thirdName, String fourth, String fourthName) {
        // Same ordered checks as checkThreeParams, over four values.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
        Intrinsics.checkNotNullParameter(fourth, fourthName);
    }

    public static String appendExceptionMessageAny(Exception exception, StringBuilder builder) {
        // Same as appendExceptionMessage, but accepts any Exception.
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder builderWithFiveStrings(String first, String second, String third, String fourth,
            String fifth) {
        // Returns the open builder holding the five strings in order.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static float scaleOffset(float value, float base, float scale, float offset) {
        // Linear remap: shift by base, scale, then offset; for example (5 - 2) * 3 + 1 = 10.
        return (value - base) * scale + offset;
    }

    public static void checkFiveParams(String first, String firstName, String second, String secondName,
            String third, String thirdName, String fourth, String fourthName, String fifth, String fifthName) {
        // Stops at the first null, reporting that value's name.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
        Intrinsics.checkNotNullParameter(fourth, fourthName);
        Intrinsics.checkNotNullParameter(fifth, fifthName);
    }

    public static String appendExceptionString(Exception exception, StringBuilder builder) {
        // Exception.toString gives the class name, plus ": " and the message when the message is
        // not null.
        builder.append(exception.toString());
        return builder.toString();
    }



    public static void checkSixParams(String first, String firstName, String second, String secondName,
            String third, String thirdName, String fourth, String fourthName, String fifth, String fifthName,
            String sixth, String sixthName) {
        // Same ordered null checks, extended to six values.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
        Intrinsics.checkNotNullParameter(fourth, fourthName);
        Intrinsics.checkNotNullParameter(fifth, fifthName);
        Intrinsics.checkNotNullParameter(sixth, sixthName);
    }

    public static String appendObjectClassName(Object value, StringBuilder builder) {
        // Uses the runtime class, so a subclass instance gives the subclass's name; a null value
        // throws NullPointerException.
        builder.append(value.getClass().getName());
        return builder.toString();
    }

    public static StringBuilder appendAndRegisterAlgorithm(StringBuilder builder, String first, String second,
            ConfigurableProvider provider, String key) {
        // The builder's content, which may hold text from before this call, becomes the registered
        // value. The caller's builder keeps that content, and a new empty builder is returned for
        // the next entry.
        builder.append(first);
        builder.append(second);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }

    public static StringBuilder appendAndRegisterOidAlgorithm(StringBuilder builder, String className,
            ConfigurableProvider provider, String type, ASN1ObjectIdentifier oid) {
        // The builder's whole content, ending with className, is registered against type and the
        // OID.
        builder.append(className);
        provider.addAlgorithm(type, oid, builder.toString());
        return new StringBuilder();
    }

    public static void registerOidAlgorithm(String prefix, String suffix, ConfigurableProvider provider,
            String type, ASN1ObjectIdentifier oid) {
        // The class name is formed by plain concatenation, so no builder is involved.
        provider.addAlgorithm(type, oid, prefix + suffix);
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        // For example 1, 2, 3, 4 gives 10; int overflow wraps.
        return first + second + third + fourth;
    }

    public static StringBuilder registerAppendedKey(StringBuilder builder, String keyPart,
            ConfigurableProvider provider, String value, String next) {
        // Here the builder's text becomes the key rather than the value; the returned builder
        // starts with next.
        builder.append(keyPart);
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    public static StringBuilder registerOidKey(StringBuilder builder, ASN1ObjectIdentifier oid,
            ConfigurableProvider provider, String value, String next) {
        // The OID is appended in its dotted form, and the whole builder text becomes the key.
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    public static void appendWithChar(StringBuilder builder, String first, char separator, String second) {
        // Writes first, separator and second in order and returns nothing.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static String appendClassNameAndGetMessageAny(Object value, StringBuilder builder, String suffix) {
        // Runtime class name plus suffix; returns the builder's whole text.
        builder.append(value.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder registerAppendedValue(StringBuilder builder, String valuePart,
            ConfigurableProvider provider, String key, String next) {
        // The builder's text, ending with valuePart, becomes the value under key; the returned
        // builder starts with next.
        builder.append(valuePart);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    public static StringBuilder registerAndStartBuilder(ConfigurableProvider provider, String key, String value,
            String next) {
        // Registers first, then returns a builder holding next for the caller's following entry.
        provider.addAlgorithm(key, value);
        return new StringBuilder().append(next);
    }

    public static int hashViewModelWith(TextComponent.TextViewModel viewModel, int offset, int multiplier) {
        // The result depends on the view model's own hashCode, then takes the shared offset and
        // multiply step.
        return (viewModel.hashCode() + offset) * multiplier;
    }

    public static String joinWithChar(String first, char separator, String second) {
        // For example "a", '/', "b" gives "a/b".
        return first + separator + second;
    }

    public static StringBuilder registerTwoAlgorithms(ConfigurableProvider provider, String firstKey,
            String firstValue, String secondKey, String secondValue) {
        // The first pair is registered before the second; the returned builder is new and empty.
        provider.addAlgorithm(firstKey, firstValue);
        provider.addAlgorithm(secondKey, secondValue);
        return new StringBuilder();
    }

    public static void appendAndWarn(StringBuilder builder, String first, String second, String tag) {
        // The builder keeps the appended text after logging, so a later log from it would include
        // this text again.
        builder.append(first);
        builder.append(second);
        Log.w(tag, builder.toString());
    }

    public static String concatInt(String text, int value) {
        // The int is written in decimal after text.
        return text + value;
    }

    public static StringBuilder registerOidAndStartBuilder(ConfigurableProvider provider, String type,
            ASN1ObjectIdentifier oid, String className, String next) {
        // Registers before returning the builder that starts with next.
        provider.addAlgorithm(type, oid, className);
        return new StringBuilder().append(next);
    }

    public static void appendFourToBuilder(StringBuilder builder, String first, String second, String third,
            String fourth) {
        // Returns nothing; the caller reads the builder.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String substringAfter(String text, int character, int offset) {
        // indexOf gives -1 when the character is absent, so with offset 1 the whole string comes
        // back, and with offset 0 substring(-1) throws. For example "key=value", '=', 1 gives
        // "value".
        return text.substring(text.indexOf(character) + offset);
    }

    public static ArrayList putListAndStartNew(int key, HashMap map, ArrayList list, int capacity, String first) {
        // Stores the finished list under the boxed int key, replacing any list already there, then
        // starts a new list of the given capacity seeded with first.
        map.put(key, list);
        ArrayList next = new ArrayList<>(capacity);
        next.add(first);
        return next;
    }

    public static void appendThreeAndWarn(StringBuilder builder, String first, String second, String third,
            String tag) {
        // All three parts are appended before logging, so the warning shows them joined with the
        // builder's earlier text.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        // For example "(", 3, ")" gives "(3)".
        return prefix + value + suffix;
    }

    public static ArrayList addAndStartNewList(ArrayList list, String value, int key, HashMap map,
            ArrayList values, int capacity) {
        // value goes into list, but values is the list stored under key; the returned list is a
        // new, empty one.
        list.add(value);
        map.put(key, values);
        return new ArrayList<>(capacity);
    }

    public static void appendTwoAndRegister(StringBuilder builder, String first, String second,
            ConfigurableProvider provider, String key) {
        // Appends both parts, then registers the builder's whole text as the value under key.
        builder.append(first);
        builder.append(second);
        provider.addAlgorithm(key, builder.toString());
    }

    public static String concatTwoInts(String first, int firstValue, String second, int secondValue) {
        // For example "w", 3, "h", 4 gives "w3h4".
        return first + firstValue + second + secondValue;
    }

    public static ArrayList checkedNewList(List list, String expression) {
        // Checks list, then returns a new empty list; nothing from list is copied.
        Intrinsics.checkNotNullExpressionValue(list, expression);
        return new ArrayList<>();
    }

    public static void appendAndRegister(StringBuilder builder, String valuePart, ConfigurableProvider provider,
            String key) {
        // The builder's whole text, ending with valuePart, is registered under key.
        builder.append(valuePart);
        provider.addAlgorithm(key, builder.toString());
    }

    public static void rotateNode(float x, float y, float z, float angle, AnimatedBoundsNode node) {
        // Sets the rotation relative to the node's parent and replaces any previous local
        // rotation; Sceneform's axisAngle takes the angle in degrees.
        node.setLocalRotation(Quaternion.axisAngle(new Vector3(x, y, z), angle));
    }

    public static String concatTwoIntsAndSuffix(String first, int firstValue, String second, int secondValue,
            String suffix) {
        // Joins left to right into one string.
        return first + firstValue + second + secondValue + suffix;
    }

    public static ArrayList checkedParamNewList(List list, String parameterName) {
        // Same as checkedNewList, but reported as a parameter check.
        Intrinsics.checkNotNullParameter(list, parameterName);
        return new ArrayList<>();
    }

    public static void appendOidAndRegister(StringBuilder builder, ASN1ObjectIdentifier oid,
            ConfigurableProvider provider, String value) {
        // The builder text ending with the dotted OID becomes the key.
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), value);
    }

    public static String concatLong(String text, long value) {
        // The long is written in decimal after text.
        return text + value;
    }

    public static HashMap newMapWith(int capacity, String key, String value) {
        // Raw-typed version of newHashMapWithEntry, with the same capacity rules.
        HashMap map = new HashMap<>(capacity);
        map.put(key, value);
        return map;
    }

    public static void addFour(HashSet set, String first, String second, String third, String fourth) {
        // A HashSet drops repeats, so passing the same string twice leaves three entries.
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is rendered through its toString.
        return prefix + fragment + suffix;
    }


    public static boolean checkedBoolean(Boolean value, String valueName, Boolean other, String otherName) {
        // Both values are null-checked, but only value is unboxed and returned.
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(other, otherName);
        return value;
    }

    public static String concatObject(String text, Object value) {
        // A null value is rendered as "null".
        return text + value;
    }

    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // The size is written first so a reader knows how many entries follow; the caller must
        // then write each element from the returned iterator in that same order.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static boolean eqCurveA(ECParameterSpec params, BigInteger n) {
        // Compares by numeric value; a null n throws NullPointerException.
        return n.equals(params.getCurve().getA());
    }

    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        // Multiplication runs before integer division, which truncates toward zero: 7, 3, 2, 1
        // gives 21 / 2 + 1 = 11, whereas dividing first would give 10. A divisor of 0 throws
        // ArithmeticException.
        return value * multiplier / divisor + addend;
    }

    /**
     * Rounds to the nearest whole number, halves up: 24.5 gives 25, 24.4 gives 24.
     */
    public static int toRoundedInt(double value) {
        // Math.round computes floor(value + 0.5), so -24.5 gives -24; NaN gives 0, and results
        // outside the int range keep only their low 32 bits when cast.
        return (int) Math.round(value);
    }

    /**
     * The text followed by the object's string form, as string concatenation gives it ("null" for
     * a null object).
     */
    public static String concatStringObject(String text, Object object) {
        return text + object;
    }

    public static Map ofMap(String key, String value) {
        // Kotlin's one-pair mapOf gives a read-only map.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(key, value));
    }

    public static boolean eqCurveB(ECParameterSpec params, BigInteger n) {
        // Same value comparison as eqCurveA, against the curve's B coefficient.
        return n.equals(params.getCurve().getB());
    }

    public static String concat(String first, String second) {
        // A null argument becomes "null" in the result.
        return first + second;
    }

    public static Set extracted(ArrayList nameDlBack) {
        // The HashSet copy drops duplicates and ignores later changes to the list; the wrapper
        // makes the result read-only.
        return Collections.unmodifiableSet(new HashSet<>(nameDlBack));
    }


    public static String concatWithChar(String first, String second, char suffix) {
        // The char is appended as a character, not as its numeric code.
        return first + second + suffix;
    }

    public static ASN1ObjectIdentifier newInternedOid(String identifier) {
        // intern returns a shared instance for equal identifiers, so repeated values do not create
        // separate objects.
        return new ASN1ObjectIdentifier(identifier).intern();
    }

    public static boolean eqGenX(ECParameterSpec params, BigInteger n) {
        // Compares n with the generator point's affine X coordinate.
        return n.equals(params.getGenerator().getAffineX());
    }

    public static String concatThree(String first, String second, String third) {
        // Joined left to right; nulls become "null".
        return first + second + third;
    }

    public static ASN1ObjectIdentifier newBranchOid(ASN1ObjectIdentifier checked, ASN1ObjectIdentifier parent,
            String branch) {
        Objects.requireNonNull(checked);
        return parent.branch(branch);
    }

    public static boolean eqGenY(ECParameterSpec params, BigInteger n) {
        // Compares n with the generator point's affine Y coordinate.
        return n.equals(params.getGenerator().getAffineY());
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        // Joined left to right into one string.
        return first + second + third + fourth;
    }



    public static String surroundOid(String prefix, ASN1ObjectIdentifier oid, String suffix) {
        // The OID is rendered in dotted form between prefix and suffix.
        return prefix + oid + suffix;
    }


    public static int readParcelableInto(Class type, Parcel parcel, ArrayList list, int index, int step) {
        // Reads with the class's loader, so entries must come in the order they were written; the
        // returned index + step lets a caller's loop advance its counter.
        list.add(parcel.readParcelable(type.getClassLoader()));
        return index + step;
    }

    public static String appendDoubleAndChar(StringBuilder builder, double value, char suffix) {
        // Doubles use Java's default text form, so 1.0 gives "1.0" and 1e7 gives "1.0E7".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }


    public static int valueOf(String text, int extra) {
        // String.valueOf turns a null text into "null", length 4; for example "abc" and 2 give 5.
        return String.valueOf(text).length() + extra;
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        // Same output as appendIntWithChar.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void warnWithInt(int capacity, String text, int value, String tag) {
        // capacity only presizes the builder; the log line is text followed by value.
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }

    public static int hashStringWith(String text, int offset, int multiplier) {
        // Uses the string's content hash, then the shared offset and multiply step.
        return (text.hashCode() + offset) * multiplier;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        // For example 3 and " items" give "3 items" at the end of the builder.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }


    public static int hashDoubleWith(double value, int offset, int multiplier) {
        // Double.hashCode folds the 64-bit pattern like Long.hashCode, so 0.0 and -0.0 differ.
        return (Double.hashCode(value) + offset) * multiplier;
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        // The long is written in decimal, then the suffix character.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }


    public static int readIntInOrder(ByteBuffer buffer, ByteOrder order) {
        // Setting the order changes the caller's buffer for all later reads. The absolute getInt
        // leaves the position unmoved and needs four bytes from there. For example bytes 01 00 00
        // 00 read as 1 little-endian and 16777216 big-endian.
        buffer.order(order);
        return buffer.getInt(buffer.position());
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        // The long is written in decimal, then the suffix string.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void putFourInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey,
            int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // Values are boxed and stored in argument order, so a repeated key keeps the later value.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static int getFieldSizeBits(ECParameterSpec params) {
        // Gives the field's size in bits: for a prime field, the bit length of the prime, for
        // example 256 for a 256-bit curve.
        return params.getCurve().getField().getFieldSize();
    }

}
