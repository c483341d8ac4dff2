/*
 * Callback the presenter uses to hand the sorted news list to the screen.
 */
package com.prinorix.bitcoin.ui.news;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;

import java.util.List;

public interface NewsView {

    void showNews(List<Mt5NewsAnalytic> news);
}
