/*
 * Ignores the emitted value and applies the stored function to the list captured at construction.
 * Every emission reruns the function on that same list.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListApplyConsumer implements Consumer {

    public final Function mapper;
    public final List items;

    public ListApplyConsumer(Function function, List list) {
        this.mapper = function;
        this.items = list;
    }

    @Override
    public final void accept(Object obj) {
        Function function = this.mapper;
        List list = this.items;
        function.apply(list);
    }
}
