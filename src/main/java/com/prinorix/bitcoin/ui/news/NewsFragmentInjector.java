/*
 * Sets NewsFragment's package-visible presenter field directly to the given presenter.
 */
package com.prinorix.bitcoin.ui.news;

public final class NewsFragmentInjector {

    public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
        instance.presenter = presenter;
    }
}
