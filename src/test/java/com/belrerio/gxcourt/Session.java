package com.belrerio.gxcourt;

import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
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

    private static JsonObject json(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static void post(ApiServer server, String path, JsonObject body) {
        call(server, path, RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")));
    }

    private static JsonObject call(ApiServer server, String path, RequestBody body) {
        Request request = new Request.Builder().url(server.url() + path).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != ApiServer.OK) {
                throw new IllegalStateException(path + ": " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
