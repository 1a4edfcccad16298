// Part of the API server stand-in (see ApiServer): the social circle and the message centre.
// Posts with their pictures and comments (/client/platform/*), reports (/client/tencentyun/accusation,
// any type: 1 live, 2 video, 3 chat, 4 circle post) and each member's messages (/client/message/*).
// A comment on someone else's post leaves a message for the post's author. Times are epoch seconds.
// Anyone may browse the circle; posting, commenting, deleting and reporting need a login, and a member
// deletes only their own posts and comments.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the circle in memory: the posts (each holding its comments), the messages and the reports
 * sit in lists of one instance, which register() creates, routes and makes the running one. Posts,
 * comments and messages all take their ids from the single counter nextId, so no two of them share
 * an id. Every routed handler locks the instance. The lists are kept oldest first; list, replies
 * and messages put each match at index 0, so their pages show the newest first.
 */
public final class Circle {

    private static final class Post {
        final int id;
        final Accounts.Account owner;
        final String content;
        final JsonArray picPaths;
        final long releaseTime = now();
        final List<JsonObject> replies = new ArrayList<>();

        Post(int id, Accounts.Account owner, String content, JsonArray picPaths) {
            this.id = id;
            this.owner = owner;
            this.content = content;
            this.picPaths = picPaths;
        }
    }

    private static final class Message {
        final Accounts.Account to;
        final JsonObject data = new JsonObject();

        Message(Accounts.Account to) {
            this.to = to;
        }
    }

    private static Circle running;

    private final List<Post> posts = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    /** The reports as sent, with the reporter's id as "reporter". */
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 1;

    static void register(ApiServer server) {
        Circle circle = new Circle();
        running = circle;
        server.route("/client/platform/list", circle::list);
        server.route("/client/platform/getById", call -> circle.post(call.number("id", 0)));
        server.route("/client/platform/replace", circle::publish);
        server.route("/client/platform/deletePlatform", circle::delete);
        server.route("/client/platform/listReply", circle::replies);
        server.route("/client/platform/addReply", circle::addReply);
        server.route("/client/platform/deleteReply", circle::deleteReply);
        server.route("/client/tencentyun/accusation", circle::report);
        server.route("/client/message/query", circle::messages);
        server.route("/client/message/read", circle::read);
    }

    /** The circle of the running stand-in, for tests. */
    public static Circle running() {
        return running;
    }

    /** The reports received so far, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** DynamicEntity.DataBean: one page of posts, newest first; only one member's with "userId". */
    private synchronized Object list(ApiServer.Call call) {
        int userId = call.number("userId", 0);
        List<JsonObject> page = new ArrayList<>();
        for (Post post : posts) {
            if (userId == 0 || post.owner.id == userId) {
                page.add(0, json(post));
            }
        }
        return Accounts.page(page, call);
    }

    /** DynamicEntity.DataBean.ContentBean. */
    private synchronized Object post(int id) {
        return json(find(id));
    }

    /** PostDynamicEntity: text, pictures (the URLs of earlier uploads) or both. */
    private synchronized Object publish(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String content = call.text("content");
        JsonElement pictures = call.body.get("picPaths");
        JsonArray picPaths = pictures != null && pictures.isJsonArray() ? pictures.getAsJsonArray() : new JsonArray();
        if ((content == null || content.trim().isEmpty()) && picPaths.size() == 0) {
            throw new ApiServer.Failure(500, "发布内容不能为空");
        }
        posts.add(new Post(nextId++, user, content, picPaths));
        return null;
    }

    private synchronized Object delete(ApiServer.Call call) {
        Post post = find(call.number("id", 0));
        if (post.owner != call.login()) {
            throw new ApiServer.Failure(500, "只能删除自己的动态");
        }
        posts.remove(post);
        return null;
    }

    /** CommentEntity.DataBean: one page of a post's comments, newest first. */
    private synchronized Object replies(ApiServer.Call call) {
        List<JsonObject> newestFirst = new ArrayList<>();
        for (JsonObject reply : find(call.number("platformId", 0)).replies) {
            newestFirst.add(0, reply);
        }
        return Accounts.page(newestFirst, call);
    }

    private synchronized Object addReply(ApiServer.Call call) {
        Accounts.Account user = call.login();
        Post post = find(call.number("platformId", 0));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", nextId++);
        reply.addProperty("userId", user.id);
        reply.addProperty("username", name(user));
        reply.addProperty("face", user.face);
        reply.addProperty("content", call.need("content").trim());
        reply.addProperty("replyTime", now());
        post.replies.add(reply);
        if (post.owner != user) {
            message(post.owner, "评论通知", name(user) + "评论了你的动态：" + reply.get("content").getAsString());
        }
        return null;
    }

    private synchronized Object deleteReply(ApiServer.Call call) {
        Accounts.Account user = call.login();
        int id = call.number("id", 0);
        for (Post post : posts) {
            for (JsonObject reply : post.replies) {
                if (reply.get("id").getAsInt() == id) {
                    if (reply.get("userId").getAsInt() != user.id) {
                        throw new ApiServer.Failure(500, "只能删除自己的评论");
                    }
                    post.replies.remove(reply);
                    return null;
                }
            }
        }
        throw new ApiServer.Failure(500, "评论不存在");
    }

    private synchronized Object report(ApiServer.Call call) {
        Accounts.Account user = call.login();
        call.need("moduleId");
        call.need("type");
        if (call.need("content").trim().isEmpty()) {
            throw new ApiServer.Failure(500, "请填写举报原因");
        }
        JsonObject report = call.body.deepCopy();
        report.addProperty("reporter", user.id);
        reports.add(report);
        return null;
    }

    /** List<NewsEntity.DataBean>: the caller's messages, newest first. */
    synchronized Object messages(ApiServer.Call call) {
        Accounts.Account user = call.login();
        List<JsonObject> mine = new ArrayList<>();
        for (Message message : messages) {
            if (message.to == user) {
                mine.add(0, message.data);
            }
        }
        return mine;
    }

    private synchronized Object read(ApiServer.Call call) {
        Accounts.Account user = call.login();
        int id = call.number("messageId", 0);
        for (Message message : messages) {
            if (message.to == user && message.data.get("messageId").getAsInt() == id) {
                message.data.addProperty("readFlag", 1);
                return null;
            }
        }
        throw new ApiServer.Failure(500, "消息不存在");
    }

    void message(Accounts.Account to, String title, String content) {
        Message message = new Message(to);
        message.data.addProperty("messageId", nextId++);
        message.data.addProperty("title", title);
        message.data.addProperty("content", content);
        message.data.addProperty("createTime", now());
        message.data.addProperty("readFlag", 0);
        messages.add(message);
    }

    private Post find(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        throw new ApiServer.Failure(500, "动态不存在");
    }

    private static JsonObject json(Post post) {
        JsonObject data = new JsonObject();
        data.addProperty("id", post.id);
        data.addProperty("userId", post.owner.id);
        data.addProperty("username", name(post.owner));
        data.addProperty("face", post.owner.face);
        data.addProperty("content", post.content);
        data.add("picPaths", post.picPaths);
        data.addProperty("releaseTime", String.valueOf(post.releaseTime));
        data.addProperty("reviewsTimes", post.replies.size());
        data.addProperty("loveCount", 0);
        JsonArray list = new JsonArray();
        post.replies.forEach(list::add);
        data.add("list", list);
        return data;
    }

    /** The member's name, or the phone with its middle hidden while no name is verified. */
    private static String name(Accounts.Account user) {
        return user.name != null ? user.name : user.phone.substring(0, 3) + "****" + user.phone.substring(7);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
