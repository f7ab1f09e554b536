package app.myorders.mvp;

import io.reactivex.functions.Consumer;

import m.v.c.j;

/**
 * Passes errors from the my-orders fetchData to the repository's handleError, with a tag that
 * names the failing call.
 */
public final class MyOrdersDataErrorHandler implements Consumer {
    public final MyOrdersRepository repository;

    public MyOrdersDataErrorHandler(MyOrdersRepository myOrdersRepository) {
        this.repository = myOrdersRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MyOrdersRepository myOrdersRepository = this.repository;
        Throwable error = (Throwable) obj;
        j.e(myOrdersRepository, "this$0");
        j.d(error, "error");
        myOrdersRepository.handleError(error, "MyOrdersRepository - fetchData()");
    }
}
