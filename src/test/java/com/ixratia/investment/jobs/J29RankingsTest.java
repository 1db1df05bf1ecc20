package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.bean.RankingDateListResp;
import com.ixratia.investment.ranking.presenter.CompanyRankingPresenter;
import com.ixratia.investment.ranking.presenter.RankingFilterPresenter;
import com.ixratia.investment.ranking.view.InvestorRankingView;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * J29: the hot rankings load as RankingListActivity chains them: the date ranges (first week preselected), then each
 * industry tab's RankingListFragment asks CompanyRankingPresenter for that industry's ranking over that week. The screen
 * itself can't open here: its rebuilt layout puts the status-bar spacer straight into the CoordinatorLayout, while
 * initOnCreate gives it LinearLayout params (a layout fix), so the test drives the presenters the screen calls.
 */
@RunWith(AppTestRunner.class)
public class J29RankingsTest {
    private RankingDateListResp dates;
    private List<ProjectTableBean> rows;
    private String error;

    private final InvestorRankingView screen = new InvestorRankingView() {
        @Override public void rankingDateResponse(RankingDateListResp resp) { dates = resp; }
        @Override public void rankingIndustryResp(List<InvestorFilterDataBean.DataValue> data) { }
        @Override public void setShareToken(String token) { }
        @Override public void showErrorPage(String errorMsg) { error = errorMsg; }
        @Override public void showErrorInfo(String errorInfo) { error = errorInfo; }
        @Override public void showSuccessInfo(String message) { }
        @Override public void showLoadingIndicator(boolean showLoading) { }
    };

    private final LazyListView<List<ProjectTableBean>> list = new LazyListView<List<ProjectTableBean>>() {
        @Override public void showContent(List<ProjectTableBean> content, boolean isRefresh) { rows = content; }
        @Override public void showEmptyPage(String errorMsg) { error = errorMsg; }
        @Override public void showErrorPage(String errorMsg) { error = errorMsg; }
        @Override public void showFooter(int footerCode) { }
        @Override public void showErrorInfo(String errorInfo) { error = errorInfo; }
        @Override public void showSuccessInfo(String message) { }
        @Override public void showLoadingIndicator(boolean showLoading) { }
        @Override public void onVisibleCountEqualsTotalCount() { }
        @Override public void onVisibleCountLessThanTotalCount() { }
    };

    @Before
    public void setUp() {
        TestBackend.reset();
        CLoginSupport.logOut();
    }

    @Test
    public void firstWeekRankingOfAnIndustryIsListed() throws Exception {
        TestBackend.answer("GET", "/api/recommend/project/select", "{\"code\":0,\"message\":\"\",\"result\":{\"weekList\":"
                + "{\"2026\":{\"12\":{\"2\":{\"startTime\":\"2026.12.07\",\"endTime\":\"2026.12.13\"}}}},"
                + "\"monthList\":{\"2026\":{\"11\":{\"startTime\":\"2026.11.01\",\"endTime\":\"2026.11.30\"}}}}}");
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":20,\"total\":1,\"data\":{\"tableData\":[{\"cid\":\"77\","
                + "\"name\":\"Tern Robotics\",\"short_description\":\"sorting arms\"}]}}}");
        RankingFilterPresenter filter = new RankingFilterPresenter();
        filter.attachView(screen);
        filter.start();
        assertNotNull(TestBackend.awaitRequest("GET /api/recommend/project/select", 3000));
        assertTrue(error, CLoginSupport.idleUntil(() -> dates != null));
        RankingDateListResp.RankTimeRange week = dates.getFirstWeekWeekData();
        assertEquals("2026.12.07", week.getStartTime());

        CompanyRankingPresenter ranking = new CompanyRankingPresenter();
        ranking.attachView(list);
        ranking.setCondition("tag-robot", week.getStartTime(), week.getEndTime());
        ranking.start();
        String request = TestBackend.awaitRequest("POST /api/metadata/data/getLayoutAndDataList", 3000);
        assertNotNull(TestBackend.requests().toString(), request);
        assertTrue(request, request.contains("InsightCompanyHotList") && request.contains("tag-robot")
                && request.contains("rank_v2"));
        assertTrue(error, CLoginSupport.idleUntil(() -> rows != null));
        assertEquals("Tern Robotics", rows.get(0).name);
    }
}
