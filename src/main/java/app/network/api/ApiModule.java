/*
 * Builds the network objects: a plain Gson, a JSON account API and a SOAP account API, each API
 * wrapping a Retrofit service. Both API builders go through createService, which combines an
 * OkHttp client from createClient, a converter and an RxJava2 call adapter. The JSON API uses the
 * injected Gson with a 10 second client, and the SOAP API uses SimpleXml with a 60 second client.
 * No state is kept, so every provide call creates a new client and service.
 */
package app.network.api;

import com.google.gson.Gson;

import app.account.AppConfig;

import app.network.api.service.AccountApi;
import app.network.api.service.AccountRestService;
import app.network.api.service.NetworkFactory;
import app.network.api.service.SoapAccountApi;
import app.network.api.service.SoapAccountService;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ApiModule {

    Gson provideGson() {
        return new Gson();
    }

    private static <T> T createService(Class<T> serviceClass, OkHttpClient client, String baseUrl, Converter.Factory
            convertorFactory) {
        // The base URL is passed through NetworkFactory.Companion.serverUrl first.
        // createWithScheduler makes every returned Observable subscribe on Schedulers.io(), so
        // callers need not add subscribeOn.
        return new Retrofit.Builder()
                .baseUrl(NetworkFactory.Companion.serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(convertorFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(serviceClass);
    }

    private OkHttpClient createDefaultClient() {
        return createClient(10);
    }

    /**
     * timeout is in seconds and applies separately to the connect, read and write phases.
     */
    private OkHttpClient createClient(int timeout) {
        // Request and response bodies are logged only in debug builds.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(AppConfig.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    AccountApi provideAccountApi(Gson gson) {
        AccountRestService accountRestService = createService(AccountRestService.class, createDefaultClient
                (), "https://client-api.accounts-backend.example/api/", GsonConverterFactory.create(gson));
        return new AccountApi(accountRestService);
    }

    SoapAccountApi provideSoapAccountApi() {
        SoapAccountService soapAccountService = createService(SoapAccountService.class,
                createClient(60), "https://client-api.broker-services.example/soapservices/", SimpleXmlConverterFactory.create());
        return new SoapAccountApi(soapAccountService);
    }
}
