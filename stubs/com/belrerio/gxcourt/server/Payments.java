// Part of the API server stand-in (see ApiServer): WeChat payment orders for every area
// (/client/pay/createOrder, /client/pay/cancelPay) and the member-card offer on a price
// (/client/mcard/getOfferDetails).
//
// An order is created unpaid and stays so: only pay(id) marks it paid. On a real server that is
// WeChat's payment notice; here a test calls it as the person who pays, then delivers WeChat's
// result to WXPayEntryActivity. The one other way is an order whose price is 0: it needs no
// WeChat and is paid at once (its answer has no data, which the app reads as "free").
// Areas register their kinds of order (the request's orderType) with kind(type, price, paid):
// price computes the amount from the request and the server's own state (the amount the app sends
// is not trusted; a refused request throws ApiServer.Failure); paid runs when the order is paid.
// A kind no area registered is charged the amount the request names.
// The answer is PayEntity.DataBean, signed as WeChat signs an app payment (MD5, upper case).
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Payments {

    /** The app's WeChat app id (the placeholder the app registers), the merchant and its key. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static final String PARTNER_ID = "1900000109";
    private static final String KEY = "gxcourt-stand-in-merchant-key-32";

    public static final String UNPAID = "0";
    public static final String PAID = "1";
    public static final String CANCELLED = "2";

    public static final class Order {
        /** The out_trade_no, which cancelPay names. */
        public final String id;
        public final String prepayId;
        public final Accounts.Account member;
        public final String orderType;
        /** The fields of the createOrder request. */
        public final JsonObject request;
        /** The amount charged, in yuan, as the server priced it. */
        public final double amount;
        public String status = UNPAID;
        /** When it was made, in epoch seconds (the ledger lists it). */
        public final long createTime = System.currentTimeMillis() / 1000;

        Order(String id, Accounts.Account member, String orderType, JsonObject request, double amount) {
            this.id = id;
            this.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            this.member = member;
            this.orderType = orderType;
            this.request = request;
            this.amount = amount;
        }
    }

    private static Payments running;

    private final Map<String, Function<ApiServer.Call, Double>> prices = new HashMap<>();
    private final Map<String, Consumer<Order>> paidActions = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    /** The member's card offer on a kind of purchase (BuyDiscountMoneyMoneyEntity.DataBean), or null: none. */
    private BiFunction<Accounts.Account, String, JsonObject> cards = (member, type) -> null;
    private int nextId = 1;

    public static Payments running() {
        return running;
    }

    static void register(ApiServer server) {
        Payments payments = new Payments();
        running = payments;
        server.route("/client/pay/createOrder", payments::create);
        server.route("/client/pay/cancelPay", payments::cancel);
        server.route("/client/mcard/getOfferDetails", call -> {
            JsonObject offer = payments.offer(call.login(), call.need("type"));
            return offer == null ? new JsonObject() : offer;
        });
    }

    /** Registers a kind of order: how the server prices it and what paying it does. */
    public synchronized void kind(String orderType, Function<ApiServer.Call, Double> price, Consumer<Order> paid) {
        prices.put(orderType, price);
        paidActions.put(orderType, paid);
    }

    /** Lets the cards area answer the member's offer (type "1" 商品, "3" 咨询...); none by default. */
    public synchronized void cards(BiFunction<Accounts.Account, String, JsonObject> offers) {
        cards = offers;
    }

    public synchronized JsonObject offer(Accounts.Account member, String type) {
        return cards.apply(member, type);
    }

    /** The price after the member's card offer on that type of purchase. */
    public double discounted(Accounts.Account member, String type, double price) {
        JsonObject offer = offer(member, type);
        if (offer == null || !offer.has("cardType") || offer.get("cardType").isJsonNull()) {
            return price;
        }
        if (offer.has("free") && offer.get("free").getAsBoolean()) {
            return 0;
        }
        return price * (offer.has("discount") ? offer.get("discount").getAsDouble() : 1);
    }

    /** An unpaid order that an area opens itself, e.g. a card sale paid by WeChat's native (QR) pay. */
    public synchronized Order open(Accounts.Account member, String orderType, JsonObject request, double amount) {
        Order order = new Order(String.format("GX%d%04d", System.currentTimeMillis(), nextId++),
                member, orderType, request, amount);
        orders.add(order);
        return order;
    }

    /** Marks an unpaid order paid, as WeChat's payment notice does, and runs its kind's action. */
    public Order pay(String orderId) {
        Consumer<Order> action;
        Order order;
        synchronized (this) {
            order = find(orderId);
            if (!UNPAID.equals(order.status)) {
                throw new IllegalStateException("order " + orderId + " is not unpaid: " + order.status);
            }
            order.status = PAID;
            action = paidActions.get(order.orderType);
        }
        if (action != null) {
            action.accept(order);
        }
        return order;
    }

    /** The orders of a member, oldest first. */
    public synchronized List<Order> orders(Accounts.Account member) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.member == member) {
                mine.add(order);
            }
        }
        return mine;
    }

    private Object create(ApiServer.Call call) {
        Accounts.Account member = call.login();
        String type = call.need("orderType");
        call.need("payType");
        Function<ApiServer.Call, Double> price;
        synchronized (this) {
            price = prices.get(type);
        }
        double amount = price != null ? price.apply(call) : Double.parseDouble(call.need("amount"));
        if (amount < 0 || price == null && amount == 0) {
            throw new ApiServer.Failure(500, "订单金额不正确");
        }
        Order order;
        synchronized (this) {
            order = new Order(String.format("GX%d%04d", System.currentTimeMillis(), nextId++),
                    member, type, call.body.deepCopy(), Math.round(amount * 100) / 100.0);
            orders.add(order);
        }
        if (order.amount == 0) {
            pay(order.id);
            return null;
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", APP_ID);
        fields.put("partnerid", PARTNER_ID);
        fields.put("prepayid", order.prepayId);
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        fields.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", order.id);
        fields.forEach((key, value) -> {
            if (!key.equals("package")) {
                data.addProperty(key, value);
            }
        });
        data.addProperty("sign", md5(text.append("key=").append(KEY).toString()));
        return data;
    }

    private synchronized Object cancel(ApiServer.Call call) {
        Order order = find(call.need("orderId"));
        if (order.member != call.login()) {
            throw new ApiServer.Failure(500, "订单不存在");
        }
        if (PAID.equals(order.status)) {
            throw new ApiServer.Failure(500, "订单已支付");
        }
        order.status = CANCELLED;
        return null;
    }

    private Order find(String orderId) {
        for (Order order : orders) {
            if (order.id.equals(orderId)) {
                return order;
            }
        }
        throw new ApiServer.Failure(500, "订单不存在");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
