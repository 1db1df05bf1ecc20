/*
 * Builds a modal dialog from a fixed layout. The layout has a title, a subtitle, a message, an
 * optional image, up to two buttons and an optional custom body. Builder setters only record
 * values; no view is touched until create(). So setter order does not matter, but changes made
 * after create() do not reach a dialog already built. create() inflates dialog_general_layout into
 * a dialog with the Translucent theme and sizes the window. It then shows or hides each part
 * according to which fields are set, and wires button clicks to the listeners. show() is create()
 * followed by Dialog.show().
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 通用样式的dialog
 */

public class GeneralDialog extends Dialog {

  /**
   * Takes an explicit theme; Builder.create() always uses this constructor with
   * R.style.Translucent.
   */
  public GeneralDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public GeneralDialog(Context context) {
    super(context);
  }

  /**
   * Builder class for creating GeneralDialog
   */
  public static class Builder {

    /**
     * Used for resource lookups in the int-resource setters, for inflating a layout id, and in
     * create(), so it must be non-null before any of those run.
     */
    private Context context;
    private String message;
    private Spanned spannedMessage;
    private String title;
    private String subTitle;
    private String supplement;
    private int imageWindowTip;
    private Integer icon;
    private String positiveButtonText;
    private String negativeButtonText;
    private View customView;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Zero means "not set", and the button keeps the color from the layout; a color whose int
     * value is 0 cannot be applied through this field.
     */
    private int negativeButtonColor;
    private int positiveButtonColor;
    /**
     * -1 means "not set", and the message keeps the text size from the layout.
     */
    private int messageSize = -1;
    /**
     * 对话框的宽度
     */
    private int width;
    /**
     * 是否可以被取消
     * <p>
     * 默认true，可以取消
     */
    private boolean cancelable = true;
    /**
     * 样式类型
     *
     * @see com.ixratia.investment.widget.dialog.GeneralDialog.STYLE_TYPE#CENTER
     */
    private STYLE_TYPE type = STYLE_TYPE.DEFAULT;
    /**
     * message的位置
     */
    private int messageGravity = Gravity.CENTER;
    /**
     * 段落间距
     */
    private int paragraphSpace = -1;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Set the message display in the dialog
     *
     * @param message message of dialog
     * @return
     */
    public Builder setMessage(String message) {
      // If both this and a Spanned message are set, create() shows this plain string and ignores
      // the Spanned one.
      this.message = message;
      return this;
    }

    /**
     * 设置是否可以被取消
     */
    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * Set the message display in the dialog
     *
     * @param message message of dialog
     * @return
     */
    public Builder setMessage(Spanned message) {
      // Shown only when no plain string message is set.
      spannedMessage = message;
      return this;
    }

    /**
     * Set the message display in the dialog
     *
     * @param message message of dialog
     * @return
     */
    public Builder setMessage(int message) {
      // The cast to String needs the resource to be unstyled text, since getText returns a styled
      // CharSequence for styled resources.
      this.message = (String) context.getText(message);
      return this;
    }

    /**
     * 设置一个View作为body body是dailog中间的主体
     *
     * @param view
     */
    public Builder setContentView(View view) {
      // A non-null custom view hides the ll_header section in create() and is placed into
      // ll_custom.
      customView = view;
      return this;
    }

    /**
     * 利用 resource的形式来，新建一个View作为body body是dailog中间的主体
     *
     * @param layoutId
     */
    public Builder setContentView(int layoutId) {
      // Inflated with no parent, so layout params from the XML root are dropped; create() gives
      // the view MATCH_PARENT width and WRAP_CONTENT height.
      customView = LayoutInflater.from(context).inflate(layoutId, null);
      return this;
    }

    /**
     * Set the title using the given resource id.
     *
     * @param title
     * @return
     */
    public Builder setTitle(int title) {
      this.title = (String) context.getText(title);
      return this;
    }

    /**
     * 设置icon的icon
     *
     * @param resId
     */
    public Builder setIcon(int resId) {
      icon = resId;
      return this;
    }

    /**
     * 设置title
     *
     * @param title
     * @return
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * Shown in tv_sub_message; null or empty hides that view.
     */
    public Builder setSubTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder setSupple(String supplement) {
      this.supplement = supplement;
      return this;
    }

    /**
     * Zero, the default, means no image, and iv_window_tip is hidden; any other value is loaded as
     * a drawable resource through Glide.
     */
    public Builder setImageWindowTip(int resId) {
      this.imageWindowTip = resId;
      return this;
    }

    /**
     * A null text hides this button in create(). A null listener leaves the button visible but
     * sets no click handler on it.
     */
    public Builder setPositiveButton(String positiveButtonText,
        DialogInterface.OnClickListener listener) {
      this.positiveButtonText = positiveButtonText;
      this.positiveListener = listener;
      return this;
    }

    /**
     * Set the positive button resource and it's listener
     *
     * @param positiveButtonText
     * @return
     */
    public Builder setPositiveButton(int positiveButtonText,
        DialogInterface.OnClickListener listener) {
      this.positiveButtonText = (String) context.getText(positiveButtonText);
      this.positiveListener = listener;
      return this;
    }

    /**
     * 取消按钮
     *
     * @param negativeButtonText   按钮文案
     * @param listener
     * @return
     */
    public Builder setNegativeButton(String negativeButtonText,
        DialogInterface.OnClickListener listener) {
      this.negativeButtonText = negativeButtonText;
      this.negativeListener = listener;
      return this;
    }

    public Builder setNegativeButton(int negativeButtonText,
        DialogInterface.OnClickListener listener) {
      this.negativeButtonText = (String) context.getText(negativeButtonText);
      this.negativeListener = listener;
      return this;
    }

    /**
     * Create the custom dialog
     */
    @SuppressWarnings("deprecation")
    public GeneralDialog create() {
      GeneralDialog dialog = new GeneralDialog(context, R.style.Translucent);
      // The full width of the default display in pixels; it is used as the window width when
      // setWidth was not given a positive value. The getWidth call is deprecated, which is why
      // @SuppressWarnings is on this method.
      int _Width = ((WindowManager) context
          .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
          .getWidth();
      Window window = dialog.getWindow();
      if (window != null) {
        // Below API 19 the window is made fullscreen; on API 19 and later the status and
        // navigation bars are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
          window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
              , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
          //透明导航栏
          window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        window.setContentView(R.layout.dialog_general_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, setWidth(800) gives an 800px-wide window, while the default width of 0
        // falls back to the display width, such as 1080px on a 1080px screen. Height always
        // matches the parent.
        if (width > 0) {
          window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
          window.setLayout(_Width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        window.setGravity(Gravity.CENTER);
        // Writes the window attributes back after the layout size and gravity changes.
        window.setAttributes(lp);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        TextView tvSubMessage = (TextView) window.findViewById(R.id.tv_sub_message);
        ImageView ivWindowTip = (ImageView) window.findViewById(R.id.iv_window_tip);
        // The scrolling movement method lets a long message scroll inside its TextView; long-click
        // is turned off on the message.
        tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvMessage.setLongClickable(false);
        if (!TextUtils.isEmpty(title)) {
          tvTitle.setVisibility(View.VISIBLE);
          tvTitle.setText(title);
          // Draws the title in a synthetic bold through its Paint, not through a bold typeface.
          tvTitle.getPaint().setFakeBoldText(true);
        } else {
          tvTitle.setVisibility(View.GONE);
          // With no title, the message gets 23dp side margins and 30dp top and bottom margins. The
          // cast needs tv_message to sit inside a LinearLayout.
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
          layoutParams.setMargins(ViewUtils.dp(23), ViewUtils.dp(30), ViewUtils.dp(23), ViewUtils
              .dp(30));
        }
        if (!TextUtils.isEmpty(subTitle)) {
          tvSubMessage.setVisibility(View.VISIBLE);
          tvSubMessage.setText(subTitle);
        } else {
          tvSubMessage.setVisibility(View.GONE);
        }

        if (imageWindowTip != 0) {
          //1，构建需求
          RequestOptions options = new RequestOptions()
              .placeholder(R.drawable.default_logo)
              .skipMemoryCache(false)
              .diskCacheStrategy(DiskCacheStrategy.NONE);


          // Rounds the loaded image's corners with a 4dp radius, converted to pixels for the
          // current screen density.
          RequestOptions bitmapOptions = RequestOptions.bitmapTransform(new RoundedCorners(ViewUtils.dip2px(context, 4.0F)));

          Glide.with(context)
              .load(Integer.valueOf(imageWindowTip))
              .apply(bitmapOptions)
              .into(ivWindowTip);

          ivWindowTip.setVisibility(View.VISIBLE);
        } else {
          ivWindowTip.setVisibility(View.GONE);
        }

        // Both buttons are shown, or only the one whose text is set, or, with neither text set, the whole
        // ll_button row is hidden.
        if (positiveButtonText != null && negativeButtonText != null) {
          // Clicking a button runs only the listener; the dialog stays open unless the listener
          // dismisses it through the DialogInterface it receives.
          TextView tvPosButton = (TextView) window.findViewById(R.id.tv_confirm);
          tvPosButton.setVisibility(View.VISIBLE);
          tvPosButton.setText(positiveButtonText);
          if (positiveButtonColor != 0) {
            tvPosButton.setTextColor(positiveButtonColor);
          }
          if (positiveListener != null) {
            tvPosButton.setOnClickListener(new View.OnClickListener() {

              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                // The click-tracking call runs after the listener, so an exception thrown by the
                // listener skips the tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
          }
          TextView tvNegButton = (TextView) window.findViewById(R.id.tv_cancel);
          tvNegButton.setVisibility(View.VISIBLE);
          tvNegButton.setText(negativeButtonText);
          if (negativeButtonColor != 0) {
            tvNegButton.setTextColor(negativeButtonColor);
          }
          if (negativeListener != null) {
            tvNegButton.setOnClickListener(new View.OnClickListener() {

              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
          }
        } else if (positiveButtonText != null && negativeButtonText == null) {
          // Only the positive text is set, so the cancel view is hidden and the confirm view takes
          // the row.
          TextView tvPosButton = (TextView) window.findViewById(R.id.tv_confirm);
          tvPosButton.setVisibility(View.VISIBLE);
          TextView tvNegButton = (TextView) window.findViewById(R.id.tv_cancel);
          tvNegButton.setVisibility(View.GONE);
          tvPosButton.setText(positiveButtonText);
          if (positiveButtonColor != 0) {
            tvPosButton.setTextColor(positiveButtonColor);
          }
          if (positiveListener != null) {
            tvPosButton.setOnClickListener(new View.OnClickListener() {

              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
          }
        } else if (positiveButtonText == null && negativeButtonText != null) {
          // Only the negative text is set, so the confirm view is hidden and only tv_cancel shows.
          TextView tvPosButton = (TextView) window.findViewById(R.id.tv_confirm);
          tvPosButton.setVisibility(View.GONE);
          TextView tvNegButton = (TextView) window.findViewById(R.id.tv_cancel);
          tvNegButton.setVisibility(View.VISIBLE);
          tvNegButton.setText(negativeButtonText);
          if (negativeButtonColor != 0) {
            tvNegButton.setTextColor(negativeButtonColor);
          }
          if (negativeListener != null) {
            tvNegButton.setOnClickListener(new View.OnClickListener() {

              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
          }
        } else if (positiveButtonText == null && negativeButtonText == null) {
          // With no button text at all, the whole button row is hidden, so the dialog has no
          // built-in buttons.
          View buttonContainer = window.findViewById(R.id.ll_button);
          buttonContainer.setVisibility(View.GONE);
        }
        // set the message text
        if (messageSize != -1) {
          // setTextSize(float) reads the value in sp, so setMessageSize(16) gives 16sp text.
          tvMessage.setTextSize(messageSize);
        }
        // A plain string takes priority over a Spanned message. With neither set, the message view
        // is hidden.
        if (message != null || spannedMessage != null) {
          if (message != null) {
            tvMessage.setVisibility(View.VISIBLE);
            if (paragraphSpace != -1) {
              // With a paragraph spacing set, ViewUtils sets the text together with the spacing;
              // otherwise the string is set as is.
              ViewUtils.setParagraphSpacing(context, tvMessage, message, paragraphSpace, 2);
            } else {
              tvMessage.setText(message);
            }
          } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(spannedMessage);
          }
          // messageGravity defaults to Gravity.CENTER, so messages are centered unless
          // setMessageGravity changes it.
          tvMessage.setGravity(messageGravity);
        } else {
          tvMessage.setVisibility(View.GONE);
        }
        // This runs after the message gravity is applied, so STYLE_TYPE.CENTER overrides any
        // gravity given through setMessageGravity.
        if (type == STYLE_TYPE.CENTER) {
          tvTitle.setGravity(Gravity.CENTER);
          tvMessage.setGravity(Gravity.CENTER);
        }

        if (customView != null) {
          // A custom body replaces the header section. Any children already in ll_custom are
          // removed first, so only the custom view shows there.
          window.findViewById(R.id.ll_header).setVisibility(View.GONE);
          LinearLayout dContent = (LinearLayout) window.findViewById(R.id.ll_custom);
          dContent.removeAllViews();
          LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          // The 10 here is raw pixels and is not converted from dp.
          layoutParams.setMargins(0, 10, 0, 0);
          // addView requires customView to have no parent. So a second create() on the same
          // Builder with the same view would fail, because the first dialog still holds that view.
          dContent.addView(customView, layoutParams);
        }
      }
      // Applied outside the window null check, so the cancel setting is set even when the dialog
      // has no window.
      dialog.setCancelable(cancelable);
      return dialog;
    }

    /**
     * Each call builds a new dialog through create() and shows it; the returned dialog is the one
     * the caller should later dismiss.
     */
    public GeneralDialog show() {
      GeneralDialog dialog = create();
      dialog.show();
      return dialog;
    }

    /**
     * 设置宽度
     *
     * @param width
     * @return
     */
    public Builder setWidth(int width) {
      // Width in pixels; zero or a negative value makes create() use the full display width.
      this.width = width;
      return this;
    }

    /**
     * 设置dialog的样式
     *
     * @param type
     * @return
     */
    public Builder setType(STYLE_TYPE type) {
      // Only CENTER changes anything in create(), by centering both the title and the message.
      this.type = type;
      return this;
    }

    /**
     * 设置message的位置
     *
     * @param gravity
     * @return
     */
    public Builder setMessageGravity(int gravity) {
      // Takes Gravity constants and applies only to the message view. STYLE_TYPE.CENTER overrides
      // it.
      this.messageGravity = gravity;
      return this;
    }

    /**
     * 设置段落间距
     *
     * @param paragraphSpace
     * @return
     */
    public Builder setParagraSpace(int paragraphSpace) {
      // -1, the default, means no paragraph spacing is applied; the spacing is used only for plain
      // string messages, not Spanned ones.
      this.paragraphSpace = paragraphSpace;
      return this;
    }

    /**
     * 设置负按钮的颜色
     *
     * @param color
     * @return
     */
    public Builder setNegativeButtonColor(int color) {
      // Zero keeps the layout's default color for the cancel button.
      this.negativeButtonColor = color;
      return this;
    }

    /**
     * 设置正按钮的颜色
     *
     * @param color
     * @return
     */
    public Builder setPositiveButtonColor(int color) {
      // Zero keeps the layout's default color for the confirm button.
      this.positiveButtonColor = color;
      return this;
    }

    /**
     * 设置message字体大小
     *
     * @param messageSize
     * @return
     */
    public Builder setMessageSize(int messageSize) {
      // The value is in sp; -1 means keep the layout's size.
      this.messageSize = messageSize;
      return this;
    }
  }

  /**
   * Picks the alignment style applied in create(); DEFAULT keeps the layout's own title alignment
   * and the configured message gravity.
   */
  public enum STYLE_TYPE {
    DEFAULT,
    /**
     * 居中对齐
     */
    CENTER
  }
}
