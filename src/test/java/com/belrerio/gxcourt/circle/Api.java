package com.belrerio.gxcourt.circle;

import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.google.gson.JsonObject;

/** What another member does on the stand-in meanwhile. */
final class Api {

    private Api() {
    }

    /** Calls an endpoint as the given member with a JSON body ("key", value, ...); returns the envelope. */
    static JsonObject call(Accounts.Account as, String path, Object... fields) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], ApiServer.start().gson.toJsonTree(fields[i + 1]));
        }
        return Session.call(as, path, body);
    }
}
