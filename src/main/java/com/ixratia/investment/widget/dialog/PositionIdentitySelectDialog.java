/*
 * Lists PositionIdentity options in the shared select-options dialog, parsed from a JSON array
 * passed to instance(). The JSON is kept in the fragment arguments under "extra_string", so
 * onCreate can parse it again if the fragment is recreated. The title, set by the chainable
 * setTitle(), is held only in a field.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.module.common.projectBase.SelectOptionsDialogFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//选择身份的弹窗
public class PositionIdentitySelectDialog extends SelectOptionsDialogFragment<PositionIdentity> {

    private ArrayList<PositionIdentity> identities;
    private String title;

    public static PositionIdentitySelectDialog instance(String json) {
        PositionIdentitySelectDialog dialog = new PositionIdentitySelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_string", json);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parses the argument string as a List of PositionIdentity; the dialog must be created
        // through instance() so that the arguments exist.
        identities = (ArrayList<PositionIdentity>) JsonUtils.parseJson(getArguments().getString("extra_string"), new TypeToken<List<PositionIdentity>>() {
        }.getType());
    }

    @Override
    public List<PositionIdentity> provideList() {
        return identities;
    }

    public PositionIdentitySelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String provideText(PositionIdentity item) {
        return item.name;
    }

    @Override
    public boolean selectIdentify(PositionIdentity item) {
        return SubmitUrl.instance().position.equals(item.value);
    }
}
