/*
 * Dagger factory that returns NewsModule's view on each get. provideView rejects a null result
 * with a NullPointerException carrying the message shown, because the provider method is not
 * marked nullable.
 */
package com.prinorix.bitcoin.ui.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideViewFactory implements Factory<NewsView> {

    private final NewsModule module;

    public NewsModule_ProvideViewFactory(NewsModule module) {
        this.module = module;
    }

    public static NewsModule_ProvideViewFactory create(NewsModule module) {
        return new NewsModule_ProvideViewFactory(module);
    }

    public static NewsView provideView(NewsModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewsView get() {
        return provideView(module);
    }
}
