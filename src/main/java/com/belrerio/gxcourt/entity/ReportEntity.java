/*
 * Option with a description text and a checked flag. getData builds a fixed list of six options,
 * all unchecked.
 */
package com.belrerio.gxcourt.entity;

import java.util.ArrayList;
import java.util.List;

public class ReportEntity {
    private String desc;
    private boolean checked;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ReportEntity(String desc, boolean checked) {
        this.desc = desc;
        this.checked = checked;
    }

    /**
     * Builds a fresh list on each call, so toggling checked on one list's items does not affect
     * lists returned by later calls.
     */
    public static List<ReportEntity> getData() {
        List<ReportEntity> dates = new ArrayList<>();
        ReportEntity re1 = new ReportEntity("内容虚假",false);
        dates.add(re1);
        ReportEntity re2 = new ReportEntity("政治敏感",false);
        dates.add(re2);
        ReportEntity re3 = new ReportEntity("内容质量差",false);
        dates.add(re3);
        ReportEntity re4 = new ReportEntity("涉黄涉毒",false);
        dates.add(re4);
        ReportEntity re5 = new ReportEntity("侵权抄袭",false);
        dates.add(re5);
        ReportEntity re6 = new ReportEntity("植入广告",false);
        dates.add(re6);
        return dates;
    }
}
