/*
 * A stateless RxJava Function, shared through INSTANCE, that exposes an id-keyed tag map as its
 * entry set so that flattenAsObservable can emit each entry separately.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5Tag;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;

final class TagEntries implements Function {
    public static final TagEntries INSTANCE;

    public final Set<Map.Entry<String, Mt5Tag>> entries(Map<String, Mt5Tag> it) {
        return it.entrySet();
    }

    @Override
    public Object apply(Object input) {
        return this.entries((Map) input);
    }

    static {
        INSTANCE = new TagEntries();
    }
}
