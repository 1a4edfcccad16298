/*
 * Key names for values kept in MMKV by CommonUtil, plus the login-state codes stored under
 * IS_LOGIN.
 */
package com.belrerio.gxcourt.global;

public interface CacheKey {

    String IS_LOGIN = "is_login";

    String FIRST = "first";

    String MEMBER_ID = "user_id";

    String USER_TOKEN = "user_token";

    String USER_SIG = "USER_SIG";

    String USER_FACE = "user_face";

    String ID_CARD = "id_card";

    String USER_PHONE = "user_phone";

    String USER_NAME = "user_name";

    String FRONT_CAMERA = "front_camera";

    /**
     * Holds the same string as MEMBER_ID, so the admin id and the member id are stored under one
     * key.
     */
    String ADMIN_ID = "user_id";

    String CAN_NOTIFY = "can_notify";

    String MEMBER_TYPE = "member_type";

    String LOGIN_CHECKED = "login_checked";

    String CERTIFICATION = "certification";

    String USER_TYPE = "user_type";

    String USER_WEIXIN = "user_weixin";

    /**
     * 登录类型
     */
    interface LoginType {
        // 未登录
        int NO_LOGIN = 0;
        // 普通用户
        int USER_LOGIN = 1;
        // 管理员
        int ADMIN_LOGIN = 2;
    }
}
