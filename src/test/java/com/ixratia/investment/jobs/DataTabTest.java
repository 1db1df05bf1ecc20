/*
 * Drives the data tab's screens through a scripted backend: hot tracks, the news and theme pages,
 * the industry atlas, the domain map with its carousel, and the paged theme list. Each test
 * scripts TestBackend answers, starts the screen inside ContainerActivity, NoBarContainerActivity
 * or DictionaryActivity, and polls the view tree until the answered data shows. Taps are sent as
 * performClick after a wait of over 300 ms, because the app drops a tap that follows the last one
 * too soon. Tests that log in also log out at the end; pages that keep polling are finished, so
 * the next test starts with no live screen.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.discover.view.ThemeDetailFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.welrorix.data.tags.DictionaryFragment;
import com.welrorix.data.tags.activity.DictionaryActivity;
import com.welrorix.data.tags.fragment.DataFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The data page (krtou://industryField opens DataFragment in ContainerActivity) asks for the hot tracks and lists them. */
@RunWith(AppTestRunner.class)
public class DataTabTest {

    @Before
    public void setUp() {
        // Every test starts with no scripted answers and no recorded requests.
        TestBackend.reset();
    }

    @Test
    public void hotTracksFromTheBackendAreListed() throws Exception {
        // Two table rows: the first carries a full set of fields, the second only cid_num,
        // comment1 and track_name. Both must still appear as rows.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":5,\"total\":2,\"data\":{\"tableData\":[{\"industry_name\":\"机器人\","
                + "\"hot_value\":\"88\",\"cid_num\":12,\"comment1\":\"Cobot orders doubled\","
                + "\"object_describe_api_name\":\"InsightIndustryTrack\",\"track_name\":[{\"name\":\"协作机器人\"}]},"
                + "{\"cid_num\":8,\"comment1\":\"Gene therapy trials expand\",\"track_name\":[{\"name\":\"基因治疗\"}]}]}}}");
        // As UrlRouter routes krtou://industryField.
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "", DataFragment.class.getName());
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);

        // The page posts to a shared metadata endpoint, so the request is found by the object name
        // in its body rather than by its path.
        String request = TestBackend.awaitRequest("InsightIndustryTrack", 3000);
        // On failure, the assertion message prints every recorded request, showing what the page
        // asked for instead.
        assertNotNull(TestBackend.requests().toString(), request);
        assertTrue(request, request.startsWith("POST /api/metadata/data/getLayoutAndDataList"));
        RecyclerView tracks = activity.findViewById(R.id.recyclerView_track);
        // Waits for the last row's text, so both rows have been bound before the checks below.
        assertTrue("hot tracks listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(tracks, "Gene therapy") != null, 3000));
        ViewTextSupport.assertShown(tracks, "协作机器人", "Cobot orders doubled", "基因治疗", "Gene therapy trials expand");
        // The market labels 一级市场 and 二级市场 are fixed parts of the scroll view, present whatever the
        // answer holds.
        ViewTextSupport.assertShown(activity.findViewById(R.id.nscrollview_data), "一级市场", "二级市场");
        // Two answered table rows give exactly two rows in the list.
        ViewTextSupport.assertRows(tracks, 2);
    }

    @Test
    public void newsPageListsTheThemeItemsAndOpensATheme() throws Exception {
        // Two news items of contentType 2, one under theme 7 and one under theme 8. Both themes
        // have an empty icon object, so no logo is loaded.
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/getLatestFinance", "{\"code\":0,\"msg\":\"\",\"data\":{\"themeReportList\":["
                + "{\"id\":501,\"contentType\":2,\"title\":\"协作机器人订单翻倍\",\"publishTime\":1765000000000,\"theme\":{\"id\":7,\"name\":\"机器人\",\"icon\":{}}},"
                + "{\"id\":502,\"contentType\":2,\"title\":\"固态电池量产提速\",\"publishTime\":1764900000000,\"theme\":{\"id\":8,\"name\":\"新能源\",\"icon\":{}}}]}}");
        // The news page is shown for a logged-in user, so the test logs in before starting it.
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        // The dictionary page as a ContainerActivity page, the way the data tab's pages open; its first tab is 新闻资讯.
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "", DictionaryFragment.class.getName());
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);

        // The news tab asks for the latest finance items as soon as the page opens, without any
        // tap.
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("GET /api/mobi-investor/fundtrade/getLatestFinance"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "固态电池量产提速"), 3000));
        ViewTextSupport.assertShown(root, "协作机器人订单翻倍", "固态电池量产提速");
        TextView first = ViewTextSupport.shownText(root, "协作机器人订单翻倍");
        // inRow finds the list that holds the first title; it must hold exactly one row for each
        // answered item.
        ViewTextSupport.assertRows(JobScreenSupport.inRow(first, R.id.recyclerView), 2);

        Thread.sleep(350); // AppUtils.isFastDoubleClick drops a tap within 300 ms of the last one
        // Tapping the time label of the first row opens that item's theme page.
        JobScreenSupport.inRow(first, R.id.tv_time).performClick();
        Intent theme = JobScreenSupport.next(activity);
        assertNotNull(theme);
        assertEquals(ThemeDetailFragment.class.getName(), theme.getStringExtra(NoBarContainerActivity.EXTRA_FNAME));
        // The bundle carries the theme's id, 7, not the news item's id, 501.
        assertEquals(7, theme.getBundleExtra(NoBarContainerActivity.EXTRA_FBUNDLE).getInt("id"));
        JobScreenSupport.logout();
        activity.finish(); // the page polls its unread count until its screen goes
    }

    /** Whether the avatar in the row of title draws the red test logo. */
    private static boolean showsRedLogo(View title) {
        Drawable logo = ((ImageView) JobScreenSupport.inRow(title, R.id.company_avatar)).getDrawable();
        // No drawable means no logo has been set, so the row cannot be drawing the red logo.
        if (logo == null) {
            return false;
        }
        // The drawable is rendered into a 40 x 40 bitmap at fixed bounds. Without setBounds its
        // bounds stay empty and draw would paint nothing.
        Bitmap shown = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.setBounds(0, 0, 40, 40);
        logo.draw(new Canvas(shown));
        // A loaded logo fills the bitmap red, so the centre pixel at (20, 20) is enough to tell it
        // apart.
        return shown.getPixel(20, 20) == Color.RED;
    }

    @Test
    public void newsRowWithoutAThemeDropsTheLogoOfTheRowItReuses() throws Exception {
        // Writes a solid red PNG to the cache directory, and its file path is used as the theme's
        // logoPic, so the page loads the logo from a local file.
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // try-with-resources closes the stream, so the PNG is fully written before the page reads
        // it.
        try (FileOutputStream out = new FileOutputStream(logo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder items = new StringBuilder();
        // Builds 16 items with ids 500 to 515 and titles 资讯0 to 资讯15. Items 0 to 7 belong to theme
        // 7 with the red logo; items 8 to 15 have no theme key at all.
        for (int i = 0; i < 16; i++) { // the first 8 items are of a theme with a logo, the others of none
            items.append(i == 0 ? "" : ",").append("{\"id\":").append(500 + i).append(",\"contentType\":2,\"title\":\"资讯")
                    .append(i).append("\",\"publishTime\":1765000000000")
                    .append(i < 8 ? ",\"theme\":{\"id\":7,\"name\":\"机器人\",\"icon\":{\"logoPic\":\"" + logo + "\"}}}" : "}");
        }
        // All 16 items come in a single answer, so the list is longer than fits on screen and rows
        // further down reuse views of earlier rows.
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/getLatestFinance", "{\"code\":0,\"msg\":\"\",\"data\":{\"themeReportList\":[" + items + "]}}");
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class,
                ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "", DictionaryFragment.class.getName()));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "资讯0"), 3000));
        TextView first = ViewTextSupport.shownText(root, "资讯0");
        // Loading the logo is asynchronous, so the check polls until the first row draws red.
        assertTrue("the theme's logo is shown", JobScreenSupport.until(() -> showsRedLogo(first), 3000));

        // row returns the view of the last item, 资讯15, which has no theme. Its view may be one
        // that earlier showed a themed row.
        View last = ViewTextSupport.row((RecyclerView) JobScreenSupport.inRow(first, R.id.recyclerView), "资讯15");
        assertFalse("a row of no theme shows a theme's logo", showsRedLogo(ViewTextSupport.find(last, "资讯15")));
        JobScreenSupport.logout();
        activity.finish(); // the page polls its unread count until its screen goes
    }

    @Test
    public void themePageListsItsItemsAndSubscribes() throws Exception {
        // follow 0 means the theme is not yet subscribed, so the page offers 订阅. The two items are
        // the theme's whole data on a single page.
        TestBackend.answer("GET", "/api/mobi-investor/theme/detail", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalPages\":1,"
                + "\"theme\":{\"id\":7,\"name\":\"机器人\",\"brief\":\"机器人产业链动态\",\"follow\":0},\"data\":["
                + "{\"id\":601,\"contentType\":2,\"title\":\"人形机器人完成融资\",\"publishTime\":1765100000000},"
                + "{\"id\":602,\"contentType\":2,\"title\":\"工业机器人出货创新高\",\"publishTime\":1765050000000}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/theme/subscribeChange", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        Bundle args = new Bundle();
        args.putInt("id", 7);
        // The theme id goes in as the fragment argument id, and the page reads it to build its
        // detail request.
        Intent intent = NoBarContainerActivity.newInstance(RuntimeEnvironment.getApplication(), ThemeDetailFragment.class.getName(), args);
        NoBarContainerActivity activity = JobScreenSupport.start(NoBarContainerActivity.class, intent);

        // The argument id 7 must show up as the id query parameter of the detail request.
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("GET /api/mobi-investor/theme/detail?id=7"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "工业机器人出货创新高"), 3000));
        ViewTextSupport.assertShown(root, "机器人产业链动态", "人形机器人完成融资", "工业机器人出货创新高", "订阅");
        // Two answered items give three rows, so the list holds one row besides the items.
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 3);

        // Same wait as before a tap in the news test: it keeps the click from falling inside the
        // fast-double-click window.
        Thread.sleep(350);
        ViewTextSupport.shownText(root, "订阅").performClick();
        String request = TestBackend.awaitRequest("/api/mobi-investor/theme/subscribeChange", 3000);
        assertNotNull(TestBackend.requests().toString(), request);
        // The subscribe change is a POST with form-style parameters naming the action and the
        // theme id.
        assertTrue(request, request.startsWith("POST ") && request.contains("action=SUBSCRIBE&id=7"));
        activity.finish();
    }

    @Test
    public void industryAtlasOpensWhenTheFirstIndustryHasNoMapYet() throws Exception {
        // The first industry, 量子计算, has no industry_map, and the second carries its map as a JSON
        // string nested inside the answer. The test checks that a missing map on the first does
        // not stop the page from opening.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":50,\"total\":2,\"data\":{\"tableData\":["
                + "{\"industry_name\":\"量子计算\",\"tag_id\":\"31\"},"
                + "{\"industry_name\":\"新能源\",\"tag_id\":\"32\",\"industry_map\":\"{\\\"id\\\":\\\"32\\\",\\\"name\\\":\\\"新能源\\\",\\\"project_num\\\":\\\"1200\\\"}\"}]}}}");
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        // The data tab's "行业图谱" entry: DictionaryActivity on its first tab, the industry atlas.
        DictionaryActivity activity = JobScreenSupport.start(DictionaryActivity.class,
                DictionaryActivity.instance(RuntimeEnvironment.getApplication(), 0));

        // The heat-map data shares the metadata endpoint, so its request is found by the object
        // name in the body.
        assertNotNull(TestBackend.requests().toString(), TestBackend.awaitRequest("InsightIndustryHeatMap", 3000));
        View header = activity.findViewById(R.id.fl_primary_label);
        // The header label shows the first industry as the selected one even though it has no map.
        assertTrue("first industry shown as selected", JobScreenSupport.until(() -> ViewTextSupport.shownText(header, "量子计算") != null, 3000));
        ViewTextSupport.assertShown(activity.findViewById(R.id.recyclerView), "量子计算", "新能源");
        JobScreenSupport.logout();
        activity.finish();
    }

    @Test
    public void domainMapDropsTheOldFieldsWhenTheNextIndustryHasNone() throws Exception {
        // Two hot industries in carousel order: 机器人 first, then 医疗. Both have empty chart lists.
        TestBackend.answer("GET", "/api/mobi-investor/label_dict/industry/hot_all", "{\"code\":0,\"msg\":\"\",\"data\":{\"all_industry\":["
                + "{\"labelName\":\"机器人\",\"rankPercent\":\"+5%\",\"industryLabelChartVo\":[]},"
                + "{\"labelName\":\"医疗\",\"rankPercent\":\"-2%\",\"industryLabelChartVo\":[]}]}}");
        // The first industry asked for has one field group; the second has neither groups nor related fields.
        TestBackend.answer("GET", "/api/mobi-investor/label_dict/industry/mapping.1", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"group\":[{\"virtualTypeName\":\"协作机器人\",\"data\":[{\"labelName\":\"机械臂\"}]}],\"related\":[]}}");
        // Per the comment above, the .1 and .2 answers serve the first and the second mapping
        // call. The second has neither groups nor related fields.
        TestBackend.answer("GET", "/api/mobi-investor/label_dict/industry/mapping.2", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"group\":[],\"related\":[]}}");
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        Bundle args = new Bundle();
        // isMarketPage opens the dictionary in its market variant, whose second pager page is the
        // domain map.
        args.putBoolean("isMarketPage", true);
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "", DictionaryFragment.class.getName(), args));
        ((ViewPager) activity.findViewById(R.id.vp_container)).setCurrentItem(1); // 领域图谱

        // rv_map holds the carousel and the field rows beneath it, so both the industry names and
        // the 细分领域 header are searched in it.
        RecyclerView map = activity.findViewById(R.id.rv_map);
        // The rows under the carousel: the 细分领域 header, then the group 协作机器人.
        assertTrue(TestBackend.requests().toString(), JobScreenSupport.until(() -> ViewTextSupport.shows(map, "细分领域"), 3000));
        // The carousel lays out one industry at a time: the user swipes to 医疗 and taps it.
        RecyclerView carousel = activity.findViewById(R.id.rv_industry);
        // Only one industry is laid out at a time, so the carousel must be scrolled to 医疗 and the
        // looper idled before that item's view exists to be found.
        carousel.scrollToPosition(1);
        JobScreenSupport.idle();
        // The tap goes to the clickable view that holds the 医疗 label rather than to the label
        // itself.
        JobScreenSupport.clickable(ViewTextSupport.find(map, "医疗")).performClick();
        // The tap must have sent a mapping request with the percent-encoded labelName of the
        // tapped industry.
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("mapping?labelName=%E5%8C%BB%E7%96%97"));
        assertTrue("the first industry's fields are still listed",
                JobScreenSupport.until(() -> !ViewTextSupport.shows(map, "细分领域"), 3000));
        JobScreenSupport.logout();
    }

    @Test
    public void fastFlingOfTheIndustryCarouselSlidesPastTheNextIndustry() throws Exception {
        // Eight industries named 行业0 to 行业7, all with the same rank and no charts.
        StringBuilder industries = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            industries.append(i == 0 ? "" : ",").append("{\"labelName\":\"行业").append(i)
                    .append("\",\"rankPercent\":\"+1%\",\"industryLabelChartVo\":[]}");
        }
        TestBackend.answer("GET", "/api/mobi-investor/label_dict/industry/hot_all",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"all_industry\":[" + industries + "]}}");
        // Answered without a call suffix, this mapping reply serves every industry the carousel
        // lands on.
        TestBackend.answer("GET", "/api/mobi-investor/label_dict/industry/mapping", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"group\":[{\"virtualTypeName\":\"协作机器人\",\"data\":[{\"labelName\":\"机械臂\"}]}],\"related\":[]}}");
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        Bundle args = new Bundle();
        args.putBoolean("isMarketPage", true);
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "", DictionaryFragment.class.getName(), args));
        ((ViewPager) activity.findViewById(R.id.vp_container)).setCurrentItem(1); // 领域图谱
        RecyclerView map = activity.findViewById(R.id.rv_map);
        assertTrue(TestBackend.requests().toString(), JobScreenSupport.until(() -> ViewTextSupport.shows(map, "细分领域"), 3000));

        // A quick swipe to the left: the finger drags the carousel a little and lets go in a fling well above
        // its slide-on-fling threshold of 600.
        RecyclerView carousel = activity.findViewById(R.id.rv_industry);
        // A small drag of 40 px before the fling of 8000 stands for the finger's movement before
        // release.
        carousel.scrollBy(40, 0);
        carousel.fling(8000, 0);
        assertTrue("the carousel stopped on the next industry", JobScreenSupport.until(() -> {
            // The loop starts at index 2: a mapping request for 行业1 alone does not pass, so the
            // fling must carry the carousel past the industry right after the first.
            for (int i = 2; i < 8; i++) {
                if (TestBackend.find("mapping?labelName=" + Uri.encode("行业" + i)) != null) {
                    return true;
                }
            }
            return false;
        }, 3000));
        JobScreenSupport.logout();
    }

    @Test
    public void failedSecondThemePageKeepsTheFirstPageListed() throws Exception {
        // Page 1 of 2 is answered; page 2 is not, so its request fails.
        TestBackend.answer("GET", "/api/mobi-investor/theme/allThemes.1", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalPages\":2,\"data\":["
                + "{\"id\":701,\"name\":\"题材1\",\"brief\":\"b1\",\"follow\":0},{\"id\":702,\"name\":\"题材2\",\"brief\":\"b2\",\"follow\":0},{\"id\":703,\"name\":\"题材3\",\"brief\":\"b3\",\"follow\":0},{\"id\":704,\"name\":\"题材4\",\"brief\":\"b4\",\"follow\":0},{\"id\":705,\"name\":\"题材5\",\"brief\":\"b5\",\"follow\":0},{\"id\":706,\"name\":\"题材6\",\"brief\":\"b6\",\"follow\":0},{\"id\":707,\"name\":\"题材7\",\"brief\":\"b7\",\"follow\":0},{\"id\":708,\"name\":\"题材8\",\"brief\":\"b8\",\"follow\":0}]}}");
        JobScreenSupport.login("1001", "{\"uid\":\"1001\",\"name\":\"Tester\"}");
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "", DictionaryFragment.class.getName());
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);
        // 全部题材 opens the theme list over the pager.
        activity.findViewById(R.id.iv_whole_themes).performClick();
        // The theme list starts with page 1, sent as a query parameter.
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("GET /api/mobi-investor/theme/allThemes?page=1"));
        View themes = activity.findViewById(R.id.fl_theme_container);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(themes, "题材1"), 3000));

        // Scrolling to the end of the list asks for page 2.
        RecyclerView list = themes.findViewById(R.id.rv_list);
        // Scrolling to the last of the 8 items is what triggers the load of the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("GET /api/mobi-investor/theme/allThemes?page=2"));
        // Polls a condition that is never true, so the full 500 ms elapse while the page 2 failure
        // is handled.
        JobScreenSupport.until(() -> false, 500);
        // Scrolls back to the top so the first theme's row is laid out again before its text is
        // looked for.
        list.scrollToPosition(0);
        JobScreenSupport.idle();
        // After the failed second page, the first page's 题材1 row must still be listed.
        assertTrue("the failed second page replaced the first with the error view", ViewTextSupport.shows(list, "题材1"));
        JobScreenSupport.logout();
        activity.finish();
    }
}
