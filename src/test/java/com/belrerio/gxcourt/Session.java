package com.belrerio.gxcourt;

import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A member for tests that start behind the login: registered on the API stand-in as a user would
 * (SMS code, register, password login), with the login saved the way LoginViewModel saves it.
 */
public final class Session {

    public static final String PASSWORD = "secret1";
    private static final AtomicInteger NEXT = new AtomicInteger();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Session() {
    }

    /** A fresh phone number that no account has yet. */
    public static String newPhone() {
        return String.format("137%08d", (System.nanoTime() / 1000 + NEXT.incrementAndGet()) % 100000000L);
    }

    /** Registers a new member and saves its login in the app (login state 1). */
    public static Accounts.Account user() {
        ApiServer server = ApiServer.start();
        String phone = newPhone();
        post(server, "/client/account/register/smscode", json("telephone", phone));
        JsonObject register = json("telephone", phone);
        register.addProperty("code", server.accounts.smsCode(phone));
        register.addProperty("password", PASSWORD);
        post(server, "/client/account/register", register);
        JsonObject data = call(server, "/client/member/login", new FormBody.Builder()
                .add("telephone", phone).add("password", PASSWORD).build()).getAsJsonObject("data");
        CommonUtil.saveMemberId(data.get("userId").getAsInt());
        CommonUtil.saveToken(data.get("token").getAsString());
        CommonUtil.savePhone(phone);
        CommonUtil.saveLogin(1);
        return server.accounts.byPhone(phone, false);
    }

    /** Like user(), with the identity already verified (certification "2"). */
    public static Accounts.Account verifiedUser() {
        Accounts.Account account = user();
        account.name = "张三";
        account.idCard = "11010519491231002X";
        account.certification = "2";
        account.memberType = 1;
        CommonUtil.saveUserName(account.name);
        CommonUtil.saveIdCard(account.idCard);
        CommonUtil.saveIsCertification("2");
        return account;
    }

    /**
     * Files and submits a case through the wizard's endpoints: the owner the plaintiff, 李四 a
     * defendant, the other parties ({name, ID card, partyType}) as given, and a 借条 as evidence;
     * its incidentId.
     */
    public static String lawsuit(Accounts.Account owner, String caseName, String[]... others) {
        String files = ApiServer.start().url() + "/files/";
        JsonObject incident = new JsonObject();
        incident.addProperty("caseName", caseName);
        incident.addProperty("caseType", "0102");
        incident.addProperty("appeal", "判令被告归还借款一万元");
        incident.addProperty("petition", files + "起诉状.pdf");
        JsonArray persons = new JsonArray();
        persons.add(party(owner.name == null ? "王五" : owner.name, owner.idCard, "3"));
        persons.add(party("李四", "110101198001010010", "4"));
        for (String[] other : others) {
            persons.add(party(other[0], other[1], other[2]));
        }
        JsonObject material = json("fileName", "借条.pdf");
        material.addProperty("path", files + "jt.pdf");
        material.addProperty("type", "5");
        material.addProperty("username", owner.name);
        JsonArray materials = new JsonArray();
        materials.add(material);
        JsonObject sue = new JsonObject();
        sue.add("incident", incident);
        sue.add("persons", persons);
        sue.add("materials", materials);
        String id = post(owner, "/client/incident/proposal", sue).getAsJsonObject("data").get("incidentId").getAsString();
        post(owner, "/client/incident/submit", json("incidentId", id));
        return id;
    }

    private static JsonObject party(String name, String cardId, String partyType) {
        JsonObject party = json("name", name);
        party.addProperty("cardId", cardId);
        party.addProperty("cardType", "1");
        party.addProperty("partyType", Integer.parseInt(partyType));
        party.addProperty("phone", newPhone());
        party.addProperty("pcd", "广西壮族自治区南宁市青秀区");
        party.addProperty("street", "民族大道1号");
        return party;
    }

    /** Calls an endpoint as the member (with its token), as that member's own phone would; the whole answer. */
    public static JsonObject call(Accounts.Account as, String path, JsonObject body) {
        return send(new Request.Builder().url(ApiServer.start().url() + path).header(Accounts.TOKEN_HEADER, as.token)
                .post(RequestBody.create(body.toString(), JSON)).build());
    }

    /** The same for a call that has to succeed: a failure answer throws. */
    public static JsonObject post(Accounts.Account as, String path, JsonObject body) {
        return succeeded(path, call(as, path, body));
    }

    private static JsonObject json(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static void post(ApiServer server, String path, JsonObject body) {
        call(server, path, RequestBody.create(body.toString(), JSON));
    }

    private static JsonObject call(ApiServer server, String path, RequestBody body) {
        return succeeded(path, send(new Request.Builder().url(server.url() + path).post(body).build()));
    }

    private static JsonObject succeeded(String path, JsonObject answer) {
        if (answer.get("code").getAsInt() != ApiServer.OK) {
            throw new IllegalStateException(path + ": " + answer);
        }
        return answer;
    }

    private static JsonObject send(Request request) {
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
