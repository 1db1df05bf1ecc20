/*
 * Shows an image chat message. setContent unescapes the HTML-encoded content and parses it into a
 * ChatMediaBean. It sizes the image view from the width and height in the addition field and loads
 * url through Glide with rounded corners; any failure gives a fixed square with an error icon. A
 * tap opens sourceUrl in PicturePreviewActivity. onFinishInflate must run first, as setContent
 * uses imageView and progressBar without null checks.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatMediaBean;
import com.ixratia.investment.module.message.chatManager.view.PicturePreviewActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class ImageMessageHolder extends ChatMsgItemBase {

    private Context context;
    private ImageView imageView;
    private ProgressBar progressBar;

    @Override
    public void onFinishInflate(Context context, View contentView) {
        this.context = context;
        imageView = contentView.findViewById(ResourceUtils.getIdByName(context, "iv_image"));
        progressBar = contentView.findViewById(ResourceUtils.getIdByName(this.context, "pb_progress"));
    }

    private ChatInfo chatInfo;
    private ChatMediaBean mediaBean;
    private HashMap<String, RelativeLayout.LayoutParams> layoutParamsCache = new HashMap<>();

    @Override
    public void setContent(ChatInfo info) {
        chatInfo = info;
        //进行解码
        String content = CommonUtils.unescapeHtml4(chatInfo.content);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

        try {
            //解析Json
            mediaBean = JsonUtils.parseJson(content, ChatMediaBean.class);
            /*根据addition解析图片宽高*/
            String[] split = mediaBean.addition.split("&");
            double w = Double.parseDouble(split[0]);
            double h = Double.parseDouble(split[1]);
            double wh = w / h;
            double TargetHeight = 78;
            double TargetWidth = 128;
            // Wide images take width 236 and height 236 divided by the ratio, at least 78. For
            // example, 1200&600 gives ratio 2 and 236x118, and 4000&1000 gives 59, raised to 78. A
            // zero height makes the ratio infinite, which also ends at 236x78.
            if (wh > 1) {
                double TargetW = 236;
                TargetHeight = TargetW / wh;
                if (TargetHeight < 78) {
                    TargetHeight = 78;
                }
                TargetWidth = TargetW;
            } else if (wh < 0.67) {
                double TargetH = 290f;
                TargetHeight = TargetH;
                TargetWidth = TargetH * wh;
                if (TargetWidth < 128) {
                    TargetWidth = 128;
                }
            } else {
                double TargetW = 174f;
                TargetWidth = TargetW;
                TargetHeight = TargetW / wh;
            }
            // Sizes are truncated to whole numbers before ResourceUtils.dp, so 217.5 becomes 217.
            int wDp = ResourceUtils.dp((int) TargetWidth);
            int hDp = ResourceUtils.dp((int) TargetHeight);
            layoutParams.width = wDp;
            layoutParams.height = hDp;
            imageView.setLayoutParams(layoutParams);
            layoutParamsCache.put(mediaBean.url, layoutParams);
            //设置圆角弧度
            CornerTransform transform = new com.ixratia.investment.config.imageloder.CornerTransform(context, ResourceUtils.dp(8));
            // The first two flags swap with info.sent, so sent and received images differ in which
            // corner the transform treats specially.
            transform.setExceptCorner(!info.sent, info.sent, false, false);
            //通过Glide加载图片
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.chat_image_error)
                    .transform(transform);
            Glide.with(context).asBitmap().load(mediaBean.url).apply(options).into(this.imageView);
        } catch (Exception e) {
            e.printStackTrace();
            int dp = ResourceUtils.dp(160);
            layoutParams.height = dp;
            layoutParams.width = dp;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.icon_img_error);

        }
        // Hidden on both paths once the view is sized.
        progressBar.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> {
            // mediaBean is read at tap time. No preview opens when it is null or has no sourceUrl,
            // but the tap is still tracked.
            if (mediaBean != null && !TextUtils.isEmpty(mediaBean.sourceUrl)) {
                context.startActivity(PicturePreviewActivity.getIntent(context, mediaBean.sourceUrl, true));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
