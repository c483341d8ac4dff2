/*
 * Dagger module that supplies the NewsView given to its constructor, which NewsFragment sets to
 * itself.
 */
package com.prinorix.bitcoin.ui.news;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {

    private final NewsView view;

    public NewsModule(NewsView view) {

        this.view = view;
    }

    @Provides
    NewsView getView() {
        return view;
    }
}
