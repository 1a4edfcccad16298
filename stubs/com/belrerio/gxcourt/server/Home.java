// Part of the API server stand-in (see ApiServer): the Home tab and its court-service screens. What
// the court publishes (acceptance scope, hearing replays, court notices, open-court announcements,
// legal websites, job offers, law news articles and the home ticker's notices), the recommended
// lawyers (taken from the lawyer list of Lawyers), the document templates with the downloads each
// member has made (a paid template only after an order for it was paid: order kind "1" of
// Payments, priced with the member's card offer), and the IM signature of
// /client/tencentyun/trtcUserSig.
// Articles answer /client/system/popular/list for type "article" (see Classes.popularType); their
// favourites are kept by Classes under type "article". Times are epoch seconds.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Home {

    private static final String[][] SCOPES = {
            {"民事案件", "婚姻家庭、合同、侵权、物权等民事纠纷。"},
            {"商事案件", "公司、票据、保险、金融借款等商事纠纷。"},
            {"行政案件", "对行政机关的具体行政行为不服提起的诉讼。"},
            {"执行案件", "申请执行已经发生法律效力的判决、裁定。"},
            {"刑事自诉", "告诉才处理及被害人有证据证明的轻微刑事案件。"},
            {"知识产权", "著作权、商标权、专利权等纠纷。"}};
    private static final String[][] TEMPLATES = {{"民事起诉状", "0"}, {"答辩状", "0"}, {"授权委托书", "0"},
            {"强制执行申请书", "5"}, {"离婚协议书", "9.9"}, {"财产保全申请书", "5"}};
    private static final String[][] SITES = {{"中国裁判文书网", "https://wenshu.court.gov.cn"},
            {"国家法律法规数据库", "https://flk.npc.gov.cn"}, {"中国庭审公开网", "https://tingshen.court.gov.cn"}};
    private static final String[][] JOBS = {{"书记员", "某市人民法院", "王老师", "0771-1234567", "某市青秀区民族大道1号"},
            {"法官助理", "某区人民法院", "李老师", "0771-7654321", "某市西乡塘区大学路8号"}};
    private static final String[] ARTICLES = {"民法典中的居住权", "如何申请支付令", "诉讼费用怎么交", "网上立案指南",
            "小额诉讼程序简介", "什么是诉前调解", "证据的提交与质证"};

    private static Home running;

    private final ApiServer server;
    private final byte[] key = new byte[32];
    private final List<JsonObject> scopes = new ArrayList<>();
    private final List<JsonObject> facts = new ArrayList<>();
    private final List<JsonObject> placards = new ArrayList<>();
    private final List<JsonObject> bulletins = new ArrayList<>();
    private final List<JsonObject> templates = new ArrayList<>();
    private final Map<Integer, String> templateFiles = new HashMap<>();
    private final List<JsonObject> sites = new ArrayList<>();
    private final List<JsonObject> jobs = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    /** Member id -> the template ids they paid for, and the ones they downloaded (my documents). */
    private final Map<Integer, Set<Integer>> bought = new HashMap<>();
    private final Map<Integer, Set<Integer>> downloaded = new HashMap<>();

    private Home(ApiServer server) {
        this.server = server;
        new SecureRandom().nextBytes(key);
        long now = System.currentTimeMillis() / 1000;
        for (String[] scope : SCOPES) {
            scopes.add(json("name", scope[0], "description", scope[1], "image", file(scope[0] + ".png", "png")));
        }
        for (int i = 1; i <= 12; i++) {
            String code = "（2024）桂0103民初" + (100 + i) + "号";
            String name = (i % 2 == 0 ? "买卖合同纠纷" : "民间借贷纠纷") + "案" + i;
            JsonObject fact = json("caseCode", code, "caseName", name, "coverPath", file("fact-" + i + ".png", "png"),
                    "pullUrl", file("fact-" + i + ".mp4", "mp4"));
            fact.addProperty("timestamp", now - i * 3600L);
            facts.add(fact);
            JsonObject placard = json("caseCode", code, "caseName", name,
                    "content", "<h3>" + name + "公告</h3><p>本院受理" + code + name + "，现依法向你公告送达起诉状副本及开庭传票。</p>");
            placard.addProperty("addTime", now - i * 86400L);
            placards.add(placard);
            JsonObject bulletin = json("caseCode", code, "caseName", name, "username", "审判员" + i,
                    "court", i % 2 == 0 ? "南宁市青秀区人民法院" : "南宁市西乡塘区人民法院");
            bulletin.addProperty("createTime", now - i * 86400L);
            bulletin.addProperty("currentTime", now + i * 86400L);
            bulletins.add(bulletin);
        }
        for (int i = 0; i < TEMPLATES.length; i++) {
            JsonObject template = json("templateName", TEMPLATES[i][0], "ext", ".docx");
            template.addProperty("templateId", i + 1);
            template.addProperty("price", Double.parseDouble(TEMPLATES[i][1]));
            templates.add(template);
            templateFiles.put(i + 1, file(TEMPLATES[i][0] + ".docx", TEMPLATES[i][0]));
        }
        for (String[] site : SITES) {
            sites.add(json("siteName", site[0], "siteUrl", site[1]));
        }
        for (int i = 0; i < JOBS.length; i++) {
            JsonObject job = json("position", JOBS[i][0], "company", JOBS[i][1], "contact", JOBS[i][2], "phone", JOBS[i][3],
                    "address", JOBS[i][4], "introduction", JOBS[i][1] + "招聘" + JOBS[i][0] + "，要求法学专业本科以上学历。");
            job.addProperty("id", i + 1);
            jobs.add(job);
        }
        for (int i = 0; i < ARTICLES.length; i++) {
            JsonObject article = json("title", ARTICLES[i], "synopsis", ARTICLES[i] + "，一文读懂。",
                    "coverPath", file("article-" + (i + 1) + ".png", "png"));
            article.addProperty("videoId", 101 + i);
            article.addProperty("userId", 0);
            article.addProperty("createTime", now - (ARTICLES.length - i) * 86400L);
            article.addProperty("timesWatched", 0);
            articles.add(0, article);
        }
    }

    static void register(ApiServer server) {
        Home home = new Home(server);
        running = home;
        home.on("/client/tencentyun/trtcUserSig", home::userSig);
        // The ticker's notices of the type asked (all of them when none is): "1" the hearings of the
        // newest open-court announcements, "2" the newest court notices.
        home.on("/client/message/getMessageByType", call -> {
            call.login();
            String type = call.text("type");
            List<JsonObject> notices = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                JsonObject bulletin = home.bulletins.get(i);
                JsonObject placard = home.placards.get(i);
                String[][] byType = {{"1", bulletin.get("caseName").getAsString() + "定于" + bulletin.get("court").getAsString() + "公开开庭审理"},
                        {"2", "本院公告送达" + placard.get("caseCode").getAsString() + placard.get("caseName").getAsString() + "起诉状副本"}};
                for (String[] notice : byType) {
                    if (type == null || type.isEmpty() || type.equals(notice[0])) {
                        notices.add(json("type", notice[0], "messageContent", notice[1]));
                    }
                }
            }
            return notices;
        });
        // The recommended lawyers are the most experienced of the lawyer list that Lawyers keeps.
        server.route("/client/account/queryRecLawyer", call -> home.recommended(call));
        home.on("/client/litigation/acceptance/scope", call -> home.scopes);
        home.on("/client/chamber/getMedLive", call -> Accounts.page(search(home.facts, call.text("search"), "caseName", "caseCode"), call));
        home.on("/client/placard/getPlacardList", call -> Accounts.page(home.placards, call));
        home.on("/client/system/getBulletinList", call -> Accounts.page(home.bulletins, call));
        home.on("/client/system/getWebSiteList", call -> Accounts.page(home.sites, call));
        home.on("/client/recruit/list", call -> Accounts.page(search(home.jobs, call.text("position"), "position"), call));
        home.on("/client/recruit/get", call -> json("introduction",
                find(home.jobs, "id", call.need("id")).get("introduction").getAsString()));
        home.on("/client/system/template/list", call -> Accounts.page(home.templates, call));
        home.on("/client/system/template/download", home::download);
        // The favourite is asked of Classes outside this area's lock (Classes calls in here under its own).
        server.route("/client/system/article/details", call -> {
            String id = call.need("videoId");
            return home.article(id, call.user != null && Classes.running().favourites(call.user.id, "article").contains(id));
        });
        Payments.running().kind("1", call -> Payments.running().discounted(call.login(), "1", home.price(call.need("productId"))),
                order -> home.paid(order.member.id, Integer.parseInt(order.request.get("productId").getAsString())));
        Classes.popularType("article", call -> {
            synchronized (home) {
                return Accounts.page(search(home.articles, call.text("search"), "title"), call);
            }
        });
    }

    /** The Home part of the running stand-in. */
    public static Home running() {
        return running;
    }

    /** Records that the member paid for a template (the payment of an order for it). */
    private synchronized void paid(int memberId, int templateId) {
        bought.computeIfAbsent(memberId, id -> new LinkedHashSet<>()).add(templateId);
    }

    /** DocTemplateEntity items: the templates the member downloaded, in the order of their first download. */
    public synchronized List<JsonObject> documents(int memberId) {
        List<JsonObject> mine = new ArrayList<>();
        for (int id : downloaded.getOrDefault(memberId, Set.of())) {
            mine.add(find(templates, "templateId", String.valueOf(id)));
        }
        return mine;
    }

    /** The template's price in yuan (0 = free); an unknown id is an error answer. */
    private synchronized double price(String templateId) {
        return find(templates, "templateId", templateId).get("price").getAsDouble();
    }

    private void on(String path, ApiServer.Route route) {
        server.route(path, call -> {
            synchronized (this) {
                return route.answer(call);
            }
        });
    }

    /** LawEntity.DataBean: asks this server's lawyer list (by years in practice, most first) as the caller. */
    private Object recommended(ApiServer.Call call) {
        JsonObject query = new JsonObject();
        query.addProperty("currentPage", call.number("currentPage", 1));
        query.addProperty("pageSize", call.number("pageSize", 10));
        query.addProperty("order", "desc");
        return server.ask("/client/system/getLawyerList", query, call.user);
    }

    /** UserSignEntity.DataBean: the caller's IM user id and a signature computed from it. */
    private Object userSig(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String id = String.valueOf(user.id);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(id.getBytes(StandardCharsets.UTF_8)));
            return json("userId", id, "userSig", sig, "face", user.face);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TemplateInfoEntity.DataBean: the file of a free template, or of a paid one the caller bought. */
    private Object download(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String id = call.need("templateId");
        int templateId = find(templates, "templateId", id).get("templateId").getAsInt();
        if (price(id) > 0 && !bought.getOrDefault(user.id, Set.of()).contains(templateId)) {
            throw new ApiServer.Failure(500, "该文书需购买后下载");
        }
        downloaded.computeIfAbsent(user.id, m -> new LinkedHashSet<>()).add(templateId);
        return json("url", templateFiles.get(templateId));
    }

    /** CaseDetailEntity.DataBean of an article, with whether the caller favourited it; counts the read. */
    private synchronized Object article(String id, boolean favourite) {
        JsonObject article = find(articles, "videoId", id);
        JsonObject detail = json("title", article.get("title").getAsString(),
                "content", "<h3>" + article.get("title").getAsString() + "</h3><p>" + article.get("synopsis").getAsString() + "</p>");
        detail.addProperty("videoId", article.get("videoId").getAsInt());
        detail.addProperty("favorites", favourite);
        article.addProperty("timesWatched", article.get("timesWatched").getAsInt() + 1);
        return detail;
    }

    private String file(String name, String text) {
        return server.keep(new ApiServer.Part("file", name, text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The items whose text under one of the keys holds the search text (all for none). */
    private static List<JsonObject> search(List<JsonObject> items, String search, String... keys) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            for (String key : keys) {
                if (search == null || search.isEmpty() || item.get(key).getAsString().contains(search)) {
                    found.add(item);
                    break;
                }
            }
        }
        return found;
    }

    private static JsonObject find(List<JsonObject> items, String key, String id) {
        for (JsonObject item : items) {
            if (item.get(key).getAsString().equals(id)) {
                return item;
            }
        }
        throw new ApiServer.Failure(500, "内容不存在");
    }

    private static JsonObject json(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.addProperty(pairs[i], pairs[i + 1]);
        }
        return object;
    }
}
