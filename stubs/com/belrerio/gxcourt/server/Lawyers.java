// Part of the API server stand-in (see ApiServer): finding and consulting a lawyer. The lawyers (a
// small seeded catalogue, and members who paid the lawyer deposit, once certified as lawyers), the
// find-a-lawyer banner, the consultation price tiers by type (2 图文, 5 语音, 6 视频), each member's
// consultation with a lawyer and its paid time left, the lawyer deposit, and the voice and video
// consultations a lawyer serves (/consult/solicitor/*: 0 未开始, 1 进行中, 2 已结束, 3 未接通).
//
// Paid time comes only from paid orders (see Payments): a consultation order (orderType "3") is
// priced from its tier, and once paid the tier's minutes are added to that type of the member's
// consultation with the lawyer (the seconds the app sends with addChatRelation add nothing).
// addChatRelation answers the time left as end times (epoch seconds: now + seconds left); the
// modConsultTime of a member leaving the chat records the text time left, which can only go down.
// A lawyer of type "1" (公益) is free to consult; "0" charges.
// The deposit order (orderType "4"), once paid, sets the member's depositStatus "1" and orderId.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Lawyers {

    /** name, office, years in practice, address, scopes (";"), lawyerType, platform, online. */
    private static final String[][] CATALOGUE = {
            {"王建国", "广西正义律师事务所", "12", "广西壮族自治区南宁市青秀区", "婚姻家庭;合同纠纷", "0", "Android", "1"},
            {"李晓梅", "广西民生律师事务所", "6", "广西壮族自治区桂林市秀峰区", "劳动争议;交通事故", "1", "Android", "1"},
            {"陈志强", "北京天平律师事务所", "20", "北京市东城区", "刑事辩护;公司法务", "0", "Web", "0"},
            {"刘芳", "广西公信律师事务所", "3", "广西壮族自治区南宁市兴宁区", "房产纠纷;债权债务", "1", "Android", "0"},
    };
    /** The member ids of the catalogue start here, apart from the accounts' ids. */
    public static final int FIRST_ID = 90001;

    /** id, consult type, name, minutes, cost (yuan). */
    private static final Object[][] TIERS = {
            {1, 2, "图文咨询30分钟", 30, 30.0}, {2, 2, "图文咨询60分钟", 60, 50.0},
            {3, 5, "语音咨询15分钟", 15, 45.0}, {4, 5, "语音咨询30分钟", 30, 80.0},
            {5, 6, "视频咨询15分钟", 15, 60.0}, {6, 6, "视频咨询30分钟", 30, 100.0},
    };
    private static final String DEPOSIT_NAME = "律师入驻保证金";
    private static final double DEPOSIT = 500;
    private static final byte[] BANNER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** A member's consultation with a lawyer: the seconds of paid time left, by consult type. */
    public static final class Consultation {
        public final int id;
        public final Accounts.Account member;
        public final long lawyerId;
        public final Map<Integer, Long> left = new HashMap<>();

        Consultation(int id, Accounts.Account member, long lawyerId) {
            this.id = id;
            this.member = member;
            this.lawyerId = lawyerId;
        }
    }

    /** A voice or video consultation a lawyer serves (ConsultEntity.DataBean.ContentBean). */
    private static final class Consult {
        final int id;
        final long lawyerId;
        final JsonObject data = new JsonObject();

        Consult(int id, long lawyerId, int type) {
            this.id = id;
            this.lawyerId = lawyerId;
            data.addProperty("id", String.valueOf(id));
            data.addProperty("type", type == 5 ? "语音咨询" : "视频咨询");
            data.addProperty("status", "0");
            data.addProperty("createTime", System.currentTimeMillis() / 1000);
        }
    }

    private static Lawyers running;

    private final ApiServer server;
    private final String banner;
    private final List<JsonObject> catalogue = new ArrayList<>();
    /** Members who paid the deposit: listed once certified as lawyers (memberType 2). */
    private final List<Accounts.Account> joined = new ArrayList<>();
    private final List<Consultation> consultations = new ArrayList<>();
    private final List<Consult> consults = new ArrayList<>();

    private Lawyers(ApiServer server) {
        this.server = server;
        banner = server.keep(new ApiServer.Part("file", "lawyer-banner.png", BANNER));
        for (int i = 0; i < CATALOGUE.length; i++) {
            String[] row = CATALOGUE[i];
            JsonObject lawyer = new JsonObject();
            lawyer.addProperty("memberId", FIRST_ID + i);
            lawyer.addProperty("username", row[0]);
            lawyer.addProperty("lawOffice", row[1]);
            lawyer.addProperty("practiceTime", "执业" + row[2] + "年");
            lawyer.addProperty("years", Integer.parseInt(row[2]));
            lawyer.addProperty("address", row[3]);
            lawyer.addProperty("scopes", row[4]);
            lawyer.addProperty("lawyerType", row[5]);
            lawyer.addProperty("platform", row[6]);
            lawyer.addProperty("online", row[7].equals("1"));
            catalogue.add(lawyer);
        }
    }

    public static Lawyers running() {
        return running;
    }

    static void register(ApiServer server) {
        Lawyers lawyers = new Lawyers(server);
        running = lawyers;
        lawyers.on("/client/system/getLawyerList", lawyers::list);
        lawyers.on("/client/common/getFindLawBanner", call -> lawyers.banner);
        lawyers.on("/client/advisory/getConsultFee", call -> lawyers.tiers(call.number("type", 0)));
        lawyers.on("/client/advisory/addChatRelation", call -> lawyers.time(lawyers.consultation(call)));
        lawyers.on("/client/advisory/modConsultTime", call -> {
            Consultation consultation = lawyers.consultation(call);
            if (consultation.member == call.user) {
                long left = Math.max(0, call.number("lastTime", 0));
                consultation.left.put(2, Math.min(left, consultation.left.getOrDefault(2, 0L)));
            }
            return null;
        });
        lawyers.on("/client/advisory/getRecordByUser", lawyers::records);
        lawyers.on("/client/deposit/getLawyerDeposit", call -> {
            JsonObject deposit = new JsonObject();
            deposit.addProperty("name", DEPOSIT_NAME);
            deposit.addProperty("cost", DEPOSIT);
            return deposit;
        });
        lawyers.on("/consult/solicitor/get/record", call -> {
            Accounts.Account lawyer = call.login();
            List<JsonObject> mine = new ArrayList<>();
            for (Consult consult : lawyers.consults) {
                if (consult.lawyerId == lawyer.id) {
                    mine.add(0, consult.data);
                }
            }
            return Accounts.page(mine, call);
        });
        lawyers.on("/consult/solicitor/join", call -> {
            Consult consult = lawyers.consult(call, call.need("consultId"));
            String status = consult.data.get("status").getAsString();
            if (!status.equals("0") && !status.equals("1")) {
                throw new ApiServer.Failure(500, "咨询已结束");
            }
            consult.data.addProperty("status", "1");
            JsonObject room = new JsonObject();
            room.addProperty("id", String.valueOf(consult.id));
            room.addProperty("roomNum", String.valueOf(300000 + consult.id));
            room.addProperty("roomTitle", consult.data.get("type").getAsString());
            room.addProperty("appId", Cases.ROOM_APP_ID);
            return room;
        });
        lawyers.on("/consult/solicitor/stop/record", call -> {
            Consult consult = lawyers.consult(call, call.need("id"));
            String status = call.need("status");
            if (!status.equals("2") && !status.equals("3")) {
                throw new ApiServer.Failure(500, "状态不正确");
            }
            consult.data.addProperty("status", status);
            return null;
        });

        Payments.running().kind("3", lawyers::price, lawyers::paid);
        Payments.running().kind("4", call -> DEPOSIT, order -> {
            synchronized (lawyers) {
                order.member.depositStatus = "1";
                order.member.orderId = order.id;
                if (!lawyers.joined.contains(order.member)) {
                    lawyers.joined.add(order.member);
                }
            }
        });
    }

    /** The member's consultation with a lawyer, or null when there is none yet. */
    public synchronized Consultation consultation(Accounts.Account member, long lawyerId) {
        for (Consultation consultation : consultations) {
            if (consultation.member == member && consultation.lawyerId == lawyerId) {
                return consultation;
            }
        }
        return null;
    }

    /** The consult statuses of a lawyer, oldest first. */
    public synchronized List<String> consults(long lawyerId) {
        List<String> statuses = new ArrayList<>();
        for (Consult consult : consults) {
            if (consult.lawyerId == lawyerId) {
                statuses.add(consult.data.get("status").getAsString());
            }
        }
        return statuses;
    }

    private void on(String path, ApiServer.Route route) {
        server.route(path, call -> {
            synchronized (this) {
                return route.answer(call);
            }
        });
    }

    /** A lawyer (LawEntity.DataBean.ContentBean) by member id, or null. */
    private JsonObject lawyer(long id) {
        for (JsonObject lawyer : catalogue) {
            if (lawyer.get("memberId").getAsLong() == id) {
                return lawyer;
            }
        }
        for (Accounts.Account member : joined) {
            if (member.id == id && member.memberType == 2 && "2".equals(member.certification)) {
                JsonObject details = member.lawyer == null ? new JsonObject() : member.lawyer;
                JsonObject lawyer = new JsonObject();
                lawyer.addProperty("memberId", member.id);
                lawyer.addProperty("username", member.name);
                lawyer.addProperty("face", member.face);
                lawyer.add("lawOffice", details.get("lawOffice"));
                lawyer.add("practiceTime", details.get("workTime"));
                lawyer.addProperty("years", 0);
                lawyer.add("address", details.get("registeredAddress"));
                lawyer.add("scopes", details.get("scopes"));
                lawyer.addProperty("lawyerType", "0");
                lawyer.addProperty("platform", "Android");
                lawyer.addProperty("online", false);
                return lawyer;
            }
        }
        return null;
    }

    private static boolean has(JsonObject item, String key, String part) {
        JsonElement value = item.get(key);
        return part == null || part.isEmpty() || value != null && !value.isJsonNull() && value.getAsString().contains(part);
    }

    /** LawEntity.DataBean: the lawyers that match the filters, by years in practice, with the caller's favourites. */
    private Object list(ApiServer.Call call) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject lawyer : catalogue) {
            all.add(lawyer);
        }
        for (Accounts.Account member : joined) {
            JsonObject lawyer = lawyer(member.id);
            if (lawyer != null) {
                all.add(lawyer);
            }
        }
        List<String> favourites = call.user == null || Classes.running() == null ? List.of()
                : Classes.running().favourites(call.user.id, "user");
        String type = call.text("lawyerType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lawyer : all) {
            if (has(lawyer, "scopes", call.text("scopes")) && has(lawyer, "address", call.text("address"))
                    && has(lawyer, "username", call.text("username"))
                    && (type == null || type.isEmpty() || type.equals(lawyer.get("lawyerType").getAsString()))) {
                JsonObject copy = lawyer.deepCopy();
                copy.addProperty("favorites", favourites.contains(copy.get("memberId").getAsString()));
                found.add(copy);
            }
        }
        Comparator<JsonObject> byYears = Comparator.comparingInt(lawyer -> lawyer.get("years").getAsInt());
        found.sort("desc".equals(call.text("order")) ? byYears.reversed() : byYears);
        return Accounts.page(found, call);
    }

    private List<JsonObject> tiers(int type) {
        List<JsonObject> tiers = new ArrayList<>();
        for (Object[] row : TIERS) {
            if ((int) row[1] == type) {
                JsonObject tier = new JsonObject();
                tier.addProperty("id", (int) row[0]);
                tier.addProperty("name", (String) row[2]);
                tier.addProperty("duration", (int) row[3]);
                tier.addProperty("cost", (double) row[4]);
                tiers.add(tier);
            }
        }
        return tiers;
    }

    private static Object[] tier(int id) {
        for (Object[] row : TIERS) {
            if ((int) row[0] == id) {
                return row;
            }
        }
        throw new ApiServer.Failure(500, "计费标准不存在");
    }

    /**
     * The caller's consultation named by lawyerId: a member's with that lawyer (made on first
     * contact), or a lawyer's with that member (which must exist).
     */
    private Consultation consultation(ApiServer.Call call) {
        Accounts.Account caller = call.login();
        long peer = Long.parseLong(call.need("lawyerId"));
        if (lawyer(peer) != null) {
            Consultation consultation = consultation(caller, peer);
            if (consultation == null) {
                consultation = new Consultation(consultations.size() + 1, caller, peer);
                consultations.add(consultation);
            }
            return consultation;
        }
        for (Consultation consultation : consultations) {
            if (consultation.lawyerId == caller.id && consultation.member.id == peer) {
                return consultation;
            }
        }
        throw new ApiServer.Failure(500, "律师不存在");
    }

    /** ChatTimeEntity.DataBean. */
    private JsonObject time(Consultation consultation) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject time = new JsonObject();
        time.addProperty("id", consultation.id);
        time.addProperty("lawyerId", consultation.lawyerId);
        time.addProperty("free", "1".equals(lawyer(consultation.lawyerId).get("lawyerType").getAsString()));
        String[] keys = {"graphicsTime", "voiceTime", "videoTime"};
        int[] types = {2, 5, 6};
        for (int i = 0; i < keys.length; i++) {
            long left = consultation.left.getOrDefault(types[i], 0L);
            time.addProperty(keys[i], left > 0 ? now + left : 0);
        }
        return time;
    }

    /** RecordEntity.DataBean: the caller's consultations, newest first, with the other side's details. */
    private Object records(ApiServer.Call call) {
        Accounts.Account caller = call.login();
        List<JsonObject> mine = new ArrayList<>();
        for (Consultation consultation : consultations) {
            boolean asMember = consultation.member == caller;
            if (!asMember && consultation.lawyerId != caller.id) {
                continue;
            }
            JsonObject lawyer = lawyer(consultation.lawyerId);
            JsonObject record = lawyer.deepCopy();
            record.remove("memberId");
            record.remove("years");
            record.addProperty("userId", consultation.member.id);
            record.addProperty("lawyerId", consultation.lawyerId);
            record.addProperty("free", "1".equals(lawyer.get("lawyerType").getAsString()));
            if (!asMember) {
                record.addProperty("username", consultation.member.name);
                record.addProperty("face", consultation.member.face);
            }
            mine.add(0, record);
        }
        return Accounts.page(mine, call);
    }

    private Consult consult(ApiServer.Call call, String id) {
        Accounts.Account lawyer = call.login();
        for (Consult consult : consults) {
            if (String.valueOf(consult.id).equals(id) && consult.lawyerId == lawyer.id) {
                return consult;
            }
        }
        throw new ApiServer.Failure(500, "咨询不存在");
    }

    /** The price of a consultation order: its tier's cost for that lawyer and type, after the member's card. */
    private double price(ApiServer.Call call) {
        Object[] tier;
        synchronized (this) {
            tier = tier(call.number("productId", 0));
            if ((int) tier[1] != call.number("consultType", 0)) {
                throw new ApiServer.Failure(500, "计费标准不正确");
            }
            if (lawyer(Long.parseLong(call.need("lawyerId"))) == null) {
                throw new ApiServer.Failure(500, "律师不存在");
            }
        }
        return Payments.running().discounted(call.login(), "3", (double) tier[4]);
    }

    private synchronized void paid(Payments.Order order) {
        Object[] tier = tier(order.request.get("productId").getAsInt());
        int type = (int) tier[1];
        long lawyerId = order.request.get("lawyerId").getAsLong();
        Consultation consultation = consultation(order.member, lawyerId);
        if (consultation == null) {
            consultation = new Consultation(consultations.size() + 1, order.member, lawyerId);
            consultations.add(consultation);
        }
        consultation.left.merge(type, (int) tier[3] * 60L, Long::sum);
        if (type != 2) {
            consults.add(new Consult(consults.size() + 1, lawyerId, type));
        }
    }
}
