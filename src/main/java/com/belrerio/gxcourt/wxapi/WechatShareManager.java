/*
 * Shares a web page to WeChat through the OpenSDK. getInstance builds one IWXAPI per process,
 * registered with Constant.APP_WECHAT_ID, and keeps it for all later calls. Only the context of
 * the first getInstance call is used; contexts passed later are ignored. A caller wraps a title,
 * description, link and optional thumbnail in a ShareContent, which getShareContentWebpag creates.
 * It then passes that to shareByWebchat with a scene, and shareByWebchat builds a WXMediaMessage
 * and hands it to the SDK.
 */
package com.belrerio.gxcourt.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.belrerio.gxcourt.global.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：sends a web page (title, description, link, thumbnail) to a chat (0) or to Moments
 * (1). The result comes back to WXEntryActivity.
 */
public class WechatShareManager {

    // WeChat rejects thumbnails over 32 KB; 120 px keeps the JPEG well under it.
    private static final int THUMB_SIZE = 120;

    private static WechatShareManager mInstance;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context is used so that the singleton does not keep alive the activity
        // that first asked for it.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.APP_WECHAT_ID, true);
        mWXApi.registerApp(Constant.APP_WECHAT_ID);
    }

    public static synchronized WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * What to share; only web pages are shared.
     */
    public abstract static class ShareContent {
        final String title;
        final String content;
        final String url;
        final Bitmap thumb;

        ShareContent(String title, String content, String url, Bitmap thumb) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.thumb = thumb;
        }
    }

    public static class ShareContentWebpage extends ShareContent {
        public ShareContentWebpage(String title, String content, String url, Bitmap thumb) {
            super(title, content, url, thumb);
        }
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap thumb) {
        return new ShareContentWebpage(title, content, url, thumb);
    }

    /**
     * @param shareType SendMessageToWX.Req.WXSceneSession (0, a chat) or WXSceneTimeline (1, Moments)
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.title;
        msg.description = shareContent.content;
        Bitmap thumb = shareContent.thumb;
        if (thumb != null) {
            // The thumbnail is scaled to a 120 x 120 square whatever its aspect ratio, so a
            // non-square image is stretched. With a null thumb the message is sent without a
            // thumbnail.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The SDK hands this transaction string back in its response. The timestamp makes it
        // differ from one share to the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }
}
