package app.addressbook.rx;

import l2.b.d0.f;

import m.v.b.a_2;

import m.v.c.j;

/**
 * Ignores the received value and invokes the stored onSuccess callback on every accept.
 */
public final class OnSuccessConsumer implements f {
    public final a_2 $onSuccess;

    public OnSuccessConsumer(a_2 onSuccess) {
        this.$onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object o) {
        a_2 onSuccess = this.$onSuccess;
        j.e(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
