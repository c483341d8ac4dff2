/*
 * A stateless RxJava Function, shared through INSTANCE, that turns an id-keyed map of news
 * analytics into its entry set so that flattenAsObservable can emit each entry on its own.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;

final class AnalyticsEntries implements Function {
    public static final AnalyticsEntries INSTANCE;

    public final Set<Map.Entry<String, Mt5NewsAnalytic>> entries(Map<String, Mt5NewsAnalytic> it) {
        return it.entrySet();
    }

    @Override
    public Object apply(Object input) {
        return this.entries((Map) input);
    }

    static {
        INSTANCE = new AnalyticsEntries();
    }
}
