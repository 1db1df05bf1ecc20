/*
 * Picker dialog for Phase values. The JSON passed to instance is saved as the "extra_string"
 * argument, onCreate decodes it into phases, and each entry is labeled with its desc field.
 * provideList returns null if it is called before onCreate.
 */
package com.ixratia.investment.module.project.startup.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.module.common.projectBase.BaseListDialogFragment;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PhaseSelectedDialog extends BaseListDialogFragment<Phase> {
  private List<Phase> phases;

  public static PhaseSelectedDialog instance(String json) {
    PhaseSelectedDialog dialog = new PhaseSelectedDialog();
    Bundle bundle = new Bundle();
    // Keeping the JSON in the arguments lets the fragment decode it again after it is recreated.
    bundle.putString("extra_string", json);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String data = getArguments().getString("extra_string");
    // The anonymous TypeToken subclass carries the full List<Phase> type for parsing.
    phases = JsonUtils.parseJson(data, new TypeToken<List<Phase>>() {}.getType());
  }

  @Override
  public List<Phase> provideList() {
    return phases;
  }

  @Override
  public String provideText(Phase item) {
    return item.desc;
  }
}
