/*
 * Builds one section of a service organization's profile page inside the llBasic container, and
 * the mode passed to the constructor chooses which one: basic intro, served projects, organization
 * data (contacts, members, news) or a static text block. bind dispatches on mode to one add
 * method. Each add method returns early when the container already has children, so only the first
 * bind builds rows. The add methods assemble rows from small factory helpers for spacers, titles,
 * headers, dividers and view-all buttons. Clickable rows carry their data object as tag and share
 * itemClickListener, so that listener tells taps apart by view and tag.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.HistoryProjectInvestor;
import com.ixratia.investment.bean.HistoryProjectNeed;
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ServiceOrgBasicViewHolder extends BaseLayoutViewHolder<ServiceOrgProfile> {
    /**
     * Codes for the view-all buttons. createViewAllButton stores the code as the button's plain
     * tag, which lets the shared listener tell the members, news, current-project and
     * history-project lists apart.
     */
    public static final int MEMBERS_MORE = 32;
    public static final int NEWS_MORE = 33;
    public static final int CURRENT_PROJECTS_MORE = 21;
    public static final int HISTORY_PROJECTS_MORE = 22;
    /**
     * Chooses what bind builds: 4 gives organization data, 3 gives projects, 2 gives basic info
     * and 1 gives the static text. Any other value makes bind add nothing.
     */
    private int mode;

    @SuppressLint("ResourceType")
    @IdRes
    int investorViewId = 1000;
    /**
     * All sections append into this container; ServiceOrgBasicViewHolder_ViewBinding assigns it
     * from R.id.ll_basic.
     */
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;
    /**
     * Holds the state of the intro toggle in createBriefView. It starts false, so the first tap
     * expands the text and the next tap collapses it.
     */
    private boolean expanded;

    /**
     * The mode is kept for bind, while the layout, parent and click listener go to the base
     * holder.
     */
    public ServiceOrgBasicViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, int mode) {
        super(context, R.layout.holder_project_basic, parent, listener);
        this.mode = mode;
    }

    /**
     * Adds the static text layout only when the container is empty, so repeated binds add nothing.
     */
    private void addTextHolder(LinearLayout ll) {
        if (ll.getChildCount() > 0) {
            return;
        }
        View v = ResourceUtils.inflate(context, R.layout.holder_service_org_text);
        ll.addView(v);
    }

    /**
     * Appends the organization-data section: a white spacer, a title row tagged 2, then the
     * contact, member and news blocks, each only when it has content. At most three members are
     * shown, but every news entry in the delivered list gets a row.
     */
    private void addOrgDataSection(LinearLayout ll, ServiceOrgProfile item) {
        if (ll.getChildCount() > 0) {
            return;
        }
        ll.addView(createColoredSpacer(15, R.color.white));
        ll.addView(createTitleView(2, "机构数据", "纠错"));
        // The contact block appears when any of phone, email or address is non-empty. Inside it,
        // each label and value pair is hidden on its own when its value is empty, so a profile
        // with only an email shows a single row.
        if (!TextUtils.isEmpty(item.getPhone()) || !TextUtils.isEmpty(item.getEmail()) || !TextUtils.isEmpty(item.getAddress())) {
            ll.addView(createSectionHeader("联系方式及地址"));
            View connectView = ResourceUtils.inflate(context, R.layout.holder_service_org_contact);
            TextView tvPhone = (TextView) connectView.findViewById(R.id.tv_phone);
            TextView tvPhoneText = (TextView) connectView.findViewById(R.id.tv_phone_text);
            TextView tvEmail = (TextView) connectView.findViewById(R.id.tv_email);
            TextView tvEmailText = (TextView) connectView.findViewById(R.id.tv_email_text);
            TextView tvAddress = (TextView) connectView.findViewById(R.id.tv_address);
            TextView tvAddressText = (TextView) connectView.findViewById(R.id.tv_address_text);
            if (TextUtils.isEmpty(item.getPhone())) {
                tvPhone.setVisibility(View.GONE);
                tvPhoneText.setVisibility(View.GONE);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhoneText.setVisibility(View.VISIBLE);
                tvPhoneText.setText(item.getPhone());
            }
            if (TextUtils.isEmpty(item.getEmail())) {
                tvEmail.setVisibility(View.GONE);
                tvEmailText.setVisibility(View.GONE);
            } else {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmailText.setVisibility(View.VISIBLE);
                tvEmailText.setText(item.getEmail());
            }
            if (TextUtils.isEmpty(item.getAddress())) {
                tvAddress.setVisibility(View.GONE);
                tvAddressText.setVisibility(View.GONE);
            } else {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddressText.setVisibility(View.VISIBLE);
                tvAddressText.setText(item.getAddress());
            }
            ll.addView(connectView);
        }
        // The header depends on the server-side totalCount, so it is shown even when the data list
        // is null or empty.
        if (null != item.getMembers() && item.getMembers().totalCount != 0) {
            ll.addView(createSectionHeader("机构成员"));
            if (item.getMembers().getData() != null && item.getMembers().getData().size() > 0) {
                int count = item.getMembers().getData().size();
                // i counts from 1, and a row is treated as last (divider hidden) when it is the
                // final delivered item or the third. With 5 members, rows 1 to 3 are shown and row
                // 3 hides its line. With 2 members, row 2 hides it.
                int i = 1;
                for (ServiceOrgMember member : item.getMembers().getData()) {
                    if (i > 3) {
                        break;
                    }
                    View v = createMemberView(member, i == count || i == 3);
                    ll.addView(v);
                    i++;
                }
            }

            // The view-all button follows totalCount, not the list size, so a totalCount of 10
            // adds it even if only three items arrived. The whole members container becomes the
            // button's keyed tag.
            if (item.getMembers().totalCount > 3) {
                ll.addView(createColoredSpacer(15, R.color.white));
                ll.addView(createDividerLine());
                ll.addView(createViewAllButton(MEMBERS_MORE, item.getMembers()));
            }
        }
        if (null != item.getNews() && item.getNews().totalCount != 0) {
            ll.addView(createSectionHeader("机构新闻"));
            if (item.getNews().getData() != null && item.getNews().getData().size() > 0) {
                for (ServiceOrgNewsInfo info : item.getNews().getData()) {
                    View view = ResourceUtils.inflate(context, R.layout.holder_inner_report);
                    TextView tvContent = ResourceUtils.findById(view, R.id.tv_content);
                    TextView tvTime = ResourceUtils.findById(view, R.id.tv_time);
                    TextView tvFrom = ResourceUtils.findById(view, R.id.tv_from);
                    // The source line is built as website, then " · ", then date. The separator is
                    // added only when both parts exist, so a website with no date gives just the
                    // website.
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(info.getWebsite())) {
                        sb.append(info.getWebsite());
                    }
                    if (!TextUtils.isEmpty(info.getDate())) {
                        if (sb.length() != 0) {
                            sb.append(" · ");
                        }
                        sb.append(info.getDate());
                    }
                    tvFrom.setText(sb.toString());
                    tvContent.setText(info.getTitle());
                    // Appending an empty string turns the type value into its string form for the
                    // time field.
                    tvTime.setText(info.getType() + "");
                    // The news object is the row tag, so the shared listener receives it when the
                    // row is tapped.
                    view.setTag(info);
                    view.setOnClickListener(itemClickListener);
                    ll.addView(view);
                }
            }
            if (item.getNews().totalCount > 3) {
                ll.addView(createColoredSpacer(15, R.color.white));
                ll.addView(createDividerLine());
                ll.addView(createViewAllButton(NEWS_MORE, item.getNews()));
            }
        }
    }

    /**
     * Appends current and historical served projects. Each part gets a header, one row per
     * delivered item, and a view-all button when totalCount is above 5. The section ends with grey
     * padding.
     */
    private void addProjectsSection(LinearLayout ll, ServiceOrgProfile item) {
        if (ll.getChildCount() > 0) {
            return;
        }
        ll.addView(createColoredSpacer(15, R.color.white));
        ll.addView(createTitleView(1, "服务项目", "纠错"));
        if (null != item.getCurrentProjects() && item.getCurrentProjects().totalCount != 0) {
            ll.addView(createSectionHeader("正在服务项目"));
            if (item.getCurrentProjects().getData() != null && item.getCurrentProjects().getData().size() > 0) {
                int i = 1;
                int count = item.getCurrentProjects().getData().size();
                for (CurrentProject info : item.getCurrentProjects().getData()) {
                    View view = ResourceUtils.inflate(context, R.layout.item_selection_innestment);
                    CompanyAvatar ivAvatar = view.findViewById(R.id.iv_avatar);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvTag = view.findViewById(R.id.tv_tag);
                    TextView tvBrief = view.findViewById(R.id.tv_brief);
                    TextView tvRound = view.findViewById(R.id.tv_phase);
                    TextView tvMoney = view.findViewById(R.id.tv_money);
                    TextView tvBp = view.findViewById(R.id.tv_bp);
                    ImageView ivLine = view.findViewById(R.id.iv_line);

                    // The first avatar argument is 1 when a logo URL is present and 0 otherwise;
                    // the cid string goes through AppUtils.toInt.
                    boolean hasLogo = !TextUtils.isEmpty(info.getLogo());
                    ivAvatar.setAvatar(hasLogo ? 1 : 0, info.getLogo(), info.getName(), AppUtils.toInt(info.getCid()), false);
                    tvName.setText(info.getName());
                    tvTag.setText(info.getIndustry());
                    // The industry string is also the pill's tag, so a tap on the pill hands the
                    // listener the industry rather than the project.
                    tvTag.setTag(info.getIndustry());
                    tvTag.setVisibility(TextUtils.isEmpty(info.getIndustry()) ? View.GONE : View.VISIBLE);
                    tvTag.setOnClickListener(itemClickListener);
                    tvBp.setVisibility(info.isHasBp() ? View.VISIBLE : View.GONE);
                    tvBrief.setText(info.getBrief());
                    // An empty phase hides both the round and the amount views; otherwise the
                    // round text gets a fixed prefix and the amount is shown as given.
                    if (TextUtils.isEmpty(info.getPhaseView())) {
                        tvRound.setVisibility(View.GONE);
                        tvMoney.setVisibility(View.GONE);
                    } else {
                        tvRound.setVisibility(View.VISIBLE);
                        tvMoney.setVisibility(View.VISIBLE);
                        tvRound.setText("融资需求：" + info.getPhaseView());
                        tvMoney.setText(info.getAmount());
                    }
                    view.setOnClickListener(itemClickListener);
                    view.setTag(info);
                    // Every row except the last delivered one shows a divider. Because i starts at
                    // 1, i == count marks the last row; with 4 projects, rows 1 to 3 show the
                    // line.
                    ivLine.setVisibility(i != count ? View.VISIBLE : View.GONE);
                    ll.addView(view);
                    i++;
                }
            }

            if (item.getCurrentProjects().totalCount > 5) {
                ll.addView(createDividerLine());
                ll.addView(createViewAllButton(CURRENT_PROJECTS_MORE, item.getCurrentProjects()));
            }
        }

        if (null != item.getHistoryProjects() && item.getHistoryProjects().totalCount != 0) {
            ll.addView(createSectionHeader("历史服务项目"));
            if (item.getHistoryProjects().getData() != null && item.getHistoryProjects().getData().size() > 0) {
                // Here i starts at 0 and is incremented before the divider check. The test i !=
                // count therefore again hides the line only on the final row: with 3 items, i
                // reaches 3 on the third row.
                int i = 0;
                int count = item.getHistoryProjects().getData().size();
                for (HistoryProject serviceProject : item.getHistoryProjects().getData()) {
                    View view = LayoutInflater.from(context).inflate(R.layout.holder_service_org_history_projects, null);
                    CompanyAvatar ivAvatar = view.findViewById(R.id.iv_avatar);
                    TextView tv_bp = view.findViewById(R.id.tv_bp);
                    TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
                    TextView tvDescription = view.findViewById(R.id.tv_description);
                    TextView tvLine = view.findViewById(R.id.tv_line);
                    LinearLayout llTimeRound = view.findViewById(R.id.ll_time_round);
                    view.setOnClickListener(itemClickListener);
                    view.setTag(serviceProject);
                    boolean hasLogo = !TextUtils.isEmpty(serviceProject.getLogo());
                    ivAvatar.setAvatar(hasLogo ? 1 : 0, serviceProject.getLogo(), serviceProject.getName(), AppUtils.toInt(serviceProject.getCid()), false);
                    tvCompanyName.setText(serviceProject.getName());
                    tvDescription.setVisibility(TextUtils.isEmpty(serviceProject.getBrief()) ? View.GONE : View.VISIBLE);
                    tvDescription.setText(serviceProject.getBrief());
                    tv_bp.setVisibility(serviceProject.isHasBp() ? View.VISIBLE : View.GONE);

                    List<HistoryProjectNeed> need = serviceProject.getNeed();
                    // The round container is cleared before one row is added per non-null need
                    // entry, skipping null entries.
                    llTimeRound.removeAllViews();
                    if (need != null && need.size() != 0) {
                        for (int j = 0; j < need.size(); j++) {
                            HistoryProjectNeed needItem = need.get(j);
                            if (needItem == null) continue;
                            View timeRoundView = ResourceUtils.inflate(context, R.layout.holder_service_org_past_invest);
                            TextView tvTime = ResourceUtils.findById(timeRoundView, R.id.tv_time);
                            TextView tvRound = ResourceUtils.findById(timeRoundView, R.id.tv_phase);
                            TextView tvMoney = ResourceUtils.findById(timeRoundView, R.id.tv_finance_money);
                            TagsView tagsView = ResourceUtils.findById(timeRoundView, R.id.tagsView);
                            ImageView imgLine = ResourceUtils.findById(timeRoundView, R.id.img_line);
                            tvTime.setText(needItem.getDate());
                            tvRound.setText(needItem.getPhaseView());
                            // The phase is hidden when TextUtils.isDigitsOnly is true, which
                            // includes the empty string, so an empty phase is hidden as well.
                            tvRound.setVisibility(TextUtils.isDigitsOnly(needItem.getPhaseView()) ? View.GONE : View.VISIBLE);
                            // The amount view is hidden for an empty amount even though its text
                            // is still set with the prefix.
                            tvMoney.setVisibility(TextUtils.isEmpty(needItem.getAmount()) ? View.GONE : View.VISIBLE);
                            tvMoney.setText("金额：" + needItem.getAmount());
                            // The last need row replaces the timeline line's params with a
                            // 1px-wide, 5dp-tall line that has a 77.4dp left margin. Middle rows
                            // only drop the line's padding, and the first row keeps the padding
                            // from the layout.
                            if (j == need.size() - 1) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, ResourceUtils.dp(5));
                                imgLine.setLayoutParams(params);
                                imgLine.setPadding(0, 0, 0, 0);
                                // The params are read back from the same object just installed, so
                                // setMargins takes effect without calling setLayoutParams again.
                                RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) imgLine.getLayoutParams();
                                lineParams.setMargins(ResourceUtils.dp(77.4f), 0, 0, 0);
                            } else if (j != 0) {
                                imgLine.setPadding(0, 0, 0, 0);
                            }

                            // When there are no investors, one grey label with no tag is added in
                            // place of names.
                            if (CollectionUtils.isEmpty(needItem.getInvestor())) {
                                TextView tvInvestor = new TextView(context);
                                tvInvestor.setText("投资方：未披露");
                                tvInvestor.setTextColor(ResourceUtils.getColor(R.color.black_8A97A6));
                                tvInvestor.setTextSize(15);
                                tvInvestor.setOnClickListener(itemClickListener);
                                tagsView.addView(tvInvestor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                // k counts every investor, including skipped blank names, and the
                                // comma is left off only when k is the last index. For example,
                                // names A, B, C render as "A，", "B，", "C".
                                int k = 0;
                                int total = needItem.getInvestor().size();
                                TextView tvInvestor = new TextView(context);
                                tvInvestor.setText("投资方：");
                                tvInvestor.setTextColor(ResourceUtils.getColor(R.color.black_8A97A6));
                                tvInvestor.setTextSize(15);
                                tvInvestor.setOnClickListener(itemClickListener);
                                tagsView.addView(tvInvestor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                for (HistoryProjectInvestor historyProjectInvestor : needItem.getInvestor()) {
                                    if (TextUtils.isEmpty(historyProjectInvestor.getName())) {
                                        k++;
                                        continue;
                                    }
                                    TextView tvInvestorName = new TextView(context);
                                    if (total - 1 != k) {
                                        tvInvestorName.setText(historyProjectInvestor.getName() + "，");
                                    } else {
                                        tvInvestorName.setText(historyProjectInvestor.getName());
                                    }
                                    // An orgid of 0 selects the grey color; any other orgid uses
                                    // the second color.
                                    tvInvestorName.setTextColor(ResourceUtils.getColor(historyProjectInvestor.getOrgid() == 0 ? R.color.black_8A97A6 : R.color.color_5C90DD));
                                    tvInvestorName.setTextSize(15);
                                    tvInvestorName.setTag(historyProjectInvestor);
                                    tvInvestorName.setOnClickListener(itemClickListener);
                                    tagsView.addView(tvInvestorName, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    tvInvestorName.setTag(historyProjectInvestor);
                                    // After this second assignment, investors with orgid 0 end up
                                    // with no click listener. Other investors stay clickable, with
                                    // the investor as tag.
                                    tvInvestorName.setOnClickListener(historyProjectInvestor.getOrgid() == 0 ? null : itemClickListener);
                                    // All investor name views share this single id.
                                    tvInvestorName.setId(investorViewId);
                                    k++;
                                }
                            }
                            // Each need row fills the width of llTimeRound, and the project row
                            // itself is added to ll only after all its need rows are built.
                            llTimeRound.addView(timeRoundView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                    i++;
                    tvLine.setVisibility(i != count ? View.VISIBLE : View.GONE);
                    ll.addView(view);
                }
            }
            if (item.getHistoryProjects().totalCount > 5) {
                ll.addView(createDividerLine());
                ll.addView(createViewAllButton(HISTORY_PROJECTS_MORE, item.getHistoryProjects()));
            }
        }
        // Closes the projects section with 10dp of grey padding.
        ll.addView(createPaddingView(10));
    }

    @Override
    public void bind(ServiceOrgProfile item) {
        if (item == null) {
            return;
        }
        switch (mode) {
            case 4:
                addOrgDataSection(llBasic, item);
                break;
            case 3:
                addProjectsSection(llBasic, item);
                break;
            case 2:
                addBasicInfoSection(llBasic, item);
                break;
            case 1:
                addTextHolder(llBasic);
                break;
        }
    }

    /**
     * Builds one member row. A null member returns the bare inflated layout with nothing filled
     * in. lastRow sets the bottom divider to INVISIBLE, so the row keeps its height.
     */
    private View createMemberView(ServiceOrgMember member, boolean lastRow) {
        View view = ResourceUtils.inflate(context, R.layout.view_project_member);
        if (null == member) {
            return view;
        }

        TextView tvName = ResourceUtils.findById(view, R.id.tv_name);
        TextView tvPosition = ResourceUtils.findById(view, R.id.tv_position);
        TextView tvManager = ResourceUtils.findById(view, R.id.tv_manager);
        TextView tvChat = ResourceUtils.findById(view, R.id.tv_chat);
        TextView tvDescription = ResourceUtils.findById(view, R.id.tv_description);
        LinearLayout llMore = ResourceUtils.findById(view, R.id.ll_more);
        CompanyAvatar ivAvatar = ResourceUtils.findById(view, R.id.iv_avatar);
        ImageView ivLine = ResourceUtils.findById(view, R.id.iv_line);
        ImageView ivNameLine = ResourceUtils.findById(view, R.id.iv_name_line);

        tvName.setText(member.name);
        tvDescription.setText(member.intro);
        // The description stays invisible while its line count is measured against the screen
        // width minus 87dp. At three or more lines it is clamped to two and the more control is
        // shown. Tapping more lifts the limit to 999 lines and hides the control; the description
        // is made visible again afterwards.
        tvDescription.setVisibility(View.INVISIBLE);
        int contentWidth = AppUtils.getScreenWidth(context) - ResourceUtils.dp(87);
        int lines = TextViewUtils.getTextViewLines(tvDescription, contentWidth);
        if (lines < 3) {
            llMore.setVisibility(View.GONE);
        } else {
            tvDescription.setMaxLines(2);
            llMore.setVisibility(View.VISIBLE);
        }
        llMore.setOnClickListener(v -> {
            tvDescription.setMaxLines(999);
            llMore.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvDescription.setVisibility(View.VISIBLE);
        // A null name is passed as an empty string; the circular default logo is the fallback
        // drawable.
        ivAvatar.setAvatar(member.logo, member.name == null ? "" : member.name, member.identityRoles, R.drawable.default_logo_circular);
        ivAvatar.setVipIconSize(ResourceUtils.dp(16));

        tvManager.setVisibility(View.GONE);
        ivLine.setVisibility(lastRow ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(member.pidView)) {
            tvPosition.setVisibility(View.GONE);
            ivNameLine.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            ivNameLine.setVisibility(View.VISIBLE);
            tvPosition.setText(member.pidView);
        }
        // The order of these checks matters. If UserManager.isServiceOrgNotInWhiteFa() is true,
        // the button is hidden. An unregistered member who is the current user gets the button
        // restyled with the join text and gradient. Other unregistered members, and the current
        // user, get it hidden. Everyone else sees it with layout defaults. The second branch must
        // come before the third, because the third also matches that case.
        if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
            tvChat.setVisibility(View.GONE);
        } else if (!member.register && UserManager.getInstance().isMe(member.uid)) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (!member.register || UserManager.getInstance().isMe(member.uid)) {
            tvChat.setVisibility(View.GONE);
        } else {
            tvChat.setVisibility(View.VISIBLE);
        }

        // The row and the chat button both carry the member as tag and share one listener, so the
        // listener has to tell them apart by view.
        tvChat.setTag(member);
        tvChat.setOnClickListener(itemClickListener);
        view.setTag(member);
        view.setOnClickListener(itemClickListener);
        return view;
    }

    /**
     * Appends a white spacer, a title row tagged 0 and the intro block when getInto is non-empty,
     * then 10dp of grey padding.
     */
    private void addBasicInfoSection(LinearLayout ll, ServiceOrgProfile item) {
        if (ll.getChildCount() > 0) {
            return;
        }
        ll.addView(createColoredSpacer(15, R.color.white));
        ll.addView(createTitleView(0, "基本信息", "纠错"));
        if (!TextUtils.isEmpty(item.getInto())) {
            ll.addView(createSectionHeader("机构介绍"));
            ll.addView(createBriefView(item));
        }
        ll.addView(createPaddingView(10));

    }

    /**
     * Shows the intro clamped to five lines with an expand and collapse toggle. A one-shot global
     * layout listener decides, once the view is laid out, whether the toggle and its line are
     * needed.
     */
    private View createBriefView(ServiceOrgProfile item) {
        View view = ResourceUtils.inflate(context, R.layout.holder_brief);
        final TextView tv = ResourceUtils.findById(view, R.id.tv_content);
        final TextView tvOpen = ResourceUtils.findById(view, R.id.tv_open);
        final ImageView ivLine = ResourceUtils.findById(view, R.id.iv_line);
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // show the expand control only when the text needs more than five lines
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the check runs on the first layout pass
                // only.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = tv.getHeight();
                int contentWidth = tv.getWidth();
                // Overflow is estimated by comparing the single-line pixel width of the text with
                // five times the view width. For example, a 300px-wide view shows the toggle once
                // the text measures 1500px or more.
                double standardHeight = 5 * contentWidth;
                String content = tv.getText().toString();
                double textLength = tv.getPaint().measureText(content);
                boolean visible = (textLength >= (standardHeight));
                tvOpen.setVisibility(visible ? View.VISIBLE : View.GONE);
                ivLine.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        };
        vto.removeOnGlobalLayoutListener(listener);
        vto.addOnGlobalLayoutListener(listener);
        tv.setText(item.getInto());
        tv.setMaxLines(5);
        tvOpen.setText("展开");
        tvOpen.setOnClickListener(v -> {
            // Each tap flips the holder's expanded field; 9999 lines serves as no limit, and the
            // label switches between the two texts.
            expanded = !expanded;
            tv.setMaxLines(expanded ? 9999 : 5);
            tvOpen.setText(expanded ? "收起" : "展开");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return view;
    }


    /**
     * Returns a 15dp spacer in the grey padding color.
     */
    private View createDefaultSpacer() {
        return createPaddingView(15);
    }

    /**
     * Returns a spacer dp tall with the color_f9f9f9 background.
     */
    private View createPaddingView(int dp) {
        return createColoredSpacer(dp, R.color.color_f9f9f9);
    }

    /**
     * titles[0] is the heading, [1] the right action, [2] a center action and [3] left text. The
     * right and center actions carry tag and the shared listener, so title taps arrive with tag 0,
     * 1 or 2. Every call here passes two titles, so only the right action is filled, and the
     * update icon is always hidden.
     */
    private View createTitleView(Object tag, String... titles) {
        View view = ResourceUtils.inflate(context, R.layout.view_project_title);
        TextView tvTitle = ResourceUtils.findById(view, R.id.tv_title);
        TextView tvLeft = ResourceUtils.findById(view, R.id.tv_left);
        TextView tvCenter = ResourceUtils.findById(view, R.id.tv_center);
        TextView tvRight = ResourceUtils.findById(view, R.id.tv_right);
        ImageView ivUpdateIcon = ResourceUtils.findById(view, R.id.iv_update_icon);
        ivUpdateIcon.setVisibility(View.GONE);
        if (titles != null && titles.length != 0) {
            tvTitle.setText(titles[0]);
            if (titles.length > 1) {
                tvRight.setText(titles[1]);
                tvRight.setTag(tag);
                tvRight.setOnClickListener(itemClickListener);
            }

            if (titles.length > 2) {
                tvCenter.setText(titles[2]);
                tvCenter.setTag(tag);
                tvCenter.setOnClickListener(itemClickListener);
                tvCenter.setVisibility(TextUtils.isEmpty(titles[2]) ? View.GONE : View.VISIBLE);
            }

            if (titles.length > 3) {
                tvLeft.setText(titles[3]);
                tvLeft.setVisibility(TextUtils.isEmpty(titles[3]) ? View.GONE : View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * A section header is a key-value row with an empty value, which hides the content view and
     * leaves only the title.
     */
    private View createSectionHeader(String name) {
        return createKeyValueView(name, "");
    }

    private View createKeyValueView(String key, String value) {
        return createKeyValueView(key, value, 0);
    }

    /**
     * colorId is a color resource id and is applied only when above 0; 0 keeps the layout's text
     * color.
     */
    private View createKeyValueView(String key, String value, int colorId) {
        View subTitletext = ResourceUtils.inflate(context, R.layout.view_project_basic_text);
        TextView tvTitle = ResourceUtils.findById(subTitletext, R.id.tv_basic_text_title);
        TextView tvContent = ResourceUtils.findById(subTitletext, R.id.tv_basic_text_content);
        if (colorId > 0) {
            tvContent.setTextColor(ContextCompat.getColor(context, colorId));
        }
        tvTitle.setText(key);
        tvContent.setText(value);
        tvContent.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        return subTitletext;
    }

    private View createDividerLine() {
        return ResourceUtils.inflate(context, R.layout.view_d8d8d8_line);
    }

    /**
     * The height is in dp, and a value of 0 or below falls back to 10dp. LinearLayout params are
     * used because every spacer goes into a LinearLayout. A background color of 0 or below keeps
     * the layout's own background.
     */
    private View createColoredSpacer(int paddingdp, int backgroundColor) {
        View spacer = ResourceUtils.inflate(context, R.layout.view_padding);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.dp(paddingdp > 0 ? paddingdp : 10)));
        if (backgroundColor > 0) {
            spacer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }
        return spacer;
    }


    /**
     * Builds a view-all button whose keyed tag is null, leaving only the code in the plain tag.
     */
    private View createUntaggedViewAllButton(int i) {
        return createViewAllButton(i, null);
    }

    /**
     * The plain tag holds the section code, such as MEMBERS_MORE, and the tag keyed by
     * R.id.tv_look_details holds the list container. The outer padding is cleared so the button
     * sits flush.
     */
    private View createViewAllButton(int value, Object tag) {
        View lookMore = ResourceUtils.inflate(context, R.layout.view_look_details);
        lookMore.setPadding(0, 0, 0, 0);
        TextView tvLookMore = ResourceUtils.findById(lookMore, R.id.tv_look_details);
        tvLookMore.setText("查看全部");
        tvLookMore.setTag(value);
        tvLookMore.setTag(R.id.tv_look_details, tag);
        tvLookMore.setOnClickListener(itemClickListener);
        return lookMore;
    }
}
