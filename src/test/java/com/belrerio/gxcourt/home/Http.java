package com.belrerio.gxcourt.home;

import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A call to the API stand-in as another member's app would make it; returns the whole answer. */
final class Http {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Http() {
    }

    static JsonObject post(String path, Accounts.Account as, JsonObject body) {
        Request request = new Request.Builder().url(ApiServer.start().url() + path)
                .header(Accounts.TOKEN_HEADER, as.token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
