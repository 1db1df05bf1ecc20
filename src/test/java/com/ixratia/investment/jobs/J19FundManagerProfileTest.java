package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.profile.vc.view.OrgProfileActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J19: a fund manager's profile shows the organisation from the backend, and "collect" asks the backend to save it. */
@RunWith(AppTestRunner.class)
public class J19FundManagerProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        JobScreenSupport.login("701", "{\"uid\":\"701\",\"name\":\"Tester\",\"rolesValue\":4}");
    }

    @Test
    public void profileShowsTheBackendOrganisationAndCollectsIt() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/555", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":555,"
                + "\"nameAbbr\":\"Granite Bay Capital\",\"intro\":\"growth funds\",\"manageCapital\":\"2 bn\"}}");
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/mc", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        TestBackend.answer("GET", "/api/mobi-investor/favoritePackage/hasOrg", "{\"code\":0,\"msg\":\"\",\"data\":{\"hasOrg\":false}}");
        TestBackend.answer("POST", "/api/mobi-investor/favoritePackage/org/555", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":555}}");
        // as LPProfileActivity / LPDetailsInfoFragment open it
        OrgProfileActivity activity = JobScreenSupport.start(OrgProfileActivity.class,
                OrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 555, ""));

        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/org_dict/555", 3000));
        assertTrue(TestBackend.awaitRequest("GET /api/mobi-investor/favoritePackage/hasOrg", 3000).contains("orgId=555"));
        RecyclerView list = activity.findViewById(R.id.recyclerView_company_profile);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Granite Bay Capital") != null, 3000));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Granite Bay Capital", "2 bn", "收藏");
        TextView collect = activity.findViewById(R.id.check_collect);

        collect.performClick();
        assertNotNull("collect sent", TestBackend.awaitRequest("POST /api/mobi-investor/favoritePackage/org/555", 3000));
        assertTrue(JobScreenSupport.until(() -> "已收藏".contentEquals(collect.getText()), 3000));
    }
}
