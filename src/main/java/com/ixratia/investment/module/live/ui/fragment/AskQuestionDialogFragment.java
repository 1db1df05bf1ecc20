/*
 * Shows a full-width input dialog where the user types a question for the live room and sends it
 * from the keyboard's send action. Every edit is stored in RoomManager's question cache, and
 * setupViews reloads that draft when the dialog view is built, so reopening the dialog restores
 * unsent text. Sending passes RoomManager's frequency gate, then local checks on emptiness and
 * length, then a room API request. On success the send time is recorded, the draft is cleared and
 * the dialog closes.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AskQuestionReq;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

public class AskQuestionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.edt_content)
    EditText contentEt;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rl_layout)
    LinearLayout mContentEdit;

    /**
     * Current text with tabs and line breaks turned into spaces. It starts as the cached draft and
     * is set to null again after a successful send.
     */
    private String questionContent;

    /**
     * 初始化views
     */
    private void setupViews() {
        KeyboardUtil.showKeyboard(contentEt);
        ResourceUtils.setEditTextMultiLineSend(contentEt);
        // The cached draft is loaded and written into the box before the text watcher is attached,
        // so restoring it does not trigger another cache write.
        questionContent = RoomManager.getInstance().getQuestionCache();
        if (!TextUtils.isEmpty(questionContent)) {
            contentEt.setText(questionContent);
            // The cursor goes to the end of the restored draft; for example, a 12-character draft
            // puts it at position 12.
            contentEt.setSelection(questionContent.length());
        } else {
            contentEt.setText("");
        }
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rewrites both the field and the cache, so the cache mirrors the box
                // with tabs, carriage returns and newlines replaced by spaces. A pasted two-line
                // text becomes one line with a space at the break.
                questionContent = editable.toString().replaceAll("[\\t\\n\\r]"," ");
                // The warning fires only when the length is exactly 100: text reaching 100
                // triggers it, while text already longer does not. sendAskContent applies the
                // actual limit.
                if (questionContent.length() == 100) {
                    ToastUtils.showMessage("请将字数控制在100字以内");
                }
                RoomManager.getInstance().setQuestionCache(questionContent);
            }
        });
        contentEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // A click is tracked only for non-admins who are not in a replay, meaning the
                // replay room id is empty.
                if (!RoomManager.getInstance().isAdmin() && TextUtils.isEmpty(RoomManager.getInstance().getReplayRoomId())) {
                    TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id", "comment_send");
                }
                // RoomManager gates how often a question may be sent; setLastAskQuestionTime is
                // called after each successful send.
                if (RoomManager.getInstance().askQuestionEnable()) {
                    sendAskContent();
                } else {
                    ToastUtils.showMessage("您的提问有些频繁，请等一等");
                }
            }
            // Returning true for every action consumes it, so the editor runs no default handling
            // for any IME action.
            return true;
        });
        // Tapping the root layout hides the keyboard before the dialog closes.
        rl_root.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(contentEt);
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static AskQuestionDialogFragment getInstance() {
        return new AskQuestionDialogFragment();
    }

    /**
     * Once the dialog exists, its window is stretched to full width with content height, given no
     * dim and a transparent background. It is also set to resize with the soft keyboard so the
     * input stays above it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0;
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both base-class flags are set before calling super, which creates the dialog.
        skipWindowLayout = true;
        noAnimator = true;
        return super.onCreateDialog(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    public void sendAskContent() {
        // Blank or whitespace-only text is rejected before any network call.
        if (questionContent == null || TextUtils.isEmpty(questionContent.trim())) {
            ToastUtils.showMessage("发送内容不能为空");
            return;
        }
        // The limit is checked on the trimmed text, so 100 characters plus trailing spaces pass,
        // but the untrimmed text is what gets sent.
        if (questionContent.trim().length() > 100) {
            ToastUtils.showMessage("请将字数控制在100字以内");
            return;
        }
        // The loading indicator stays up until one of the two callbacks dismisses it.
        // bindToLifecycle ties the request to the dialog's lifecycle.
        showLoading(false, true);
        ApiFactory.getRoomAPI()
                  .sendAskContent(new AskQuestionReq(questionContent))
                  .compose(RxSchedulers.switchSchedulers())
                  .compose(bindToLifecycle())
                  .map(ResponseHandler.filterResponse())
                  .subscribe(response -> {
                      dismissLoading();
                      // A null response is reported as a failed request, and the draft is kept.
                      if (response == null) {
                          ToastUtils.showMessage("网络请求失败");
                          return;
                      }
                      // Code 0 means success: the send time is recorded for the frequency gate and
                      // the draft is cleared. Clearing the box fires the text watcher, which
                      // stores an empty string in the field and cache. setupViews treats that the
                      // same as having no draft.
                      if (response.code == 0) {
                          RoomManager.getInstance().setLastAskQuestionTime();
                          RoomManager.getInstance().setQuestionCache(null);
                          ToastUtils.showMessage("评论已发送，管理员审核通过后将会出现在互动板内","success");
                          questionContent = null;
                          contentEt.setText("");
                          dismissDialog();
                      } else {
                          // Any other code shows the server's message and keeps the draft so the
                          // user can send it again.
                          ToastUtils.showMessage(response.msg);
                      }
                  }, e -> {
                      dismissLoading();
                      ToastUtils.showMessage(RxPresenter.getErrorMsg(e));
                  });
    }
    /**
     * No presenter is used; the request is made directly from this fragment.
     */
    @Override
    public RxPresenter providePresenter() {
        return null;
    }

    @Override
    protected void initDialogView() {
        setupViews();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_room_ask_edit;
    }
}
