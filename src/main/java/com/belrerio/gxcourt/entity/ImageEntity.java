/*
 * Display item pairing an image resource with a url string, a title and an integer type, plus an
 * optional hidden flag and unread count. The three constructors fill progressively more fields;
 * when the later fields are omitted, isGone stays false and unReadCount stays 0. Static factories
 * build fixed lists: case categories, personal menu entries and two step guides. In the two step
 * guides the url field holds the step's description text.
 */
package com.belrerio.gxcourt.entity;

import com.belrerio.gxcourt.R;

import java.util.ArrayList;
import java.util.List;

public class ImageEntity {
    public int imageRes;
    public String url;
    public String title;
    public int type;
    public boolean isGone;
    public int unReadCount;

    public ImageEntity(int imageRes, String url, String title, int type) {
        this.imageRes = imageRes;
        this.url = url;
        this.title = title;
        this.type = type;
    }

    public ImageEntity(int imageRes, String url, String title, int type, boolean isGone) {
        this.imageRes = imageRes;
        this.url = url;
        this.title = title;
        this.type = type;
        this.isGone = isGone;
    }

    public ImageEntity(int imageRes, String url, String title, int type, boolean isGone, int unReadCount) {
        this.imageRes = imageRes;
        this.url = url;
        this.title = title;
        this.type = type;
        this.isGone = isGone;
        this.unReadCount = unReadCount;
    }

    /**
     * Four case categories. The url holds "1" to "4" in order, while type carries separate codes
     * (1, 3, 8, 7) that are not sequential.
     */
    public static List<ImageEntity> getCaseType() {
        List<ImageEntity> results = new ArrayList<>();
        results.add(new ImageEntity(R.mipmap.icon_unaccept_case_normal, "1", "待受理案件", 1));
        results.add(new ImageEntity(R.mipmap.icon_accept_case_normal, "2", "已受理案件", 3));
        results.add(new ImageEntity(R.mipmap.icon_chesu_normal, "3", "撤诉申请", 8));
        results.add(new ImageEntity(R.mipmap.icon_mediate_done_normal, "4", "调解完案件", 7));
        return results;
    }

    /**
     * Nine menu entries, all visible. Type runs 0 to 7 and then jumps to 9, so code keyed on type
     * cannot assume a contiguous range.
     */
    public static List<ImageEntity> getMyItem() {
        List<ImageEntity> results = new ArrayList<>();
        results.add(new ImageEntity(R.mipmap.icon_my_ss, "1", "我的诉讼", 0, false));
        results.add(new ImageEntity(R.mipmap.icon_my_publish, "2", "我的发布", 1, false));
        results.add(new ImageEntity(R.mipmap.icon_my_protocal, "3", "咨询记录", 2, false));
        results.add(new ImageEntity(R.mipmap.icon_my_zx_record, "4", "我的代理人", 3, false));
        results.add(new ImageEntity(R.mipmap.icon_my_lawer, "5", "授权委托书", 4, false));
        results.add(new ImageEntity(R.mipmap.icon_my_wenshu, "6", "我的文书", 5, false));
        results.add(new ImageEntity(R.mipmap.icon_my_wtr, "7", "我的委托人", 6, false));
        results.add(new ImageEntity(R.mipmap.icon_my_bag, "8", "我的钱包", 7, false));
        results.add(new ImageEntity(R.mipmap.icon_my_feedback, "9", "意见反馈", 9, false));
        return results;
    }

    /**
     * Three steps, with type as the zero-based step index and url carrying multi-line instruction
     * text split with newline characters.
     */
    public static List<ImageEntity> getGuideYG() {
        List<ImageEntity> results = new ArrayList<>();
        results.add(new ImageEntity(R.mipmap.icon_step_one, "1、自然人的，提交身份证或户口本（含户主页）或当地派\n2、法人或其他组织的，提交营业执照和法定代表人身份证" +
                "明及身份证复印件（需加盖单位公章） \n3、证明基本事实的相关证据材料。", "准备材料", 0));
        results.add(new ImageEntity(R.mipmap.icon_step_two, "1、如决定立案，应通知当事人，向原告出具立案通知书与" +
                "缴费通知书，原告自接到人民法院预交诉讼费用通知的次" +
                "日起七日内预交，逾期不缴纳按撤诉处理。并于五日内向" +
                "对方当事人送达应诉通知书和诉状副本； \n2、认为不符合起诉条件的，应当在7日内裁定不予受理；原告对裁定不服的，可以提起上诉。一般案件可于收到诉状当日决定是否立案受理。 \n3、法院排期进入庭审流程，提前三日告知当事人。原告在收到传票后按时出庭，若无正当理由不出席庭审，则按撤诉处理。", "法院认定", 1));
        results.add(new ImageEntity(R.mipmap.icon_step_three, "法院排期进入庭审流程，提前三日告知当事人。原告在收到传票后按时出庭，若无正当理由不出席庭审，则按撤诉处理。", "法院排期进入庭审", 2));
        return results;
    }

    /**
     * A two-step guide using the same field layout as getGuideYG, with types 0 and 1. Each factory
     * call returns a new list, so callers may change it freely.
     */
    public static List<ImageEntity> getGuideBG() {
        List<ImageEntity> results = new ArrayList<>();
        results.add(new ImageEntity(R.mipmap.icon_step_one, "1、被告在收到诉状副本以及相应证据后，在十五日内提交答辩状，在规定的举证期限内提交证据。", "提交答辩状", 0));
        results.add(new ImageEntity(R.mipmap.icon_step_two, "法院排期进入庭审流程，提前三日告知当事人。被告在收到传票后，若无正当理由不出席庭审，则缺席判决，承担相应不利后果。", "法院排期进入庭审", 1));

        return results;
    }
}
