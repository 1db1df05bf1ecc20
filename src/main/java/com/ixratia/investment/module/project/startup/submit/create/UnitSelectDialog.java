/*
 * Bottom-sheet picker of CurrencyUnit values parsed from a JSON array string. Each row shows the
 * unit's name.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.ixratia.investment.bean.CurrencyUnit;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UnitSelectDialog extends CommonListBottomFragment<CurrencyUnit> {

    /**
     * Only the raw JSON string is stored in the arguments; parsing is deferred to onCreate.
     */
    public static UnitSelectDialog instance(String codes) {
        UnitSelectDialog dialog = new UnitSelectDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_string", codes);
        dialog.setArguments(arguments);
        return dialog;
    }

    private List<CurrencyUnit> units;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments().getString("extra_string");
        units = JsonUtils.parseJson(json, new TypeToken<List<CurrencyUnit>>() {}.getType());
    }

    @Override
    public List<CurrencyUnit> provideList() {
        // Returns the list exactly as JsonUtils.parseJson produced it from the string given to
        // instance(), so rows follow that list.
        return units;
    }

    @Override
    public String provideText(CurrencyUnit currencyUnit) {
        return currencyUnit.name;
    }
}
