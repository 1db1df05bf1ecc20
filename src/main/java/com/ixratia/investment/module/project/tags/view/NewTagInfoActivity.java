/*
 * Builds the entry intent for the tag detail screen and, as an activity, reads the tag id and name
 * back from its extras to report them as analytics properties together with a fixed screen URL.
 * The static getIntent targets the generic container activity hosting NewTagAboutProjectFragment,
 * not this class, and puts only the tag id into the bundle.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTagInfoActivity extends BaseActivity implements ScreenAutoTracker {

    private String tagId;
    private String tagName;

    /**
     * Wraps the tag id in a bundle under "tag_id" and lets ContainerActivity build the intent,
     * with name passed as the container's title argument.
     */
    public static Intent getIntent(Context context, String name, String tagId) {
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        return ContainerActivity.newInstance(context, name, NewTagAboutProjectFragment.class.getName(), bundle);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_new_tag_info;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tag", tagName);
        jsonObject.put("tag_id",tagId);
        return jsonObject;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Guards against a missing intent or extras; the fields then stay null and
        // getTrackProperties puts null values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            tagId = getIntent().getExtras().getString("tag_id");
            tagName = getIntent().getExtras().getString("TAG_NAME");
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://tag_detail";
    }
}
