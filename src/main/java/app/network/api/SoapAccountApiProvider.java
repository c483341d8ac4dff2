/*
 * A Dagger factory for SoapAccountApi that depends only on the module. get() asks ApiModule for a
 * new instance, which comes with its own 60 second client, and fails with a NullPointerException
 * if the module returns null.
 */
package app.network.api;

import app.network.api.service.SoapAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoapAccountApiProvider implements Factory<SoapAccountApi> {
    private final ApiModule module;

    public SoapAccountApiProvider(ApiModule module) {
        this.module = module;
    }

    public static SoapAccountApiProvider create(ApiModule module) {
        return new SoapAccountApiProvider(module);
    }

    public static SoapAccountApi provideSoapAccountApi(ApiModule instance) {
        SoapAccountApi soapAccountApi = instance.provideSoapAccountApi();
        Preconditions.checkNotNull(soapAccountApi, "Cannot return null from a non-@Nullable @Provides method");
        return soapAccountApi;
    }

    @Override
    public SoapAccountApi get() {
        return provideSoapAccountApi(module);
    }
}
