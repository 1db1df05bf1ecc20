/*
 * Bottom-sheet list that lets the user pick one Phase out of a JSON array passed in as a string
 * argument, labelling each row with its desc.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PhaseSelectDialog extends CommonListBottomFragment<Phase> {

    private List<Phase> phases;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by instance(). A fragment created any other way has no
        // arguments and fails here.
        String json = getArguments().getString("extra_string");
        phases = JsonUtils.parseJson(json, new TypeToken<List<Phase>>() {}.getType());
    }

    /**
     * Fragment arguments survive re-creation of the fragment, so the list is rebuilt from the same
     * JSON after a configuration change.
     */
    public static PhaseSelectDialog instance(String codes) {
        PhaseSelectDialog dialog = new PhaseSelectDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_string", codes);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public List<Phase> provideList() {
        return phases;
    }

    @Override
    public String provideText(Phase t) {
        return t.desc;
    }
}
