// Part of the API server stand-in (see ApiServer): the court (admin) side. The cases filed to the
// court (Lawsuits.CASES, once submitted) by status (/court/case/list), and the court account's
// messages (/court/information/queryMessages), kept in the message centre of Circle, whose
// /client/message/read marks them read. Each submitted case leaves the court one message.
// The court's status numbers differ from the member's (Cases): 1 待受理 (member 1), 3 已受理 / 调解
// (member 5, room open), 8 撤诉申请 (member 6), 7 调解完成 (none yet on the member side).
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Admin {

    private static final Map<Integer, Integer> STATUS = Map.of(1, 1, 5, 3, 6, 8);

    /** The cases the court was told about. */
    private final Set<String> told = new HashSet<>();

    static void register(ApiServer server) {
        Admin admin = new Admin();
        server.route("/court/case/list", admin::cases);
        server.route("/court/information/queryMessages", call -> {
            Accounts.Account court = court(call);
            Circle circle = Circle.running();
            synchronized (circle) {
                synchronized (Lawsuits.CASES) {
                    for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                        if (lawsuit.status != 0 && admin.told.add(lawsuit.incidentId)) {
                            circle.message(court, "立案申请", "收到新的立案申请：" + lawsuit.caseName());
                        }
                    }
                }
                return circle.messages(call);
            }
        });
    }

    private static Accounts.Account court(ApiServer.Call call) {
        Accounts.Account court = call.login();
        if (!court.court) {
            throw new ApiServer.Failure(403, "无权访问");
        }
        return court;
    }

    /** CaseEntity.DataBean: the submitted cases of a court status, newest first. */
    private Object cases(ApiServer.Call call) {
        court(call);
        int status = call.number("status", 1);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (Lawsuits.CASES) {
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                if (STATUS.getOrDefault(lawsuit.status, -1) == status) {
                    JsonObject row = new JsonObject();
                    row.addProperty("incidentId", lawsuit.incidentId);
                    row.addProperty("caseName", lawsuit.caseName());
                    row.addProperty("caseCode", lawsuit.caseCode);
                    row.addProperty("status", status);
                    row.addProperty("createTime", lawsuit.createTime);
                    row.add("room", lawsuit.data.getAsJsonObject("room").get("room"));
                    rows.add(0, row);
                }
            }
        }
        return Accounts.page(rows, call);
    }
}
