/*
 * Lets the user pick any number of child areas under one parent area id and reports the choice
 * through EventBus. onCreate reads the parent id, display name and a comma-separated string of
 * preselected ids from the arguments. onCreateView inflates the layout and bindViews wires the
 * buttons, then initData queries the local store for rows whose parentId equals that id, puts an
 * "all" entry with id 0 at the head, works out each entry's width class and marks preselected
 * rows. The result lands in addressList, which renderTags turns into one tag view per entry in the
 * same order, so list index equals child index. Taps keep the isSelected flags and the
 * selectedAddresses map in step, and confirm posts the map's keys.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class AddressSelectDialog extends BaseDialogFragment {

    /**
     * Argument keys written by instance and read back in onCreate.
     */
    public static final String KEY_CITY_ID = "ADDRESS_CITY_ID";
    public static final String KEY_CITY_NAME = "ADDRESS_CITY_NAME";
    public static final String KEY_CITY_SELECT_ID = "ADDRESS_CITY_SELECT_ID";
    private String cityId;
    /**
     * Comma-separated ids to preselect, for example "12,15"; null or empty means nothing is
     * preselected, and the all entry then starts selected.
     */
    private String selectedCityIds;
    private TagsView tagsView;
    private String cityName;
    /**
     * Pixel width of a one-third tag. wideItemWidth spans two of these plus the 10dp gap, and
     * widestItemWidth spans the whole row; bindTagView picks one by an entry's weight of 3, 2 or
     * any other value.
     */
    private int itemWidth;
    private List<AddressBean> addressList;
    private int contentWidth;
    /**
     * Selected entries keyed by the decimal string of their id. The all entry (id 0) is never put
     * here, and these keys form the confirm result.
     */
    private HashMap<String, AddressBean> selectedAddresses = new HashMap<>();
    private int wideItemWidth;
    private int widestItemWidth;

    private void bindViews(View view) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        tagsView = view.findViewById(R.id.tagsview);
        TextView tvCity = view.findViewById(R.id.tv_city_name);
        tvCity.setText(cityName);
        tvCity.setText(cityName);
        // Tapping the empty area or cancel closes the dialog without posting anything.
        view.findViewById(R.id.view_empty).setOnClickListener(v -> dismissDialog());
        // A no-op listener makes the content panel clickable, so taps on it are consumed there
        // rather than passing to views beneath it.
        view.findViewById(R.id.ll_content).setOnClickListener(v -> {
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Joins the selected ids with commas, so {"12","15"} gives "12,15" or "15,12", since
            // HashMap order is not fixed. With nothing selected it posts "0", the id of the all
            // entry.
            StringBuilder stringBuilder = new StringBuilder();
            if (selectedAddresses.size() > 0) {
                for (Map.Entry<String, AddressBean> entry : selectedAddresses.entrySet()) {
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(entry.getKey());
                    } else {
                        stringBuilder.append(",").append(entry.getKey());
                    }
                }
            } else {
                stringBuilder.append("0");
            }
            EventBus.getDefault().post(new CallResult(1256, stringBuilder.toString()));
            dismissDialog();
        });
        // Starts loading; the tag views appear only once the query result reaches the subscriber.
        initData();

    }

    private void initData() {
        // The query and the layout pass run inside map on the cityId value, under the schedulers
        // chosen by RxSchedulers.switchSchedulers, and the subscriber stores and renders the list.
        Observable.just(cityId).map(s -> {
            String[] ss = null;
            // A null or empty id string leaves ss null, which skips preselection and makes the all
            // entry start selected.
            if (!TextUtils.isEmpty(selectedCityIds)) {
                ss = selectedCityIds.split(",");
            }
            // Child rows are those whose parentId column equals the city id. A null or empty
            // result skips the rest and is passed on unchanged, and renderTags then draws nothing.
            List<AddressBean> list = KrOrm.INSTANCE.getQueryByValues(AddressBean.class, "parentId", s);
            // add the "all" address
            if (list != null && list.size() > 0) {
                // The all entry goes at index 0, which the click handler relies on through
                // addressList.get(0). It gets ss == null as its third argument, so it starts
                // selected only when no ids were preselected.
                list.add(0, new AddressBean(0L, "全部", ss == null));
                // the index advances once per pass, inside the body
                for (int i = 1; i < list.size(); ) {
                    // Each pass looks at the pair (i-1, i) plus the entry after it. The all entry
                    // is only ever firstBean, so it is never matched against preselected ids or
                    // widened by name length, though it can be stretched below.
                    AddressBean firstBean = list.get(i - 1);
                    AddressBean secondBean = list.get(i);
                    AddressBean thirdBean = null;
                    // selected
                    if (ss != null && ss.length > 0) {
                        // Ids are compared as strings, so "12" matches id 12 but " 12" with a
                        // space does not. Matches are flagged and stored before any view exists.
                        for (String id : ss) {
                            if (String.valueOf(secondBean.id).equals(id)) {
                                secondBean.isSelected = true;
                                selectedAddresses.put(String.valueOf(secondBean.id), secondBean);
                            }
                        }
                    }
                    i += 1;
                    if (i < list.size()) {
                        thirdBean = list.get(i);
                    }
                    // Names longer than five characters take two thirds of a row (weight 2).
                    if (secondBean.name.length() > 5) {
                        secondBean.weight = 2;
                    }
                    // lineNo reads as the slot of a three-slot row where an entry ends, and weight
                    // as how many slots it fills; the branches below derive this entry's lineNo
                    // from the previous one's.
                    if (firstBean.lineNo == 1) {
                        secondBean.lineNo += secondBean.weight;
                    }
                    // The previous entry ends at slot 2 and this one is narrow, so this one ends
                    // at slot 3.
                    if (firstBean.lineNo == 2 && secondBean.weight == 1) {
                        secondBean.lineNo = firstBean.lineNo + secondBean.weight;
                    } else if (firstBean.lineNo == 3) {
                        // The previous entry filled its row, so this one starts a new row and ends
                        // at its own weight.
                        secondBean.lineNo = secondBean.weight;
                    } else if (firstBean.lineNo == 2 && secondBean.weight > 1) {
                        // A wide entry cannot fit after slot 2, so the previous entry is stretched
                        // to fill its row. For example, lineNo 2 and weight 1 become lineNo 3 and
                        // weight 2 (wideItemWidth), and this entry opens a new row ending at slot
                        // 2.
                        firstBean.lineNo = 3;
                        firstBean.weight += 1;
                        secondBean.lineNo = secondBean.weight;
                    } else if (thirdBean != null) {
                        // Looking one ahead: if this entry ends at slot 2 and the next name is
                        // wide, the next would not fit, so this entry is stretched to fill the
                        // row.
                        if (secondBean.lineNo == 2 && thirdBean.name.length() > 5) {
                            secondBean.lineNo = 3;
                            secondBean.weight += 1;
                        }
                    }
                }
            }
            return list;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(list -> {
            addressList = list;
            renderTags();
        }, e -> {
        });
        // The tag area is the screen width less 47dp on each side, and three narrow tags share it
        // with two 10dp gaps. On a 1080px screen where dp(94) is 282 and dp(20) is 60, tagsWidth
        // is 798, itemWidth is (798-60)/3 = 246, and wideItemWidth is 246*2+30 = 522.
        int tagsWidth = AppUtils.getScreenWidth(getActivity()) - ViewUtils.dp(47 * 2);
        contentWidth = tagsWidth;
        itemWidth = (tagsWidth - ViewUtils.dp(10 * 2)) / 3;
        wideItemWidth = itemWidth * 2 + ViewUtils.dp(10);
        widestItemWidth = contentWidth;
    }

    /**
     * The three values travel in the argument bundle, so onCreate reads them again when the
     * framework re-creates the fragment.
     */
    public static AddressSelectDialog instance(String cityId, String cityName, String selectedCityIds) {
        AddressSelectDialog dialog = new AddressSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CITY_ID, cityId);
        bundle.putString(KEY_CITY_NAME, cityName);
        bundle.putString(KEY_CITY_SELECT_ID, selectedCityIds);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the dialog's show, cancel and dismiss listeners once the dialog exists.
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topAligned = true;
        bottomStyle = false;
        if (getArguments() != null) {
            cityId = getArguments().getString(KEY_CITY_ID);
            selectedCityIds = getArguments().getString(KEY_CITY_SELECT_ID);
            cityName = getArguments().getString(KEY_CITY_NAME);
            // Without a parent id there is nothing to query, so the dialog closes at once.
            if (TextUtils.isEmpty(cityId)) {
                dismissDialog();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_sec, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from removing this fragment and showing it again is printed and
            // swallowed, so the caller keeps running.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshItemAt(AddressBean addressBean) {
        // Updates one existing tag in place. The list index is used as the child index, which
        // matches because renderTags adds one child per entry in list order.
        if (addressBean != null && addressList != null && addressList.size() != 0) {
            int index = addressList.indexOf(addressBean);
            if (0 <= index && index < tagsView.getChildCount()) {
                View view = tagsView.getChildAt(index);
                refreshTagState(view, addressBean);
            }
        }
    }

    public void show(FragmentManager manager) {
        // Each guard returns quietly, so a call while the dialog is showing, added or being
        // removed does nothing; the class name becomes the fragment tag.
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(manager, AddressSelectDialog.class.getName());
    }

    private void selectAllOnly() {
        // Marks only the id-0 entry selected and rebuilds every tag view, since many flags change
        // at once; the caller clears selectedAddresses itself.
        if (addressList == null || addressList.size() == 0) {
            return;
        }
        for (AddressBean bean : addressList) {
            if (bean.id == 0) {
                bean.isSelected = true;
            } else {
                bean.isSelected = false;
            }
        }
        renderTags();
    }

    private View bindTagView(View view, AddressBean addressBean) {
        TextView text_item = view.findViewById(R.id.textView);
        View tagImg = view.findViewById(R.id.tag_img);
        text_item.setSelected(addressBean.isSelected);
        // The all entry never shows the check image, whatever its state; other entries show it
        // only when selected.
        tagImg.setVisibility(("全部".equals(addressBean.name) || !addressBean.isSelected) ? View.INVISIBLE : View.VISIBLE);
        text_item.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        text_item.setText(addressBean.name);
        int width;
        // Weight 3 takes the full row, 2 takes the wide width, and any other value takes one
        // third; height is fixed at 35dp.
        switch (addressBean.weight) {
            case 3:
                width = widestItemWidth;
                break;
            case 2:
                width = wideItemWidth;
                break;
            default:
                width = itemWidth;
                break;
        }
        text_item.setLayoutParams(new FrameLayout.LayoutParams(width, ViewUtils.dp(35)));
        return view;
    }

    private void renderTags() {
        if (addressList == null || addressList.size() <= 0) {
            return;
        }
        // Drops the old tag views first so the child order matches addressList exactly.
        tagsView.removeAllViews();
        for (AddressBean addressBean : addressList) {
            View itemView = createTagView(addressBean);
            tagsView.addView(itemView);
        }
    }

    private View createTagView(AddressBean addressBean) {
        View view = bindTagView(ViewUtils.inflate(getContext(), R.layout.holder_filter_item),
                addressBean);
        view.setOnClickListener(v -> {
            // The bean comes from the view tag set below, which is in place before any tap.
            if (v.getTag() instanceof AddressBean) {
                AddressBean bean = (AddressBean) v.getTag();
                // Tapping the all entry while it is already selected does nothing, so it cannot be
                // turned off directly. Tapping it otherwise clears every other selection.
                if (bean.id == 0) {
                    if (!bean.isSelected) {
                        selectAllOnly();
                        selectedAddresses.clear();
                    }
                    return;
                }
                // Other entries toggle. Selecting one turns the all entry off, and removing the
                // last selection turns it back on.
                bean.isSelected = !bean.isSelected;
                refreshItemAt(bean);
                if (bean.isSelected) {
                    selectedAddresses.put(String.valueOf(bean.id), bean);
                    if (addressList.get(0).isSelected) {
                        addressList.get(0).isSelected = false;
                        refreshItemAt(addressList.get(0));
                    }
                } else {
                    selectedAddresses.remove(String.valueOf(bean.id));
                    if (selectedAddresses.size() == 0) {
                        addressList.get(0).isSelected = true;
                        refreshItemAt(addressList.get(0));
                    }
                }
            }
        });
        view.setTag(addressBean);
        return view;
    }

    private void refreshTagState(View view, AddressBean addressBean) {
        // Only the selection visuals change here; the width and text set by bindTagView stay as
        // they are.
        TextView text_item = view.findViewById(R.id.textView);
        View tagImg = view.findViewById(R.id.tag_img);
        text_item.setSelected(addressBean.isSelected);
        tagImg.setVisibility(("全部".equals(addressBean.name) || !addressBean.isSelected) ? View.INVISIBLE : View.VISIBLE);
    }
}
