package com.belrerio.gxcourt.circle;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;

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

    /**
     * Forgets the last tap of the app's and the picker's double-tap guards: they keep it in a static
     * field, which outlives a test while the clock starts afresh with the next one.
     */
    static void freshTaps() {
        for (Class<?> guard : new Class<?>[]{com.common.app.base.util.DoubleUtils.class, com.luck.picture.lib.tools.DoubleUtils.class}) {
            try {
                java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the condition holds, for up to five seconds; returns whether it held. */
    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Screens.idle(10);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }
}
