// Part of the API server stand-in (see ApiServer): the accounts area. Members (phone + password,
// or a WeChat user), their identity verification, lawyer deposit state and login tokens; the SMS
// codes it "sends"; and the court (admin) accounts of /court/court/login. All in memory.
//
// Court account seeded for tests: ADMIN_PHONE / ADMIN_PASSWORD.
// Identity review is done at once: an ID number whose check digit (GB 11643) is right passes
// (certification "2"), any other fails ("3"). 0 未认证, 1 审核中, 2 已认证, 3 认证失败.
// A lawyer is only reviewed once the deposit is paid (depositStatus "1"); depositStatus "0" unpaid,
// "2" refunded, "3" refund applied for. The deposit payment (another area) sets depositStatus and orderId.
package com.belrerio.gxcourt.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Accounts {

    /** The header TokenHeaderInterceptor puts the saved token in. */
    public static final String TOKEN_HEADER = "token";

    /** The seeded court account. */
    public static final String ADMIN_PHONE = "13900000000";
    public static final String ADMIN_PASSWORD = "court123";

    /** How long an SMS code can be used. */
    static final long CODE_LIFE_MS = 5 * 60 * 1000;

    private static final String[] SCOPES = {"婚姻家庭", "劳动争议", "合同纠纷", "交通事故", "债权债务", "房产纠纷",
            "刑事辩护", "知识产权", "公司法务", "医疗纠纷", "行政诉讼", "损害赔偿"};

    /** A member or court account; the fields are named as the app's entities read them where they match. */
    public static final class Account {
        public final int id;
        public final boolean court;
        public String phone;
        public String password;
        public String name;
        public String idCard;
        public String certification = "0";
        /** 0 none yet, 1 个人, 2 律师, 3 企业. */
        public int memberType;
        public String userType = "0";
        public String gender;
        public String ethnic;
        public String birthday;
        public String address;
        public String hometown;
        public String email;
        public boolean mailing;
        public String positivePath;
        public String backPath;
        public String face;
        public String promotionType = "0";
        public String invitationCode;
        /** The lawyer details as sent (solicitorReq) and the company details (companyReq), or null. */
        public JsonObject lawyer;
        public JsonObject company;
        public String depositStatus;
        public String orderId;
        /** The WeChat user bound to the account, or null. */
        public String wechat;
        /** The token of the current login; a new login replaces it. */
        public String token;

        Account(int id, boolean court) {
            this.id = id;
            this.court = court;
        }

        /** RegisterEntity.DataBean: the answer of the logins, register and submit. */
        JsonObject session() {
            JsonObject data = new JsonObject();
            data.addProperty("userId", id);
            data.addProperty("token", token);
            data.addProperty("username", name);
            data.addProperty("idCard", idCard);
            data.addProperty("type", userType);
            data.addProperty("certification", certification);
            data.addProperty("weixin", wechat != null);
            data.addProperty("depositStatus", depositStatus);
            return data;
        }

        /** UserEntity.DataBean: member, solicitor and company. */
        JsonObject info() {
            JsonObject member = new JsonObject();
            member.addProperty("memberId", id);
            member.addProperty("memberType", memberType);
            member.addProperty("username", name);
            member.addProperty("telephone", phone);
            member.addProperty("face", face);
            member.addProperty("gender", gender);
            member.addProperty("birthday", birthday);
            member.addProperty("idCard", idCard);
            member.addProperty("certification", certification);
            member.addProperty("positivePath", positivePath);
            member.addProperty("backPath", backPath);
            member.addProperty("address", address);
            member.addProperty("hometown", hometown);
            member.addProperty("email", email);
            member.addProperty("mailing", mailing);
            member.addProperty("promotionType", promotionType);
            member.addProperty("invitationCode", invitationCode);
            JsonObject data = new JsonObject();
            data.add("member", member);
            if (lawyer != null) {
                JsonObject solicitor = lawyer.deepCopy();
                solicitor.addProperty("depositStatus", depositStatus);
                solicitor.addProperty("orderId", orderId);
                data.add("solicitor", solicitor);
            }
            data.add("company", company);
            return data;
        }
    }

    private static final class Code {
        final String code;
        final long until;

        Code(String code, long until) {
            this.code = code;
            this.until = until;
        }
    }

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    /** Sent SMS codes by purpose + ":" + phone, and the last code each phone got. */
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    private int nextId = 10001;

    Accounts(ApiServer server) {
        this.server = server;
        Account admin = add(true, ADMIN_PHONE);
        admin.password = ADMIN_PASSWORD;
        admin.name = "法院管理员";
        admin.certification = "2";
    }

    /** The last SMS code sent to the phone, for tests; null when none was sent. */
    public synchronized String smsCode(String phone) {
        return lastCode.get(phone);
    }

    /** The account logged in with this token, or null. */
    public synchronized Account byToken(String token) {
        for (Account account : accounts) {
            if (token != null && token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    /** A member (court false) or court account by phone, or null. */
    public synchronized Account byPhone(String phone, boolean court) {
        for (Account account : accounts) {
            if (account.court == court && phone != null && phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    /** One page of a list, as the paged endpoints answer it: {content} (currentPage from 1). */
    public static JsonObject page(List<?> items, ApiServer.Call call) {
        int size = Math.max(1, call.number("pageSize", 10));
        int from = Math.max(0, (call.number("currentPage", 1) - 1) * size);
        JsonObject data = new JsonObject();
        data.add("content", new Gson().toJsonTree(items.subList(Math.min(from, items.size()),
                Math.min(from + size, items.size()))));
        return data;
    }

    void register() {
        on("/client/account/login/smscode", call -> send("login", member(call.need("telephone")).phone));
        on("/client/account/register/smscode", call -> {
            String phone = phone(call.need("telephone"));
            if (byPhone(phone, false) != null) {
                throw new ApiServer.Failure(500, "该手机号已注册");
            }
            return send("register", phone);
        });
        on("/client/account/pwd/smscode", call -> send("password", member(call.need("telephone")).phone));

        on("/client/member/login", call -> {
            Account account = member(call.need("telephone"));
            if (!call.need("password").equals(account.password)) {
                throw new ApiServer.Failure(500, "密码错误");
            }
            return login(account);
        });
        on("/client/mobile/login", call -> {
            Account account = member(call.need("telephone"));
            check("login", account.phone, call.need("code"));
            return login(account);
        });
        on("/client/account/wxlogin", call -> {
            // The code stands for the WeChat user it was issued to.
            String wechat = call.need("code");
            for (Account account : accounts) {
                if (wechat.equals(account.wechat)) {
                    return login(account);
                }
            }
            Account account = add(false, null);
            account.name = "微信用户";
            account.wechat = wechat;
            return login(account);
        });
        on("/client/account/register", call -> {
            String phone = phone(call.need("telephone"));
            if (byPhone(phone, false) != null) {
                throw new ApiServer.Failure(500, "该手机号已注册");
            }
            String password = password(call.need("password"));
            check("register", phone, call.need("code"));
            Account account = add(false, phone);
            account.password = password;
            return login(account);
        });
        on("/client/account/modify/password", call -> {
            Account account = member(call.need("telephone"));
            String password = password(call.need("password"));
            check("password", account.phone, call.need("code"));
            account.password = password;
            return null;
        });
        on("/court/court/login", call -> {
            Account account = byPhone(call.need("telephone"), true);
            if (account == null) {
                throw new ApiServer.Failure(500, "账号不存在");
            }
            if (!call.need("password").equals(account.password)) {
                throw new ApiServer.Failure(500, "密码错误");
            }
            account.token = UUID.randomUUID().toString();
            JsonObject data = new JsonObject();
            data.addProperty("token", account.token);
            data.addProperty("userId", String.valueOf(account.id));
            data.addProperty("username", account.name);
            data.addProperty("idCard", account.idCard);
            data.addProperty("certification", account.certification);
            return data;
        });

        on("/client/account/get/member", call -> call.login().info());
        on("/client/account/verified", this::verify);
        on("/client/common/getLawyerScopes", call -> {
            List<Map<String, String>> scopes = new ArrayList<>();
            for (String scope : SCOPES) {
                scopes.add(Map.of("name", scope));
            }
            return page(scopes, call);
        });
        on("/client/refund/add", call -> {
            Account account = call.login();
            if (account.orderId == null || !account.orderId.equals(call.need("orderId"))) {
                throw new ApiServer.Failure(500, "订单不存在");
            }
            if (!"1".equals(account.depositStatus)) {
                throw new ApiServer.Failure(500, "押金未缴纳或已申请退回");
            }
            account.depositStatus = "3";
            return null;
        });
    }

    /** Adds a route whose answers are computed under this object's lock (the state is shared). */
    private void on(String path, ApiServer.Route route) {
        server.route(path, call -> {
            synchronized (this) {
                return route.answer(call);
            }
        });
    }

    private Account add(boolean court, String phone) {
        Account account = new Account(nextId++, court);
        account.phone = phone;
        accounts.add(account);
        return account;
    }

    private JsonObject login(Account account) {
        account.token = UUID.randomUUID().toString();
        return account.session();
    }

    private Object send(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new Code(code, System.currentTimeMillis() + CODE_LIFE_MS));
        lastCode.put(phone, code);
        return null;
    }

    /** Checks a code sent for this purpose; a right code is used up. */
    private void check(String purpose, String phone, String code) {
        Code sent = codes.get(purpose + ":" + phone);
        if (sent == null) {
            throw new ApiServer.Failure(500, "请先获取验证码");
        }
        if (System.currentTimeMillis() > sent.until) {
            codes.remove(purpose + ":" + phone);
            throw new ApiServer.Failure(500, "验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new ApiServer.Failure(500, "验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiServer.Failure(500, "手机号码格式不正确");
        }
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 6) {
            throw new ApiServer.Failure(500, "密码长度不能少于6位");
        }
        return password;
    }

    private Account member(String phone) {
        Account account = byPhone(phone(phone), false);
        if (account == null) {
            throw new ApiServer.Failure(500, "该手机号未注册");
        }
        return account;
    }

    /** /client/account/verified: identity verification as 个人 (1), 律师 (2) or 企业 (3). */
    private Object verify(ApiServer.Call call) {
        Account account = call.login();
        int type = call.number("memberType", 0);
        if (type < 1 || type > 3) {
            throw new ApiServer.Failure(500, "认证类型不正确");
        }
        String name = call.need("username");
        String idCard = call.need("idCard").toUpperCase();
        String front = call.need("positivePath");
        String back = call.need("backPath");
        JsonObject details = null;
        if (type != 1) {
            JsonElement req = call.body.get(type == 2 ? "solicitorReq" : "companyReq");
            if (req == null || !req.isJsonObject()) {
                throw new ApiServer.Failure(500, type == 2 ? "律师信息不能为空" : "企业信息不能为空");
            }
            details = req.getAsJsonObject();
        }
        if (type == 2) {
            account.lawyer = details;
            if (!"1".equals(account.depositStatus)) {
                // Kept until the deposit is paid; the app then sends the form again.
                if (account.depositStatus == null) {
                    account.depositStatus = "0";
                }
                return account.session();
            }
        } else if (type == 3) {
            account.company = details;
        }
        account.memberType = type;
        account.name = name;
        account.idCard = idCard;
        account.positivePath = front;
        account.backPath = back;
        account.gender = call.text("gender");
        account.ethnic = call.text("ethnic");
        account.birthday = call.text("birthday");
        account.address = call.text("address");
        account.hometown = call.text("hometown");
        account.email = call.text("email");
        account.mailing = Boolean.parseBoolean(call.text("mailing"));
        account.certification = idCardValid(idCard) ? "2" : "3";
        return account.session();
    }

    /** An 18-character resident ID whose last character is the GB 11643 check digit. */
    static boolean idCardValid(String idCard) {
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == idCard.charAt(17);
    }
}
