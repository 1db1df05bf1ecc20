/*
 * Exposes the five child views of the activity_account_info_choose_org layout as typed fields.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and then
 * either builds the binding or throws an exception naming the first view it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AccountInfoChooseOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView orgListDelete;

  @NonNull
  public final EditText orgListEd;

  @NonNull
  public final ListView orgListRv;

  private AccountInfoChooseOrgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView orgListDelete, @NonNull EditText orgListEd,
      @NonNull ListView orgListRv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.orgListDelete = orgListDelete;
    this.orgListEd = orgListEd;
    this.orgListRv = orgListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoChooseOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoChooseOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind expects to receive.
    View root = inflater.inflate(R.layout.activity_account_info_choose_org, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoChooseOrgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        missingId = "confirm";
        break missingId;
      }

      id = R.id.org_list_delete;
      ImageView orgListDelete = rootView.findViewById(id);
      if (orgListDelete == null) {
        // The name stored is the Java field name, so a missing R.id.org_list_delete is reported as
        // "orgListDelete".
        missingId = "orgListDelete";
        break missingId;
      }

      id = R.id.org_list_ed;
      EditText orgListEd = rootView.findViewById(id);
      if (orgListEd == null) {
        missingId = "orgListEd";
        break missingId;
      }

      id = R.id.org_list_rv;
      ListView orgListRv = rootView.findViewById(id);
      if (orgListRv == null) {
        missingId = "orgListRv";
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new AccountInfoChooseOrgBinding((LinearLayout) rootView, cancel, confirm,
          orgListDelete, orgListEd, orgListRv);
    }
    // Only the first missing view in the check order is named; if cancel and confirm are both
    // absent, the message ends in "cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
