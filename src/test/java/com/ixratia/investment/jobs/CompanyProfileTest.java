/*
 * Checks what a project's page shows and opens against scripted backend answers. answerProject
 * registers both loads the page makes: the project detail (name, brief, phase, tags, highlight,
 * finance figures and contacts) and the user's simplifyV3 view, whose comUserRelation picks
 * between a visitor (0) and the manager (1). Each test starts the page and waits on visible text,
 * because the loads finish asynchronously. It scrolls parts into view with
 * requestRectangleOnScreen before checking them, then taps and reads the next started intent. The
 * member and collector list tests share one helper that answers a full first page and an empty
 * second one.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.profile.view.activity.ProjectCollectMemberActivity;
import com.ixratia.investment.module.project.profile.view.fragment.ProjectCollectFragment;
import com.ixratia.investment.module.project.profile.view.fragment.ProjectMemberFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.dialog.BottomInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A project's page asks the backend for the project and shows its name, brief and round. */
@RunWith(AppTestRunner.class)
public class CompanyProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // rolesValue 4 is the role the page is checked against in every test; one test logs in
        // again with an e-mail address added.
        JobScreenSupport.login("901", "{\"uid\":\"901\",\"name\":\"Tester\",\"rolesValue\":4}");
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    /** The backend's project 3003; relation is the user's tie to it (0 none, 1 its manager). */
    private static void answerProject(int relation) {
        // An empty string adds no fields to the simplifyV3 answer.
        answerProject(relation, "");
    }

    /** As above, with more fields of the user's view of the project (simplifyV3), each followed by a comma. */
    private static void answerProject(int relation, String more) {
        // The detail answer is the same for every relation value; only the simplifyV3 answer
        // changes with it.
        TestBackend.answer("POST", "/api/app/v1/project/detail", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"3003\","
                + "\"name\":\"Lantern Robotics\",\"brief\":\"warehouse robots\",\"phase\":\"A轮\",\"address\":\"Hangzhou\","
                + "\"projectTags\":[{\"tagId\":\"71\",\"tagName\":\"机器人\",\"tagType\":1},"
                + "{\"tagId\":\"72\",\"tagName\":\"专精特新\",\"tagType\":2}],"
                + "\"productAndService\":\"自动拣选机器人\","
                + "\"lightWord\":{\"lightWord\":\"仓储拣选效率提升三倍\",\"lightWordStatus\":0},\"hasFinancing\":true,"
                + "\"valuationFinances\":[{\"amount\":\"5000\",\"currency\":1,\"unit\":1,\"type\":1}],"
                + "\"vftypes\":[{\"type\":1,\"typeDesc\":\"当前估值\"},{\"type\":2,\"typeDesc\":\"融资总估值\"}],"
                + "\"financingContacts\":[{\"userId\":\"5005\",\"name\":\"Chen Jie\",\"position\":\"CEO\",\"userType\":1}]}}");
        // more is spliced straight before comUserRelation, so each of its fields needs its
        // trailing comma to keep the JSON valid.
        TestBackend.answer("GET", "/api/mobi-investor/v3/company/simplifyV3/3003", "{\"code\":0,\"msg\":\"\",\"data\":{" + more
                + "\"comUserRelation\":" + relation + ",\"basic\":{\"name\":\"Lantern Robotics\"}}}");
    }

    @Test
    public void projectPageShowsTheBackendProject() throws Exception {
        // Relation 0: the user visits a project they have no tie to.
        answerProject(0);
        // as a project card in any list opens it
        CompanyProfileV2Activity activity = JobScreenSupport.start(CompanyProfileV2Activity.class,
                CompanyProfileV2Activity.instance(RuntimeEnvironment.getApplication(), "3003", "search"));

        String detail = TestBackend.awaitRequest("POST /api/app/v1/project/detail", 3000);
        assertNotNull("project requested", detail);
        // The detail request is a POST whose JSON body names the project id.
        assertTrue(detail, detail.contains("\"id\":\"3003\""));
        String profile = TestBackend.awaitRequest("GET /api/mobi-investor/v3/company/simplifyV3/3003", 3000);
        // The "search" source passed to instance comes back as stats_refer=search on the profile
        // request, alongside forNew=1.
        assertTrue(profile, profile.contains("stats_refer=search") && profile.contains("forNew=1"));
        TextView name = activity.findViewById(R.id.tv_name);
        // Waits on the name, since it is bound only after the detail answer arrives.
        assertTrue(JobScreenSupport.until(() -> "Lantern Robotics".contentEquals(name.getText()), 3000));
        assertEquals("warehouse robots", ((TextView) activity.findViewById(R.id.tv_brief)).getText().toString());
        assertEquals("A轮", ((TextView) activity.findViewById(R.id.tv_financing_value)).getText().toString());
        // The loading cover is gone once the project is bound.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_loading).getVisibility());
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Lantern Robotics", "warehouse robots", "A轮",
                "项目标签", "机器人", "荣誉标签", "专精特新");
        // The highlight is bound after the tags (CompanyProfileV2Activity.bindProjectInfo).
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "仓储拣选效率提升三倍");

        // the finance card (ProjectFinanceView): an investor reads each figure beside its label
        View root = activity.getWindow().getDecorView();
        TextView label = ViewTextSupport.find(root, "当前估值");
        // Label and figure come from vftypes type 1 and the valuationFinances entry of that type
        // with amount 5000.
        TextView figure = ViewTextSupport.find(root, "5000");
        // Scrolls the figure into view so assertShown can see it.
        figure.requestRectangleOnScreen(new Rect(0, 0, figure.getWidth(), figure.getHeight()), true);
        ViewTextSupport.assertShown(root, "当前估值", "5000");
        int[] at = new int[2];
        int[] figureAt = new int[2];
        label.getLocationInWindow(at);
        figure.getLocationInWindow(figureAt);
        // middle is the figure's vertical centre; for a figure at y 110 with height 20 it is 120.
        int middle = figureAt[1] + figure.getHeight() / 2;
        // The label must lie left of the figure and span its centre; with the label at y 100 and
        // height 40, the centre 120 lies within 100 to 140.
        assertTrue("figure beside its label", at[0] < figureAt[0] && at[1] <= middle && middle <= at[1] + label.getHeight());
        // Only the current valuation is answered, so no 需求金额 row may show.
        assertNull(ViewTextSupport.shownText(root, "需求金额"));

        // the highlights (CompanyCoreView), as a visitor reads them: the tip to complete them is the owner's only
        View core = activity.findViewById(R.id.ll_company_info_core);
        core.requestRectangleOnScreen(new Rect(0, 0, core.getWidth(), core.getHeight()), true);
        ViewTextSupport.assertShown(root, "项目亮点", "自动拣选机器人");
        // The tip to complete the highlights must not show to a visitor.
        assertNull(ViewTextSupport.shownText(root, "完善项目亮点，获得更多关注"));

        // a financing contact's row opens that person's profile
        TextView contact = ViewTextSupport.find(root, "Chen Jie");
        contact.requestRectangleOnScreen(new Rect(0, 0, contact.getWidth(), contact.getHeight()), true);
        ViewTextSupport.assertShown(root, "Chen Jie", "CEO");
        // clickable hands back the view that takes the tap for the contact's row.
        JobScreenSupport.clickable(contact).performClick();
        // next consumes the intent the tap started.
        Intent profileScreen = JobScreenSupport.next(activity);
        assertEquals(UserProfileActivity.class.getName(), profileScreen.getComponent().getClassName());
        // The profile receives the contact's userId 5005 as a string extra.
        assertEquals("5005", profileScreen.getStringExtra(UserProfileActivity.UID_STRING_EXTRA));
    }

    @Test
    public void projectWithALiveShowsItUnderRelatedLives() throws Exception {
        answerProject(0);
        // One live of the project, with a theme and one user; totalCount 1.
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/3003/byLiveRoomList", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"totalCount\":1,\"data\":[{\"id\":\"77\",\"liveId\":\"78\",\"liveRoomTypeEnum\":\"CLOSED\","
                + "\"liveTheme\":\"Robots at work\",\"startTime\":1700000000000,\"users\":[{\"name\":\"Chen Jie\",\"uid\":\"5005\"}]}]}}");
        CompanyProfileV2Activity activity = JobScreenSupport.start(CompanyProfileV2Activity.class,
                CompanyProfileV2Activity.instance(RuntimeEnvironment.getApplication(), "3003", "search"));
        // The page's views are searched from the decor view, which also covers views added outside
        // the content layout.
        View root = activity.getWindow().getDecorView();
        // the page shows once its project has loaded and the loading cover is gone
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.find(root, "Robots at work") != null
                && activity.findViewById(R.id.fl_loading).getVisibility() == View.GONE, 3000));
        TextView live = ViewTextSupport.find(root, "Robots at work");
        // The live card may start below the fold, so it is scrolled into view before its text is
        // checked.
        live.requestRectangleOnScreen(new Rect(0, 0, live.getWidth(), live.getHeight()), true);
        // The live sits under the 相关LIVE section with the 创投LIVE label.
        ViewTextSupport.assertShown(root, "相关LIVE", "创投LIVE", "Robots at work");
    }

    @Test
    public void ownersPageShowsWhatToCompleteAtItsFoot() throws Exception {
        // Relation 1: the user manages the project, so the owner's view applies.
        answerProject(1);
        // as a row of 我的项目 (ProjectStartUpListFragment) opens the user's own project
        CompanyProfileV2Activity activity = JobScreenSupport.start(CompanyProfileV2Activity.class,
                CompanyProfileV2Activity.hideBottomContainer(RuntimeEnvironment.getApplication(), "3003", "ventureCompany_list"));
        View root = activity.getWindow().getDecorView();
        // Matches the count-free part of the text, since the count is only known once the page has
        // loaded.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "条项目信息待优化"), 3000));
        // The detail answer leaves 5 items to improve, and the owner also sees the 一句话亮点 section.
        ViewTextSupport.assertShown(root, "5条项目信息待优化", "查看详情", "Lantern Robotics", "warehouse robots", "项目标签",
                "机器人", "荣誉标签", "专精特新", "一句话亮点");
        // the panel lies at the foot of the page, over the scrolled content
        View panel = activity.findViewById(R.id.ll_optimization_root);
        View page = activity.findViewById(R.id.nested_scroll_content);
        int[] panelAt = new int[2];
        int[] pageAt = new int[2];
        panel.getLocationInWindow(panelAt);
        page.getLocationInWindow(pageAt);
        // The panel's bottom edge must line up with the scrolled content's bottom edge.
        assertEquals(pageAt[1] + page.getHeight(), panelAt[1] + panel.getHeight());
    }

    @Test
    public void ownersFirstTapOnBpSettingsOpensTheBlacklist() throws Exception {
        // The owner's page again, this time to reach the BP settings.
        answerProject(1);
        // the owner's project without a BP: its BP card (ProjectBpView) offers the BP settings
        CompanyProfileV2Activity activity = JobScreenSupport.start(CompanyProfileV2Activity.class,
                CompanyProfileV2Activity.hideBottomContainer(RuntimeEnvironment.getApplication(), "3003", "ventureCompany_list"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "条项目信息待优化"), 3000));
        // Drains every intent started during loading so the next check reads only the settings
        // tap.
        while (JobScreenSupport.next(activity) != null) {
            // screens started while loading are not this test's
        }
        View settings = activity.findViewById(R.id.tv_bp_set);
        // The settings button is visible only on the owner's page without a BP.
        assertEquals(View.VISIBLE, settings.getVisibility());

        settings.performClick();
        // The first tap's intent, read straight after the click.
        Intent blacklist = JobScreenSupport.next(activity);
        assertNotNull("the first tap opens the BP blacklist", blacklist);
        assertEquals(BPDebarActivity.class.getName(), blacklist.getComponent().getClassName());
    }

    @Test
    public void certifiedInvestorsGetBpAppliesForTheProject() throws Exception {
        // an investor with an e-mail address; the project's BP is to be applied for (type -2) from its manager 5005
        JobScreenSupport.login("901", "{\"uid\":\"901\",\"name\":\"Tester\",\"rolesValue\":4,\"commonEmail\":\"t@example.com\"}");
        // bp.type -2 and a manager 5005 who is the contact; fields end in commas as answerProject
        // needs.
        answerProject(0, "\"bp\":{\"bp\":{\"type\":-2}},\"extra\":{\"managerId\":5005,"
                + "\"getContactButton\":{\"type\":1,\"contactUid\":5005,\"hasManager\":true}},");
        // the second load (CompanyDetailPresenter) hands the page its BP state
        TestBackend.answer("GET", "/api/mobi-investor/v3/company/simplify/other/3003", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        // contactNum answers num 1 and buyOrChatted true.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/contactNum", "{\"code\":0,\"msg\":\"\",\"data\":{\"num\":1,\"buyOrChatted\":true}}");
        // bpApply answers success with no data field.
        TestBackend.answer("POST", "/api/mobi-investor/v3/company/bpApply", "{\"code\":0,\"msg\":\"\"}");
        CompanyProfileV2Activity activity = JobScreenSupport.start(CompanyProfileV2Activity.class,
                CompanyProfileV2Activity.instance(RuntimeEnvironment.getApplication(), "3003", "search"));
        View root = activity.getWindow().getDecorView();
        // The second load must have been requested before 获取BP is tapped.
        assertNotNull(JobScreenSupport.request("GET /api/mobi-investor/v3/company/simplify/other/3003"));

        ViewTextSupport.find(root, "获取BP").performClick();
        JobScreenSupport.idle();
        // The apply sheet is a fragment tagged with its own class name.
        BottomInfoDialog apply = (BottomInfoDialog) activity.getSupportFragmentManager().findFragmentByTag(BottomInfoDialog.class.getName());
        // Confirms the application inside the sheet.
        apply.getDialog().findViewById(R.id.tv_apply_bp).performClick();

        String request = JobScreenSupport.request("POST /api/mobi-investor/v3/company/bpApply");
        assertNotNull("no BP application", request);
        // The application carries the project as ccid=3003.
        assertTrue(request, request.contains("ccid=3003"));
        // applied: the chat with the project's manager opens
        assertTrue(JobScreenSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null, 3000));
        Intent chat = JobScreenSupport.next(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5005", chat.getStringExtra(ChatActivity.UID_KEY));
        // The chat receives the manager's uid and the project id as string extras.
        assertEquals("3003", chat.getStringExtra(ChatActivity.COMPANY_ID_KEY));
    }

    /** 项目成员 (ProjectCollectMemberActivity, tab 1): a further page that comes back with no data leaves the members shown. */
    @Test
    public void membersStayWhenTheNextPageHasNoData() throws Exception {
        // Tab 1 of the activity is the members list, posting to member/list.
        rowsStayWhenTheNextPageHasNoData(1, "/api/app/v1/project/member/list", ProjectMemberFragment.class);
    }

    /** 收藏的人 (ProjectCollectMemberActivity, tab 0): the same for the people who collected the project. */
    @Test
    public void collectorsStayWhenTheNextPageHasNoData() throws Exception {
        // Tab 0 is the collectors list, posting to collect-user/page.
        rowsStayWhenTheNextPageHasNoData(0, "/api/app/v1/project/collect-user/page", ProjectCollectFragment.class);
    }

    private void rowsStayWhenTheNextPageHasNoData(int tab, String path, Class<?> pageType) throws Exception {
        StringBuilder people = new StringBuilder();
        // Twenty people, user ids 6001 to 6020, named Member 1 to Member 20.
        for (int i = 1; i <= 20; i++) {
            people.append(i > 1 ? "," : "").append("{\"userId\":\"").append(6000 + i).append("\",\"name\":\"Member ")
                    .append(i).append("\",\"position\":\"Engineer\"}");
        }
        // The first page holds 20 rows of a total of 21, so there is more to load and scrolling
        // asks for page 2.
        TestBackend.answer("POST", path + ".1", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,"
                + "\"total\":21,\"list\":[" + people + "]}}");
        // The second page's answer is success with null data: no rows and no error code.
        TestBackend.answer("POST", path + ".2", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // The activity takes the project id and the tab to open as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectCollectMemberActivity.class)
                .putExtra("projectId", "3003").putExtra("position", tab);
        ProjectCollectMemberActivity activity = JobScreenSupport.start(ProjectCollectMemberActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        // Member 1 shows once the first page is bound.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Member 1"), 3000));

        // scrolling to the foot of the list asks for the next page
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(pageType::isInstance).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Scrolling to the last item reaches the list's foot, which triggers the next-page
        // request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The request for page 2 is found by its body text.
        assertNotNull("next page asked for", JobScreenSupport.request("\"pageNo\":2"));
        // no error page takes the rows' place
        assertFalse(JobScreenSupport.until(() -> ViewTextSupport.find(root, "网络错误") != null, 1000));
        // Scrolls back to the top so the first row can be checked again.
        list.scrollToPosition(0);
        JobScreenSupport.idle();
        // The first page's rows are still there after the empty second page.
        ViewTextSupport.assertShown(root, "Member 1");
    }
}
