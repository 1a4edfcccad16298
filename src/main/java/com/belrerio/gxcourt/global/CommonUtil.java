/*
 * Reads and writes the app's persisted user state through MmkvHelper's shared MMKV instance, using
 * the key names in CacheKey. Each getter supplies a fallback for keys never written, so callers
 * get true, zero, -1, "0", an empty string or null, depending on the method. clearCache removes
 * every key at once, so after it the getters return their fallbacks again.
 */
package com.belrerio.gxcourt.global;

import com.common.app.base.storage.MmkvHelper;

/**
 * <p>Description: 全局缓存 </p>
 */
public class CommonUtil {

    public static boolean isFirst() {
        // Defaults to true, so a fresh install or a cleared cache counts as the first run until
        // saveFirst(false) is called.
        return MmkvHelper.getInstance().getMmkv()
                .decodeBool(CacheKey.FIRST, true);
    }

    public static void saveFirst(boolean first) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.FIRST, first);
    }

    /**
     * 是否登录
     *
     * @return int
     */
    public static int isLogin() {
        // Returns one of the CacheKey.LoginType codes; absent data gives NO_LOGIN (0).
        return MmkvHelper.getInstance().getMmkv()
                .decodeInt(CacheKey.IS_LOGIN, CacheKey.LoginType.NO_LOGIN);
    }

    public static void saveLogin(int loginStatus) {
        MmkvHelper.getInstance().getMmkv()
                .encode(CacheKey.IS_LOGIN, loginStatus);
    }


    /**
     * 保存用户id
     *
     * @param userId
     */
    public static void saveMemberId(int userId) {
        // Writes under the same key that saveAdminUserId uses, so the latest of the two calls
        // replaces the other.
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.MEMBER_ID, userId);
    }



    /**
     * 保存用户的Token信息
     *
     * @param token token
     */
    public static void saveToken(String token) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_TOKEN, token);
    }


    /**
     * 保存自己的手机号码
     *
     * @param phone phone
     */
    public static void savePhone(String phone) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_PHONE, phone);
    }

    /**
     * 保存自己的身份证号码
     *
     * @param idCard idCard
     */
    public static void saveIdCard(String idCard) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.ID_CARD, idCard);
    }

    /**
     * 保存实名认证状态
     *
     * @param isCertification isCertification
     */
    public static void saveIsCertification(String isCertification) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.CERTIFICATION, isCertification);
    }

    /**
     * 保存自己的姓名
     *
     * @param userName user_name
     */
    public static void saveUserName(String userName) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_NAME, userName);
    }


    /**
     * 获取用户id
     *
     * @return int memberId
     */
    public static int getMemberId() {
        // Returns -1 when nothing has been stored.
        return MmkvHelper.getInstance().getMmkv()
                .decodeInt(CacheKey.MEMBER_ID, -1);
    }

    /**
     * 获取用户token
     *
     * @return String
     */
    public static String getToken() {
        // An empty string, not null, when no token is stored.
        return MmkvHelper.getInstance().getMmkv()
                .decodeString(CacheKey.USER_TOKEN, "");
    }

    /**
     * 获取用户认证状态
     * 0：未认证
     * 1：已认证
     *
     * @return String
     */
    public static String isCertification() {
        // Defaults to "0", the not-certified state, until a status is saved.
        return MmkvHelper.getInstance().getMmkv()
                .decodeString(CacheKey.CERTIFICATION, "0");
    }

    /**
     * 获取用户姓名
     *
     * @return String user_name
     */
    public static String getUserName() {
        return MmkvHelper.getInstance().getMmkv()
                .decodeString(CacheKey.USER_NAME, "");
    }

    /**
     * 获取身份证号码
     *
     * @return String
     */
    public static String getIdCard() {
        return MmkvHelper.getInstance().getMmkv()
                .decodeString(CacheKey.ID_CARD, "");
    }

    /**
     * 获取用户手机号码
     *
     * @return String
     */
    public static String getPhone() {
        return MmkvHelper.getInstance().getMmkv()
                .decodeString(CacheKey.USER_PHONE, "");
    }


    /**
     * Wipes every key in this MMKV instance, including the first-run flag, not only login data.
     */
    public static void clearCache() {
        MmkvHelper.getInstance().getMmkv().clearAll();
    }

    /**
     * 保存管理员userId
     *
     * @param adminUserId adminUserId
     */
    public static void saveAdminUserId(String adminUserId) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.ADMIN_ID, adminUserId);
    }

    /**
     * 获取管理员userId
     *
     * @return String
     */
    public static String getAdminUserId() {
        // Uses decodeString with no default, so this returns null when the key is absent.
        return MmkvHelper.getInstance().getMmkv().decodeString(CacheKey.ADMIN_ID);
    }

    /**
     * 保存用户开启了前置摄像头
     *
     * @param isFrontCamera
     */
    public static void saveFrontCamera(boolean isFrontCamera) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.FRONT_CAMERA, isFrontCamera);
    }

    public static boolean getFrontCamera() {
        // Front camera is assumed on until the user saves false.
        return MmkvHelper.getInstance().getMmkv().decodeBool(CacheKey.FRONT_CAMERA, true);
    }

    /**
     * 保存usersig
     *
     * @param userSig
     */
    public static void saveUsrSig(String userSig) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_SIG, userSig);
    }

    public static String getUserSig() {
        // Empty string when no signature has been saved.
        return MmkvHelper.getInstance().getMmkv().decodeString(CacheKey.USER_SIG, "");
    }

    /**
     * 保存自己的头像
     *
     * @param myFace myAvatar
     */
    public static void saveMyAvatar(String myFace) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_FACE, myFace);
    }

    public static String getMyFace() {
        // Empty string when no avatar has been saved.
        return MmkvHelper.getInstance().getMmkv().decodeString(CacheKey.USER_FACE, "");
    }

    public static boolean canNotify() {
        // Notifications count as allowed until saveCanNotify(false) is called.
        return MmkvHelper.getInstance().getMmkv().decodeBool(CacheKey.CAN_NOTIFY, true);
    }

    public static void saveCanNotify(boolean canNotify) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.CAN_NOTIFY, canNotify);
    }

    /**
     * 设置用户类型，判断是否是律师
     *
     * @param type
     */
    public static void saveMemberType(int type) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.MEMBER_TYPE, type);
    }

    /**
     * 获取用户类型
     *
     * @return
     */
    public static int getMemberType() {
        // No default is passed, so MMKV yields 0 for an unset type.
        return MmkvHelper.getInstance().getMmkv().decodeInt(CacheKey.MEMBER_TYPE);
    }

    // 用户类型 2 为律师
    public static boolean isLawer() {
        // A saved type of 2 is the only value that returns true; an unset type (0) returns false.
        return getMemberType() == 2;
    }

    public static void saveIsChecked(boolean isChecked) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.LOGIN_CHECKED, isChecked);
    }

    public static boolean getIsChecked() {
        // Defaults to false until a value has been saved.
        return MmkvHelper.getInstance().getMmkv().decodeBool(CacheKey.LOGIN_CHECKED, false);
    }

    public static void saveUserType(String userType) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_TYPE, userType);
    }

    public static void saveWeixin(boolean weixin) {
        MmkvHelper.getInstance().getMmkv().encode(CacheKey.USER_WEIXIN, weixin);
    }

    public static boolean getIsWeixin() {
        // Defaults to true when never set.
        return MmkvHelper.getInstance().getMmkv().decodeBool(CacheKey.USER_WEIXIN, true);
    }

    public static String getUserType() {
        // Returns null when no user type has been stored.
        return MmkvHelper.getInstance().getMmkv().decodeString(CacheKey.USER_TYPE);
    }



}
