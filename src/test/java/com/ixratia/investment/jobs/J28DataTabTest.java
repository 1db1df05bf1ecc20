package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.welrorix.data.tags.fragment.DataFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J28: the data page (krtou://industryField opens DataFragment in ContainerActivity) asks for the hot tracks and lists them. */
@RunWith(AppTestRunner.class)
public class J28DataTabTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void hotTracksFromTheBackendAreListed() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":5,\"total\":2,\"data\":{\"tableData\":[{\"industry_name\":\"机器人\","
                + "\"hot_value\":\"88\",\"cid_num\":12,\"comment1\":\"Cobot orders doubled\","
                + "\"object_describe_api_name\":\"InsightIndustryTrack\",\"track_name\":[{\"name\":\"协作机器人\"}]},"
                + "{\"cid_num\":8,\"comment1\":\"Gene therapy trials expand\",\"track_name\":[{\"name\":\"基因治疗\"}]}]}}}");
        // As UrlRouter routes krtou://industryField.
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "", DataFragment.class.getName());
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);

        String request = TestBackend.awaitRequest("InsightIndustryTrack", 3000);
        assertNotNull(TestBackend.requests().toString(), request);
        assertTrue(request, request.startsWith("POST /api/metadata/data/getLayoutAndDataList"));
        RecyclerView tracks = activity.findViewById(R.id.recyclerView_track);
        assertTrue("hot tracks listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(tracks, "Gene therapy") != null, 3000));
        ViewTextSupport.assertShown(tracks, "协作机器人", "Cobot orders doubled", "基因治疗", "Gene therapy trials expand");
        ViewTextSupport.assertShown(activity.findViewById(R.id.nscrollview_data), "一级市场", "二级市场");
        ViewTextSupport.assertRows(tracks, 2);
    }
}
