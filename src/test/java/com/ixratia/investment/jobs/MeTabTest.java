/*
 * Robolectric tests of the Me tab in MainActivity for investor and founder sessions. Each test
 * registers TestBackend answers, logs in, opens the shell, selects tab 4 and then waits for
 * requests or views. This waiting matters because network answers come off the main thread while
 * only the main looper updates the views. The first test follows the footprint row to its page and
 * from there to a project. The others cover the letter avatar, a BP upload through the file
 * picker, and the exposure chart's two axes.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.workbench.MeTabFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.DoubleLineChartMarkerView;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * Me tab: an investor opens tab 4 and sees the points and SVIP term the backend gives, and the rows readable; the 足迹 row
 * opens the footprint page, whose project rows are readable and open their project.
 */
@RunWith(AppTestRunner.class)
public class MeTabTest {
    @Before
    public void setUp() {
        // Clears answers and recorded requests left by earlier tests.
        TestBackend.reset();
        // Every test starts as an investor. The founder tests log in again over this with their
        // own profile.
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        // Clears the shared login so that later test classes start logged out.
        MeJobsSupport.logout();
    }

    @Test
    public void meTabShowsPointsAndSvipTermFromBackend() throws Exception {
        // All answers are registered before the activity exists, because the tab asks for them as
        // soon as it is shown.
        TestBackend.answer("GET", "/api/mobi-investor/integral/queryEffectiveTotalPointsByUid", "{\"code\":0,\"msg\":\"\",\"data\":1234}");
        TestBackend.answer("GET", "/api/mobi-investor/integral/svipExChangeType",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"type\":\"2\",\"svipStartTime\":\"2025-01-01\",\"svipEndTime\":\"2025-12-31\"}}");
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/accessed_project", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"page\":1,\"totalCount\":2,\"totalPages\":1,\"data\":[{\"name\":\"Parcel Robotics\",\"ccid\":101,"
                + "\"brief\":\"Warehouse sorting robots\",\"needFinanceAmount\":\"¥3000万\",\"needPhase\":{\"desc\":\"A轮\"}},"
                + "{\"name\":\"Helix Bio\",\"ccid\":102,\"brief\":\"Protein design platform\"}]}}");
        // setup() drives the activity to resumed, which builds its pager and tabs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigation tabs = main.findViewById(R.id.tab_ll);
        // Selecting tab 4 builds the Me fragment, which sends the points and SVIP requests.
        tabs.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 3000 ms for the points request to be recorded, so the answer is known to be
        // on its way.
        assertNotNull(TestBackend.awaitRequest("queryEffectiveTotalPointsByUid", 3000));
        TextView points = main.findViewById(R.id.tv_point_count);
        // The poll's result is ignored. If the text never arrives, the assertions below report
        // what was shown.
        MeJobsSupport.idleUntil(() -> "1234".contentEquals(points.getText()) && main.findViewById(R.id.tv_svip_value) != null
                && ((TextView) main.findViewById(R.id.tv_svip_value)).length() > 0, 3000);
        assertEquals("1234", points.getText().toString());
        // The SVIP label is the end date with "到期" after it. The start date and type are not
        // shown.
        assertEquals("2025-12-31到期", ((TextView) main.findViewById(R.id.tv_svip_value)).getText().toString());
        ViewTextSupport.assertShown(main.getWindow().getDecorView(), "1234", "积分", "2025-12-31到期", "鲸币账户", "我的订单", "足迹",
                "我的直播");
        NestedScrollView page = main.findViewById(R.id.parentScrollView);
        // Scrolling by the full content height reaches the bottom, where the last three rows are.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        ViewTextSupport.assertShown(main.getWindow().getDecorView(), "纠错反馈", "官方客服", "设置");

        // the 足迹 row opens the footprint page: its back icon, title and the two tabs over its list
        main.findViewById(R.id.icon_my_footprint).performClick();
        // next(main) takes the intent the row click started, and start launches it as a real
        // activity.
        Activity footprint = JobScreenSupport.start(NoBarContainerActivity.class, JobScreenSupport.next(main));
        ViewTextSupport.assertShown(footprint.getWindow().getDecorView(), "足迹", "查看项目", "联系项目");

        // its first tab lists the projects viewed this month: the title row and two project rows at once, without the
        // empty-state count; a row tap opens the project
        assertNotNull(JobScreenSupport.request("accessed_project"));
        // Three rows are expected: the title row plus the two answered projects.
        View list = footprint.findViewById(R.id.recyclerView);
        ViewTextSupport.assertRows(list, 3);
        ViewTextSupport.assertShown(list, "Parcel Robotics", "Warehouse sorting robots", "融资轮次：A轮", "¥3000万", "Helix Bio");
        // The empty-state count text must be missing once rows are present.
        assertNull(ViewTextSupport.shownText(footprint.getWindow().getDecorView(), "数量项目"));
        JobScreenSupport.clickable(ViewTextSupport.find(list, "Helix Bio")).performClick();
        Intent project = JobScreenSupport.next(footprint);
        assertNotNull("a row tap opens the project", project);
        assertEquals(CompanyProfileV2Activity.class.getName(), project.getComponent().getClassName());
        // The project page receives the row's ccid 102 as the string extra "cid".
        assertEquals("102", project.getStringExtra("cid"));
        View back = footprint.findViewById(R.id.iv_back);
        // The back icon must be laid out with a non-zero size, not just be marked visible.
        assertTrue("back icon on screen", back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        JobScreenSupport.idle(); // ButterKnife's debounced taps come back on with the next main-looper turn
        // finish() marks the footprint screen as finishing. This shows the tap was not swallowed
        // by the debounce.
        assertTrue(footprint.isFinishing());
    }

    /** A user without a photo sees the name's first letter on a filled circle, drawn again the same way. */
    @Test
    public void letterAvatarStaysFilledWhenDrawnAgain() throws Exception {
        // Uses the investor login from setUp, whose profile has a name and no photo.
        MainActivity main = JobScreenSupport.start(MainActivity.class);
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(4);
        JobScreenSupport.idle();
        // get() throws if no MeTabFragment is attached, which fails the test before any view
        // lookup.
        View me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MeTabFragment)
                .findFirst().get().getView();
        CompanyAvatar avatar = me.findViewById(R.id.iv_avatar);
        // The avatar shows the first letter of the logged-in user's name.
        ViewTextSupport.assertShown(avatar, "L");
        // The bitmap is the size of the laid-out avatar, so the pixel check below lands inside it.
        Bitmap frame = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(frame));
        // Clearing the bitmap between the two draws means only the second draw can colour the
        // pixel.
        frame.eraseColor(Color.TRANSPARENT);
        // The second draw must fill the circle again, not leave it blank after the first.
        avatar.draw(new Canvas(frame));
        // a point inside the circle, above the letter
        assertTrue(Color.alpha(frame.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 7)) > 0);
    }

    /** A founder's project on the Me tab: its BP taps the file picker, and the picked PDF is uploaded and saved as its BP. */
    @Test
    public void founderUploadsAPickedPdfAsTheProjectsBp() throws Exception {
        // A founder profile (roles 2) with one project, company 77. Its id is the one the BP save
        // path must carry.
        String founder = "{\"uid\":\"1001\",\"name\":\"Li Lei\",\"rolesValue\":2,\"count\":1,"
                + "\"myProjects\":[{\"companyId\":77,\"companyName\":\"Parcel Robotics\"}]}";
        TestBackend.answer("GET", "/api/mobi-investor/user/profile/v2", "{\"code\":0,\"msg\":\"\",\"data\":" + founder + "}");
        JobScreenSupport.answerImageUpload(); // the upload policy
        // The storage upload answers with the file's path. The save request below must contain
        // this path.
        TestBackend.answer("POST", "/krplus-priv", "{\"code\":200,\"message\":\"ok\",\"url\":\"/bp/bp.pdf\"}");
        // Saving the BP posts to the path of company 77.
        TestBackend.answer("POST", "/api/mobi-investor/company/edit/77/bp", "{\"code\":0,\"msg\":\"\"}");
        JobScreenSupport.login("1001", founder);
        // Reading the picked file needs the storage permission, so it is granted before the picker
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Creates a small PDF on the device, which the picker then returns.
        File pdf = JobScreenSupport.deviceFile("bp.pdf", "%PDF-1.4 bp");
        MainActivity main = JobScreenSupport.start(MainActivity.class);
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(4);
        JobScreenSupport.idle();
        TextView bp = main.findViewById(R.id.tv_bp);
        // Scrolls the BP label into view before it is checked and tapped.
        bp.requestRectangleOnScreen(new Rect(0, 0, bp.getWidth(), bp.getHeight()), true);
        ViewTextSupport.assertShown(bp, "BP");
        bp.performClick();
        // Hands the file back as the picker's result, as if the user had chosen it.
        JobScreenSupport.pickFile(main, pdf);
        String saved = JobScreenSupport.request("POST /api/mobi-investor/company/edit/77/bp");
        // The failure message is the current toast text, which shows why the save did not happen.
        assertTrue(JobScreenSupport.toastText(), saved != null && saved.contains("/bp/bp.pdf"));
        // Success is confirmed by the toast text, within 3000 ms.
        assertTrue(JobScreenSupport.until(() -> JobScreenSupport.toastShown("BP上传成功"), 3000));
    }

    /** A founder's project with no exposure all week, beside a fast-financing line with none either: both zero lines lie level. */
    @Test
    public void exposureChartOfAQuietWeekDrawsBothZeroLinesLevel() throws Exception {
        String founder = "{\"uid\":\"1001\",\"name\":\"Li Lei\",\"rolesValue\":2,\"count\":1,"
                + "\"myProjects\":[{\"companyId\":77,\"companyName\":\"Parcel Robotics\"}]}";
        // The profile lists project 77, whose exposure is asked for below.
        TestBackend.answer("GET", "/api/mobi-investor/user/profile/v2", "{\"code\":0,\"msg\":\"\",\"data\":" + founder + "}");
        TestBackend.answer("POST", "/api/app/v1/project/list", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":77,\"name\":\"Parcel Robotics\"}]}");
        // Three days, each with a count of zero, given as both data series, so both lines are flat
        // at zero.
        String week = "[{\"count\":0,\"date\":\"2025-03-01\"},{\"count\":0,\"date\":\"2025-03-02\"},{\"count\":0,\"date\":\"2025-03-03\"}]";
        TestBackend.answer("GET", "/api/mobi-investor/exposure/getExposureNum", "{\"code\":0,\"msg\":\"\",\"data\":[{\"ccid\":77,"
                + "\"cname\":\"Parcel Robotics\",\"exposureStatus\":false,\"exposureNums\":" + week + ",\"exposureNum\":" + week + "}]}");
        JobScreenSupport.login("1001", founder);
        MainActivity main = JobScreenSupport.start(MainActivity.class);
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(4);
        // the chart of the Me tab's 项目曝光 part
        assertTrue(JobScreenSupport.until(() -> JobScreenSupport.shown(main.getWindow().getDecorView(), "项目曝光") != null, 5000));
        // Finds the chart in the same row as the "项目曝光" label.
        LineChart chart = (LineChart) JobScreenSupport.inRow(JobScreenSupport.shown(main.getWindow().getDecorView(), "项目曝光"), R.id.line_chart);
        // Two data sets are expected: the project's exposure and the fast-financing line.
        assertTrue(JobScreenSupport.until(() -> chart.getData() != null && chart.getData().getDataSetCount() == 2, 3000));
        // Each line's zero sits at this share of the chart's height, from the bottom.
        YAxis left = chart.getAxisLeft();
        YAxis right = chart.getAxisRight();
        // The zero's share of the height is -min/(max-min). For example, min -1 and max 4 give
        // 0.2, one fifth up from the bottom.
        float leftZero = -left.getAxisMinimum() / (left.getAxisMaximum() - left.getAxisMinimum());
        float rightZero = -right.getAxisMinimum() / (right.getAxisMaximum() - right.getAxisMinimum());
        // Equal shares put both zero lines at one height, so the two flat lines lie level.
        assertEquals(leftZero, rightZero, 0.001f);
        // The marker's minY must match the left axis minimum.
        assertEquals(left.getAxisMinimum(), ((DoubleLineChartMarkerView) chart.getMarker()).minY, 0.001f);
    }
}
