// Part of the API server stand-in (see ApiServer): the feedback area (意见反馈). A member's
// messages to the platform (/client/leavemessage/*), each with the replies under it; a member
// sees and answers only their own.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Feedback {

    private static final class Item {
        final int id;
        final Accounts.Account owner;
        final JsonObject data = new JsonObject();
        final List<JsonObject> replies = new ArrayList<>();

        Item(int id, Accounts.Account owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private int nextId = 1;

    static void register(ApiServer server) {
        Feedback feedback = new Feedback();
        server.route("/client/leavemessage/list", feedback::list);
        server.route("/client/leavemessage/add", feedback::add);
        server.route("/client/leavemessage/query/revert", feedback::replies);
    }

    /** FeedbackEntity.DataBean: the caller's items, newest first, one page. */
    private synchronized Object list(ApiServer.Call call) {
        Accounts.Account user = call.login();
        List<JsonObject> mine = new ArrayList<>();
        for (Item item : items) {
            if (item.owner == user) {
                mine.add(0, item.data);
            }
        }
        return Accounts.page(mine, call);
    }

    /** List<FeedbackReplyEntity.DataBean>: the replies under one of the caller's items, oldest first. */
    private synchronized Object replies(ApiServer.Call call) {
        return new ArrayList<>(item(call, call.number("id", 0)).replies);
    }

    /** parentId 0 (or none) adds an item; otherwise a reply to the caller's item of that id. */
    private synchronized Object add(ApiServer.Call call) {
        int parentId = call.number("parentId", 0);
        if (parentId != 0) {
            JsonObject reply = new JsonObject();
            reply.addProperty("userType", "1");
            reply.addProperty("message", call.need("message"));
            reply.addProperty("createTime", now());
            item(call, parentId).replies.add(reply);
            return null;
        }
        Item item = new Item(nextId++, call.login());
        item.data.addProperty("id", item.id);
        item.data.addProperty("title", call.need("title"));
        item.data.addProperty("message", call.need("message"));
        item.data.addProperty("status", "0");
        item.data.addProperty("createTime", now());
        JsonElement pictures = call.body.get("picUrl");
        if (pictures != null && pictures.isJsonArray()) {
            item.data.add("picUrl", pictures);
        }
        items.add(item);
        return null;
    }

    private Item item(ApiServer.Call call, int id) {
        Accounts.Account user = call.login();
        for (Item item : items) {
            if (item.id == id && item.owner == user) {
                return item;
            }
        }
        throw new ApiServer.Failure(500, "留言不存在");
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }
}
