package app.location;

import f.a.u.c_2;

import okhttp3.OkHttpClient;

final class ClientCanceller implements c_2 {
    final OkHttpClient client;

    public final void cancel() {
        this.client.dispatcher().cancelAll();
    }

    ClientCanceller(OkHttpClient client) {
        this.client = client;
    }
}
