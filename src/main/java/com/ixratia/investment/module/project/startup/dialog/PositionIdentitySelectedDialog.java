/*
 * Choice dialog for position identities. instance puts the JSON under the "extra_string" argument,
 * onCreate turns it into a PositionIdentity list, and the base list dialog draws its rows from
 * provideList with each row's text taken from the item's name. Until onCreate runs, positions
 * stays null.
 */
package com.ixratia.investment.module.project.startup.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.module.common.projectBase.BaseListDialogFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PositionIdentitySelectedDialog extends BaseListDialogFragment<PositionIdentity> {
  private List<PositionIdentity> positions;

  public static PositionIdentitySelectedDialog instance(String json) {
    PositionIdentitySelectedDialog dialog = new PositionIdentitySelectedDialog();
    Bundle bundle = new Bundle();
    // The JSON survives fragment recreation because it is stored in the arguments.
    bundle.putString("extra_string", json);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String data = getArguments().getString("extra_string");
    // The TypeToken captures List<PositionIdentity> so parsing yields typed elements rather than
    // raw maps.
    positions = JsonUtils.parseJson(data, new TypeToken<List<PositionIdentity>>() {}.getType());
  }

  @Override
  public List<PositionIdentity> provideList() {
    return positions;
  }

  @Override
  public String provideText(PositionIdentity item) {
    return item.name;
  }
}
