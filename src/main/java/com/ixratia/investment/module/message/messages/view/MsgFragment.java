/*
 * Shows the conversations that InmailListPresenter loads, 50 rows per page, and keeps them in step
 * with app events. The fragment registers with a parent MsgTabFragment for filter requests and
 * builds an InmailAdapter with itself as the row click and long-click listener. Row taps open chat
 * screens, while long-press picks and filter picks go to the presenter. The presenter reports back
 * through the InmailView methods, which redraw the adapter. A filter pick stores the type in the
 * presenter and then triggers a pull refresh.
 */
package com.ixratia.investment.module.message.messages.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.inmail.InmailListPresenter;
import com.ixratia.investment.message.inmail.InmailView;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.module.message.system.SystemMsgFragment;
import com.ixratia.investment.utils.AppConstants;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.pop.CommonMenuPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The "互动" tab of the messages screen: chats, group chats and system rows from
 * InmailListPresenter. A tap opens the chat, a long press offers top/delete, and tapping the tab
 * title again (MsgTabFragment.MsgSiftListener) filters the list by type.
 */
public class MsgFragment extends LazyBaseRefreshListFragment<List<InmailBean>, InmailBean, InmailListPresenter>
        implements InmailView, View.OnClickListener, View.OnLongClickListener, MsgTabFragment.MsgSiftListener {

    /**
     * onLongClick compares the tag of the picked menu entry with these same constants, and the
     * menu is built from them, so the shown text and the matched text must stay identical.
     */
    private static final String MENU_TOP = "置顶";
    private static final String MENU_CANCEL_TOP = "取消置顶";
    private static final String MENU_DELETE = "删除";

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        // The fragment registers only when the parent is a MsgTabFragment; under any other parent
        // it does not register for filter requests.
        if (getParentFragment() instanceof MsgTabFragment) {
            ((MsgTabFragment) getParentFragment()).setOnMsgSiftListener(this);
        }
    }

    @Override
    public InmailListPresenter providePresenter() {
        return new InmailListPresenter(this);
    }

    @Override
    public int setPageSize() {
        return 50;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<InmailBean> createAdapter() {
        // Passing this fragment as both listeners routes every row's tap and long press to onClick
        // and onLongClick below; createFooterHolder is chained and returns the adapter itself.
        return new InmailAdapter(getContext(), this, this).createFooterHolder();
    }

    @Override
    public void eventBusListener(CallResult event) {
        // Base handling of the event runs first, then the codes this list reacts to.
        super.eventBusListener(event);
        switch (event.code) {
            case 6026:
                // "Mark all read" from the tab's header button.
                listPresenter.updateMsgState();
                break;
            case 6025:
                // The message settings changed: reload with the current filter.
                listPresenter.reloadData();
                break;
            case 1004:
                // New unread messages: merge the latest chats into the list.
                if (event.getBooleanValue() && TextUtils.isEmpty(listPresenter.getMsgType())) {
                    listPresenter.updateChatList();
                }
                break;
        }
    }

    @Override
    public void showContent(List<InmailBean> data, boolean isPullRefresh) {
        super.showContent(data, isPullRefresh);
        // The empty view is set only for a refresh that returned nothing; an empty load-more page
        // leaves the rows already shown.
        if (isPullRefresh && AppUtils.isListEmpty(data)) {
            adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无相关消息", R.color.white);
        }
    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void loadResultError() {
        showErrorPage(null);
    }

    @Override
    public void showErrorInfo(String info) {
        // An error can end a request that opened the loading dialog, so it is closed here as well
        // as in showLoadingDialog(false).
        dismissLoadDialog();
        super.showErrorInfo(info);
    }

    @Override
    public void updateMsgList(List<InmailBean> data) {
        // Results can arrive before the adapter exists; they are dropped then.
        if (adapter == null) {
            return;
        }
        // The fresh rows come first, so they replace the older copies of the same chats.
        adapter.setList(listPresenter.distinctAndSortList(getAdapterDataList(), data));
    }

    @Override
    public List<InmailBean> getAdapterDataList() {
        return adapter == null ? null : adapter.getList();
    }

    @Override
    public void delete(InmailBean inmailBean) {
        // instanceof is also false for a null adapter, so a delete before the adapter exists does
        // nothing.
        if (adapter instanceof InmailAdapter) {
            ((InmailAdapter) adapter).delete(inmailBean);
        }
    }

    @Override
    public void changeMsgState(boolean isOn) {
        // Nothing changes unless isOn is true.
        if (!isOn) {
            return;
        }
        if (adapter instanceof InmailAdapter) {
            ((InmailAdapter) adapter).setMsgReaded();
        }
        UserManager.getInstance().setMsgTabNumRefresh();
        // The tab badge is refreshed, and CallResult(1004, true) is posted; eventBusListener
        // handles that code, which merges the latest chats when no filter is set.
        EventBus.getDefault().post(new CallResult(1004, true));
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is still reported to analytics but opens nothing.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getTag() instanceof InmailBean && getActivity() != null) {
            InmailBean item = (InmailBean) v.getTag();
            // Opening a row clears its badge locally; the chat screen marks it read on the server.
            item.unReadCount = 0;
            adapter.notifyDataSetChanged();
            openItem(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openItem(InmailBean item) {
        // System rows are checked first, then group rows (inmailGroupList set), then one-to-one
        // chats. For example, a system row with type 2 and uid 0 opens the system-messages
        // container, while the same row with uid 7 opens a chat with "7".
        if (item.localItemType == InmailAdapter.TYPE_SYSTEM) {
            if (item.getSystemMsgType() == 4 || item.uid > 0) {
                // In-mail rows and typed system rows are conversations with a system account.
                startActivity(ChatActivity.getIntent(getActivity(), String.valueOf(item.uid),
                        item.getCcid() > 0 ? String.valueOf(item.getCcid()) : null, null, true, "message_list"));
            } else {
                startActivity(ContainerActivity.newInstance(getActivity(), "系统消息", SystemMsgFragment.class.getName(),
                        R.color.color_F5F5F5, "#F5F5F5"));
            }
        } else if (item.inmailGroupList != null) {
            startActivity(ChatGroupActivity.getIntent(getActivity(), item.inmailGroupList.getGroupBaseId(), item.name));
        } else {
            // The project id is passed only when it is positive; otherwise null is passed and the
            // chat opens without a project.
            String ccid = item.messageProjectVo != null && item.messageProjectVo.cid > 0 ? String.valueOf(item.messageProjectVo.cid) : null;
            String projectName = item.messageProjectVo != null ? item.messageProjectVo.projectName : null;
            startActivity(ChatActivity.getIntent(getActivity(), String.valueOf(item.uid), ccid, projectName, true, "message_list"));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!(v.getTag() instanceof InmailBean) || getActivity() == null) {
            return false;
        }
        InmailBean item = (InmailBean) v.getTag();
        // The first entry is "取消置顶" for a row that is already on top and "置顶" otherwise. Both lead
        // to the same presenter call: setTopGroup for group rows and setTop for the others.
        new CommonMenuPop(getActivity(), "", menu -> {
            String tag = (String) menu.getTag();
            if (MENU_TOP.equals(tag) || MENU_CANCEL_TOP.equals(tag)) {
                if (item.inmailGroupList != null) {
                    listPresenter.setTopGroup(item);
                } else {
                    listPresenter.setTop(item);
                }
            } else if (MENU_DELETE.equals(tag)) {
                listPresenter.deleteChat(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(menu);
        }, java.util.Arrays.asList(item.top ? MENU_CANCEL_TOP : MENU_TOP, MENU_DELETE)).showPopupWindow();
        // Returning true consumes the long press, so no tap is delivered after it.
        return true;
    }

    /**
     * Filters the list by the type picked from the role's menu; the tab title shows the choice.
     */
    @Override
    public void onMsgSift() {
        List<String> items = listPresenter.getMsgPopContentList();
        // With no entries, or once the fragment is detached, no menu is shown.
        if (AppUtils.isListEmpty(items) || getActivity() == null) {
            return;
        }
        new CommonMenuPop(getActivity(), "", menu -> {
            String label = (String) menu.getTag();
            if (!TextUtils.isEmpty(label)) {
                // The entry's position selects the filter. The first entry clears the filter, and
                // the title then reads "互动"; any other entry shows its own label.
                listPresenter.setMsgType(siftType(label, items.indexOf(label)));
                if (getParentFragment() instanceof MsgTabFragment) {
                    ((MsgTabFragment) getParentFragment()).setMsgTypeContent(items.indexOf(label) == 0 ? "互动" : label);
                }
                // A refresh with no delay reloads the list under the new type.
                mRefreshLayout.autoRefresh(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(menu);
        }, items).showPopupWindow();
    }

    /**
     * The filter sent as inmailFilterTypeEnum for a menu entry; null (the first entry) lists all.
     */
    private static String siftType(String label, int index) {
        // Index 0 (the first entry) and -1 (a label not in the list) both give null. Prefixes are
        // tested in this order, so "未读…" wins over a later match, a label containing "BP" that
        // passed every prefix test gives BP, and anything else gives OTHER.
        if (index <= 0) {
            return null;
        }
        if (label.startsWith("未读")) {
            return AppConstants.UNREAD;
        }
        if (label.startsWith("系统消息")) {
            return AppConstants.MSG_TYPE_SYSTEM;
        }
        if (label.startsWith("我发起")) {
            return AppConstants.MINE;
        }
        if (label.startsWith("投资人发起")) {
            return AppConstants.INVESTOR;
        }
        if (label.startsWith("换过联系方式")) {
            return AppConstants.EXCHANGE;
        }
        if (label.contains("BP")) {
            return AppConstants.BP;
        }
        // "创业者发起": chats started by the other side.
        return AppConstants.OTHER;
    }
}
