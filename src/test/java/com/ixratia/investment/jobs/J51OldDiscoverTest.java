package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.investment.module.discover.model.StartupStartEntity;
import com.ixratia.investment.module.discover.presenter.StartupPresenter;
import com.ixratia.investment.module.discover.view.iview.StartupView;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * J51 Old discover tab: the presenter StartupActivity calls loads the startup list through ApiManager.getDiscoverAPI
 * and hands its rows to the screen. (StartupActivity itself can't be started here: its $$ViewBinder is not found by
 * ButterKnife 8.8.1, which looks for StartupActivity_ViewBinding, so its @BindView fields stay null.)
 */
@RunWith(AppTestRunner.class)
public class J51OldDiscoverTest {
    private final List<String> shown = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void startupListComesFromTheDiscoverApi() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/discover/startupStar", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"title\":\"Star Demo Day\",\"date\":\"2026-12-01\",\"action\":\"web\",\"location\":\"https://example.com/d\"}]}}");
        new StartupPresenter(new StartupView() {
            @Override
            public void requestSuccess(List<StartupStartEntity> data) {
                for (StartupStartEntity entity : data) {
                    shown.add(entity.title + "|" + entity.location);
                }
            }

            @Override
            public void requestFail(String msg) {
                shown.add("fail:" + msg);
            }

            @Override
            public void empty() {
                shown.add("empty");
            }
        }).init();
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/discover/startupStar"));
        assertTrue(MeJobsSupport.idleUntil(() -> !shown.isEmpty(), 3000));
        assertEquals("[Star Demo Day|https://example.com/d]", shown.toString());
    }
}
