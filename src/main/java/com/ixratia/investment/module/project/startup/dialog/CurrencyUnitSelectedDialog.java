/*
 * List dialog of currency units built from a JSON string. instance stores the JSON in the fragment
 * arguments under "extra_string", onCreate parses it into a CurrencyUnit list, and provideList and
 * provideText give the base dialog that list and each unit's name. The list is null until onCreate
 * runs.
 */
package com.ixratia.investment.module.project.startup.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixratia.investment.bean.CurrencyUnit;
import com.ixratia.investment.module.common.projectBase.BaseListDialogFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CurrencyUnitSelectedDialog extends BaseListDialogFragment<CurrencyUnit> {
  private List<CurrencyUnit> currencyUnits;

  public static CurrencyUnitSelectedDialog instance(String json) {
    CurrencyUnitSelectedDialog dialog = new CurrencyUnitSelectedDialog();
    Bundle bundle = new Bundle();
    // Arguments are kept when the fragment is recreated, so onCreate can parse the JSON again.
    bundle.putString("extra_string", json);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String data = getArguments().getString("extra_string");
    // The TypeToken keeps the List element type that erasure would drop, so Gson builds
    // CurrencyUnit objects.
    currencyUnits = JsonUtils.parseJson(data, new TypeToken<List<CurrencyUnit>>() {}.getType());
  }

  @Override
  public List<CurrencyUnit> provideList() {
    return currencyUnits;
  }

  @Override
  public String provideText(CurrencyUnit item) {
    return item.name;
  }
}
