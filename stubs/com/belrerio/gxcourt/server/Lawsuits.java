// Part of the API server stand-in (see ApiServer): the lawsuits area. The causes of action
// (/client/litigation/query); online prosecution: a proposal is kept as a draft (status 0 待提交),
// which its owner previews (/client/incident/query) and submits (status 1 待受理, with its case
// code); the defendant's response; and the deliveries the court makes once a case is submitted:
// for each defendant a summons (/client/subpoena/*) and the case documents (/client/doc/*).
// Deliveries are made by court deliverers (accounts whose userType is not "0"): each of them sees
// the waiting ones and the ones they made; the proof is a photo uploaded to this server.
//
// The cases are kept in CASES, which the cases area (Cases.java) reads and changes (status, room,
// members); both lock CASES.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Lawsuits {

    /** A filed case; data is the case in the shape of SueEntity (incident, persons, agents, materials, room). */
    public static final class Lawsuit {
        public final String incidentId;
        public final Accounts.Account owner;
        public final JsonObject data;
        public final long createTime = System.currentTimeMillis() / 1000;
        /** 0 待提交 (proposed), 1 待受理 (submitted); later ones are the court's. */
        public int status;
        /** Given on submit, e.g. "(2024)桂0103民初3号". */
        public String caseCode;
        /** Ids of the other accounts linked to the case. */
        public final Set<Integer> members = new HashSet<>();

        Lawsuit(String incidentId, Accounts.Account owner, JsonObject data) {
            this.incidentId = incidentId;
            this.owner = owner;
            this.data = data;
        }

        public String caseName() {
            return data.getAsJsonObject("incident").get("caseName").getAsString();
        }
    }

    public static final List<Lawsuit> CASES = new ArrayList<>();

    /** Causes of action by parent code ("0" = top level). */
    private static final Map<String, String[][]> REASONS = new LinkedHashMap<>();

    static {
        REASONS.put("0", new String[][]{{"01", "合同纠纷"}, {"02", "婚姻家庭纠纷"}, {"03", "劳动争议"}, {"04", "侵权责任纠纷"}});
        REASONS.put("01", new String[][]{{"0101", "买卖合同纠纷"}, {"0102", "民间借贷纠纷"}, {"0103", "房屋租赁合同纠纷"}});
        REASONS.put("02", new String[][]{{"0201", "离婚纠纷"}, {"0202", "抚养纠纷"}, {"0203", "继承纠纷"}});
        REASONS.put("03", new String[][]{{"0301", "劳动合同纠纷"}, {"0302", "追索劳动报酬纠纷"}});
        REASONS.put("04", new String[][]{{"0401", "机动车交通事故责任纠纷"}, {"0402", "医疗损害责任纠纷"}});
    }

    private final ApiServer server;
    /** The personIds of the defendants who answered. */
    private final List<String> answered = new ArrayList<>();
    /** Summonses (TicketEntity items) and document deliveries (FileReachEntity items), newest first. */
    private final List<JsonObject> summonses = new ArrayList<>();
    private final List<JsonObject> documents = new ArrayList<>();
    private final Map<JsonObject, Integer> deliveredBy = new IdentityHashMap<>();
    private int nextId = 1;

    private Lawsuits(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        Lawsuits lawsuits = new Lawsuits(server);
        server.route("/client/litigation/query", lawsuits::reasons);
        server.route("/client/incident/proposal", lawsuits::propose);
        server.route("/client/incident/query", lawsuits::query);
        server.route("/client/incident/submit", lawsuits::submit);
        server.route("/client/incident/respond", lawsuits::respond);
        server.route("/client/subpoena/query", call -> lawsuits.deliveries(call, lawsuits.summonses));
        server.route("/client/subpoena/reach", call -> lawsuits.deliver(call, lawsuits.summonses));
        server.route("/client/subpoena/unReachCount", lawsuits::waiting);
        server.route("/client/doc/appQuery", call -> lawsuits.deliveries(call, lawsuits.documents));
        server.route("/client/doc/arrive", call -> lawsuits.deliver(call, lawsuits.documents));
    }

    /** List<ReasonEntity.DataBean>: the children of parentId. */
    private Object reasons(ApiServer.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] reason : REASONS.getOrDefault(call.need("parentId"), new String[0][])) {
            JsonObject item = new JsonObject();
            item.addProperty("code", reason[0]);
            item.addProperty("name", reason[1]);
            out.add(item);
        }
        return out;
    }

    /** SubmitCaseEntity.DataBean: keeps the case (SueEntity) the caller filed as a draft. */
    private Object propose(ApiServer.Call call) {
        Accounts.Account user = call.login();
        JsonObject incident = call.body.getAsJsonObject("incident");
        String[][] needed = {{"caseName", "请填写案件名称"}, {"caseType", "请选择起诉案由"}, {"appeal", "请输入诉讼请求"},
                {"petition", "请上传起诉状"}};
        for (String[] field : needed) {
            if (incident == null || text(incident, field[0]).isEmpty()) {
                throw new ApiServer.Failure(500, field[1]);
            }
        }
        synchronized (CASES) {
            Lawsuit lawsuit = new Lawsuit(String.valueOf(20000 + CASES.size() + 1), user, new JsonObject());
            lawsuit.data.add("incident", incident);
            JsonArray persons = withoutIndex(array(call.body, "persons"));
            for (int i = 0; i < persons.size(); i++) {
                persons.get(i).getAsJsonObject().addProperty("incidentId", lawsuit.incidentId);
                persons.get(i).getAsJsonObject().addProperty("personId", lawsuit.incidentId + "-" + (i + 1));
            }
            lawsuit.data.add("persons", persons);
            if (persons(lawsuit, 3).isEmpty() || persons(lawsuit, 4).isEmpty()) {
                throw new ApiServer.Failure(500, "请添加原告和被告");
            }
            lawsuit.data.add("agents", withoutIndex(array(call.body, "agents")));
            JsonArray materials = withoutIndex(array(call.body, "materials"));
            for (JsonElement material : materials) {
                String name = text(material.getAsJsonObject(), "fileName");
                material.getAsJsonObject().addProperty("ext", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            }
            lawsuit.data.add("materials", materials);
            JsonObject room = new JsonObject();
            room.addProperty("room", false);
            lawsuit.data.add("room", room);
            CASES.add(lawsuit);
            JsonObject data = new JsonObject();
            data.addProperty("incidentId", lawsuit.incidentId);
            return data;
        }
    }

    /** SueEntity: a case of the caller's (owned or linked), or for a court account any submitted case. */
    private Object query(ApiServer.Call call) {
        Accounts.Account user = call.login();
        synchronized (CASES) {
            Lawsuit lawsuit = find(call.need("incidentId"));
            boolean court = user.court && lawsuit != null && lawsuit.status != 0;
            if (lawsuit == null || lawsuit.owner != user && !lawsuit.members.contains(user.id) && !court) {
                throw new ApiServer.Failure(500, "案件不存在");
            }
            return lawsuit.data.deepCopy();
        }
    }

    /** The owner submits the draft: it gets its case code, and the court sends its papers to each defendant. */
    private synchronized Object submit(ApiServer.Call call) {
        Accounts.Account user = call.login();
        synchronized (CASES) {
            Lawsuit lawsuit = find(call.need("incidentId"));
            if (lawsuit == null || lawsuit.owner != user) {
                throw new ApiServer.Failure(500, "案件不存在");
            }
            if (lawsuit.status != 0) {
                throw new ApiServer.Failure(500, "案件已提交，请勿重复提交");
            }
            lawsuit.status = 1;
            int number = 0;
            for (Lawsuit other : CASES) {
                number += other.caseCode != null ? 1 : 0;
            }
            lawsuit.caseCode = "(" + Year.now() + ")桂0103民初" + (number + 1) + "号";
            JsonArray files = new JsonArray();
            files.add(fileName("起诉状"));
            files.add(fileName("应诉通知书"));
            for (JsonElement material : lawsuit.data.getAsJsonArray("materials")) {
                files.add(fileName(text(material.getAsJsonObject(), "fileName")));
            }
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject defendant : persons(lawsuit, 4)) {
                String address = text(defendant, "pcd") + text(defendant, "street");
                JsonObject summons = new JsonObject();
                summons.addProperty("id", nextId++);
                summons.addProperty("status", "1");
                summons.addProperty("username", text(defendant, "name"));
                summons.addProperty("phone", text(defendant, "phone"));
                summons.addProperty("address", address);
                summons.addProperty("caseCode", lawsuit.caseCode);
                summons.addProperty("caseName", lawsuit.caseName());
                summons.addProperty("createTime", now);
                summonses.add(0, summons);
                JsonObject document = new JsonObject();
                document.addProperty("id", String.valueOf(nextId++));
                document.addProperty("status", "1");
                document.addProperty("sendName", "青秀区人民法院");
                document.addProperty("receiveName", text(defendant, "name"));
                document.addProperty("receivePhone", text(defendant, "phone"));
                document.addProperty("address", address);
                document.add("fileList", files);
                document.addProperty("createTime", now);
                documents.add(0, document);
            }
            return null;
        }
    }

    /**
     * The answer (SueEntity with person, plea, materials, agents) of a defendant of a submitted case
     * the caller is linked to; once per defendant.
     */
    private Object respond(ApiServer.Call call) {
        Accounts.Account user = call.login();
        JsonObject answer = call.body.getAsJsonObject("person");
        synchronized (CASES) {
            Lawsuit lawsuit = answer == null ? null : find(text(answer, "incidentId"));
            if (lawsuit == null || lawsuit.status == 0) {
                throw new ApiServer.Failure(500, "案件不存在");
            }
            JsonObject defendant = null;
            for (JsonObject person : persons(lawsuit, 4)) {
                if (text(person, "personId").equals(text(answer, "personId"))) {
                    defendant = person;
                }
            }
            if (defendant == null || !lawsuit.members.contains(user.id)) {
                throw new ApiServer.Failure(500, "您不是该案件的被告");
            }
            if (answered.contains(text(defendant, "personId"))) {
                throw new ApiServer.Failure(500, "已提交应诉，请勿重复提交");
            }
            JsonObject plea = new JsonObject();
            plea.addProperty("userId", user.id);
            plea.addProperty("fileName", "答辩状");
            plea.addProperty("path", call.need("plea"));
            plea.addProperty("type", "4");
            for (String key : new String[]{"name", "phone", "cardId", "pcd", "street"}) {
                defendant.addProperty(key, text(answer, key));
            }
            lawsuit.data.getAsJsonArray("materials").add(plea);
            lawsuit.data.getAsJsonArray("materials").addAll(withoutIndex(array(call.body, "materials")));
            lawsuit.data.getAsJsonArray("agents").addAll(withoutIndex(array(call.body, "agents")));
            answered.add(text(defendant, "personId"));
            return null;
        }
    }

    /** One page of the deliveries: status "1" the waiting ones, otherwise those the caller made. */
    private synchronized Object deliveries(ApiServer.Call call, List<JsonObject> items) {
        Accounts.Account deliverer = deliverer(call);
        boolean waiting = "1".equals(call.need("status"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (waiting ? text(item, "status").equals("1") : Integer.valueOf(deliverer.id).equals(deliveredBy.get(item))) {
                out.add(item);
            }
        }
        return Accounts.page(out, call);
    }

    /** Marks a waiting delivery as made, with the photo uploaded to this server as its proof. */
    private synchronized Object deliver(ApiServer.Call call, List<JsonObject> items) {
        Accounts.Account deliverer = deliverer(call);
        String id = call.need("id");
        String proof = call.need("proof");
        if (!proof.startsWith(server.url() + "/files/")) {
            throw new ApiServer.Failure(500, "凭证未上传，请重新拍照");
        }
        for (JsonObject item : items) {
            if (text(item, "id").equals(id)) {
                if (!text(item, "status").equals("1")) {
                    throw new ApiServer.Failure(500, "已确认送达");
                }
                item.addProperty("status", "2");
                item.addProperty("proof", proof);
                item.addProperty("deliverTime", System.currentTimeMillis() / 1000);
                deliveredBy.put(item, deliverer.id);
                return null;
            }
        }
        throw new ApiServer.Failure(500, "送达记录不存在");
    }

    /** SubpoenaUnreadCountEntity.DataBean: the summonses still waiting. */
    private synchronized Object waiting(ApiServer.Call call) {
        deliverer(call);
        int count = 0;
        for (JsonObject summons : summonses) {
            count += text(summons, "status").equals("1") ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    private static Lawsuit find(String incidentId) {
        for (Lawsuit lawsuit : CASES) {
            if (lawsuit.incidentId.equals(incidentId)) {
                return lawsuit;
            }
        }
        return null;
    }

    private static Accounts.Account deliverer(ApiServer.Call call) {
        Accounts.Account user = call.login();
        if ("0".equals(user.userType)) {
            throw new ApiServer.Failure(500, "您不是送达人员");
        }
        return user;
    }

    /** The parties of one partyType (3 plaintiff, 4 defendant). */
    private static List<JsonObject> persons(Lawsuit lawsuit, int partyType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement person : lawsuit.data.getAsJsonArray("persons")) {
            if (person.getAsJsonObject().get("partyType").getAsInt() == partyType) {
                out.add(person.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray withoutIndex(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement element : in) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.remove("index");
            out.add(item);
        }
        return out;
    }

    private static JsonObject fileName(String name) {
        JsonObject file = new JsonObject();
        file.addProperty("fileName", name);
        return file;
    }

    private static JsonArray array(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
