/*
 * A stateless RxJava Function, used through INSTANCE, that takes one map entry and writes its key
 * into the value's id. It returns the same Mt5NewsAnalytic object, changed in place rather than
 * copied.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;

import io.reactivex.functions.Function;

import java.util.Map;

final class AnalyticsWithId<T, R> implements Function {
    public static final AnalyticsWithId INSTANCE;

    public final Mt5NewsAnalytic withId(Map.Entry<String, Mt5NewsAnalytic> it) {
        Mt5NewsAnalytic value = it.getValue();
        value.setId(it.getKey());
        return value;
    }

    @Override
    public Object apply(Object input) {
        return this.withId((Map.Entry) input);
    }

    static {
        INSTANCE = new AnalyticsWithId();
    }
}
