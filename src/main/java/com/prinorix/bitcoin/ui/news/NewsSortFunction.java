/*
 * A single stateless instance that sorts the news list in place by the items' natural order and
 * returns that same list.
 */
package com.prinorix.bitcoin.ui.news;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class NewsSortFunction implements Function<List<Mt5NewsAnalytic>, List<Mt5NewsAnalytic>> {

    public static final NewsSortFunction INSTANCE = new NewsSortFunction();

    private NewsSortFunction() {
    }

    /**
     * The list must be mutable, and its items must be comparable with one another, or
     * Collections.sort throws and the stream ends in its error path.
     */
    @Override
    public final List<Mt5NewsAnalytic> apply(List<Mt5NewsAnalytic> list) throws Exception {
        Collections.sort(list);
        return list;
    }
}
