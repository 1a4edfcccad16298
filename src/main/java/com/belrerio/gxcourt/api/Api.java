/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Each method maps one POST
 * path to a call whose reply arrives as an RxJava Observable, usually with a typed payload inside
 * BaseResponse. Requests go out in one of three forms: as form fields from a string map, as a
 * RequestBody the caller builds, or, for uploads, as a multipart body with a raw ResponseBody
 * reply. The interface holds no state. Callers build the body, subscribe, and read the payload
 * type set by the method's return type, which is why several methods share one path but declare
 * different result types.
 */
package com.belrerio.gxcourt.api;

import com.common.app.base.http.BaseResponse;
import com.belrerio.gxcourt.entity.AcceptScopeEntity;
import com.belrerio.gxcourt.entity.AdjustEntity;
import com.belrerio.gxcourt.entity.AdminLoginEntity;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.entity.BagEntity;
import com.belrerio.gxcourt.entity.BankInfoEntity;
import com.belrerio.gxcourt.entity.BlackResultEntity;
import com.belrerio.gxcourt.entity.BlackUserEntity;
import com.belrerio.gxcourt.entity.CaseDetailEntity;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.CaseProgressEntity;
import com.belrerio.gxcourt.entity.CaseTypeEntity;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.entity.CollectCaseEntity;
import com.belrerio.gxcourt.entity.CommentEntity;
import com.belrerio.gxcourt.entity.ConsultEntity;
import com.belrerio.gxcourt.entity.CourtFactEntity;
import com.belrerio.gxcourt.entity.CourtNoticeEntity;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.entity.FeedbackReplyEntity;
import com.belrerio.gxcourt.entity.FileReachEntity;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.entity.HomeMessageEntity;
import com.belrerio.gxcourt.entity.InviteRecordEntity;
import com.belrerio.gxcourt.entity.KitoutUserEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LawFreeEntity;
import com.belrerio.gxcourt.entity.LawerScopeEntity;
import com.belrerio.gxcourt.entity.LedgerEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.belrerio.gxcourt.entity.NoticeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.PrincipalEntity;
import com.belrerio.gxcourt.entity.ProtocolEntity;
import com.belrerio.gxcourt.entity.ReasonEntity;
import com.belrerio.gxcourt.entity.RecordCourtEntity;
import com.belrerio.gxcourt.entity.RecordEntity;
import com.belrerio.gxcourt.entity.RegisterEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.entity.RoomEntity;
import com.belrerio.gxcourt.entity.RoomInfo;
import com.belrerio.gxcourt.entity.ShortVideoEntity;
import com.belrerio.gxcourt.entity.SignUrl;
import com.belrerio.gxcourt.entity.SubmitCaseEntity;
import com.belrerio.gxcourt.entity.SubpoenaUnreadCountEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.belrerio.gxcourt.entity.SysCountEntity;
import com.belrerio.gxcourt.entity.TemplateInfoEntity;
import com.belrerio.gxcourt.entity.TicketEntity;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.entity.UserSignEntity;
import com.belrerio.gxcourt.entity.WebsiteEntity;
import com.belrerio.gxcourt.entity.WorkEntity;
import com.belrerio.gxcourt.entity.WorkMessageEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.entity.memberCard.CreatErweimaEntity;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.entity.memberCard.ServiceCardEntity;
import com.belrerio.gxcourt.entity.memberCard.SignEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, and an interface cannot
 * carry a base URL or converters, so those come from the Retrofit instance that creates it.
 * Calling a method only prepares the request. With the RxJava call adapter that an Observable
 * return type needs, the request is sent on subscription, and each further subscription sends it
 * again.
 */
public interface Api {
    @FormUrlEncoded
    @POST("/client/member/login")
    Observable<BaseResponse<RegisterEntity.DataBean>> login(@FieldMap Map<String, String> map);

    @POST("/client/account/register")
    Observable<BaseResponse<RegisterEntity.DataBean>> register(@Body RequestBody requestBody);

    @POST("/client/account/verified")
    Observable<BaseResponse<RegisterEntity.DataBean>> submit(@Body RequestBody requestBody);

    @POST("/client/account/wxlogin")
    Observable<BaseResponse<RegisterEntity.DataBean>> wxlogin(@Body RequestBody requestBody);

    /**
     * The SMS-code requests (this one, requestLoginCode and requestVerifiedCode) type their
     * payload as String, so callers get at most a plain string from data, not a structured object.
     */
    @POST("/client/account/pwd/smscode")
    Observable<BaseResponse<String>> requestForgetCode(@Body RequestBody requestBody);

    @POST("/client/account/modify/password")
    Observable<BaseResponse<String>> modifyPassword(@Body RequestBody requestBody);

    @POST("/client/account/login/smscode")
    Observable<BaseResponse<String>> requestLoginCode(@Body RequestBody requestBody);

    /**
     * Form-encoded like login, with the same null-entry rule for the map. It sits under
     * /client/mobile rather than /client/account and returns the same RegisterEntity.DataBean as
     * the other sign-in calls.
     */
    @FormUrlEncoded
    @POST("/client/mobile/login")
    Observable<BaseResponse<RegisterEntity.DataBean>> loginWithCode(@FieldMap Map<String, String> map);

    @POST("/client/account/register/smscode")
    Observable<BaseResponse<String>> requestVerifiedCode(@Body RequestBody requestBody);

    /**
     * The same path is declared by getArticle and getLive with other payload types. Only the
     * request body tells these calls apart, and the declared type decides how the reply is
     * converted, so a body meant for one method sent through another is parsed into the wrong
     * shape.
     */
    @POST("/client/system/popular/list")
    Observable<BaseResponse<ShortVideoEntity.DataBean>> getShortVideos(@Body RequestBody requestBody);

    @POST("/client/platform/list")
    Observable<BaseResponse<DynamicEntity.DataBean>> getAllDynamic(@Body RequestBody requestBody);

    /**
     * Returns the single-item ContentBean type that also appears inside DynamicEntity.DataBean, so
     * the detail reply and the list entries share one model class.
     */
    @POST("/client/platform/getById")
    Observable<BaseResponse<DynamicEntity.DataBean.ContentBean>> getDynamicByID(@Body RequestBody requestBody);

    @POST("/client/platform/replace")
    Observable<BaseResponse<String>> publishDynamic(@Body RequestBody requestBody);

    @POST("/client/platform/deletePlatform")
    Observable<BaseResponse<String>> deleteDynamic(@Body RequestBody requestBody);

    @POST("/client/platform/listReply")
    Observable<BaseResponse<CommentEntity.DataBean>> getComment(@Body RequestBody requestBody);

    @POST("/client/platform/deleteReply")
    Observable<BaseResponse<String>> delComment(@Body RequestBody requestBody);

    @POST("/client/platform/addReply")
    Observable<BaseResponse<String>> addReply(@Body RequestBody requestBody);

    @POST("/client/account/get/member")
    Observable<BaseResponse<UserEntity.DataBean>> getUserInfo(@Body RequestBody requestBody);

    @POST("/client/account/edit")
    Observable<BaseResponse<String>> updateUserInfo(@Body RequestBody requestBody);

    /**
     * Returns a raw ResponseBody instead of BaseResponse, so no response converter runs. The
     * caller must read and close the body itself, or OkHttp does not release the connection. The
     * caller also builds every multipart part, including each part's name and content type.
     */
    @POST("/client/file/upload")
    Observable<ResponseBody> uploadFile(@Body MultipartBody body);

    @POST("/client/file/delete")
    Observable<BaseResponse<String>> deleteFile(@Body RequestBody requestBody);

    /**
     * Same contract as uploadFile: a caller-built MultipartBody goes out, and a raw ResponseBody
     * comes back that the caller parses and closes.
     */
    @POST("/client/file/batchUpload")
    Observable<ResponseBody> uploadFileBatch(@Body MultipartBody body);

    /**
     * Annotation order does not matter to Retrofit, so this is form-encoded exactly like login. It
     * uses the /court prefix and returns AdminLoginEntity.DataBean rather than RegisterEntity, so
     * its result cannot go through the client login handlers.
     */
    @POST ("/court/court/login")
    @FormUrlEncoded
    Observable<BaseResponse<AdminLoginEntity.DataBean>> adminLogin(@FieldMap Map<String, String> map);

    /**
     * One of two /court paths here, alongside getAdminMessages. Every other path starts with
     * /client or /consult.
     */
    @POST("/court/case/list")
    Observable<BaseResponse<CaseEntity.DataBean>> getCaseWithStatus(@Body RequestBody requestBody);

    /**
     * /client/chamber/enter is also declared by enterRoom, which converts the reply into
     * MuiltiRoomInfo.DataBean instead of RoomEntity.DataBean. Which method is called decides which
     * model the same reply fills.
     */
    @POST("/client/chamber/enter")
    Observable<BaseResponse<RoomEntity.DataBean>> joinRoom(@Body RequestBody requestBody);

    @POST("/consult/solicitor/join")
    Observable<BaseResponse<RoomEntity.DataBean>> joinConsult(@Body RequestBody requestBody);

    /**
     * data is converted straight into a List, so this endpoint's payload must be a sequence. Most
     * list calls here instead use a DataBean wrapper object.
     */
    @POST("/court/information/queryMessages")
    Observable<BaseResponse<List<NewsEntity.DataBean>>> getAdminMessages(@Body RequestBody requestBody);

    @POST("/client/account/queryRecLawyer")
    Observable<BaseResponse<LawEntity.DataBean>> getReCommendLawer(@Body RequestBody requestBody);

    @POST("/client/system/getLawyerList")
    Observable<BaseResponse<LawEntity.DataBean>> getLawers(@Body RequestBody requestBody);

    @POST("/client/deposit/getLawyerDeposit")
    Observable<BaseResponse<LawFreeEntity.DataBean>> getLawFree(@Body RequestBody requestBody);

    @POST("/client/system/my/count")
    Observable<BaseResponse<SysCountEntity.DataBean>> getSysCount(@Body RequestBody requestBody);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path, not
     * from the host root as the slash-prefixed paths are. With a base URL that has no path
     * segment, it reaches the same endpoint as getShortVideos.
     */
    @POST("client/system/popular/list")
    Observable<BaseResponse<MediaEntity.DataBean>> getArticle(@Body RequestBody requestBody);

    /**
     * /client/favorites/query backs three methods: this one, getCollectCase and getCollectLawer,
     * each converting into a different entity. The request body has to select the favorite kind
     * that matches the method's return type.
     */
    @POST("/client/favorites/query")
    Observable<BaseResponse<MediaEntity.DataBean>> getMyCollectArt(@Body RequestBody requestBody);

    @POST("/client/favorites/query")
    Observable<BaseResponse<CollectCaseEntity.DataBean>> getCollectCase(@Body RequestBody requestBody);

    @POST("/client/favorites/query")
    Observable<BaseResponse<LawEntity.DataBean>> getCollectLawer(@Body RequestBody requestBody);

    /**
     * Uses the same List of NewsEntity.DataBean as getAdminMessages, so both message sources can
     * feed the same list-handling code.
     */
    @POST("/client/message/query")
    Observable<BaseResponse<List<NewsEntity.DataBean>>> getMessages(@Body RequestBody requestBody);

    @POST("/client/message/getMessageByType")
    Observable<BaseResponse<List<HomeMessageEntity.DataBean>>> getHomeMessage(@Body RequestBody requestBody);

    @POST("/client/message/read")
    Observable<BaseResponse<String>> readMessage(@Body RequestBody requestBody);

    @POST("/client/account/written")
    Observable<BaseResponse<String>> destroyAccount(@Body RequestBody requestBody);

    @POST("/client/sign/getSign")
    Observable<BaseResponse<SignEntity.DataBean>> getSignDialog(@Body RequestBody requestBody);

    @POST("/client/sign/signByH5")
    Observable<BaseResponse<String>> getSignH5(@Body RequestBody requestBody);

    /**
     * getSuitCase posts to this same path but converts the reply into SuitEntity.DataBean instead
     * of CaseEntity.DataBean.
     */
    @POST("/client/incident/list")
    Observable<BaseResponse<CaseEntity.DataBean>> getAllCase(@Body RequestBody requestBody);

    @POST("/client/favorites/add")
    Observable<BaseResponse<String>> addFavorite(@Body RequestBody requestBody);

    @POST("/client/favorites/delete")
    Observable<BaseResponse<String>> cancelFavorite(@Body RequestBody requestBody);

    @POST("/client/system/article/details")
    Observable<BaseResponse<CaseDetailEntity.DataBean>> getDynamicDetail(@Body RequestBody requestBody);

    @POST("/client/system/template/list")
    Observable<BaseResponse<DocTemplateEntity.DataBean>> getDocTemplate(@Body RequestBody requestBody);

    @POST("/client/system/template/download")
    Observable<BaseResponse<TemplateInfoEntity.DataBean>> getTemplateInfo(@Body RequestBody requestBody);

    @POST("/client/system/getWebSiteList")
    Observable<BaseResponse<WebsiteEntity.DataBean>> getWebSites(@Body RequestBody requestBody);

    @POST("/client/system/classic/list")
    Observable<BaseResponse<HomeCaseEntity.DataBean>> getHomeCase(@Body RequestBody requestBody);

    @POST("/client/system/getClassicContent")
    Observable<BaseResponse<CaseDetailEntity.DataBean>> getClassicDetail(@Body RequestBody requestBody);

    @POST("/client/placard/getPlacardList")
    Observable<BaseResponse<NoticeEntity.DataBean>> getNotice(@Body RequestBody requestBody);

    @POST("/client/system/getBulletinList")
    Observable<BaseResponse<CourtNoticeEntity.DataBean>> getOpenCourtNotice(@Body RequestBody requestBody);

    @POST("/client/recruit/list")
    Observable<BaseResponse<WorkEntity.DataBean>> getWorkDataList(@Body RequestBody requestBody);

    @POST("/client/recruit/get")
    Observable<BaseResponse<WorkMessageEntity.DataBean>> getWorkMessageList(@Body RequestBody requestBody);

    @POST("/client/system/addFrenchTimes")
    Observable<BaseResponse<String>> addFrenchTimes(@Body RequestBody requestBody);

    /**
     * The payload type is SueEntity itself, not a nested DataBean as in most calls, so data holds
     * the whole entity.
     */
    @POST("/client/incident/query")
    Observable<BaseResponse<SueEntity>> getCase(@Body RequestBody requestBody);

    /**
     * data converts into a plain List of strings. No entity model is involved.
     */
    @POST("/client/system/home/carousel")
    Observable<BaseResponse<List<String>>> getCarousel(@Body RequestBody requestBody);

    @POST("/client/common/getLawyerScopes")
    Observable<BaseResponse<LawerScopeEntity.DataBean>> getLawerScope(@Body RequestBody requestBody);

    @POST("/client/common/getFindLawBanner")
    Observable<BaseResponse<String>> getLawerBanner(@Body RequestBody requestBody);

    @POST("/client/system/createLive")
    Observable<BaseResponse<RoomInfo.DataBean>> getPublisherUrl(@Body RequestBody requestBody);

    /**
     * Relative path like getArticle's, resolved against the base URL's path. It shares its
     * endpoint with getShortVideos and getArticle and differs only in body and result type.
     */
    @POST("client/system/popular/list")
    Observable<BaseResponse<LiveEntity.DataBean>> getLive(@Body RequestBody requestBody);

    @POST("/client/system/live/list")
    Observable<BaseResponse<LiveEntity.DataBean>> getLiveList(@Body RequestBody requestBody);

    @POST("/client/incident/query/progress")
    Observable<BaseResponse<CaseProgressEntity.DataBean>> getCaseProgress(@Body RequestBody requestBody);

    @POST("/client/setting/myInstrument")
    Observable<BaseResponse<DocTemplateEntity.DataBean>> getMyDocument(@Body RequestBody requestBody);

    @POST("/client/entrust/list")
    Observable<BaseResponse<AgeementEntity.DataBean>> getAgeement(@Body RequestBody requestBody);

    /**
     * /client/protocol/query is also declared by getSign, which types the same endpoint's payload
     * as a String instead of ProtocolEntity.DataBean.
     */
    @POST("/client/protocol/query")
    Observable<BaseResponse<ProtocolEntity.DataBean>> getProtocol(@Body RequestBody requestBody);

    @POST("/client/protocol/query")
    Observable<BaseResponse<String>> getSign(@Body RequestBody requestBody);

    @POST("/client/system/exitLive")
    Observable<BaseResponse<String>> quitLive(@Body RequestBody requestBody);

    @POST("/client/system/getRecVideo")
    Observable<BaseResponse<List<MediaEntity.DataBean.ContentBean>>> getRecommendVideo(@Body RequestBody requestBody);

    @POST("/client/system/getRecLives")
    Observable<BaseResponse<List<LiveEntity.DataBean.ContentBean>>> getRecommendLive(@Body RequestBody requestBody);

    @POST("/client/entrust/mod")
    Observable<BaseResponse<String>> modAgeementStatus(@Body RequestBody requestBody);

    @POST("/client/entrust/confirm")
    Observable<BaseResponse<String>> confirmEntrust(@Body RequestBody requestBody);

    @POST("/client/setting/myLedger")
    Observable<BaseResponse<LedgerEntity.DataBean>> getLedger(@Body RequestBody requestBody);

    /**
     * Reuses LawEntity.DataBean.ContentBean, the lawyer item type from getLawers, but here data
     * converts straight into a List of those items.
     */
    @POST("/client/entrust/getMyEntrustList")
    Observable<BaseResponse<List<LawEntity.DataBean.ContentBean>>> getMyLawer(@Body RequestBody requestBody);

    @POST("/client/entrust/getMyPrincipalList")
    Observable<BaseResponse<List<PrincipalEntity.DataBean>>> getMyPrincipal(@Body RequestBody requestBody);

    @POST("/client/entrust/dismiss")
    Observable<BaseResponse<String>> finishCommission(@Body RequestBody requestBody);

    @POST("/client/leavemessage/add")
    Observable<BaseResponse<String>> addFeedback(@Body RequestBody requestBody);

    @POST("/client/leavemessage/list")
    Observable<BaseResponse<FeedbackEntity.DataBean>> getFeedback(@Body RequestBody requestBody);

    @POST("/client/leavemessage/query/revert")
    Observable<BaseResponse<List<FeedbackReplyEntity.DataBean>>> getFeedbackReply(@Body RequestBody requestBody);

    @POST("/client/note/query")
    Observable<BaseResponse<RecordCourtEntity.DataBean>> getRecord(@Body RequestBody requestBody);

    @POST("/consult/solicitor/get/record")
    Observable<BaseResponse<ConsultEntity.DataBean>> getConsultList(@Body RequestBody requestBody);

    @POST("/consult/solicitor/stop/record")
    Observable<BaseResponse<String>> finishConsult(@Body RequestBody requestBody);

    @POST("/client/subpoena/query")
    Observable<BaseResponse<TicketEntity.DataBean>> getTicketService(@Body RequestBody requestBody);

    @POST("/client/subpoena/reach")
    Observable<BaseResponse<String>> ticketReach(@Body RequestBody requestBody);

    @POST("/client/withdraw/apply")
    Observable<BaseResponse<String>> cancelCase(@Body RequestBody requestBody);

    @POST("/client/account/binding/wechat")
    Observable<BaseResponse<String>> bindWechat(@Body RequestBody requestBody);

    @POST("/client/account/unbind/wechat")
    Observable<BaseResponse<String>> getUnBingWeChat(@Body RequestBody requestBody);

    /**
     * Creates an order and returns PayEntity.DataBean. cancelPay further down posts to the
     * matching /client/pay path and returns only a String.
     */
    @POST("/client/pay/createOrder")
    Observable<BaseResponse<PayEntity.DataBean>> generatePrepaidOrder(@Body RequestBody requestBody);

    @POST("/client/wallet/list")
    Observable<BaseResponse<BagEntity.DataBean>> getMyBag(@Body RequestBody requestBody);

    /**
     * Like most write operations here, it returns a String payload, so success or failure has to
     * be read from the BaseResponse fields.
     */
    @POST("/client/wallet/cashOutApply")
    Observable<BaseResponse<String>> applyTixian(@Body RequestBody requestBody);

    @POST("/client/bank/add")
    Observable<BaseResponse<String>> addBankAccount(@Body RequestBody requestBody);

    @POST("/client/bank/get")
    Observable<BaseResponse<BankInfoEntity.DataBean>> getBankInfo(@Body RequestBody requestBody);

    @POST("/client/tencentyun/trtcUserSig")
    Observable<BaseResponse<UserSignEntity.DataBean>> getUsrSig(@Body RequestBody requestBody);

    @POST("/client/incident/relate")
    Observable<BaseResponse<RelationCaseEntity.DataBean>> relationCase(@Body RequestBody requestBody);

    @POST("/client/tencentyun/getBlacklist")
    Observable<BaseResponse<List<BlackUserEntity.DataBean>>> getBlackList(@Body RequestBody requestBody);

    @POST("/client/tencentyun/addBlacklist")
    Observable<BaseResponse<String>> addBlackList(@Body RequestBody requestBody);

    @POST("/client/tencentyun/removeBlacklist")
    Observable<BaseResponse<String>> removeBlackList(@Body RequestBody requestBody);

    @POST("/client/tencentyun/getMuteList")
    Observable<BaseResponse<List<KitoutUserEntity.DataBean>>> getKitoutList(@Body RequestBody requestBody);

    /**
     * Returns a BlackResultEntity.DataBean object rather than a bare Boolean, so the caller reads
     * the answer from that entity's fields.
     */
    @POST("/client/tencentyun/isInBlacklist")
    Observable<BaseResponse<BlackResultEntity.DataBean>> isNotInBlackList(@Body RequestBody requestBody);

    @POST("/client/refund/add")
    Observable<BaseResponse<String>> getRefund(@Body RequestBody requestBody);

    @POST("/client/advisory/getConsultFee")
    Observable<BaseResponse<List<ChatFreeEntity.DataBean>>> getChatFree(@Body RequestBody requestBody);

    @POST("/client/advisory/addChatRelation")
    Observable<BaseResponse<ChatTimeEntity.DataBean>> addRecordUser(@Body RequestBody requestBody);

    @POST("/client/advisory/modConsultTime")
    Observable<BaseResponse<String>> updateChatTime(@Body RequestBody requestBody);

    @POST("/client/advisory/getRecordByUser")
    Observable<BaseResponse<RecordEntity.DataBean>> getRecordUser(@Body RequestBody requestBody);

    @POST("/client/chamber/getMedLive")
    Observable<BaseResponse<CourtFactEntity.DataBean>> getCourtFacts(@Body RequestBody requestBody);

    /**
     * Same path as joinRoom. This declaration converts the reply into MuiltiRoomInfo.DataBean.
     */
    @POST("/client/chamber/enter")
    Observable<BaseResponse<MuiltiRoomInfo.DataBean>> enterRoom(@Body RequestBody requestBody);

    /**
     * Declared with a raw BaseResponse, so data has no compile-time type. A caller needs a cast to
     * read it and cannot rely on any particular class being produced.
     */
    @POST("/client/doc/arrive")
    Observable<BaseResponse> fileReach(@Body RequestBody requestBody);

    @POST("/client/doc/appQuery")
    Observable<BaseResponse<FileReachEntity.DataBean>> getFileReachByStatus(@Body RequestBody requestBody);

    @POST("/client/account/addInvitationCode")
    Observable<BaseResponse<String>> submitInviteCode(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body. It is the only method
     * here whose request carries no caller data.
     */
    @POST("/client/litigation/acceptance/scope")
    Observable<BaseResponse<List<AcceptScopeEntity.DataBean>>> getAcceptScope();

    @POST("/client/litigation/query")
    Observable<BaseResponse<List<ReasonEntity.DataBean>>> getLitigation(@Body RequestBody requestBody);

    @POST("/client/incident/proposal")
    Observable<BaseResponse<SubmitCaseEntity.DataBean>> submitCase(@Body RequestBody requestBody);

    @POST("/client/incident/submit")
    Observable<BaseResponse<String>> submitIncident(@Body RequestBody requestBody);

    @POST("/client/incident/respond")
    Observable<BaseResponse<String>> respond(@Body RequestBody requestBody);

    @POST("/client/incident/list")
    Observable<BaseResponse<SuitEntity.DataBean>> getSuitCase(@Body RequestBody requestBody);

    @POST("/client/tencentyun/accusation")
    Observable<BaseResponse<String>> submitReport(@Body RequestBody requestBody);

    /**
     * Raw BaseResponse like fileReach, so the data field is untyped and any read of it needs a
     * cast.
     */
    @POST("/client/account/getInvitationCode")
    Observable<BaseResponse> getInviteCode(@Body RequestBody requestBody);

    @POST("/client/account/getInvitationUser")
    Observable<BaseResponse<InviteRecordEntity.DataBean>> getInviteRecord(@Body RequestBody requestBody);

    @POST("/client/incident/video/load")
    Observable<BaseResponse<AdjustEntity.DataBean>> getMyAdjust(@Body RequestBody requestBody);

    @POST("/client/subpoena/unReachCount")
    Observable<BaseResponse<SubpoenaUnreadCountEntity.DataBean>> getUnreadCount(@Body RequestBody requestBody);

    @POST("/client/pay/cancelPay")
    Observable<BaseResponse<String>> cancelPay(@Body RequestBody requestBody);

    /**
     * Returns the outer BuyDiscountMoneyMoneyEntity as the payload. getbuyDiscount returns that
     * entity's nested DataBean, so the two calls fill different levels of the same model.
     */
    @POST("/client/mcard/enable")
    Observable<BaseResponse<BuyDiscountMoneyMoneyEntity>> getChangeVipCard(@Body RequestBody requestBody);

    @POST("/client/mcard/sellCard")
    Observable<BaseResponse<CreatErweimaEntity.DataBean>> buyCardResginter(@Body RequestBody requestBody);

    @POST("/client/mcard/getOfferDetails")
    Observable<BaseResponse<BuyDiscountMoneyMoneyEntity.DataBean>> getbuyDiscount(@Body RequestBody requestBody);

    @POST("/client/mcard/getSalesRecord")
    Observable<BaseResponse<ServiceCardEntity.DataBean>> buyCardRecord(@Body RequestBody requestBody);

    @POST("/client/mcard/getCardMsg")
    Observable<BaseResponse<List<MemberCardMessageEntity.DataBean>>> memberCardMessage(@Body RequestBody requestBody);

    @POST("/client/mcard/isPay")
    Observable<BaseResponse<String>> buyFinish(@Body RequestBody requestBody);

    @POST("/client/mcard/getCardBenefits")
    Observable<BaseResponse<String>> getVipInterests(@Body RequestBody requestBody);

    /**
     * data is a boxed Boolean. If it is null, unboxing it into a primitive boolean throws a
     * NullPointerException, and comparing with Boolean.TRUE avoids that.
     */
    @POST("/client/sign/signAuthentication")
    Observable<BaseResponse<Boolean>> getUserSign(@Body RequestBody requestBody);

    @POST("/client/sign/handWriting")
    Observable<BaseResponse<SignUrl.DataBean>> getSignUrl(@Body RequestBody requestBody);

    @POST("/client/common/getCaseType")
    Observable<BaseResponse<List<CaseTypeEntity.DataBean>>> getCaseType(@Body RequestBody requestBody);

    /**
     * Boxed Boolean payload like getUserSign, so a null data value must be handled before it is
     * unboxed.
     */
    @POST("/client/sign/hasSign")
    Observable<BaseResponse<Boolean>> getIsSign(@Body RequestBody requestBody);

    /**
     * String payload, like getLawerBanner. Callers get a single string from data, not a list of
     * entries.
     */
    @POST("/client/common/getClassBanner")
    Observable<BaseResponse<String>> getClassBanner(@Body RequestBody requestBody);
}
