package app.ar.util;

// The methods of HelperUtils that cannot compile in this build, moved here as they stand and kept out of the
// build (README: "Left out of the build"). Nothing in the project calls them except setTextWithStyle, whose one
// caller (app/shared/ui/text/TextComponentHelper.kt) is not in the build either.

import com.threatmetrix.TrustDefender.cctttc;
import com.threatmetrix.TrustDefender.ttcctt;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent;
import app.core.catalog.model.values.ValuePair;
import app.core.design.text.TextAttributes;
import app.core.listing.builder.ItemBuilder;
import app.core.model.records.RecordModel;
import app.ar.focus.AnimatedBoundsNode;
import app.core.shared.data.local.LocalStore;
import app.core.shared.ui.components.DetailComponentFactory;
import app.core.shared.ui.components.DetailComponentFactory$c;
import app.core.shared.ui.components.UIComponentHolder;
import app.core.shared.ui.components.models.DetailItem;
import d.k.b.c.w0;
import d.k.e.y.g.x;
import r2.c.b.d0.o;
import r2.c.b.d0.p;
import r2.c.b.d0.u;
import r2.c.b.i;

final class HelperUtilsRest {

    /**
     * Sets text, then style, then gravity on the same view model. getString throws
     * Resources.NotFoundException for an unknown id.
     */
    public static void setTextWithStyle(Resources resources, int textRes, String expression,
            TextComponent.TextViewModel viewModel, int styleValue) {
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setText(string);
        viewModel.getTextStyle().setStyleResource(styleValue);
        viewModel.setTextGravity(TextAttributes.textGravity);
    }

    public static void setRegistryTitle(Resources resources, int textRes, String expression,
            RegistryInfoListItemComponent.ViewModel viewModel) {
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setTitle(string);
    }

    public static w0.b newBuilder(int value) {
        w0.b builder = new w0.b();
        builder.b(value);
        return builder;
    }

    public static void setRegistrySubtitle(Resources resources, int textRes, String expression,
            RegistryInfoListItemComponent.ViewModel viewModel) {
        String string = resources.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        viewModel.setSubtitle(string);
    }

    public static int combineThreeOffsetsPlus(int first, int second, int third, p table, int shift, int extra) {
        return table.m(first + second + third, shift) + extra;
    }

    /**
     * The transaction id is read from token on every call, not cached.
     */
    public static Single wrappedGraphQLRequest(TransactionToken token, String expression, GraphQLRequests requests,
            PersistedQueryRequest request, String query) {
        String transactionId = token.getTransactionId();
        Intrinsics.checkNotNullExpressionValue(transactionId, expression);
        return requests.wrappedGraphQL(request, query, transactionId);
    }

    public static String appendClassName(i value, StringBuilder builder) {
        builder.append(value.getClass().getName());
        return builder.toString();
    }

    public static Object putAndGet(Long value, x target, String key, d.k.e.y.n.c source) {
        target.d(key, value);
        return source.b();
    }

    public static void appendPair(ValuePair pair, StringBuilder builder, String separator) {
        builder.append(pair.getFirst());
        builder.append(separator);
        builder.append(pair.getSecond());
    }

    public static void checkGraphQLParams(GraphQLRequests requests, String requestsName, TransactionToken token,
            String tokenName, PerformanceManager performanceManager, String managerName) {
        Intrinsics.checkNotNullParameter(requests, requestsName);
        Intrinsics.checkNotNullParameter(token, tokenName);
        Intrinsics.checkNotNullParameter(performanceManager, managerName);
    }

    /**
     * Config is set before build so the built item includes it. The item goes to the end of list.
     */
    public static void addConfiguredItem(ItemBuilder builder, LinkedList list) {
        builder.setConfig(new BrickConfig());
        list.addLast(builder.build());
    }

    public static void checkLocalStoreParams(LocalStore store, String storeName, String first, String firstName,
            String second, String secondName) {
        Intrinsics.checkNotNullParameter(store, storeName);
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }

    public static int combineThreeIndicesPlus(int first, int second, int third, r2.c.b.d0.s table, int shift,
            int extra) {
        return table.i(first + second + third, shift) + extra;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String readNestedValue(DataResponse response, String expression) {
        String value = response.getData().getValue();
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static void logSecurityException(SecurityException exception, String tag, String message,
            SecurityException reported) {
        ttcctt.cctctt.d(tag, message, exception.toString());
        cctttc.bы044B044Bыы044B(reported);
    }

    public static StringBuilder builderAround(String prefix, m.a.a.a.v0.m.j1.j value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static int combineThreeValuesPlus(int first, int second, int third, u table, int shift, int extra) {
        return table.i(first + second + third, shift) + extra;
    }

    public static int combineTwoIndicesPlus(int first, int second, r2.c.b.d0.s table, int shift, int extra) {
        return table.i(first + second, shift) + extra;
    }

    public static int hashRecordWith(RecordModel record, int offset, int multiplier) {
        return (record.hashCode() + offset) * multiplier;
    }

    public static r2.c.e.b.g combineFieldElements(r2.c.e.b.g base, r2.c.e.b.g first, r2.c.e.b.g second) {
        return base.o().a(first).a(second);
    }

    /**
     * The Boolean is unboxed on return, so a null flag throws NullPointerException.
     */
    public static boolean readFlag(m.a.a.a.v0.f.z.b.b_2 flags, int index, String expression) {
        Boolean flag = flags.d(index);
        Intrinsics.checkNotNullExpressionValue(flag, expression);
        return flag;
    }

    public static void addDetailComponent(int id, DetailComponentFactory factory, DetailItem item, boolean flag,
            UIComponentHolder holder) {
        holder.addUIComponent(factory.createComponent(item, new DetailComponentFactory$c(id, factory), flag));
    }

    public static void putEntry(int value, String name, HashMap map, String key) {
        map.put(key, new r2.c.f.b.g.d_2(value, name));
    }

    public static int combineTwoValuesPlus(int first, int second, u table, int shift, int extra) {
        return table.i(first + second, shift) + extra;
    }

    public static int combineThreeValues(int first, int second, int third, o table, int shift) {
        return table.l(first + second + third, shift);
    }

}
