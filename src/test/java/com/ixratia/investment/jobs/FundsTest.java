/*
 * Tests the fund screens, covering the detail page, the entrust-contact request, the market list,
 * the authorisation check and the entrusted-funds list, against canned backend answers. The helper
 * fund builds a detail body, and open registers it under the fund's id, starts FundDetailActivity
 * and waits for the name. setUp resets the backend and logs in user 501, and one test replaces
 * that login with an investor's. JobScreenSupport is imported statically, so start, until,
 * request, next and idle appear unqualified.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.chance.EntrustFundsActivity;
import com.ixratia.investment.module.chance.FundDetailActivity;
import com.ixratia.investment.module.market.view.FundFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Funds: the fund page shows the backend's fund, "entrust contact" sends the request and opens the result page. */
@RunWith(AppTestRunner.class)
public class FundsTest {
    /**
     * Builds a success-envelope detail body for a fund with the given id and display name. For
     * example, fund(7, "Fund 7") gives id 7 and fundShowName "Fund 7". contact and publishUser are
     * false, and no target-size fields are set.
     */
    private static String fund(int id, String name) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":" + id + ",\"fundShowName\":\"" + name + "\","
                + "\"introduce\":\"Early-stage fund\",\"investDirection\":\"AI\",\"fundTerm\":\"5+2\",\"endTime\":0,\"contact\":false,\"publishUser\":false,"
                + "\"fundTypeList\":[{\"fundAttrName\":\"VC\"}],\"fundFieldList\":[{\"fundAttrName\":\"Beijing\"}]}}";
    }

    /**
     * Registers the detail answer under the fund's path, starts the page and waits up to 3000 ms
     * for tv_fund_name to read "Fund " plus the id. until's result is ignored, so the page is
     * returned even if it never loaded, and later assertions catch that.
     */
    private static FundDetailActivity open(int id) throws InterruptedException {
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/" + id, fund(id, "Fund " + id));
        FundDetailActivity page = start(FundDetailActivity.class,
                FundDetailActivity.instance(RuntimeEnvironment.getApplication(), id));
        TextView name = page.findViewById(R.id.tv_fund_name);
        until(() -> ("Fund " + id).contentEquals(name.getText()), 3000);
        return page;
    }

    @Before
    public void setUp() {
        TestBackend.reset();
        login("501", "{\"uid\":\"501\",\"name\":\"Tester\"}");
    }

    @Test
    public void fundFromBackendAndEntrustContact() throws Exception {
        FundDetailActivity page = open(7);
        ViewTextSupport.assertShown(page.findViewById(android.R.id.content), "Fund 7", "VC", "AI", "Early-stage fund", "5+2", "委托联系");
        // the figures stand beside their labels; the fund manager row says what a tap on it gives
        ViewTextSupport.assertShown(page.findViewById(android.R.id.content), "目标规模", "已募规模", "存续期限");
        ViewTextSupport.assertShown(page.findViewById(R.id.rl_manager), "基金管理人", "委托联系后可查看");

        TestBackend.answer("POST", "/api/mobi-investor/fundtrade/authorizeContact",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"weixin\":\"ir\"}}");
        page.findViewById(R.id.btn_contact).performClick();
        String sent = request("POST /api/mobi-investor/fundtrade/authorizeContact");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("fundId=7"));
        // After a successful contact request the page finishes itself. Waiting for that ensures
        // the next started activity has been recorded.
        until(page::isFinishing, 3000);
        Intent next = next(page);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The result page URL is ENTRUST_RESULT_URL with the fund id appended, here 7.
        assertEquals(AppConstants.ENTRUST_RESULT_URL + 7, next.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(page.isFinishing());
    }

    /** The fund market (krtou://investFund) lists the backend's funds for an investor. */
    @Test
    public void fundMarketListsFunds() throws Exception {
        // Logs in again with rolesValue 4, replacing setUp's session, because the market is
        // checked for an investor.
        login("502", "{\"uid\":\"502\",\"name\":\"Tester\",\"rolesValue\":4}");
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"data\":["
                + "{\"id\":7,\"fundShowName\":\"Fund 7\",\"introduce\":\"Early-stage fund\"},"
                + "{\"id\":8,\"fundShowName\":\"Fund 8\",\"introduce\":\"Growth fund\"}]}}");
        NoBarContainerActivity page = start(NoBarContainerActivity.class,
                NoBarContainerActivity.newInstance(RuntimeEnvironment.getApplication(), FundFragment.class.getName()));
        View list = page.findViewById(R.id.recyclerView);
        assertTrue("funds listed", until(() -> ViewTextSupport.shownText(list, "Fund 8") != null, 3000));
        ViewTextSupport.assertShown(list, "全部基金", "Fund 7", "Early-stage fund", "Fund 8", "Growth fund");
        // Two rows, one for each fund in the canned list.
        ViewTextSupport.assertRows(list, 2);
    }

    /** Opening a third distinct fund asks for the authorisation state; unauthorised, back offers the intention dialog. */
    @Test
    public void thirdFundWithoutAuthorisationHoldsBack() throws Exception {
        // The status answer is registered up front, but the check below shows it is asked for only
        // once a third distinct fund opens.
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/authorizeClueStatus",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"hasAuthorizeContactOrCreateClue\":false}}");
        // Funds 1 and 2 are opened and closed in turn. The stream check after them proves the
        // first two openings never request the authorisation status.
        open(1).finish();
        open(2).finish();
        assertTrue(TestBackend.requests().stream().noneMatch(l -> l.contains("authorizeClueStatus")));
        FundDetailActivity third = open(3);
        assertNotNull(request("GET /api/mobi-investor/fundtrade/authorizeClueStatus"));
        // The back key is delivered straight to onKeyDown. With hasAuthorizeContactOrCreateClue
        // false, the page stays open and shows a dialog instead of finishing.
        third.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(third.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The funds I asked to be put in contact with are listed on the screen, a row each. */
    @Test
    public void entrustedFundsAreListed() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/myContact", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":11,\"fundName\":\"Harbour Growth Fund\",\"investDirection\":\"AI\",\"time\":0},"
                + "{\"id\":12,\"fundName\":\"Delta Seed Fund\",\"investDirection\":\"Health\",\"time\":0}]}}");
        EntrustFundsActivity page = start(EntrustFundsActivity.class);
        assertNotNull(request("GET /api/mobi-investor/fundtrade/myContact"));
        ViewTextSupport.assertShown(page.getWindow().getDecorView(), "Harbour Growth Fund", "Delta Seed Fund");
        ViewTextSupport.assertRows(page.findViewById(R.id.rv_funds), 3);
    }

    /** A fund with a target size but nothing raised yet shows its target size. */
    @Test
    public void targetSizeShownWhileNothingRaised() throws Exception {
        // fundMoney 5 with fundMoneyUnit 1 and finishFundMoney 0 is expected to render as
        // "5.0亿人民币" in the target field, with one decimal place.
        TestBackend.answer("GET", "/api/mobi-investor/fundtrade/9", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":9,"
                + "\"fundShowName\":\"Fund 9\",\"fundMoney\":5,\"fundMoneyUnit\":1,\"finishFundMoney\":0,\"endTime\":0,"
                + "\"contact\":false,\"publishUser\":false}}");
        FundDetailActivity page = start(FundDetailActivity.class,
                FundDetailActivity.instance(RuntimeEnvironment.getApplication(), 9));
        TextView name = page.findViewById(R.id.tv_fund_name);
        assertTrue(until(() -> "Fund 9".contentEquals(name.getText()), 3000));
        assertEquals("5.0亿人民币", ((TextView) page.findViewById(R.id.tv_target_money)).getText().toString());
    }
}
