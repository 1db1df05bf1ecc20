/*
 * Bottom-sheet list for choosing one PositionIdentity, built from a JSON array string handed to
 * instance() and showing each entry's name.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PositionSelectDialog extends CommonListBottomFragment<PositionIdentity> {

    /**
     * Puts the JSON under the extra_string key that onCreate reads back, so the two strings must
     * stay identical.
     */
    public static PositionSelectDialog instance(String codes) {
        PositionSelectDialog dialog = new PositionSelectDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_string", codes);
        dialog.setArguments(arguments);
        return dialog;
    }

    private List<PositionIdentity> positions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments().getString("extra_string");
        // Parsing happens in onCreate rather than in instance(), so the list is rebuilt from the
        // saved arguments whenever the fragment is recreated.
        positions = JsonUtils.parseJson(json, new TypeToken<List<PositionIdentity>>() {}.getType());
    }

    @Override
    public List<PositionIdentity> provideList() {
        return positions;
    }

    @Override
    public String provideText(PositionIdentity s) {
        return s.name;
    }
}
