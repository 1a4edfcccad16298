// Part of the API server stand-in (see ApiServer): member and service cards (/client/mcard/*, except
// getOfferDetails, which Payments answers). The platform issues physical cards, each with a serial
// (code), a card number (cid) and a password; issuing is done outside this app, so it is a test's
// own call: issue(cardType). Card types: "1" 银卡会员, "2" 金卡会员 (a year each), "3" 充值卡会员 (its
// face value goes onto the member's recharge balance).
// A member activates a card with serial + number + password (/client/mcard/enable); the card then
// is one of the member's cards (/client/mcard/getCardMsg). A promoter sells a card to a buyer
// (/client/mcard/sellCard): a WeChat native-pay order (kind "card" in Payments) whose code_url the
// app shows as a QR code; it stays unpaid until paid through Payments.pay, which /client/mcard/isPay
// then reports ("1"). Only paid sales are in the promoter's sales record (/client/mcard/getSalesRecord).
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Cards {

    static final String ORDER_KIND = "card";
    private static final Map<String, String> NAMES = Map.of("1", "银卡会员", "2", "金卡会员", "3", "充值卡会员");
    private static final Map<String, Double> PRICES = Map.of("1", 99.0, "2", 299.0, "3", 100.0);

    /** A physical card the platform issued. */
    public static final class Card {
        public final String code;
        public final String cid;
        public final String password;
        public final String cardType;
        /** The member who activated it, or null. */
        public Accounts.Account owner;
        /** The sale (SellBean content row) once paid, or null. */
        JsonObject sale;

        Card(String code, String cid, String password, String cardType) {
            this.code = code;
            this.cid = cid;
            this.password = password;
            this.cardType = cardType;
        }
    }

    private static Cards running;

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    /** Each member's cards (MemberCardMessageEntity.DataBean) by card type. */
    private final Map<Accounts.Account, Map<String, JsonObject>> owned = new HashMap<>();
    /** The benefits picture of each card type ("0": no card yet). */
    private final Map<String, String> benefits = new HashMap<>();
    /** Sale orders by order id, and the promoter's paid sales, newest first. */
    private final Map<String, Payments.Order> sales = new HashMap<>();
    private final Map<Accounts.Account, List<Card>> sold = new HashMap<>();

    private Cards(ApiServer server) {
        this.server = server;
    }

    public static synchronized Cards running() {
        return running;
    }

    static void register(ApiServer server) {
        Cards c = new Cards(server);
        synchronized (Cards.class) {
            running = c;
        }
        for (String type : new String[]{"0", "1", "2", "3"}) {
            c.benefits.put(type, server.keep(new ApiServer.Part("benefits", "benefits-" + type + ".png", picture())));
        }
        Payments.running().kind(ORDER_KIND, call -> {
            throw new ApiServer.Failure(500, "请通过售卡登记购买");
        }, c::paid);
        server.route("/client/mcard/enable", c::enable);
        server.route("/client/mcard/getCardMsg", c::mine);
        server.route("/client/mcard/getCardBenefits", call -> c.benefits.getOrDefault(call.text("cardType"), c.benefits.get("0")));
        server.route("/client/mcard/sellCard", c::sell);
        server.route("/client/mcard/isPay", c::isPay);
        server.route("/client/mcard/getSalesRecord", c::record);
    }

    /** The platform issues a new card of that type. */
    public synchronized Card issue(String cardType) {
        Card card = new Card(String.format("XL%010d", random.nextInt(Integer.MAX_VALUE)),
                String.format("GX%08d", random.nextInt(100000000)), String.format("%06d", random.nextInt(1000000)), cardType);
        cards.put(card.code, card);
        return card;
    }

    /** The benefits picture's address of a card type. */
    public String benefits(String cardType) {
        return benefits.get(cardType);
    }

    /** The sale order of a card sold by QR code, or null. */
    public synchronized Payments.Order sale(String code) {
        for (Payments.Order order : sales.values()) {
            if (code.equals(order.request.get("code").getAsString()) && !Payments.CANCELLED.equals(order.status)) {
                return order;
            }
        }
        return null;
    }

    private synchronized Object enable(ApiServer.Call call) {
        Accounts.Account member = call.login();
        Card card = cards.get(call.need("code"));
        if (card == null) {
            throw new ApiServer.Failure(500, "序列号不存在");
        }
        if (!card.cid.equals(call.need("cid"))) {
            throw new ApiServer.Failure(500, "服务卡号与序列号不符");
        }
        if (!card.password.equals(call.need("password"))) {
            throw new ApiServer.Failure(500, "密码错误");
        }
        if (card.owner != null) {
            throw new ApiServer.Failure(500, "该卡已激活");
        }
        card.owner = member;
        JsonObject row = owned.computeIfAbsent(member, m -> new LinkedHashMap<>()).computeIfAbsent(card.cardType, type -> {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("cardType", type);
            fresh.addProperty("typeValue", NAMES.get(type));
            fresh.addProperty("balance", 0.0);
            fresh.addProperty("expireTime", "");
            return fresh;
        });
        if ("3".equals(card.cardType)) {
            row.addProperty("balance", row.get("balance").getAsDouble() + PRICES.get("3"));
        } else {
            String expire = row.get("expireTime").getAsString();
            long from = Math.max(System.currentTimeMillis(), expire.isEmpty() ? 0 : parse(expire));
            row.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(from + 365L * 24 * 3600 * 1000)));
        }
        return row;
    }

    /** List<MemberCardMessageEntity.DataBean>: the caller's cards. */
    private synchronized Object mine(ApiServer.Call call) {
        return new ArrayList<>(owned.getOrDefault(call.login(), Map.of()).values());
    }

    /** CreatErweimaEntity.DataBean: the WeChat native-pay order of the card for the buyer. */
    private synchronized Object sell(ApiServer.Call call) {
        Accounts.Account promoter = call.login();
        if ("0".equals(promoter.promotionType)) {
            throw new ApiServer.Failure(500, "您还不是推广员");
        }
        Card card = cards.get(call.need("code"));
        if (card == null) {
            throw new ApiServer.Failure(500, "序列号不存在");
        }
        if (card.owner != null || card.sale != null) {
            throw new ApiServer.Failure(500, "该卡已售出");
        }
        if (!call.need("memberPhone").matches("1\\d{10}")) {
            throw new ApiServer.Failure(500, "请输入正确的手机号");
        }
        call.need("username");
        Payments.Order order = sale(card.code);
        if (order != null && order.member != promoter) {
            throw new ApiServer.Failure(500, "该卡已售出");
        }
        if (order == null) {
            order = Payments.running().open(promoter, ORDER_KIND, call.body.deepCopy(), PRICES.get(card.cardType));
            sales.put(order.id, order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", order.id);
        data.addProperty("code_url", "weixin://wxpay/bizpayurl?pr=" + order.prepayId);
        data.addProperty("amount", String.format("%.2f", order.amount));
        return data;
    }

    /** "1" once the sale's order is paid, "0" before. */
    private synchronized Object isPay(ApiServer.Call call) {
        Payments.Order order = sales.get(call.need("orderId"));
        if (order == null || order.member != call.login()) {
            throw new ApiServer.Failure(500, "订单不存在");
        }
        return Payments.PAID.equals(order.status) ? "1" : "0";
    }

    private synchronized void paid(Payments.Order order) {
        Card card = cards.get(order.request.get("code").getAsString());
        Accounts.Account buyer = server.accounts.byPhone(order.request.get("memberPhone").getAsString(), false);
        card.sale = new JsonObject();
        card.sale.addProperty("memberId", buyer == null ? 0 : buyer.id);
        card.sale.addProperty("code", card.code);
        card.sale.addProperty("cardType", card.cardType);
        card.sale.addProperty("username", order.request.get("username").getAsString());
        card.sale.addProperty("memberPhone", order.request.get("memberPhone").getAsString());
        card.sale.addProperty("saleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        sold.computeIfAbsent(order.member, m -> new ArrayList<>()).add(0, card);
    }

    /** ServiceCardEntity.DataBean: the promoter's paid sales with the counts per type. */
    private synchronized Object record(ApiServer.Call call) {
        Accounts.Account promoter = call.login();
        String type = call.text("cardType");
        int[] counts = new int[4];
        List<JsonObject> rows = new ArrayList<>();
        for (Card card : sold.getOrDefault(promoter, List.of())) {
            counts[Integer.parseInt(card.cardType)]++;
            if (type == null || type.isEmpty() || type.equals(card.cardType)) {
                rows.add(card.sale);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("silverCount", counts[1]);
        data.addProperty("goldCount", counts[2]);
        data.addProperty("chargeCount", counts[3]);
        data.add("list", Accounts.page(rows, call));
        return data;
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small picture for the benefits pages. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
