// Part of the API server stand-in (see ApiServer): the Classes tab (课堂). The catalogue of law
// videos with their play counts, the classic judicial cases by case type, the Classes banner, the
// live lectures that are running (a certified lawyer starts one with /client/system/createLive and
// ends it with /client/system/exitLive) with each host's blacklist, and the members' favourites
// (/client/favorites/add|delete).
//
// Favourites are a public store keyed by member and type ("video", "case", "article", "user"):
// Classes.running().favourites(memberId, type) gives the favourited ids, oldest first, and
// item(type, id, member) the video (MediaEntity) or classic case (HomeCaseEntity) of such an id.
// /client/system/popular/list answers the types "video" and "live" here; another area adds its own
// type (e.g. "article") with Classes.popularType(type, route).
// A live's IM group and its blacklist are named by the host's member id (the live's userId).
// Times are epoch seconds.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Classes {

    private static final Map<String, ApiServer.Route> OTHER_TYPES = new ConcurrentHashMap<>();
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final String[][] CASE_TYPES = {{"1", "婚姻家庭"}, {"2", "合同纠纷"}, {"3", "劳动争议"}, {"4", "刑事案件"}};
    private static final String[] CASES = {
            "王某诉李某离婚纠纷案", "张某诉赵某抚养费纠纷案", "陈某诉刘某继承纠纷案",
            "某公司诉某商行买卖合同纠纷案", "黄某诉某物业公司服务合同纠纷案", "周某诉吴某民间借贷纠纷案",
            "孙某诉某餐饮公司劳动报酬纠纷案", "郑某诉某物流公司工伤赔偿案", "冯某诉某科技公司解除劳动合同案",
            "何某盗窃案", "林某危险驾驶案", "罗某诈骗案"};
    private static final String[] VIDEOS = {
            "民法典婚姻家庭编解读", "劳动合同签订要点", "交通事故责任认定", "民间借贷的法律风险", "房屋买卖合同注意事项",
            "遗嘱与继承", "网络购物维权", "未成年人保护法讲解", "消费者权益保护", "工伤认定与赔偿",
            "诉讼时效知多少", "如何申请法律援助"};

    private static Classes running;

    private final ApiServer server;
    private final String banner;
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> cases = new ArrayList<>();
    /** Running lives by host (their userId). */
    private final Map<String, JsonObject> lives = new LinkedHashMap<>();
    /** Blacklisted member ids by host. */
    private final Map<String, List<Integer>> blacklists = new HashMap<>();
    /** Members seen calling here, by id: the names and faces a blacklist shows. */
    private final Map<Integer, Accounts.Account> seen = new HashMap<>();
    /** member id -> type -> favourited ids, oldest first. */
    private final Map<Integer, Map<String, List<String>>> favourites = new HashMap<>();
    private int nextLiveId = 1;

    private Classes(ApiServer server) {
        this.server = server;
        banner = picture("classes-banner.png");
        long now = now();
        for (int i = 0; i < VIDEOS.length; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("videoId", i + 1);
            video.addProperty("userId", 0);
            video.addProperty("title", VIDEOS[i]);
            video.addProperty("synopsis", VIDEOS[i] + "，法官带你读懂法律。");
            video.addProperty("coverPath", picture("video-" + (i + 1) + ".png"));
            video.addProperty("videoPath", server.keep(new ApiServer.Part("file", "video-" + (i + 1) + ".mp4", new byte[16])));
            video.addProperty("createTime", now - (VIDEOS.length - i) * 86400L);
            video.addProperty("timesWatched", 0);
            videos.add(0, video);
        }
        for (int i = 0; i < CASES.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("classicId", i + 1);
            item.addProperty("caseName", CASES[i]);
            item.addProperty("addTime", now - (CASES.length - i) * 86400L);
            item.addProperty("type", CASE_TYPES[i / 3][0]);
            item.addProperty("content", "<h3>" + CASES[i] + "</h3><p>【案情】" + CASES[i] + "的基本案情。</p><p>【裁判要旨】法院依法作出判决。</p>");
            cases.add(0, item);
        }
        live("20001", "王律师", "调解员", "民法典与日常生活");
        live("20002", "李律师", "执业律师", "劳动者如何维权");
    }

    static void register(ApiServer server) {
        Classes classes = new Classes(server);
        running = classes;
        classes.on("/client/common/getClassBanner", call -> classes.banner);
        // Another area's type is answered outside this object's lock (its route takes its own).
        server.route("/client/system/popular/list", call -> {
            ApiServer.Route other = OTHER_TYPES.get(call.need("type"));
            return other != null ? other.answer(call) : classes.popular(call);
        });
        classes.on("/client/system/addFrenchTimes", call -> {
            JsonObject video = classes.find(classes.videos, "videoId", call.need("videoId"));
            video.addProperty("timesWatched", video.get("timesWatched").getAsInt() + 1);
            return null;
        });
        classes.on("/client/system/getRecVideo", call -> {
            List<JsonObject> found = classes.videos(call, null);
            return found.subList(0, Math.min(call.number("pageSize", 10), found.size()));
        });
        classes.on("/client/system/getRecLives", call -> new ArrayList<>(classes.lives.values()));
        classes.on("/client/favorites/add", call -> classes.favour(call, true));
        classes.on("/client/favorites/delete", call -> classes.favour(call, false));
        classes.on("/client/common/getCaseType", call -> {
            List<Map<String, String>> types = new ArrayList<>();
            for (String[] type : CASE_TYPES) {
                types.add(Map.of("id", type[0], "name", type[1]));
            }
            return types;
        });
        classes.on("/client/system/classic/list", classes::classicList);
        classes.on("/client/system/getClassicContent", call -> {
            JsonObject item = classes.find(classes.cases, "classicId", call.need("classicId"));
            JsonObject detail = new JsonObject();
            detail.addProperty("classicId", item.get("classicId").getAsInt());
            detail.addProperty("caseName", item.get("caseName").getAsString());
            detail.addProperty("content", item.get("content").getAsString());
            detail.addProperty("favorites", call.user != null
                    && classes.favourites(call.user.id, "case").contains(item.get("classicId").getAsString()));
            return detail;
        });
        classes.on("/client/system/createLive", classes::createLive);
        classes.on("/client/system/exitLive", call -> {
            String host = String.valueOf(call.login().id);
            JsonObject live = classes.lives.get(host);
            if (live == null || !live.get("liveId").getAsString().equals(call.need("liveId"))) {
                throw new ApiServer.Failure(500, "直播不存在或已结束");
            }
            classes.lives.remove(host);
            return null;
        });
        classes.on("/client/tencentyun/isInBlacklist", call -> {
            call.login();
            JsonObject data = new JsonObject();
            data.addProperty("result", classes.banned(call.need("groupId"))
                    .contains((int) Double.parseDouble(call.need("userId"))));
            return data;
        });
        classes.on("/client/tencentyun/addBlacklist", call -> {
            List<Integer> list = classes.banned(classes.hosted(call));
            int user = Integer.parseInt(call.need("userId"));
            if (list.contains(user)) {
                throw new ApiServer.Failure(500, "该用户已在黑名单中");
            }
            list.add(user);
            return null;
        });
        classes.on("/client/tencentyun/removeBlacklist", call -> {
            if (!classes.banned(classes.hosted(call)).remove(Integer.valueOf(call.need("userId")))) {
                throw new ApiServer.Failure(500, "该用户不在黑名单中");
            }
            return null;
        });
        classes.on("/client/tencentyun/getBlacklist", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (int id : classes.banned(classes.hosted(call))) {
                Accounts.Account account = classes.seen.get(id);
                JsonObject user = new JsonObject();
                user.addProperty("memberId", id);
                user.addProperty("username", account == null ? null : account.name);
                user.addProperty("face", account == null ? null : account.face);
                users.add(user);
            }
            return users;
        });
    }

    /** The Classes part of the running stand-in. */
    public static Classes running() {
        return running;
    }

    /** Lets another area answer /client/system/popular/list for its own type. */
    public static void popularType(String type, ApiServer.Route route) {
        OTHER_TYPES.put(type, route);
    }

    /** The ids the member has favourited under this type, oldest first. */
    public synchronized List<String> favourites(int memberId, String type) {
        return new ArrayList<>(favourites.computeIfAbsent(memberId, id -> new HashMap<>())
                .computeIfAbsent(type, t -> new ArrayList<>()));
    }

    /**
     * The video (type "video", a MediaEntity item) or classic case ("case", a HomeCaseEntity item)
     * of an id, as the member sees it; null for other types.
     */
    public synchronized JsonObject item(String type, String id, Accounts.Account member) {
        if (type.equals("video")) {
            JsonObject video = find(videos, "videoId", id).deepCopy();
            video.addProperty("favorites", member != null && favourites(member.id, "video").contains(id));
            return video;
        }
        if (type.equals("case")) {
            JsonObject item = new JsonObject();
            JsonObject found = find(cases, "classicId", id);
            item.add("classicId", found.get("classicId"));
            item.add("caseName", found.get("caseName"));
            item.add("addTime", found.get("addTime"));
            return item;
        }
        return null;
    }

    /** The member ids on the blacklist of a host's live room. */
    public synchronized List<Integer> blacklist(String host) {
        return new ArrayList<>(banned(host));
    }

    private List<Integer> banned(String host) {
        return blacklists.computeIfAbsent(host, h -> new ArrayList<>());
    }

    /** The live the host is running, or null. */
    public synchronized JsonObject live(String host) {
        return lives.get(host);
    }

    /** Adds a route whose answers are computed under this object's lock; notes the caller. */
    private void on(String path, ApiServer.Route route) {
        server.route(path, call -> {
            synchronized (this) {
                if (call.user != null) {
                    seen.put(call.user.id, call.user);
                }
                return route.answer(call);
            }
        });
    }

    private synchronized Object popular(ApiServer.Call call) {
        String type = call.need("type");
        String search = call.text("search");
        if (type.equals("video")) {
            return Accounts.page(videos(call, search), call);
        }
        if (!type.equals("live")) {
            throw new ApiServer.Failure(500, "不支持的类型: " + type);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject live : lives.values()) {
            if (matches(search, live, "title") || matches(search, live, "presenter")) {
                found.add(0, live);
            }
        }
        return Accounts.page(found, call);
    }

    /** The videos whose title holds the search text (all for none), newest first, with the caller's favourites. */
    private List<JsonObject> videos(ApiServer.Call call, String search) {
        List<String> mine = call.user == null ? List.of() : favourites(call.user.id, "video");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos) {
            if (matches(search, video, "title")) {
                JsonObject copy = video.deepCopy();
                copy.addProperty("favorites", mine.contains(video.get("videoId").getAsString()));
                found.add(copy);
            }
        }
        return found;
    }

    /** HomeCaseEntity.DataBean: the cases of a type (all for none) whose name holds the search text. */
    private Object classicList(ApiServer.Call call) {
        String type = call.text("type");
        String search = call.text("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : cases) {
            boolean ofType = type == null || type.isEmpty() || item.get("type").getAsString().equals(type);
            if (ofType && matches(search, item, "caseName")) {
                found.add(item("case", item.get("classicId").getAsString(), null));
            }
        }
        return Accounts.page(found, call);
    }

    private Object favour(ApiServer.Call call, boolean add) {
        Accounts.Account member = call.login();
        String type = call.need("type");
        String id = call.need("favorId");
        if (type.equals("video") || type.equals("case")) {
            item(type, id, member);
        }
        List<String> list = favourites.computeIfAbsent(member.id, m -> new HashMap<>())
                .computeIfAbsent(type, t -> new ArrayList<>());
        if (add && list.contains(id)) {
            throw new ApiServer.Failure(500, "已经收藏过了");
        }
        if (!add && !list.remove(id)) {
            throw new ApiServer.Failure(500, "尚未收藏");
        }
        if (add) {
            list.add(id);
        }
        return null;
    }

    /** RoomInfo.DataBean: a certified lawyer's new live; one that host was running ends. */
    private Object createLive(ApiServer.Call call) {
        Accounts.Account host = call.login();
        if (host.memberType != 2 || !"2".equals(host.certification)) {
            throw new ApiServer.Failure(500, "只有认证律师才能开启直播");
        }
        String office = host.lawyer != null && host.lawyer.has("lawOffice")
                ? host.lawyer.get("lawOffice").getAsString() : "";
        JsonObject live = live(String.valueOf(host.id), host.name, office + "律师", call.need("liveName"));
        live.addProperty("coverPath", call.need("coverPath"));
        live.addProperty("face", host.face);
        live.addProperty("liveType", call.text("liveType"));
        JsonObject room = new JsonObject();
        for (String key : new String[]{"liveId", "userId", "presenter", "professionalTitle", "face", "onlineUsers"}) {
            room.add(key, live.get(key));
        }
        room.addProperty("pushUrl", live.get("pullUrl").getAsString() + "?push");
        return room;
    }

    private JsonObject live(String host, String presenter, String title, String name) {
        JsonObject live = new JsonObject();
        live.addProperty("liveId", nextLiveId++);
        live.addProperty("userId", host);
        live.addProperty("title", name);
        live.addProperty("presenter", presenter);
        live.addProperty("professionalTitle", title);
        live.addProperty("face", picture("face-" + host + ".png"));
        live.addProperty("coverPath", picture("live-" + host + ".png"));
        live.addProperty("pullUrl", "rtmp://127.0.0.1/live/" + host);
        live.addProperty("liveType", "mobile");
        live.addProperty("onlineUsers", 0);
        lives.remove(host);
        lives.put(host, live);
        return live;
    }

    /** The caller's own room: only the host manages its blacklist. */
    private String hosted(ApiServer.Call call) {
        String group = call.need("groupId");
        if (!group.equals(String.valueOf(call.login().id))) {
            throw new ApiServer.Failure(500, "只有主播可以管理黑名单");
        }
        return group;
    }

    private String picture(String name) {
        return server.keep(new ApiServer.Part("file", name, PICTURE));
    }

    private static JsonObject find(List<JsonObject> items, String key, String id) {
        for (JsonObject item : items) {
            if (item.get(key).getAsString().equals(id)) {
                return item;
            }
        }
        throw new ApiServer.Failure(500, "内容不存在");
    }

    private static boolean matches(String search, JsonObject item, String key) {
        return search == null || search.isEmpty() || item.get(key).getAsString().contains(search);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
