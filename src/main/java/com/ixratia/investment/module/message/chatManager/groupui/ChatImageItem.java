/*
 * Shows an image message in a box sized from dimensions carried in its content, and opens a
 * preview on tap. setContent parses the content into a ChatMediaBean, scales the box so its longer
 * side is 160 dp, and loads the url with Glide. The load listener restores the cached layout
 * params and crops long images shown in a square box. Any parse or sizing failure shows a fixed
 * error image at 160 by 160 dp.
 */
package com.ixratia.investment.module.message.chatManager.groupui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.ChatMediaBean;
import com.ixratia.investment.module.message.chatManager.view.PicturePreviewActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class ChatImageItem extends ChatGroupItem {
    private ImageView imageView;
    private Context context;
    private ProgressBar progressBar;
    /**
     * Layout params keyed by image url, stored in setContent and read back in onResourceReady.
     */
    private HashMap<String, RelativeLayout.LayoutParams> layoutParamsCache = new HashMap<>();
    /**
     * The listener and the click handler read this field when they run, so they see the bean bound
     * most recently.
     */
    private ChatMediaBean mediaBean;

    @Override
    public void onFinishInflate(Context context, View rootView) {
        this.context = context;
        imageView = rootView.findViewById(ResourceUtils.getIdByName(context, "iv_image"));
        progressBar = rootView.findViewById(ResourceUtils.getIdByName(this.context, "pb_progress"));
    }

    @Override
    public void setContent(ChatGroupBean itemData) {
        this.chatBean = itemData;
        // Content arrives HTML-escaped and is unescaped before JSON parsing.
        String s = CommonUtils.unescapeHtml4(itemData.getContent());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        try {
            mediaBean = JsonUtils.parseJson(s, ChatMediaBean.class);
            // A null parse result falls to the catch and shows the error image at 160x160 dp.
            if (mediaBean == null) throw new IllegalStateException("empty media content");

            // addition holds width and height joined by '&'. A missing part or a non-number throws
            // into the catch.
            String[] split = mediaBean.addition.split("&");
            double w = Double.parseDouble(split[0]);
            double h = Double.parseDouble(split[1]);
            // The longer side becomes 160 and the other keeps the ratio, e.g. 1080&1920 gives
            // 90x160. A shorter side under 50, such as 24 from 300&2000, falls back to a 160x160
            // square.
            if (h > w) {
                w = (160 * w) / h;
                h = 160;
                if (w < 50) { //避免压成扁的长方形
                    w = 160;
                }
            } else {
                h = (160 * h) / w;
                w = 160;
                if (h < 50) {
                    h = 160;
                }
            }
            // Fractions are truncated before the dp value is converted.
            layoutParams.width = ResourceUtils.dp((int) w);
            layoutParams.height = ResourceUtils.dp((int) h); //dp
            imageView.setLayoutParams(layoutParams);
            layoutParamsCache.put(mediaBean.url, layoutParams);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.chat_image_error);
            Glide.with(context)
                    .asBitmap()
                    .load(mediaBean.url)
                    .apply(options)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide show the error drawable set in options.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            RelativeLayout.LayoutParams lp = layoutParamsCache.get(mediaBean.url);
                            imageView.setLayoutParams(lp);
                            //检查是否为长图，长图压缩
                            boolean isLongImage = false;
                            int shortSide = 0;
                            // The ratios use integer division, so 1000x300 (3) counts as long but
                            // 900x400 (2) does not.
                            if (resource.getHeight() > resource.getWidth()) {
                                if (resource.getHeight() / resource.getWidth() > 2) { //长图
                                    isLongImage = true;
                                }
                                shortSide = resource.getWidth();
                            } else {
                                if (resource.getWidth() / resource.getHeight() > 2) {
                                    isLongImage = true;
                                }
                                shortSide = resource.getHeight();
                            }
                            // In a square box, as the fallback above gives for very narrow images,
                            // a long image is cut to the top-left square of its short side and
                            // aligned to the start.
                            if (lp.height == lp.width && isLongImage) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, shortSide, shortSide, null, false);
                                imageView.setImageBitmap(bitmap);
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageBitmap(resource);
                            }
                            // Returning true keeps Glide from setting the bitmap itself, so the
                            // image set above stays.
                            return true;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            layoutParams.height = ResourceUtils.dp(160); //dp
            layoutParams.width = ResourceUtils.dp(160); //dp
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.icon_img_error);
        }
        // Hidden after both the normal and the error path.
        progressBar.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> {
            // The preview opens only for a parsed bean with a sourceUrl; the tap is tracked either
            // way.
            if (mediaBean != null && !TextUtils.isEmpty(mediaBean.sourceUrl)) {
                context.startActivity(PicturePreviewActivity.getIntent(context, mediaBean.sourceUrl, true));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
