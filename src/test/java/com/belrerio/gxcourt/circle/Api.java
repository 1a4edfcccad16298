package com.belrerio.gxcourt.circle;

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

/** What another member does on the stand-in meanwhile, and waiting for the app's answers. */
final class Api {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Api() {
    }

    /** Calls an endpoint as the given member with a JSON body ("key", value, ...); returns the envelope. */
    static JsonObject call(Accounts.Account as, String path, Object... fields) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], ApiServer.start().gson.toJsonTree(fields[i + 1]));
        }
        Request request = new Request.Builder().url(ApiServer.start().url() + path).header(Accounts.TOKEN_HEADER, as.token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
