/*
 * Central table of ARouter route strings, split into activity routes and fragment routes, which
 * ARouterHelper and page code pass to ARouter.build. Every path begins with a slash and has at
 * least two segments, because ARouter files each route under a group named by its first segment;
 * here that is either "user" or "admin". A path must match the one declared on its target class,
 * and each path may belong to only one target. Activity routes mostly end in "/activity" and
 * fragment routes in "/fragment", so similarly named constants in the two interfaces stay distinct
 * paths.
 */
package com.belrerio.gxcourt.global;

/**
 * @Description: ARouter路由跳转地址
 */
public class ARouterPath {
    /**
     * activity路由地址
     */
    public interface ActivityPath {
        // 主页面
        String USER_MAIN = "/user/main/activity";
        // 管理员主页面
        String ADMIN_MAIN = "/admin/main/activity";
        //启动页面
        String LAUNCHER_ACTIVITY = "/user/launcher/activity";
        // 登录页面
        String LOGIN_PAGE = "/user/account/login/activity";
        // 注册页面
        String REGISTER_ACTIVITY = "/user/account/register/activity";
        // 忘记密码页面
        String FORGET_PASSWORD_ACTIVITY = "/user/account/forget/activity";
        // 认证页面
        String VERIFIED = "/user/account/verified/activity";
        // 服务卡页面
        String SERVICE_CARDS_ACTIVITY = "/user/account/serviceCards/activity";
        //反馈页面
        String FEEDBACK_ACTIVITY = "/user/account/feedback/activity";
        //反馈详情页面
        String FEEDBACK_DETAIL_ACTIVITY = "/user/account/feedbackDetail/activity";
        //新增反馈
        String ADD_FEEDBACK_ACTIVITY = "/user/account/addFeedback/activity";

        /////////////////首页模块/////////////////////////////////////////////////////////////

        //立即起诉页面
        String PROSECUTE_ACTIVITY = "/user/home/prosecute/activity";
        //诉讼费用计算
        String SUIT_CALCULATE = "/user/home/calculate/activity";
        //诉讼付款
        String SUIT_PAY = "/user/profile/suitpay/activity";
        //文书下载
        String DOC_DOWNLOAD = "/user/home/download/activity";
        //添加原告
        String ADD_PERSION = "/user/home/addpersion/activity";
        //添加被告
        String ADD_DEFENDANT = "/user/home/adddefendant/activity";
        //添加代理人
        String ADD_AGENT = "/user/home/addagent/activity";
        //开庭须知
        String COURT_FACTS = "/user/home/courtfacts/activity";
        //诉讼指南
        String LITIGATION_GUIDE = "/user/home/guide/activity";
        //工作动态
        String LITIGATION_WORK = "/user/home/work/activity";

        //我要应诉
        String RESPOND = "/user/home/respond/activity";

        //咨询详情
        String CONSULT_DETAIL = "/user/home/consultdetail/activity";

        //律网动态
        String LAW_DYNAMIC = "/user/home/dynamic/activity";
        //工作动态详情
        String LITIGATION_WORKMESSAGE = "/user/home/workMessage/activity";
        //公开审理通知
        String OPEN_COURT_NOTICE_PAGE = "/user/home/opencourt/activity";
        /**
         * Lives in the "user" group like the other home-page routes; renaming the string here
         * without changing the target's route declaration makes navigation to it fail with no page
         * found.
         */
        String SCOPE_PAGE = "/user/home/scope/activity";
        //通知
        String NOTICE_PAGE = "/user/home/notice/activity";
        //官方网站
        String WEBSITE_PAGE = "/user/home/website/activity";
        //电子送达
        String FILE_REACH = "/user/home/filereach/activity";
        //邀请
        String INVITE_ACTIVITY = "/user/profile/invite/activity";

        /**
         * Shares its constant name with FragmentPath.TICKET_SERVICE, but the paths differ in their
         * last segment, so qualify the interface when importing both.
         */
        String TICKET_SERVICE = "/user/home/ticket/activity";

        ////////////////////////////////////////////////////////////////////////////////

        //我的设置页面
        String SETTING = "/user/profile/setting/activity";
        //我的设置页面
        String SETTING2_PAGE = "/user/profile/setting2/activity";
        // 我的设置 - 账号设置
        String ACCOUNT_SETTING = "/user/profile/account/activity";
        // 我的设置 - 被委托律师
        String MY_LAWER = "/user/profile/lawer/activity";
        // 我的设置 - 我的预审
        String MY_ADJUST = "/user/profile/myadjust/activity";
        // 我的设置 - 我的收藏
        String MY_COLLECT = "/user/profile/collect/activity";
        // 我的设置 - 我的案件
        String MY_CASE = "/user/case/my/activity";
        // 个人 - 我的诉讼
        String MY_LAWSUIT = "/user/profile/lawsuit/activity";
        // 我的设置 - 我的立案
        String MY_LEDGER = "/user/profile/myledger/activity";
        // 我的设置 - 我的当事人
        String MY_PRINCIPAL = "/user/profile/myprincipal/activity";
        // 我的设置 - 我的文书
        String MY_DOCUMENT = "/user/profile/document/activity";
        // 我的设置 - 我的聊天记录
        String MY_CHAT_RECORD = "/user/profile/chatrecord/activity";
        // 我的设置 - 我的发布
        String MY_PUBLISH = "/user/profile/mypublish/activity";
        // 我的设置 - 我的包
        String MY_BAG = "/user/profile/mybag/activity";
        // 我的 - 资金管理 - 提现
        String TIXIAN = "/user/profile/tixian/activity";
        // 委托协议
        String TRUST_AGREEMENT = "/user/profile/trustageement/activity";
        // VIP详情
        String VIP_INTERESTS = "/user/profile/vipInterests/activity";
        // 支付成功
        String PAY_SUCCESS = "/user/profile/payFinishSuccess/activity";
        // 更换VIP卡
        String PAY_CHANGE_VIP_CARD = "/user/profile/changeVipCard/activity";
        // 协议详情
        String AGEEMENT_DETAIL = "/user/profile/ageementdetail/activity";

        /**
         * Sits under the profile segment with the other card and payment routes; the segment is
         * only part of the string and does not change ARouter grouping, which follows "user".
         */
        String BUY_CARD_REGISTER = "/user/profile/buyCardRegister/activity";
        //服务卡管理 - 创建二维码
        String CREAT_ERWEIMA = "/user/profile/creatErweima/activity";
        //服务卡管理 - 服务卡列表
        String MY_SERVICE_CARD = "/user/profile/serviveCard/activity";
        //人脸验证
        String FACE_VERIFY = "/user/profile/faceverify/activity";
        //调解推送页面
        String CAMERA_PUSH_MAIN = "/user/classes/pushmain/activity";
        //调解推送配置页面
        String CAMERA_ENTER = "/user/classes/pushenter/activity";

        /////////////////////////////////////////////////////////////消息模块////
        //消息-新闻中心
        String NEWS_CENTER = "/user/circle/news/activity";
        //发布广场
        String PUBLISH_ACTIVITY = "/user/circle/publish/activity";

        ////////////////////////////////////////////////////////////////法庭直播示例/////////////////////////////////////////
        //案件详情
        String CASE_DETAIL = "/user/case/detail/activity";
        //观众 - 课堂详情
        String AUDIENCE_ACTIVITY = "/user/classes/audience/activity";
        //网页浏览
        String WEBVIEW_EXPLORER_PAGE = "/user/web/explorer";
        //文件浏览 - 统一格式
        String OPEN_FILE = "/user/open/file";

        //////////////////////////////////////////////////管理员模块//////////////////////////////////////////
        String ADMIN_CASE_DETAIL = "/admin/case/detail/activity";

        /**
         * The consult, law and room routes below have no comment of their own; their strings still
         * follow the same three-part pattern ending in "/activity".
         */
        String CONSULT_ROOM = "/user/consult/room/activity";

        /**
         * Same "user" group as CONSULT_ROOM above, differing only in the middle segment.
         */
        String CONSULT_SERVICE_LIST = "/user/consult/list/activity";

        /**
         * Its path uses the "law" segment rather than "home" or "profile", so search by full
         * string, not by segment, when locating its target.
         */
        String LAWER_FREE = "/user/law/free/activity";

        /**
         * Uses the case segment, like MY_CASE and CASE_DETAIL, but remains a separate route.
         */
        String MULTI_ROOM = "/user/case/room/activity";
    }

    /**
     * Fragment跳转路由
     */
    public interface FragmentPath {
        // 首页
        String HOME_FRAGMENT = "/user/home/fragment";
        //课堂
        String CLASSES_FRAGMENT = "/user/classes/fragment";
        //课堂 -视频课
        String VIDEO_FRAGMENT = "/user/classes/video/fragment";
        //课堂 -直播课
        String LIVE_FRAGMENT = "/user/classes/live/fragment";
        //课堂 -动态课
        String DYNAMIC_FRAGMENT = "/user/classes/dynamic/fragment";
        //消息圈
        String CIRCLE_FRAGMENT = "/user/circle/fragment";
        //消息 - 新闻
        String NEWS_FRAGMENT = "/user/circle/news/fragment";
        //聊天
        String CHAT_FRAGMENT = "/user/chat/fragment";
        //我的
        String MY_FRAGMENT = "/user/my/fragment";
        //我的 - 我的诉讼
        String LAWSUIT_FRAGMENG = "/user/my/lawsuit/fragment";
        //法庭现场
        String CASE_FRAGMENT = "/user/case/fragment";
        // 案件进度
        String CASE_PROGRESS_FRAGMENT = "/user/case/progress/fragment";
        // 案件签名
        String CASE_SIGN_FRAGMENT = "/user/case/sign/fragment";
        // 案件材料
        String CASE_MATERIAL_FRAGMENT = "/user/case/material/fragment";
        // 案件详情
        String CASE_DETAIL_FRAGMENT = "/user/case/detail/fragment";
        // 案件记录
        String CASE_RECORD_FRAGMENT = "/user/case/record/fragment";

        /**
         * Fragment counterpart of the activity route with the same constant name; it differs only
         * in ending "/fragment", and getFragment with this path returns the fragment instance.
         */
        String TICKET_SERVICE = "/user/home/ticket/fragment";

        /**
         * Second ticket fragment route; the underscore forms a separate segment name, so it does
         * not clash with TICKET_SERVICE.
         */
        String TICKET_SERVICE_2 = "/user/home/ticket_2/fragment";

        /**
         * Fragment route for the login screen, separate from ActivityPath.LOGIN_PAGE; both sit in
         * the "user" group.
         */
        String LOGIN_FRAGMENT = "/user/account/login/fragment";
        //首页 - 我要起诉
        String SUE_STEP1_FRAGMENT = "/user/home/sue1/fragment";
        //首页 - 原告当事人信息
        String SUE_STEP2_FRAGMENT = "/user/home/sue2/fragment";
        //首页 - 被告当事人信息
        String SUE_STEP3_FRAGMENT = "/user/home/sue3/fragment";
        //首页 - 证据
        String SUE_STEP4_FRAGMENT = "/user/home/sue4/fragment";
        //首页 - 完成立案
        String SUE_STEP5_FRAGMENT = "/user/home/sue5/fragment";

        //Fragment路由地址 - 普通用户认证中
        String STEP_VERIFIED = "/user/account/verified/fragment";
        //Fragment路由地址 - 普通用户注册
        String STEP_REGISTER = "/user/account/register/fragment";
        //我要应诉 - 第一步
        String RESPOND_STEP_1 = "/user/home/respond1/fragment";
        //Fragment路由地址 - 普通用户注册 - 完成
        String STEP_DONE = "/user/account/done/fragment";
        //律网
        String FIND_LAW_FRAGMENT = "/user/findlaw/fragment";
        //案卷到达
        String FILE_REACHIED = "/user/home/filereached/fragment";
        //案件到达 - 到达中
        String FILE_REACHING = "/user/home/filereaching/fragment";
        //管理员登录
        String ADMIN_LOGIN_FRAGMENT = "/user/account/admin/fragment";

        //我的
        String MY_ADJUST = "/user/my/adjust/fragment";

        //我的
        String MY_COLLECT = "/user/my/collect/fragment";

        // 管理员主页
        String ADMIN_HOME ="/admin/home/fragment";
        // 管理员消息
        String ADMIN_MESSAGE = "/admin/message/fragment";
        // 管理员我的
        String ADMIN_PROFILE = "/admin/profile/fragment";
    }

}
