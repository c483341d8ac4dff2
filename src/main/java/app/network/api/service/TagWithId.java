/*
 * A stateless RxJava Function, used through INSTANCE, that copies a map entry's key into its tag's
 * id. It returns that same Mt5Tag object, changed in place.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5Tag;

import io.reactivex.functions.Function;

import java.util.Map;

final class TagWithId<T, R> implements Function {
    public static final TagWithId INSTANCE;

    public final Mt5Tag withId(Map.Entry<String, Mt5Tag> it) {
        Mt5Tag value = it.getValue();
        value.setId(it.getKey());
        return value;
    }

    @Override
    public Object apply(Object input) {
        return this.withId((Map.Entry) input);
    }

    static {
        INSTANCE = new TagWithId();
    }
}
