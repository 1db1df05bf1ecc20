/*
 * Lists followed-field signal types with unread counts. It switches between that list and a
 * follow-something prompt based on a follow count stored in preferences. The presenter loads the
 * list once the view is inflated and delivers it through showContent. showFocusList saves the
 * follow count, and updateFocusState reads it back to pick the layout. EventBus results, received
 * between onViewCreated and onDestroyView, trigger a layout update or a presenter restart. Header,
 * row and dialog clicks all go through one onClick.
 */
package com.ixratia.investment.module.message.messages.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SignalTypeDataList;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.inmail.SignalListPresenter;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalHtmlZipUtil;
import com.ixratia.investment.module.project.tags.view.TagsAllActivity;
import com.ixratia.investment.module.project.tags.view.TagsManagerActivity;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.dialog.ReadViewDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalFragment extends BaseListFragment<List<SignalTypeDataList>, SignalTypeDataList, SignalListPresenter> implements
		View.OnClickListener, ScreenAutoTracker, SignalView {

	@BindView(R.id.tv_tags_count)
	TextView tvTagsCount;
	@BindView(R.id.iv_all_read)
	ImageView ivAllRead;
	@BindView(R.id.view_line_h)
	View viewLineH;
	@BindView(R.id.header_title)
	TextView headerTitle;
	@BindView(R.id.header_edit)
	TextView headerEdit;
	@BindView(R.id.header_txt)
	TextView headerTxt;
	@BindView(R.id.rl_header)
	RelativeLayout rlHeader;
	@BindView(R.id.tags_more_txt)
	TextView tagsMoreTxt;
	@BindView(R.id.rl_footer)
	RelativeLayout rlFooter;
	@BindView(R.id.iv_top_line)
	ImageView ivTopLine;
	@BindView(R.id.rl_content)
	RelativeLayout rlContent;

	@Override
	public int provideLayoutId() {
		return R.layout.fragment_focus_tags;
	}

	@Override
	protected BaseRefreshLoadMoreAdapter<SignalTypeDataList> createAdapter() {
		// The fragment is passed as the adapter's listener, and SignalTypeAdapter hands it to
		// every row holder, so row clicks reach onClick.
		return new SignalTypeAdapter(getContext(),this);
	}

	public static Intent instance(Context context) {
		return ContainerActivity.newInstance(context, "关注领域",
				SignalFragment.class.getName());
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void onViewInflated() {
		super.onViewInflated();
		// Tracking exceptions are caught and printed, so the first refresh below still runs.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("$url", getScreenUrl());
			jsonObject.put("$title", "关注领域");
			jsonObject.put("$screen_name",
					"com.ixratia.investment.module.message.messageList.view.SignalFragment");
			TrackHelper.trackViewScreen(getScreenUrl(), jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The first data load starts here, after super.onViewInflated().
		presenter.onRefresh();
	}

	@OnClick(value = { R.id.iv_all_read, R.id.tags_more_txt, R.id.tv_tags_count })
	@Override
	public void onClick(View view) {
		// Besides the three bound ids, clicks arrive from list rows (rl_content) and from the
		// read-all dialog, which gets this fragment as its listener.
		switch (view.getId()) {
			case R.id.tv_read:
				showLoading();
				// allread and dismissDialog both hide the loading dialog shown here.
				presenter.setAllRead(this);
				break;
			case R.id.iv_all_read:
				ReadViewDialog.instance().setOnClickListener(this).showDialog(getChildFragmentManager());
				break;
			case R.id.tv_tags_count:
				TrackHelper.trackClick(getScreenUrl(), "$element_id", "field_concerned");
				startActivity(TagsManagerActivity.instance(getContext()));
				break;
			case R.id.rl_content:
				// The tag check skips clicks from views that do not carry a SignalTypeDataList.
				if (view.getTag() instanceof SignalTypeDataList){
					SignalTypeDataList signalType = (SignalTypeDataList) view.getTag();
					String signalTypeText = AppUtils.getSignalTypeText(signalType.feedInfoTypeEnum);
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("$url", getScreenUrl());
						jsonObject.put("$element_content", signalTypeText);
						// The tracked element id is chosen from the type's display text. Two texts
						// get their own ids, and any other text is tracked as signal_type.
						if ("新品优选".equals(signalTypeText)) {
							jsonObject.put("$element_id", "new_company");
						} else if ("数据异动".equals(signalTypeText)) {
							jsonObject.put("$element_id", "data_change");
						} else {
							jsonObject.put("$element_id", "signal_type");
						}
						TrackHelper.setViewProperties(view, jsonObject);
						TrackHelper.trackClick(jsonObject);
					} catch (Exception e) {
						e.printStackTrace();
					}
					String url= LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.message_state);
					// If the local page file exists, it is opened with the type text as title.
					// Otherwise the production page opens with an empty title. Both URLs get the
					// type appended as a type query parameter.
					if (AppUtils.hasFile(url)){
						BridgeWebviewActivity.toHere(getContext(),AppUtils.getSignalTypeText(signalType.feedInfoTypeEnum),url +"?type="+ signalType.feedInfoTypeEnum);
					}else {
						BridgeWebviewActivity.toHere(getContext(), "", AppConstants.PROD_BASE_URL+ "message-state.html?type=" + signalType.feedInfoTypeEnum);
					}

					// Clears the row's unread badge locally once the row is opened, and redraws
					// only when there was a badge to clear.
					if (signalType.unreadCount != 0) {
						signalType.unreadCount = 0;
						adapter.notifyDataSetChanged();
					}
				}
				break;
			case R.id.tags_more_txt:
				startActivity(BaseActivity.getActivityIntent(getContext(), TagsAllActivity.class));
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroyView() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	@Override
	public void showContent(List<SignalTypeDataList> navInfos, boolean clean) {
		super.showContent(navInfos, clean);
		showLoadingIndicator(false);
		adapter.getFooterHolder().bind(1);
		// The empty state is set only when both the adapter and the new batch are empty. A
		// non-empty adapter given an empty page keeps its rows.
		if (adapter.getItemCount() == 0 && (navInfos == null || navInfos.size() == 0)) {
			adapter.setEmpty(true, "您关注的领域暂无动态");
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The isRegistered check keeps a re-created view from registering twice, which EventBus
		// rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void showFocusList(List<TagInfo> tags) {
		// commitSync stores the count before updateFocusState reads it back, so the layout
		// reflects this list's size.
		PreferenceHelper.get("USER_INFO")
				.put("FOCUS_INDUSTRY_COUNT", tags.size()).commitSync();
		updateFocusState();
	}

	@Override
	public void dismissDialog() {
		dismissLoading();
	}

	@Override
	public void allread() {
		((SignalTypeAdapter)adapter).clearRedDot();
		dismissLoading();
	}

	@Override
	public SignalListPresenter providePresenter() {
		return new SignalListPresenter(this);
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventBusListener(CallResult result) {
		// Events are ignored when null or when the host activity is gone or finishing, because the
		// handler touches views.
		if (result == null) {
			return;
		}
		if (getActivity() == null || getActivity().isFinishing() ) {
			return;
		}
		switch (result.code) {
			// Code 1027 re-reads the stored follow count into the layout, 1075 restarts the
			// presenter, and other codes are ignored.
			case 1027:
				updateFocusState();
				break;
			case 1075:
				presenter.start();
				break;
			default:
				break;
		}
	}

	@Override
	public JSONObject getTrackProperties() throws JSONException {
		return null;
	}

	@Override
	public String getScreenUrl() {
		return "welrorix://observation";
	}

	private void showLoading() {
		// The load dialog is skipped when the fragment has no activity or its activity is
		// finishing.
		if (this.getActivity() != null && !this.getActivity().isFinishing()) {
			showLoadDialog();
		}
	}

	private void dismissLoading() {
		// Dismissal also requires the dialog to be showing, so a second dismiss call does nothing.
		if (this.getActivity() != null && !this.getActivity().isFinishing() && isShowingLoadDialog()) {
			dismissLoadDialog();
		}
	}

	private void updateFocusState() {
		// A missing count defaults to 0, which selects the no-follows layout.
		int focus_count = PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT", 0);
		// A count of zero or less hides the list, count and divider, and shows the centered prompt
		// header and footer.
		if (focus_count <= 0) {
			rlContent.setVisibility(View.GONE);
			tvTagsCount.setVisibility(View.GONE);
			mRefreshLayout.setVisibility(View.GONE);
			ivTopLine.setVisibility(View.GONE);
			headerTitle.setText("您还未关注任何领域");
			headerTitle.setGravity(Gravity.CENTER);
			headerTxt.setGravity(Gravity.CENTER);

			rlHeader.setVisibility(View.VISIBLE);
			rlFooter.setVisibility(View.VISIBLE);
		} else {
			rlHeader.setVisibility(View.GONE);
			rlFooter.setVisibility(View.GONE);
			rlContent.setVisibility(View.VISIBLE);
			ivTopLine.setVisibility(View.VISIBLE);
			tvTagsCount.setVisibility(View.VISIBLE);
			mRefreshLayout.setVisibility(View.VISIBLE);
			String addStr = "";
			if (focus_count > 0) {
				// For example, a count of 3 reads 已关注领域（3）.
				addStr = String.format("已关注领域（%d）", focus_count);
			} else {
				addStr = "已关注领域";
			}
			tvTagsCount.setText(addStr);
		}
	}
}
