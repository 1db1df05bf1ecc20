package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.module.profile.investor.InvestorBasePresenter;
import com.ixratia.investment.module.profile.view.UserBaseInfoView;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J21: "edit my profile" (UserProfileEditActivity) loads the logged-in user's profile and investment history through
 * InvestorBasePresenter. The screen itself can't open here: its onCreate loads the font asset din_alternate_bold.ttf,
 * which the project lacks, so the test drives the presenter the screen calls.
 */
@RunWith(AppTestRunner.class)
public class J21EditProfileTest {
    private InvestorData shown;
    private String error;
    private final UserBaseInfoView view = new UserBaseInfoView() {
        @Override public void userBaseInfo(InvestorData data) { shown = data; }
        @Override public void initView() { }
        @Override public void showEmptyPage(String emptyMsg) { }
        @Override public void showErrorPage(String errMsg) { }
        @Override public void showErrorInfo(String errorInfo) { error = errorInfo; }
        @Override public void showSuccessInfo(String message) { }
    };

    @Before
    public void setUp() {
        TestBackend.reset();
        CLoginSupport.logIn(501, "Wen Hao", CLoginSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        CLoginSupport.logOut();
    }

    private void load() throws InterruptedException {
        InvestorBasePresenter presenter = new InvestorBasePresenter();
        presenter.attachView(view);
        presenter.start();
        CLoginSupport.idleUntil(() -> shown != null || error != null);
    }

    @Test
    public void ownProfileArrivesWithInvestHistory() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":501,"
                + "\"basic\":{\"uid\":501,\"name\":\"Wen Hao\",\"orgName\":\"River Capital\"}}}");
        TestBackend.answer("GET", "/api/app/investor/history/list", "{\"code\":0,\"msg\":\"\",\"data\":[{}, {}]}");
        load();
        String request = TestBackend.awaitRequest("/api/mobi-investor/investor/0", 1000);
        assertTrue(request, request.contains("uid=501"));
        assertNotNull(error, shown);
        assertEquals("Wen Hao", shown.basic.name);
        assertEquals(2, shown.investHistories.size());
    }

    @Test
    public void aFailedHistoryRequestShowsAnErrorInsteadOfAHalfProfile() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":501,"
                + "\"basic\":{\"name\":\"Wen Hao\"}}}");
        TestBackend.answer("GET", "/api/app/investor/history/list", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        load();
        assertNull(shown);
        assertEquals("网络请求失败", error);
    }
}
