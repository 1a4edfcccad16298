// Part of the API server stand-in (see ApiServer): the My tab's own stores. A member's avatar, the
// handwritten signature, the promoters' invitation codes and the members they invited, binding
// WeChat, deleting the account, the bank account, the wallet and its withdrawals, and the powers
// of attorney (entrustments) between a member and a lawyer. It also answers the My lists that read
// the other areas' stores: the mediations (Lawsuits.CASES), the favourites (Classes), the documents
// the member downloaded (Home) and the ledger of the member's paid orders (Payments).
//
// What the platform does outside this app is a test's own call: promote() makes a member a
// promoter with an invitation code, signed() is the e-sign service's notice that the member drew
// the signature on its page, entrust() is a lawyer's power of attorney for a client, credit() pays
// an income into a member's wallet, and charge() is the court accepting a case and charging its
// litigation fee, which the owner pays by a WeChat order of kind "2" (see Payments); the rows of the
// lawsuit list (Cases) carry it through fee().
// Entrustment status: 0 待确认, 1 拒绝委托, 2 待支付, 3 委托中, 4 已完成, 5 已撤销, 6 已解除. A client
// confirms by face (a photo uploaded here); without a fee it then goes to 3, with one it goes to 2
// and the lawyer-fee order (orderType "6", see Payments), once paid, makes it 3 and pays the fee
// into the lawyer's wallet. Times are epoch seconds.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Profile {

    /** A power of attorney: the client entrusts a lawyer with a suit for a fee. */
    private static final class Entrust {
        final String id;
        final Accounts.Account client;
        final Accounts.Account lawyer;
        final String suitType;
        final double fee;
        final String pact;
        final long createTime = now();
        String status = "0";
        String confirmPath;

        Entrust(String id, Accounts.Account client, Accounts.Account lawyer, String suitType, double fee, String pact) {
            this.id = id;
            this.client = client;
            this.lawyer = lawyer;
            this.suitType = suitType;
            this.fee = fee;
            this.pact = pact;
        }
    }

    /** What the ledger calls each kind of order (Payments' orderType). */
    private static final Map<String, String> ORDER_NAMES = Map.of("1", "文书下载", "2", "诉讼费", "3", "法律咨询",
            "4", "律师入驻保证金", "6", "律师费");

    private static Profile running;

    private final ApiServer server;
    private final Map<Accounts.Account, String> signatures = new HashMap<>();
    /** Members whose signing page was opened, with the address it returns to. */
    private final Map<Accounts.Account, String> signing = new HashMap<>();
    /** Invitation code -> promoter, and promoter -> the members who entered the code. */
    private final Map<String, Accounts.Account> promoters = new HashMap<>();
    private final Map<Accounts.Account, List<JsonObject>> invited = new HashMap<>();
    private final List<Accounts.Account> inviteUsed = new ArrayList<>();
    private final Map<Accounts.Account, JsonObject> banks = new HashMap<>();
    /** Wallet balances in cents, and the wallet entries newest first. */
    private final Map<Accounts.Account, Long> balances = new HashMap<>();
    private final Map<Accounts.Account, List<JsonObject>> entries = new HashMap<>();
    private final List<Entrust> entrusts = new ArrayList<>();
    /** The litigation fees the court charged by incidentId, and the cases that paid theirs (read under Lawsuits.CASES). */
    private final Map<String, Double> fees = new ConcurrentHashMap<>();
    private final Set<String> feesPaid = ConcurrentHashMap.newKeySet();
    private int nextId = 1;

    private Profile(ApiServer server) {
        this.server = server;
    }

    /** The My area of the server (there is one per process). */
    public static synchronized Profile running() {
        return running;
    }

    static void register(ApiServer server) {
        Profile p = new Profile(server);
        synchronized (Profile.class) {
            running = p;
        }
        p.on("/client/account/edit", call -> {
            call.login().face = call.need("face");
            return null;
        });
        p.on("/client/sign/signAuthentication", call -> p.signatures.containsKey(call.login()));
        p.on("/client/sign/handWriting", call -> {
            Accounts.Account user = call.login();
            if (!call.need("mobilePhone").equals(user.phone)) {
                throw new ApiServer.Failure(500, "手机号与当前账号不符");
            }
            p.signing.put(user, call.need("returnUrl"));
            JsonObject data = new JsonObject();
            data.addProperty("handWritingUrl", server.url() + "/sign/hand?userId=" + user.id);
            return data;
        });
        p.on("/client/sign/getSign", call -> {
            String image = p.signatures.get(call.login());
            if (image == null) {
                throw new ApiServer.Failure(500, "暂无签名");
            }
            JsonObject data = new JsonObject();
            data.addProperty("signImg", image);
            return data;
        });
        p.on("/client/account/getInvitationCode", call -> {
            Accounts.Account user = call.login();
            if ("0".equals(user.promotionType) || user.invitationCode == null) {
                throw new ApiServer.Failure(500, "您还不是推广员");
            }
            return user.invitationCode;
        });
        p.on("/client/account/addInvitationCode", p::useInviteCode);
        p.on("/client/account/getInvitationUser", call ->
                Accounts.page(p.invited.getOrDefault(call.login(), List.of()), call));
        p.on("/client/account/binding/wechat", call -> {
            Accounts.Account user = call.login();
            if (user.wechat != null) {
                throw new ApiServer.Failure(500, "已绑定微信");
            }
            // The code stands for the WeChat user it was issued to, as at /client/account/wxlogin.
            user.wechat = call.need("code");
            return null;
        });
        p.on("/client/account/unbind/wechat", call -> {
            Accounts.Account user = call.login();
            if (user.wechat == null) {
                throw new ApiServer.Failure(500, "未绑定微信");
            }
            user.wechat = null;
            return null;
        });
        p.on("/client/account/written", call -> {
            Accounts.Account user = call.login();
            if (!call.need("telephone").equals(user.phone)) {
                throw new ApiServer.Failure(500, "只能注销本人账号");
            }
            // A deleted account can no longer be found by phone, token or WeChat.
            user.phone = null;
            user.password = null;
            user.token = null;
            user.wechat = null;
            return null;
        });
        p.on("/client/bank/get", call -> p.banks.get(call.login()));
        p.on("/client/bank/add", call -> {
            Accounts.Account user = call.login();
            JsonObject bank = new JsonObject();
            bank.addProperty("username", call.need("username"));
            String account = call.need("account").replace(" ", "");
            if (!account.matches("\\d{12,19}")) {
                throw new ApiServer.Failure(500, "银行卡号格式不正确");
            }
            bank.addProperty("account", account);
            bank.addProperty("address", call.need("address"));
            p.banks.put(user, bank);
            return null;
        });
        p.on("/client/wallet/list", call -> {
            Accounts.Account user = call.login();
            JsonObject data = new JsonObject();
            data.addProperty("amount", yuan(p.balances.getOrDefault(user, 0L)));
            data.add("page", Accounts.page(p.entries.getOrDefault(user, List.of()), call));
            return data;
        });
        p.on("/client/wallet/cashOutApply", call -> {
            Accounts.Account user = call.login();
            long cents = Math.round(Double.parseDouble(call.need("amount")) * 100);
            if (cents <= 0) {
                throw new ApiServer.Failure(500, "提现金额不正确");
            }
            if (cents > p.balances.getOrDefault(user, 0L)) {
                throw new ApiServer.Failure(500, "账户余额不足");
            }
            p.book(user, -cents, "提现");
            return null;
        });
        p.on("/client/incident/video/load", p::mediations);
        p.on("/client/setting/myInstrument", call -> {
            String search = call.text("search");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject document : Home.running().documents(call.login().id)) {
                if (search == null || document.get("templateName").getAsString().contains(search)) {
                    mine.add(document);
                }
            }
            return Accounts.page(mine, call);
        });
        p.on("/client/setting/myLedger", call -> {
            List<JsonObject> paid = new ArrayList<>();
            for (Payments.Order order : Payments.running().orders(call.login())) {
                if (Payments.PAID.equals(order.status)) {
                    JsonObject entry = new JsonObject();
                    JsonElement body = order.request.get("body");
                    entry.addProperty("body", body != null && !body.getAsString().isEmpty() ? body.getAsString()
                            : ORDER_NAMES.getOrDefault(order.orderType, "其他费用"));
                    entry.addProperty("orderPrice", order.amount);
                    entry.addProperty("createTime", order.createTime);
                    paid.add(0, entry);
                }
            }
            return Accounts.page(paid, call);
        });
        p.on("/client/favorites/query", p::favourites);
        p.on("/client/entrust/list", call -> {
            Accounts.Account user = call.login();
            List<JsonObject> mine = new ArrayList<>();
            for (Entrust entrust : p.entrusts) {
                if (entrust.client == user) {
                    mine.add(0, p.agreement(entrust));
                }
            }
            return Accounts.page(mine, call);
        });
        p.on("/client/entrust/mod", p::modify);
        p.on("/client/entrust/confirm", call -> {
            Entrust entrust = p.entrust(call, call.need("entrustId"));
            String photo = call.need("confirmPath");
            if (entrust.client != call.user || !entrust.status.equals("0") && !entrust.status.equals("2")) {
                throw new ApiServer.Failure(500, "该协议无需确认");
            }
            if (!photo.startsWith(server.url() + "/files/")) {
                throw new ApiServer.Failure(500, "人脸照片未上传，请重新拍照");
            }
            entrust.confirmPath = photo;
            return null;
        });
        p.on("/client/entrust/getMyEntrustList", call -> {
            List<JsonObject> lawyers = new ArrayList<>();
            for (Entrust entrust : p.entrusts) {
                if (entrust.client == call.login() && entrust.status.equals("3")) {
                    lawyers.add(p.lawyer(entrust));
                }
            }
            return lawyers;
        });
        p.on("/client/entrust/dismiss", call -> {
            Entrust entrust = p.entrust(call, call.need("entrustId"));
            if (entrust.client != call.user || !entrust.status.equals("3")) {
                throw new ApiServer.Failure(500, "该委托不在委托中");
            }
            entrust.status = "6";
            return null;
        });
        p.on("/client/entrust/getMyPrincipalList", call -> {
            List<JsonObject> clients = new ArrayList<>();
            for (Entrust entrust : p.entrusts) {
                if (entrust.lawyer == call.login() && entrust.status.equals("3")) {
                    JsonObject client = new JsonObject();
                    client.addProperty("entrustId", entrust.id);
                    client.addProperty("username", name(entrust.client));
                    client.addProperty("face", entrust.client.face);
                    client.addProperty("address", entrust.client.address);
                    client.addProperty("suitType", entrust.suitType);
                    clients.add(client);
                }
            }
            return clients;
        });
        Payments.running().kind("2", call -> {
            synchronized (Lawsuits.CASES) {
                String id = call.need("productId");
                Double fee = p.fees.get(id);
                if (fee == null || p.feesPaid.contains(id) || owner(id) != call.login()) {
                    throw new ApiServer.Failure(500, "该案件无需缴纳诉讼费");
                }
                return fee;
            }
        }, order -> p.feesPaid.add(order.request.get("productId").getAsString()));
        Payments.running().kind("6", call -> {
            synchronized (p) {
                Entrust entrust = p.entrust(call, call.need("productId"));
                if (entrust.client != call.user || !entrust.status.equals("2")) {
                    throw new ApiServer.Failure(500, "该协议无需支付");
                }
                return entrust.fee;
            }
        }, order -> {
            synchronized (p) {
                Entrust entrust = p.find(order.request.get("productId").getAsString());
                entrust.status = "3";
                p.book(entrust.lawyer, Math.round(order.amount * 100), "律师费");
            }
        });
    }

    /** Makes the member a promoter; returns the invitation code. */
    public synchronized String promote(Accounts.Account member) {
        member.promotionType = "1";
        member.invitationCode = String.format("GX%06d", member.id);
        promoters.put(member.invitationCode, member);
        return member.invitationCode;
    }

    /** The e-sign service's notice that the member drew the signature (an image address) on its page. */
    public synchronized void signed(Accounts.Account member, String image) {
        if (signing.remove(member) == null) {
            throw new IllegalStateException("no signing page was opened for " + member.id);
        }
        signatures.put(member, image);
    }

    /** The court accepts a submitted case (status 2, 待应诉) and charges its owner the litigation fee (yuan). */
    public void charge(String incidentId, double fee) {
        synchronized (Lawsuits.CASES) {
            owner(incidentId);
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                if (lawsuit.incidentId.equals(incidentId)) {
                    lawsuit.status = 2;
                }
            }
            fees.put(incidentId, fee);
        }
    }

    /**
     * Adds the parties and the litigation fee (type 5, suitCost, payStatus "0" unpaid or "1") to a
     * case's row of the lawsuit list (SuitEntity.DataBean.ContentBean); called under Lawsuits.CASES.
     */
    public void fee(Lawsuits.Lawsuit lawsuit, JsonObject row) {
        for (JsonElement person : lawsuit.data.getAsJsonArray("persons")) {
            int party = person.getAsJsonObject().get("partyType").getAsInt();
            if (party == 3 || party == 4) {
                row.add(party == 3 ? "plaintiff" : "defendant", person.getAsJsonObject().get("name"));
            }
        }
        Double fee = fees.get(lawsuit.incidentId);
        if (fee != null) {
            row.addProperty("type", 5);
            row.addProperty("suitCost", yuan(Math.round(fee * 100)));
            row.addProperty("payStatus", feesPaid.contains(lawsuit.incidentId) ? "1" : "0");
        }
    }

    /** Whether the litigation fee of the case was paid. */
    public boolean feePaid(String incidentId) {
        return feesPaid.contains(incidentId);
    }

    /** A lawyer's power of attorney for a client, waiting for the client's confirmation; returns its id. */
    public synchronized String entrust(Accounts.Account client, Accounts.Account lawyer, String suitType, double fee) {
        String id = String.valueOf(nextId++);
        String pact = server.keep(new ApiServer.Part("file", "授权委托书-" + id + ".pdf", ("授权委托书 " + id).getBytes()));
        entrusts.add(new Entrust(id, client, lawyer, suitType, fee, pact));
        return id;
    }

    /** The status of an entrustment. */
    public synchronized String entrustStatus(String id) {
        return find(id).status;
    }

    /** Pays an income (in yuan) into the member's wallet. */
    public synchronized void credit(Accounts.Account member, double amount, String typeValue) {
        book(member, Math.round(amount * 100), typeValue);
    }

    /** The member's wallet balance in yuan. */
    public synchronized double balance(Accounts.Account member) {
        return balances.getOrDefault(member, 0L) / 100.0;
    }

    /** The member's bank account (BankInfoEntity.DataBean), or null. */
    public synchronized JsonObject bank(Accounts.Account member) {
        return banks.get(member);
    }

    private void on(String path, ApiServer.Route route) {
        server.route(path, call -> {
            synchronized (this) {
                return route.answer(call);
            }
        });
    }

    private Object useInviteCode(ApiServer.Call call) {
        Accounts.Account user = call.login();
        Accounts.Account promoter = promoters.get(call.need("code").trim().toUpperCase());
        if (promoter == null || promoter.phone == null) {
            throw new ApiServer.Failure(500, "邀请码不存在");
        }
        if (promoter == user) {
            throw new ApiServer.Failure(500, "不能填写自己的邀请码");
        }
        if (inviteUsed.contains(user)) {
            throw new ApiServer.Failure(500, "您已填写过邀请码");
        }
        inviteUsed.add(user);
        JsonObject record = new JsonObject();
        record.addProperty("telephone", user.phone);
        record.addProperty("inviteTime", now());
        invited.computeIfAbsent(promoter, a -> new ArrayList<>()).add(0, record);
        return null;
    }

    private void book(Accounts.Account member, long cents, String typeValue) {
        balances.put(member, balances.getOrDefault(member, 0L) + cents);
        JsonObject entry = new JsonObject();
        entry.addProperty("typeValue", typeValue);
        entry.addProperty("turnover", cents < 0 ? "outlay" : "income");
        entry.addProperty("amount", yuan(Math.abs(cents)));
        entry.addProperty("createTime", now());
        entries.computeIfAbsent(member, a -> new ArrayList<>()).add(0, entry);
    }

    /** AdjustEntity.DataBean: the caller's cases in the statuses asked for (all for none), newest first. */
    private Object mediations(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String status = call.text("status");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (Lawsuits.CASES) {
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                boolean mine = lawsuit.owner == user || lawsuit.members.contains(user.id);
                if (mine && (status == null || status.isEmpty()
                        || Arrays.asList(status.split(",")).contains(String.valueOf(lawsuit.status)))) {
                    JsonElement room = lawsuit.data.getAsJsonObject("room").get("roomNum");
                    JsonObject row = new JsonObject();
                    row.addProperty("incidentId", lawsuit.incidentId);
                    row.addProperty("caseName", lawsuit.caseName());
                    row.addProperty("caseCode", lawsuit.caseCode);
                    row.addProperty("status", String.valueOf(lawsuit.status));
                    row.add("roomNum", room);
                    row.addProperty("modifyTime", lawsuit.createTime);
                    rows.add(0, row);
                }
            }
        }
        return Accounts.page(rows, call);
    }

    /**
     * One page of the caller's favourites of a type, newest first, in the shape of that type's list:
     * videos and classic cases from Classes, articles and lawyers as their own lists show them to the
     * caller (asked of this server).
     */
    private Object favourites(ApiServer.Call call) {
        Accounts.Account user = call.login();
        String type = call.need("type");
        JsonArray listed = new JsonArray();
        if (type.equals("article") || type.equals("user")) {
            JsonObject query = new JsonObject();
            query.addProperty("type", type);
            query.addProperty("pageSize", 1000);
            listed = server.ask(type.equals("user") ? "/client/system/getLawyerList" : "/client/system/popular/list", query, user)
                    .getAsJsonObject().getAsJsonArray("content");
        }
        List<JsonObject> items = new ArrayList<>();
        for (String id : Classes.running().favourites(user.id, type)) {
            JsonObject item = Classes.running().item(type, id, user);
            for (JsonElement other : listed) {
                JsonElement key = other.getAsJsonObject().get(type.equals("user") ? "memberId" : "videoId");
                if (key.getAsString().equals(id)) {
                    item = other.getAsJsonObject();
                }
            }
            if (item != null) {
                items.add(0, item);
            }
        }
        return Accounts.page(items, call);
    }

    /** /client/entrust/mod: the client asks to pay (0 to 2) or, confirmed and free, starts it (to 3); the lawyer finishes it (3 to 4). */
    private Object modify(ApiServer.Call call) {
        Entrust entrust = entrust(call, call.need("id"));
        String to = call.need("status");
        boolean client = entrust.client == call.user;
        boolean allowed = client && entrust.status.equals("0") && (to.equals("2") && entrust.fee > 0
                || to.equals("3") && entrust.fee <= 0 && entrust.confirmPath != null)
                || !client && entrust.status.equals("3") && to.equals("4");
        if (!allowed) {
            throw new ApiServer.Failure(500, "协议状态不能修改");
        }
        entrust.status = to;
        return null;
    }

    /** An entrustment the caller is the client or the lawyer of. */
    private Entrust entrust(ApiServer.Call call, String id) {
        Accounts.Account user = call.login();
        Entrust entrust = find(id);
        if (entrust.client != user && entrust.lawyer != user) {
            throw new ApiServer.Failure(500, "委托不存在");
        }
        return entrust;
    }

    private Entrust find(String id) {
        for (Entrust entrust : entrusts) {
            if (entrust.id.equals(id)) {
                return entrust;
            }
        }
        throw new ApiServer.Failure(500, "委托不存在");
    }

    /** AgeementEntity.DataBean.ContentBean. */
    private JsonObject agreement(Entrust entrust) {
        JsonObject item = new JsonObject();
        item.addProperty("entrustId", entrust.id);
        item.addProperty("fromName", name(entrust.client));
        item.addProperty("toName", name(entrust.lawyer));
        item.addProperty("suitType", entrust.suitType);
        item.addProperty("status", entrust.status);
        item.addProperty("lawyerFee", entrust.fee);
        item.addProperty("pact", entrust.pact);
        JsonArray pacts = new JsonArray();
        pacts.add(entrust.pact);
        item.add("pacts", pacts);
        item.addProperty("createTime", entrust.createTime);
        return item;
    }

    /** LawEntity.DataBean.ContentBean: the entrusted lawyer with the entrustment's id. */
    private JsonObject lawyer(Entrust entrust) {
        Accounts.Account lawyer = entrust.lawyer;
        JsonObject details = lawyer.lawyer == null ? new JsonObject() : lawyer.lawyer;
        JsonObject item = new JsonObject();
        item.addProperty("memberId", lawyer.id);
        item.addProperty("username", name(lawyer));
        item.addProperty("face", lawyer.face);
        item.add("lawOffice", details.get("lawOffice"));
        item.add("practiceTime", details.get("workTime"));
        item.add("address", details.get("registeredAddress"));
        item.add("scopes", details.get("scopes"));
        item.addProperty("entrustId", entrust.id);
        return item;
    }

    /** The owner of a case; call under Lawsuits.CASES. */
    private static Accounts.Account owner(String incidentId) {
        for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
            if (lawsuit.incidentId.equals(incidentId)) {
                return lawsuit.owner;
            }
        }
        throw new ApiServer.Failure(500, "案件不存在");
    }

    private static String name(Accounts.Account account) {
        return account.name == null ? account.phone : account.name;
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
