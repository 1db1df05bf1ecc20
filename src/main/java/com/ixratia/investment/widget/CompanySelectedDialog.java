/*
 * Shows a list of CompanySelectedData names on a scrolling wheel in a bottom sheet and reports the
 * picked entry to the hosting context. The static factory packs the list and the starting index
 * into fragment arguments, and onCreate reads them back. onCreateView feeds them to a WheelView
 * through CompanyAdapter, and onActivityCreated pins the window to the bottom at full width. The
 * host must implement OnDoneListener, because onAttach casts the context to it. OK passes on the
 * wheel's current item, and any click dismisses the dialog.
 */
package com.ixratia.investment.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.wheel.TosGallery;
import com.ixratia.investment.widget.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CompanySelectedDialog extends DialogFragment implements View.OnClickListener {

  public static final String ARG_LIST_ARRAY = "list_array";
  public static final String ARG_SELECTED = "selected";

  private List<CompanySelectedData> list;
  private int selectedIndex;
  private WheelView wheelView;
  private OnDoneListener listener;

  /**
   * Values go into the arguments Bundle rather than fields so they survive the framework
   * recreating the fragment; callers should build the dialog through this method.
   */
  public static CompanySelectedDialog instance(ArrayList<CompanySelectedData> strArray,
      int selected) {
    CompanySelectedDialog dialog = new CompanySelectedDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(ARG_LIST_ARRAY, strArray);
    bundle.putInt(ARG_SELECTED, selected);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without arguments, list stays null and selectedIndex stays 0.
      list = getArguments().getParcelableArrayList(ARG_LIST_ARRAY);
      selectedIndex = getArguments().getInt(ARG_SELECTED, 0);
    }
  }

  @Override
  public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
    // Called before the superclass builds the Dialog, because setStyle only affects dialogs
    // created after it.
    setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_zone_number, container, false);
    view.findViewById(R.id.cancel).setOnClickListener(this);
    view.findViewById(R.id.ok).setOnClickListener(this);
    wheelView = (WheelView) view.findViewById(R.id.number_view);
    wheelView.setAdapter(new CompanyAdapter(list, getContext()));
    // selectedIndex is used as given; nothing here checks it against the list size.
    wheelView.setSelection(selectedIndex);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Done here because the dialog's window exists by now; bottom gravity, full width and
    // wrap-content height make a sheet spanning the bottom of the screen.
    WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
    attributes.gravity = Gravity.BOTTOM;
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getDialog().getWindow().setAttributes(attributes);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException when the host context does not implement OnDoneListener; a parent
    // fragment is never consulted.
    listener = (OnDoneListener) context;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ok:
        // The wheel position indexes the same list the adapter was built from, so the reported
        // item is the one on screen.
        listener.onClickDone(list.get(wheelView.getSelectedItemPosition()));
        break;
      default:
        break;
    }
    // Runs after every click, cancel included; dismissAllowingStateLoss avoids the exception a
    // plain dismiss throws once state has been saved.
    dismissAllowingStateLoss();
  }

  public interface OnDoneListener {
    void onClickDone(CompanySelectedData rongIdBean);
  }

  /**
   * Builds a new 25dp-tall, centred, 20dp black TextView for every position, ignoring convertView,
   * and shows the item's name.
   */
  public static class CompanyAdapter extends ObjectListAdapter<CompanySelectedData> {
    public CompanyAdapter(List<CompanySelectedData> data, Context context) {
      super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      TextView view = new TextView(parent.getContext());
      view.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(25)));
      view.setGravity(Gravity.CENTER);
      view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
      view.setTextColor(Color.BLACK);
      // If reading the name throws, for instance on a null entry or an index outside items, the
      // error is logged and the row shows an empty string instead.
      String name = "";
      try {
        name = items.get(position).name;
      } catch (Exception e) {
        Logger.e(e.toString());
      }
      view.setText(name);
      return view;
    }
  }
}
