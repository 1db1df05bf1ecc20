/*
 * Shows a centered popup with a title, either a message or a text input, and cancel and confirm
 * buttons. Instances come from the nested Builder, which collects the settings and passes them to
 * one of two constructors: one takes a Context, the other a Fragment. After the pop_message layout
 * is set, onViewCreated binds the views, and setupViews fills them in and attaches the button
 * listeners. In input mode the confirm button is shown in a dimmed color while the field is empty,
 * and the entered text reaches the confirm listener as the view's tag.
 */
package com.ixratia.investment.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

public class CommonMessagePop extends BasePopupWindow implements View.OnClickListener {

	@BindView(R.id.tv_title)
	TextView       tv_title;
	@BindView(R.id.tv_content)
	TextView       tv_content;
	@BindView(R.id.rl_input)
	RelativeLayout inputLayout;
	@BindView(R.id.et_input)
	EditText       inputEdit;
	@BindView(R.id.iv_delete)
	ImageView      inputDelete;
	@BindView(R.id.tv_cancel)
	TextView       tv_cancel;
	@BindView(R.id.tv_send)
	TextView       tv_send;
	@BindView(R.id.divider_button)
    View divider_button;

	/**
	 * When true, the input row replaces the message text, and confirming with a listener set
	 * requires non-empty input.
	 */
	private boolean                inputMode;

	private Context context;
	private String  title;
	private String  content;
	private String  hint;
	private String  confirmText;//确认按钮文字
	private String  cancelText;//取消按钮文字

	//取消按钮事件监听
	private View.OnClickListener   cancelListener;
	/**
	 * Receives the confirm button view; in input mode, that view's tag carries the entered text.
	 */
	private View.OnClickListener   confirmListener;
	//确认按钮文字颜色
	private int confirmTextColor;
	//content部分是否可见
	private int contentTextVisibility;

	//在Fragment中使用
	private Fragment fragment;

	/**
	 * The fields are set before setContentView so setupViews can read them once the content view
	 * is created.
	 */
	public CommonMessagePop(Context context, String title, String content,String hint,String confirmText,String cancelText, boolean inputMode,int confirmTextColor,int contentTextVisibility, View.OnClickListener cancelListener,View.OnClickListener confirmListener){
		super(context);
		this.context = context;
		this.title = title;
		this.content = content;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.hint = hint;
		this.inputMode = inputMode;
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		this.confirmTextColor = confirmTextColor;
		this.contentTextVisibility = contentTextVisibility;

		setContentView(createPopupById(R.layout.pop_message));
		setBackgroundColor(Color.parseColor("#33000000"));
		setOverlayStatusbarMode(268435456);
		setOverlayStatusbar(true);
		setPopupGravity(Gravity.CENTER);
	}

	/**
	 * Mirrors the Context constructor, but attaches the popup to the given Fragment.
	 */
	public CommonMessagePop(Fragment fragment,String title, String content,String hint,String confirmText,String cancelText, boolean inputMode,int confirmTextColor,int contentTextVisibility, View.OnClickListener cancelListener,View.OnClickListener confirmListener){
        super(fragment);
        this.fragment = fragment;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.hint = hint;
        this.inputMode = inputMode;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.confirmTextColor = confirmTextColor;
        this.contentTextVisibility = contentTextVisibility;

        setContentView(createPopupById(R.layout.pop_message));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.CENTER);
    }

	@Override
	public void onViewCreated(@NonNull View contentView) {
		super.onViewCreated(contentView);
		ButterKnife.bind(this,contentView);
		setupViews();
	}

	private void setupViews() {
		// A null or empty title falls back to a fixed default title.
		tv_title.setText(TextUtils.isEmpty(title) ? "提示" : title);

		if (inputMode){
			inputLayout.setVisibility(View.VISIBLE);
			tv_content.setVisibility(View.GONE);
			// The keyboard is asked to open together with the popup only in input mode.
			setAutoShowKeyboard(true);
			// The prefill text is set before the watcher is attached, so the watcher does not fire
			// for it. The check that follows the watcher sets the initial icon and button state
			// instead.
			inputEdit.setText(TextUtils.isEmpty(content) ? "" : content);
			inputEdit.setHint(TextUtils.isEmpty(hint)?"":hint);
			inputEdit.addTextChangedListener(new TextWatcher() {
				@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}
				@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

				}
				// Non-empty text shows the clear icon and colors the confirm button with
				// confirmTextColor, which is passed to getColor like the R.color ids, or with
				// main_color when it is 0. Empty text hides the icon and applies the dimmed color.
				@Override public void afterTextChanged(Editable s) {
					if (s.toString().length() > 0){
						inputDelete.setVisibility(View.VISIBLE);
						if(confirmTextColor!=0){
							tv_send.setTextColor(ViewUtils.getColor(confirmTextColor));
						}else {
                            tv_send.setTextColor(ViewUtils.getColor(R.color.main_color));
                        }
					}else{
						inputDelete.setVisibility(View.GONE);
						tv_send.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
					}
				}
			});
			if (TextUtils.isEmpty(inputEdit.getText().toString())){
				tv_send.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
			} else {
				// Places the cursor after the prefilled text, for example at index 5 for a
				// five-character prefill.
				inputEdit.setSelection(inputEdit.getText().toString().length());
                if(confirmTextColor!=0){
                    tv_send.setTextColor(ViewUtils.getColor(confirmTextColor));
                }else {
                    tv_send.setTextColor(ViewUtils.getColor(R.color.main_color));
                }
			}
		}else{
			inputLayout.setVisibility(View.GONE);
			// This VISIBLE is overridden a few lines below by contentTextVisibility. The Builder
			// default is 0, which equals View.VISIBLE, so the content stays shown unless another
			// visibility is set.
			tv_content.setVisibility(View.VISIBLE);
			tv_content.setText(!TextUtils.isEmpty(content) ? content : "");
            if(confirmTextColor!=0){
                tv_send.setTextColor(ViewUtils.getColor(confirmTextColor));
            }else {
                tv_send.setTextColor(ViewUtils.getColor(R.color.main_color));
            }
            //Content可见性
            tv_content.setVisibility(contentTextVisibility);

        }
		// The cancel listener, if one is set, runs before the popup is dismissed.
		tv_cancel.setOnClickListener(view -> {
		    if (cancelListener!=null) {
                cancelListener.onClick(view);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
		// With a confirm listener in input mode, empty input returns early and keeps the popup
		// open. Otherwise the text is stored as the view's tag, the listener runs and the popup
		// closes. Without a listener, the popup closes whatever the input holds.
		tv_send.setOnClickListener(view -> {
		    if (confirmListener != null){
		        if(inputMode){
                    if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    view.setTag(inputEdit.getText().toString());
                }
		        confirmListener.onClick(view);
            }
		    dismiss();
		    SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // An empty cancelText hides the cancel button and its divider, leaving only confirm. The
        // default label set just below is then never seen.
        if(TextUtils.isEmpty(cancelText)){
            divider_button.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        }
		tv_cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        tv_send.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
	}

	@OnClick(R.id.iv_delete)
	@SensorsDataInstrumented
	@Override public void onClick(View v) {
		// The clear icon empties the field, which makes the watcher hide the icon and dim the
		// confirm button.
		switch (v.getId()) {
			case R.id.iv_delete:
				inputEdit.setText("");
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Collects settings through chained setters. Strings left unset stay null and fall back to
	 * defaults in setupViews; confirmTextColor stays 0, meaning main_color, and
	 * contentTextVisibility stays 0, which is View.VISIBLE.
	 */
	public static class Builder {

        private Context context;
        private Fragment fragment;
        private String  title;
		private String  content;
		private String  hint;
        private String  confirmText;//确认按钮文字
        private String  cancelText;//取消按钮文字

        private View.OnClickListener   cancelListener;
		private View.OnClickListener   confirmListener;
        private boolean                inputMode;
        //确认按钮文字颜色
        private int confirmTextColor;
        //content部分是否可见
        private int contentTextVisibility;

		public Builder() {

		}

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFragmentContext(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

		public Builder setContent(String content) {
			this.content = content;
			return this;
		}

		public Builder setHint(String hint) {
			this.hint = hint;
			return this;
		}

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelOnClickListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

		public Builder setConfirmOnClickListener(View.OnClickListener confirmListener) {
			this.confirmListener = confirmListener;
			return this;
		}

		public Builder setInputMode(boolean inputMode) {
			this.inputMode = inputMode;
			return this;
		}

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }
        public Builder setContentTextVisibility(int visibility) {
            this.contentTextVisibility = visibility;
            return this;
        }

        /**
         * Uses the Context given to setContext; any Fragment set on the builder is ignored here.
         */
        public CommonMessagePop build() {
            return new CommonMessagePop(context, title, content,hint,confirmText,cancelText, inputMode,confirmTextColor,contentTextVisibility, cancelListener,confirmListener);
        }

        /**
         * Uses the Fragment given to setFragmentContext; the Context set on the builder is ignored
         * on this path.
         */
        public CommonMessagePop buildOnFragment() {
            return new CommonMessagePop(fragment, title, content,hint,confirmText,cancelText, inputMode,confirmTextColor,contentTextVisibility, cancelListener,confirmListener);
        }
    }

}
