/*
 * Dagger subcomponent that fills NewsFragment's injected fields from NewsModule's bindings.
 */
package com.prinorix.bitcoin.ui.news;

import dagger.Subcomponent;

@Subcomponent(modules = NewsModule.class)
public interface NewsComponent {

    void inject(NewsFragment fragment);
}
