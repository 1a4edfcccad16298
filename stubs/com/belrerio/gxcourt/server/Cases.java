// Part of the API server stand-in (see ApiServer): the cases area. The cases are those of the
// lawsuits area (Lawsuits.CASES: filed through the prosecution wizard, each with its owner and the
// accounts linked to it); this area lists a member's cases, links one by the association code the
// court sent a party, withdraws, and keeps the progress, the mediation room and the signing of the
// mediation agreement (type "1") or record (type "2").
//
// Nothing is seeded. What the court does in its own system, outside this app, is a test's own call:
// code() issues a party's association code, openRoom() opens the mediation room, draft() writes
// the agreement or record, signed() is the e-sign service's notice that a member signed on its page.
// Status as the list rows read it: 0 待提交, 1 待受理 (Lawsuits), 5 调解中 (room open), 6 撤销中.
// Roles: 1 调解员 (the court), 3 原告 (the owner), 4 被告 (a linked party takes its partyType).
package com.belrerio.gxcourt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Cases {

    /** TRTC application id of the mediation rooms. */
    static final int ROOM_APP_ID = 1400000001;
    private static final Map<Integer, String> ROLES = Map.of(1, "调解员", 3, "原告", 4, "被告");
    private static Cases running;

    /** What this area keeps of one case. */
    private static final class Extra {
        /** The accounts linked by a code and their roles. */
        final Map<Accounts.Account, Integer> linked = new LinkedHashMap<>();
        /** Contract numbers by type, once drafted. */
        final Map<String, String> contracts = new HashMap<>();
        /** accountId/type -> the callBack (with the face photo's address) of a signing begun. */
        final Map<String, String> signing = new HashMap<>();
        final List<String> signed = new ArrayList<>();
        /** Progress entries after the filing, newest first. */
        final List<JsonObject> progress = new ArrayList<>();
    }

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Extra> extras = new HashMap<>();
    /** Association code -> the party (a persons entry of a case) it was issued to. */
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();

    private Cases(ApiServer server) {
        this.server = server;
    }

    /** The cases area of the server (there is one per process). */
    public static synchronized Cases of(ApiServer server) {
        return running;
    }

    static void register(ApiServer server) {
        Cases c = new Cases(server);
        synchronized (Cases.class) {
            running = c;
        }
        server.route("/client/incident/list", c::list);
        server.route("/client/incident/relate", c::relate);
        server.route("/client/incident/query/progress", c::progress);
        server.route("/client/withdraw/apply", c::withdraw);
        server.route("/client/chamber/enter", c::enter);
        server.route("/client/protocol/query", call -> c.contract(call, "1"));
        server.route("/client/note/query", call -> c.contract(call, "2"));
        server.route("/client/sign/hasSign", call -> {
            synchronized (Lawsuits.CASES) {
                return c.extra(c.mine(call)).signed.contains(call.user.id + "/" + call.need("type"));
            }
        });
        server.route("/client/sign/signByH5", c::signByH5);
    }

    /** The court issues the association code of the case's party of that name. */
    public String code(String incidentId, String name) {
        synchronized (Lawsuits.CASES) {
            for (JsonElement person : find(incidentId).data.getAsJsonArray("persons")) {
                if (name.equals(text(person.getAsJsonObject(), "name"))) {
                    String code = String.format("%08X", random.nextInt() & 0x7fffffff);
                    codes.put(code, person.getAsJsonObject());
                    return code;
                }
            }
            throw new IllegalArgumentException("no party " + name);
        }
    }

    /** The court opens the mediation room of the case. */
    public void openRoom(String incidentId) {
        synchronized (Lawsuits.CASES) {
            Lawsuits.Lawsuit lawsuit = find(incidentId);
            JsonObject room = lawsuit.data.getAsJsonObject("room");
            room.addProperty("roomNum", "room" + incidentId);
            room.addProperty("room", true);
            room.addProperty("openTime", System.currentTimeMillis() / 1000);
            lawsuit.status = 5;
            log(lawsuit, "调解开始");
        }
    }

    /** The court writes the agreement ("1") or record ("2"); returns its contract number. */
    public String draft(String incidentId, String type) {
        synchronized (Lawsuits.CASES) {
            String number = (type.equals("1") ? "XY" : "BL") + incidentId;
            extra(find(incidentId)).contracts.put(type, number);
            return number;
        }
    }

    /** The e-sign service's notice that the member signed the agreement or record on its page. */
    public void signed(String incidentId, Accounts.Account member, String type) {
        synchronized (Lawsuits.CASES) {
            Lawsuits.Lawsuit lawsuit = find(incidentId);
            extra(lawsuit).signed.add(member.id + "/" + type);
            log(lawsuit, name(member) + "已签署调解" + (type.equals("1") ? "协议" : "笔录"));
        }
    }

    /** The callBack of the member's signing begun, or null when none was. */
    public String signing(String incidentId, Accounts.Account member, String type) {
        synchronized (Lawsuits.CASES) {
            return extra(find(incidentId)).signing.get(member.id + "/" + type);
        }
    }

    /** CaseEntity.DataBean (and SuitEntity.DataBean): the caller's cases, newest first, by search and status. */
    private Object list(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String search = call.text("search");
        String status = call.text("status");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (Lawsuits.CASES) {
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                String code = lawsuit.caseCode == null ? "" : lawsuit.caseCode;
                boolean found = search == null || lawsuit.caseName().contains(search) || code.contains(search);
                if (role(lawsuit, user) != 0 && found && (status == null || status.isEmpty()
                        || Arrays.asList(status.split(",")).contains(String.valueOf(lawsuit.status)))) {
                    JsonObject room = lawsuit.data.getAsJsonObject("room");
                    JsonObject row = new JsonObject();
                    row.addProperty("incidentId", lawsuit.incidentId);
                    row.addProperty("caseName", lawsuit.caseName());
                    row.addProperty("caseCode", lawsuit.caseCode);
                    row.addProperty("status", lawsuit.status);
                    row.addProperty("createTime", lawsuit.createTime);
                    // Last changed: the newest progress entry, else the filing; mediation: when the room opened.
                    List<JsonObject> progress = extra(lawsuit).progress;
                    row.add("modifyTime", progress.isEmpty() ? row.get("createTime") : progress.get(0).get("createTime"));
                    row.add("mediationTime", room.get("openTime"));
                    row.add("room", room.get("room"));
                    row.add("roomNum", room.get("roomNum"));
                    Profile.running().fee(lawsuit, row);
                    rows.add(0, row);
                }
            }
        }
        return Accounts.page(rows, call);
    }

    /** RelationCaseEntity.DataBean: links the caller to the case of the code, as the party it names. */
    private Object relate(ApiServer.Call call) {
        Accounts.Account user = call.login();
        synchronized (Lawsuits.CASES) {
            JsonObject party = codes.get(call.need("association"));
            if (party == null) {
                throw new ApiServer.Failure(500, "关联码不存在");
            }
            if (user.idCard == null || !user.idCard.equalsIgnoreCase(text(party, "cardId"))) {
                throw new ApiServer.Failure(500, "身份信息与案件当事人不符");
            }
            Lawsuits.Lawsuit lawsuit = find(text(party, "incidentId"));
            if (role(lawsuit, user) != 0) {
                throw new ApiServer.Failure(500, "该案件已关联");
            }
            int role = party.get("partyType").getAsInt();
            lawsuit.members.add(user.id);
            extra(lawsuit).linked.put(user, role);
            log(lawsuit, text(party, "name") + "关联案件");
            JsonObject data = new JsonObject();
            data.addProperty("role", role);
            data.add("defendant", party);
            return data;
        }
    }

    /** CaseProgressEntity.DataBean: the progress of one of the caller's cases, newest first. */
    private Object progress(ApiServer.Call call) {
        synchronized (Lawsuits.CASES) {
            Lawsuits.Lawsuit lawsuit = mine(call);
            List<JsonObject> entries = new ArrayList<>(extra(lawsuit).progress);
            if (lawsuit.status != 0) {
                entries.add(entry("提交起诉状", lawsuit.createTime));
            }
            return Accounts.page(entries, call);
        }
    }

    private Object withdraw(ApiServer.Call call) {
        synchronized (Lawsuits.CASES) {
            Lawsuits.Lawsuit lawsuit = mine(call);
            String reason = call.need("reason");
            if (role(lawsuit, call.user) != 3) {
                throw new ApiServer.Failure(500, "只有原告可以申请撤诉");
            }
            if (lawsuit.status == 6) {
                throw new ApiServer.Failure(500, "已申请撤诉，请勿重复提交");
            }
            lawsuit.status = 6;
            log(lawsuit, "原告申请撤诉：" + reason);
            return null;
        }
    }

    /** RoomEntity.DataBean and MuiltiRoomInfo.DataBean: the open room of one of the caller's cases. */
    private Object enter(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String channel = call.need("channel");
        synchronized (Lawsuits.CASES) {
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                JsonObject room = lawsuit.data.getAsJsonObject("room");
                if (channel.equals(text(room, "roomNum")) && role(lawsuit, user) != 0) {
                    if (lawsuit.status != 5) {
                        throw new ApiServer.Failure(500, "调解室未开启");
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("id", lawsuit.incidentId);
                    data.addProperty("roomNum", channel);
                    data.addProperty("roomTitle", lawsuit.caseName());
                    data.addProperty("appId", ROOM_APP_ID);
                    data.addProperty("channelID", channel);
                    List<JsonObject> users = new ArrayList<>();
                    users.add(member(lawsuit, server.accounts.byPhone(Accounts.ADMIN_PHONE, true), 1));
                    users.add(member(lawsuit, lawsuit.owner, 3));
                    extra(lawsuit).linked.forEach((account, role) -> users.add(member(lawsuit, account, role)));
                    data.add("userList", server.gson.toJsonTree(users));
                    return data;
                }
            }
        }
        throw new ApiServer.Failure(500, "调解室不存在");
    }

    private JsonObject member(Lawsuits.Lawsuit lawsuit, Accounts.Account account, int role) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(account.id));
        user.addProperty("username", name(account));
        user.addProperty("face", account.face);
        user.addProperty("role", role);
        user.addProperty("roleValue", ROLES.get(role));
        user.addProperty("main", role == 1 ? "1" : "0");
        user.addProperty("incidentId", lawsuit.incidentId);
        return user;
    }

    /** ProtocolEntity.DataBean / RecordCourtEntity.DataBean: contractNum, absent until drafted. */
    private Object contract(ApiServer.Call call, String type) {
        synchronized (Lawsuits.CASES) {
            JsonObject data = new JsonObject();
            data.addProperty("contractNum", extra(mine(call)).contracts.get(type));
            return data;
        }
    }

    /** Begins signing with the face photo in callBack; answers the address of the signing page. */
    private Object signByH5(ApiServer.Call call) {
        synchronized (Lawsuits.CASES) {
            Extra extra = extra(mine(call));
            String type = call.need("type");
            String contract = call.need("contractNum");
            if (!contract.equals(extra.contracts.get(type))) {
                throw new ApiServer.Failure(500, "协议编号不存在");
            }
            if (extra.signed.contains(call.user.id + "/" + type)) {
                throw new ApiServer.Failure(500, "已签名，请勿重复签名");
            }
            extra.signing.put(call.user.id + "/" + type, call.need("callBack"));
            return server.url() + "/sign/h5?contractNum=" + contract + "&userId=" + call.user.id;
        }
    }

    /** 3 for the owner, the linked party's role, 0 for anyone else. */
    private int role(Lawsuits.Lawsuit lawsuit, Accounts.Account user) {
        return lawsuit.owner == user ? 3 : lawsuit.members.contains(user.id)
                ? extra(lawsuit).linked.getOrDefault(user, 4) : 0;
    }

    /** The caller's case named by incidentId. */
    private Lawsuits.Lawsuit mine(ApiServer.Call call) {
        Accounts.Account user = call.login();
        Lawsuits.Lawsuit lawsuit = find(call.need("incidentId"));
        if (lawsuit == null || role(lawsuit, user) == 0) {
            throw new ApiServer.Failure(500, "案件不存在");
        }
        return lawsuit;
    }

    private static Lawsuits.Lawsuit find(String incidentId) {
        for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
            if (lawsuit.incidentId.equals(incidentId)) {
                return lawsuit;
            }
        }
        return null;
    }

    private Extra extra(Lawsuits.Lawsuit lawsuit) {
        return extras.computeIfAbsent(lawsuit.incidentId, id -> new Extra());
    }

    private void log(Lawsuits.Lawsuit lawsuit, String text) {
        extra(lawsuit).progress.add(0, entry(text, System.currentTimeMillis() / 1000));
    }

    private static JsonObject entry(String text, long time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", text);
        entry.addProperty("createTime", time);
        return entry;
    }

    private static String name(Accounts.Account account) {
        return account.name == null ? account.phone : account.name;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
