/*
 * Shows a fixed list of canned chat replies and hands the one the user taps to a
 * MsgSelectListener. onViewInflated fills the list once and gives the adapter this fragment as its
 * click listener, so each tap comes back to onClick. onClick reads the reply text from the tapped
 * view's tag. setMessageCallBack must be called before any reply is tapped.
 */
package com.ixratia.investment.module.message.chatManager.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.module.message.chat.view.MsgSelectListener;
import com.ixratia.investment.module.message.chatManager.adapter.AutoReplyAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

public class AutoReplyFragment extends BaseBindingFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Receives the chosen reply. It is null until setMessageCallBack runs, and onClick uses it
     * directly.
     */
    private MsgSelectListener callBack;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The list is built once from constants, so pull-to-refresh is turned off.
        swipeRefreshLayout.setEnabled(false);
        WrapContentLinearLayoutManager layoutManager =
                new WrapContentLinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL,
                        false);
        recyclerView.setLayoutManager(layoutManager);
        // Six fixed replies. The second embeds the user's phone number as UserManager returns it
        // at inflation time, so a later change only shows after the view is rebuilt.
        List<String> replys = Arrays.asList("谢谢，有时间我研究下。",
                "我的手机号: " + UserManager.getInstance().getPhone(),
                "你好，我对你的项目很感兴趣，能详细说下么。",
                "hello，你的项目我很感兴趣，可以提供下微信么！",
                "hello，你的项目我很感兴趣，可以提供下电话么！",
                "能深入介绍一下吗?");
        // Passing this as the listener routes each row's click to onClick below.
        BaseAdapter<String> adapter = new AutoReplyAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        adapter.addList(replys, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // A rapid repeat click is dropped, but it is still reported to the click tracker before
        // returning.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);  return;
        }
        switch (v.getId()) {
            case R.id.rl_auto_reply:
                // The row's tag is cast to String and passed on as the selected message.
                callBack.selectMsg((String) v.getTag());
                break;
            default:

                break;
        }
SensorsDataAutoTrackHelper.trackViewOnClick(v);    }

    public void setMessageCallBack(MsgSelectListener wrapper) {
        callBack = wrapper;
    }
}
