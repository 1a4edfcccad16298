/*
 * Holds the string keys that name LiveEventBus channels; a poster and its observers meet only when
 * both pass the same key to LiveEventBus.get, as RefundDialog does with GET_REFUND_DIALOG.
 * Interface fields are implicitly public static final compile-time constants, so each is inlined
 * into every class that reads it, and a changed value reaches such a class only after it is
 * recompiled. Nothing here ties a key to a payload type; that comes from the class passed
 * alongside the key to LiveEventBus.get.
 */
package com.belrerio.gxcourt.global;

public interface LiveEventBusKey {


    /**
     * CONFIRM_ENTRUST and CONFIRM_ENTRUST_1 are different strings and therefore different
     * channels, so a post on one never reaches observers of the other; the same holds for the
     * other suffixed keys below, whose values differ from their base keys by the suffix.
     */
    String CONFIRM_ENTRUST="CONFIRM_ENTRUST";
    String CONFIRM_ENTRUST_1="CONFIRM_ENTRUST_1";

    String FINISH_COMMISSION="FINISH_COMMISSION";

    String ACCEPT_SCOPE = "ACCEPT_SCOPE";
    String GET_ROOM_INFO = "GET_ROOM_INFO";
    String GET_ROOM_INFO_1 = "GET_ROOM_INFO_1";

    /*错误码631*/
    String ERROR_CODE_631 = "ERROR_CODE_631";

    /**
     * GET_REFUND_DIALOG receives the Integer 1 from RefundDialog when its countdown completes, so
     * observers should request this key with Integer as the payload class.
     */
    String GET_REFUND = "GET_REFUND";
    String GET_REFUND_DIALOG = "GET_REFUND_DIALOG";


    String PROGRESS_VALUE = "PROGRESS_VALUE";
    String GET_INVITE_RECORD = "GET_INVITE_RECORD";
    String GET_INVITECODE = "GET_INVITECODE";
    /**
     * GET_UNREAD_COUNT, GET_UNREAD_COUNT_D and REFRESH_UNREAD_COUNT are three separate channels; a
     * post on one wakes no observer of the others, so code that needs all three must observe each.
     */
    String GET_UNREAD_COUNT = "GET_UNREAD_COUNT";
    String GET_UNREAD_COUNT_D = "GET_UNREAD_COUNT_D";
    String REFRESH_UNREAD_COUNT = "REFRESH_UNREAD_COUNT";
    String GET_BANK_INFO = "GET_BANK_INFO";
    String ADD_BANK = "ADD_BANK";
    String FILE_DELETE = "FILE_DELETE";

    String GET_WEBSITE="GET_WEBSITE";
    /**
     * 注册页倒计时
     */
    String COUNT_DOWN_REGISTER_KEY = "COUNT_DOWN_REGISTER_KEY";


    String QUIT_LIVE = "QUIT_LIVE";
    String JOIN_ROOM = "JOIN_ROOM";

    String REPORT_DIALOG = "REPORT_DIALOG";
    /**
     * 销毁账户
     */
    String DESTROY_ACCOUNT = "DESTROY_ACCOUNT";

    String BIND_WECHAT = "BIND_WECHAT";

    /**
     * 提现
     */
    String TIXIAN = "TIXIAN";

    /**
     * 获取用户信息
     */
    String GET_USER_INFO = "GET_USER_INFO";
    /**
     * 微信登陆错误
     */
    String WECHAT_LOGIN_ERR = "WECHAT_LOGIN_ERR";
    /**
     * 解绑微信
     */
    String UNBIND_WECHAT = "UNBIND_WECHAT";
    /**
     * 查询黑名单中是否有该用户
     */
    String GET_BLACK_ISNOT_IN="GET_BLACK_ISNOT_IN";
    /**
     * 首页查询黑名单中是否有该用户
     */
    String GET_BLACK_ISNOT_IN_HOME="GET_BLACK_ISNOT_IN_HOME";
    /**
     * 获取黑名单
     */
    String GET_BLACK_LIST = "GET_BLACK_LIST";
    /**
     * 移除黑名单
     */
    String REMOVE_BLACK_LIST = "REMOVE_BLACK_LIST";
    /**
     * 举报
     */
    String GET_REASON = "GET_REASON";
    /**
     * 举报原因
     */
    String GET_CHILD_REASON = "GET_CHILD_REASON";
    /**
     * 用户登录
     */
    String LOGIN = "LOGIN";
    /**
     * LOGIN_CODE and FORGET_CODE are keys in their own right, separate from COUNT_DOWN_LOGIN_KEY
     * and COUNT_DOWN_FORGET_KEY further down; a key is only its text, so similar names create no
     * link on the bus.
     */
    String LOGIN_CODE = "LOGIN_CODE";
    String FORGET_CODE = "FORGET_CODE";
    /**
     * 更改会员卡信息
     */
    String CHANGE_VIP_CARD="CHANGE_VIP_CARD";
    /**
     * 会员权益信息
     */
    String VIP_INTERESTS="VIP_INTERESTS";

    String GET_LIVES="GET_LIVES";
    String GET_VIDEO="GET_VIDEO";

    String GET_MY_VIDEO="GET_MY_VIDEO";
    /**
     * 管理层登录
     */
    String ADMIN_LOGIN = "ADMIN_LOGIN";

    String SUBMIT = "SUBMIT";
    /**
     * 用户注册
     */
    String REGISTER_CODE = "REGISTER_CODE";
    /**
     * 更改密码
     */
    String MODIFY_PASS = "MODIFY_PASS";

    /**
     * 获取案件列表
     */
    String GET_CASE = "GET_CASE";

    /**
     * 获取案件类型
     */
    String GET_CASE_TYPE="GET_CASE_TYPE";
    /**
     * 请律师代理
     */
    String POST_AGENT = "POST_AGENT";
    /**
     * 获取个人及被告资料
     */
    String POST_PERSON_DEFENDANT = "POST_PERSON_DEFENDANT";
    /**
     * 案件详情信息
     */
    String GET_DETAIL = "GET_DETAIL";
    /**
     * 上传材料
     */
    String POST_MATERIALS = "POST_MATERIALS";

    /**
     * 保存代理
     */
    String SAVE_AGENT = "SAVE_AGENT";

    String RELATION_CASE = "RELATION_CASE";
    String FILE_REACH = "FILE_REACH";
    /**
     * 获取案件的案件进度
     */
    String GET_CASE_PROGRESS = "GET_CASE_PROGRESS";
    /**
     * 撤销案件
     */
    String CANCEL_CASE = "CANCEL_CASE";
    /**
     * 上传证据
     */
    String UPLOAD_PROOF="UPLOAD_PROOF";

    /**
     * 获取办案进程上传的文件
     */
    String GET_WORKMESSAGE="GET_WORKMESSAGE";
    String TICKET_REACH = "TICKET_REACH";


    String SAVE_YUANGAO="SAVE_YUANGAO";
    String UPLOAD_FILE_PROOF="UPLOAD_FILE_PROOF";


    /**
     * Each _2 key here is its own channel beside its base key; reusing the base key for a second
     * listener instead would make both listeners receive the same posts.
     */
    String GET_TICKET = "GET_TICKET";
    String GET_TICKET_2 = "GET_TICKET_2";
    String RELATION_CASE_2 = "RELATION_CASE_2";
    String GET_RECORD = "GET_RECORD";
    String GET_RECORD_COURT = "GET_RECORD_COURT";
    String GET_CASE_2 ="GET_CASE_2";
    String PAY_FILED = "PAY_FILED";
    String POST_PERSION = "POST_PERSION";
    /**
     * 获取回执单进度
     */
    String GET_FILE_REACHING = "GET_FILE_REACHING";
    String POST_PERSION_DEFENDANT = "POST_PERSION_DEFENDANT";
    String GET_FILE_REACHED = "GET_FILE_REACHED";
    String RESPOND="RESPOND";
    /**
     * Success and failure are separate keys here, so an observer of one is never called for posts
     * on its counterpart and must observe both to see either outcome.
     */
    String GET_FEEDBACK_SUCCESS="GET_FEEDBACK_SUCCESS";
    String GET_FEEDBACK_FAILED="GET_FEEDBACK_FAILED";
    /**
     * 添加反馈成功
     */
    String ADD_FEEDBACK_SUCCESS="ADD_FEEDBACK_SUCCESS";
    /**
     * 添加反馈失败
     */
    String ADD_FEEDBACK_FAILED="ADD_FEEDBACK_FAILED";
    /**
     * 添加反馈回复失败
     */
    String ADD_FEEDBACK_REPLY_FAILED="ADD_FEEDBACK_REPLY_FAILED";
    /**
     * 添加反馈回复成功
     */
    String ADD_FEEDBACK_REPLY_SUCCESS="ADD_FEEDBACK_REPLY_SUCCESS";
    /**
     * 更新反馈列表
     */
    String REFRESH_FEEDBACK="REFRESH_FEEDBACK";
    String GET_TEMPLATE_INFO="GET_TEMPLATE_INFO";
    /**
     * 获取评论
     */
    String GET_COMMENT="GET_COMMENT";
    /**
     * 获取动态
     */
    String GET_DYNAMIC="GET_DYNAMIC";
    /**
     * 获取动态ID
     */
    String GET_DYNAMIC_ID="GET_DYNAMIC_ID";

    String GET_DYNAMIC_1="GET_DYNAMIC_1";
    String GET_DYNAMIC_ID_1="GET_DYNAMIC_ID_1";
    /**
     * 发布动态
     */
    String PUBLISH_DYNAMIC="PUBLISH_DYNAMIC";

    /**
     * 获取评论
     */
    String GET_COMMENT_1="GET_COMMENT_1";
    /**
     * 添加评论
     */
    String ADD_COMMENT="ADD_COMMENT";



    String ADD_COMMENT_1="ADD_COMMENT_1";

    String CANCEL_FAVORITE="CANCEL_FAVORITE";
    String ADD_FAVORITE="ADD_FAVORITE";

    String CANCEL_FAVORITE_1="CANCEL_FAVORITE_1";
    String ADD_FAVORITE_1="ADD_FAVORITE_1";

    //上传文件图片
    String UPLOAD="UPLOAD_IMAGE";
    /**
     * UPLOAD, just above, carries the value "UPLOAD_IMAGE" rather than its field name; code that
     * writes the literal "UPLOAD" as a key would land on a different channel than code using the
     * constant.
     */
    String UPLOAD_FACE="UPLOAD_FACE";
    String UPLOAD_PIC="UPLOAD_PIC";

    String GET_HOME_CASE="GET_HOME_CASE";
    String UPLOAD_SUCCESS="UPLOAD_SUCCESS";
    String UPLOAD_FAILED="UPLOAD_FAILED";
    /**
     * 公告通报
     */
    String GET_NOTICE="GET_NOTICE";
    /**
     * 获取会员消息
     */
    String GET_MEMBER_MESSAGE="GET_MEMBER_MESSAGE";
    String GET_NEWS_MESSAGE="GET_NEWS_MESSAGE";
    String GET_HOME_MESSAGE="GET_HOME_MESSAGE";
    /**
     * 已读消息
     */
    String READ_MESSAGE="READ_MESSAGE";

    String GET_RECOMMEND_LAWER="GET_RECOMMEND_LAWER";
    String GET_RECOMMEND_LIVE="GET_RECOMMEND_LIVE";
    String GET_COURT_NOTICE="GET_COURT_NOTICE";
    String GET_COURT_FACTS="GET_COURT_FACTS";
    String GET_NEWS="GET_NEWS";
    String GET_LAW_SUIT="GET_LAW_SUIT";
    String GET_LAWER="GET_LAWER";
    String GET_RECOMMEND_VIDEO="GET_RECOMMEND_VIDEO";
    String GET_MY_LAWER="GET_MY_LAWER";
    String GET_COLLECT_CASE_1="GET_COLLECT_CASE_1";
    String GET_ARTICLE="GET_ARTICLE";
    String GET_ARTICLE_1="GET_ARTICLE_1";
    String GET_CLASS_BANNER="GET_CLASS_BANNER";
    String GET_COLLECT_VIDEO="GET_COLLECT_VIDEO";
    String GET_COLLECT_LAWER="GET_COLLECT_LAWER";
    String GET_COLLECT_ARTICLE="GET_COLLECT_ARTICLE";
    String GET_LAWER_BANNER="GET_LAWER_BANNER";



    /**
     * PAY_SUCCESS and PAY_SUCCESS_1 are two channels; which observers a post reaches depends only
     * on which of the two the poster chooses.
     */
    String PAY_SUCCESS="PAY_SUCCESS";
    String PAY_SUCCESS_1="PAY_SUCCESS_1";
    String PAY_FILED_2="PAY_FILED_2";

    /**
     * These three search keys are separate channels, so a post on one is not delivered to
     * observers of the other two.
     */
    String ART_SEARCH_KEY="ART_SEARCH_KEY";
    String VIDEO_SEARCH_KEY="VIDEO_SEARCH_KEY";
    String LIVE_SEARCH_KEY="LIVE_SEARCH_KEY";

    String GET_PUBLISHER_URL="GET_PUBLISHER_URL";
    //视频播放页面
    String ROUTE_TO_VIDEO_PAGE="ROUTE_TO_VIDEO_PAGE";
    String ROUTE_TO_VIDEO="ROUTE_TO_VIDEO";
    String ROUTE_TO_CASE="ROUTE_TO_CASE";
    String ROUTE_TO_LAWER="ROUTE_TO_LAWER";
    String HAS_SIGN="HAS_SIGN";
    String GET_IS_SIGN="GET_IS_SIGN";
    String GET_SIGN="GET_SIGN";
    String GET_SIGN_URL="GET_SIGN_URL";

    String GET_LAW_SCOPE="GET_LAW_SCOPE";
    String GET_LAW_SCOPE_1="GET_LAW_SCOPE_1";


    String VERIFIED="VERIFIED";
    String VERIFIED_1="VERIFIED_1";
    String REGISTER_RESULT="REGISTER_RESULT";

    String CHAT_FREE="CHAT_FREE";
    String CHAT_FREE_1="CHAT_FREE_1";
    String SHOW_CHAT_FREE="SHOW_CHAT_FREE";
    /**
     * COUNT_DOWN_CHAT_KEY1 ends in 1 with no underscore, unlike the other suffixed keys, so the
     * string COUNT_DOWN_CHAT_KEY_1 names no key here; use the constant rather than retyping it.
     */
    String COUNT_DOWN_CHAT_KEY="COUNT_DOWN_CHAT_KEY";
    String COUNT_DOWN_CHAT_KEY1="COUNT_DOWN_CHAT_KEY1";
    String SHOW_COUNT_DOWN_CHAT_KEY="SHOW_COUNT_DOWN_CHAT_KEY";
    String COUNT_DOWN_LOGIN_KEY="COUNT_DOWN_LOGIN_KEY";
    String COUNT_DOWN_FORGET_KEY="COUNT_DOWN_FORGET_KEY";
    String REFRESH_DYNAMIC="REFRESH_DYNAMIC";
    String REFRESH_DYNAMIC_1="REFRESH_DYNAMIC_1";

    /**
     * PAY_FAIL is a different channel from PAY_FILED and PAY_FILED_2; a poster and its observers
     * must pick the same one of the three.
     */
    String PAY_FAIL="PAY_FAIL";


    String CREAT_ERWEIMA="CREAT_ERWEIMA";
    String GET_CHAT_TIME="GET_CHAT_TIME";
    String GET_CHAT_TIME_1="GET_CHAT_TIME_1";

    String GET_BAG="GET_BAG";

    String GET_CARD_INFO_SUCCESS="GET_CARD_INFO_SUCCESS";
    String GET_CARD_INFO_FAILED="GET_CARD_INFO_FAILED";
    //跳转下一步
    String  GO_STEP_NEXT="GO_STEP_NEXT";
    //跳转上一步
    String  GO_STEP_PREVIOUS="GO_STEP_PREVIOUS";
    String GO_STEP_VERIFIED="GO_STEP_VERIFIED";
    String GO_STEP_DONE="GO_STEP_DONE";
    String FINISH_CONSULT="FINISH_CONSULT";

    String  POST_RESPOND="POST_RESPOND";

    /**
     * GET_ORDER_INFO through GET_ORDER_INFO_3 are four independent channels; any further variant
     * needs a string no existing key uses, or its posts would mix with that key's.
     */
    String  GET_ORDER_INFO="GET_ORDER_INFO";

    String  GET_ORDER_INFO_1="GET_ORDER_INFO_1";

    String  GET_ORDER_INFO_2="GET_ORDER_INFO_2";

    String  BUY_DISCOUNT_ONE="BUY_DISCOUNT_ONE";
    String  GET_ORDER_INFO_3="GET_ORDER_INFO_3";

    String  JOIN_CONSULT="JOIN_CONSULT";
    String  GET_CONSULT="GET_CONSULT";
    //会话
    String  FINISH_CHAT="FINISH_CHAT";

    //支付
    String  BUY_DISCOUNT="BUY_DISCOUNT";
    String  BUY_DISCOUNT_1="BUY_DISCOUNT_1";
    String  BUY_FINISH="BUY_FINISH";
    String  GET_WORK="GET_WORK";
    String  GET_SERVICE_CARD="GET_SERVICE_CARD";
    String GET_SHORT_VIDEO="GET_SHORT_VIDEO";

    //打印文书
    String GET_DOC_TEMPLATE="GET_DOC_TEMPLATE";
    String  SUBMIT_CASE="SUBMIT_CASE";

    String  GET_KITOUT="GET_KITOUT";
    String UPLOAD_AVATAR="UPLOAD_AVATAR";
    //获取帮助与反馈
    String GET_FEEDBACK_REPLY="GET_FEEDBACK_REPLY";


    String GET_LAW_FREE="GET_LAW_FREE";
    String GET_MY_PRINCIPAL="GET_MY_PRINCIPAL";

    String MOD_AGEEMENT_STATUS="MOD_AGEEMENT_STATUS";
    String GET_AGEEMENT="GET_AGEEMENT";

    String GET_SIGN_H5="GET_SIGN_H5";

    String DELETE_DYNAMIC="DELETE_DYNAMIC";

    String GET_COUNT="GET_COUNT";
    String GET_ALL_CASE="GET_ALL_CASE";
    String GET_ADMIN_CASES="GET_ADMIN_CASES";



    String GET_PROTOCOL="GET_PROTOCOL";

    String FINISH_ENTRUST="FINISH_ENTRUST";


    String DEL_COMMENT="DEL_COMMENT";


    /**
     * The doc comment that starts at the end of this line documents FORCE_OFFLINE below, not
     * DEL_COMMENT_1.
     */
    String DEL_COMMENT_1="DEL_COMMENT_1";    /**
     * 切换账号
     */
    String FORCE_OFFLINE = "FORCE_OFFLINE";

    String GET_LEDGER="GET_LEDGER";

    /**
     * Because the bus matches keys by their string value, a new key must not repeat any value
     * above; two constants with equal values would share one channel.
     */
    String GET_CAROUSEL="GET_CAROUSEL";




}
