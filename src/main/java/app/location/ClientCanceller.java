/*
 * Cancellable that stops every queued and running call of one OkHttp client, used to abort a
 * location request when its Maybe is disposed.
 */
package app.location;

import io.reactivex.functions.Cancellable;

import okhttp3.OkHttpClient;

final class ClientCanceller implements Cancellable {
    final OkHttpClient client;

    @Override
    public final void cancel() {
        this.client.dispatcher().cancelAll();
    }

    ClientCanceller(OkHttpClient client) {
        this.client = client;
    }
}
