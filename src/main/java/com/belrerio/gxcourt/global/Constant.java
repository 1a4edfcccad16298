/*
 * Shared constants: the login-required navigation extra key, login scope and state strings, chat
 * message and command codes, case status codes, share and message type names, and courtroom role
 * numbers.
 */
package com.belrerio.gxcourt.global;

public interface Constant {

    /**
     * Extra key that ARouterHelper sets to true on login-gated navigations.
     */
    String LOGIN_NEEDED = "LOGIN_NEEDED";
    String APP_WECHAT_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 授权作用域
     */
    String APP_WECHAT_LOGIN_SCOPE = "snsapi_userinfo";
    /**
     * 授权state
     */
    String APP_WECHAT_LOGIN_STATE = "wechat_sdk_gx_court";
    String CHAT_INFO = "chatInfo";
    /**
     * Chat item codes 0 to 4; the IMCMD codes below use a separate numbering from 1 to 8, so do
     * not mix the two sets.
     */
    int TEXT_TYPE = 0;
    //成员进入
    int MEMBER_ENTER = 1;
    //成员离开
    int MEMBER_EXIT = 2;

    int PRAISE = 3;

    int MUTE = 4;


    /**
     * Case statuses numbered 0 to 8 in order; stored or server values must match these numbers.
     */
    interface CaseType {
        //待审核
        int PREVIEW = 0;
        //发布
        int SUBMIT = 1;
        //撤回申请
        int WITHDRAW = 2;
        //受理待调
        int ACCEPT = 3;
        //不予受理
        int UNACCEPT = 4;
        //待调解
        int PENDING_MEDIATION = 5;
        //已调解
        int MEDIATION = 6;
        //已结案
        int DONE = 7;
        //已申请撤销
        int APPLY_WITHDRAW = 8;
    }


    int IMCMD_PAILN_TEXT = 1; // 文本消息
    int IMCMD_ENTER_LIVE = 2; // 用户进入视频房间
    int IMCMD_EXIT_LIVE = 3; // 用户退出视频房间
    int IMCMD_PRAISE = 4; // 点赞消息
    int IMCMD_DANMU = 5; // 弹幕消息
    int IMCMD_MUTE = 6; // 禁言消息
    int IMCMD_KITOUT = 7; // 踢人
    int IMCMD_BAN = 8; // 全员禁言


    /**
     * HTTP-style code 403 used to mark a response that should send the user back to login.
     */
    int ERROR_CODE_RELOGIN = 403;


    interface ShareType {
        String VIDEO = "video";
        String LIVE = "live";
        String INFO = "Info";
        String JUDICIAL = "judicial";
    }


    interface MsgType {
        String CONTENT = "content";
        String SYSTEM = "system";
    }

    //1，法官身份，2，调解员身份，3，原告身份，4，被告身份，5，原告代理人身份，6，被告代理人身份，7，原告证人身份，8，被告证人身份,0,观众身份
    int ROLE_JUDGE = 1;
    /**
     * Role numbers 1 to 8 follow the list in the comment above; 0 is the audience role and has no
     * constant.
     */
    int ROLE_MEDIATOR = 2;
    int ROLE_PLAINTIFF = 3;
    int ROLE_DEFENDANT = 4;
    int ROLE_PLAINTIFF_AGENT = 5;
    int ROLE_DEFENDANT_AGENT = 6;
    int ROLE_PLAINTIFF_WITNESS = 7;
    int ROLE_DEFENDANT_WITNESS = 8;
}
