/*
 * Drives a three-column filter grid with up to five sections in a fixed order: feed type, tag,
 * sub, phase and area. Each section is a full-width title row followed by item rows. The setters
 * store the lists, most of them inserting a 全部 entry first, then recompute each section's row
 * count, notify the callback and refresh. getItemViewType and onBindViewHolder find a position's
 * section by adding up the counts of the sections before it. Selection lives in each bean's
 * isSelected flag. The getSelected methods join the chosen items into comma-separated strings and
 * also rebuild the name builders that getAreas, getPhases and getFeedTypeDesc return, so those
 * getters only reflect a selection after their getSelected counterpart has run.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FeedType;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.bean.TagSelect;
import com.ixratia.investment.module.project.tags.holder.AddressItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.AreaTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.FeedTypeTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.FeedTypeViewHolder;
import com.ixratia.investment.module.project.tags.holder.PhaseItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.PhaseTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.SubItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.SubTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.TagItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.TagTitleViewHolder;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class TagFilterAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * View type ids. onCreateViewHolder maps each one to a single holder class, and
     * VIEW_TYPE_TAG_TITLE also serves as the fallback for positions outside every section.
     */
    private static final int VIEW_TYPE_TAG_TITLE = 0;
    private static final int VIEW_TYPE_TAG_ITEM = 1;
    private static final int VIEW_TYPE_SUB_TITLE = 2;
    private static final int VIEW_TYPE_SUB_ITEM = 3;
    private static final int VIEW_TYPE_PHASE_TITLE = 4;
    private static final int VIEW_TYPE_PHASE_ITEM = 5;
    private static final int VIEW_TYPE_AREA_TITLE = 6;
    private static final int VIEW_TYPE_ADDRESS_ITEM = 7;
    private static final int VIEW_TYPE_FEED_TYPE_TITLE = 8;
    private static final int VIEW_TYPE_FEED_TYPE_ITEM = 9;

    /**
     * Hooks back to the owner: initCountCallBack runs after every section recount, and
     * initAddressCallBack runs whenever the address with id 101 is bound.
     */
    interface TagCallback {

        void initCountCallBack();

        void initAddressCallBack();
    }

    /**
     * Row count of each section, title row included, so 0 means the section is hidden. A non-empty
     * list gives 2 to 10 rows while collapsed. The sum of the counts is getItemCount, and their
     * running totals give each section's start position.
     */
    public int tagCount;
    public int subCount;
    public int phaseCount;
    public int areaCount;
    public int feedTypeCount;
    /**
     * Adapter position of the address with id 101, rewritten each time that row is bound.
     */
    public int addressPosition;
    /**
     * Per-section expand flags. While false, a section shows at most 9 entries, and the 全部 entry
     * counts as one of them. The set...ShowAll methods toggle these flags, and they are bound into
     * the title rows.
     */
    private boolean tagShowAll;
    private boolean subShowAll;
    private boolean phaseShowAll;
    private boolean areaShowAll;
    private boolean feedTypeShowAll;
    public List<TagSelect> tagList;
    public List<TagSelect> subList;
    public List<Phase> phaseList;
    public List<AddressBean> addressList;
    private List<FeedType> feedTypeList;
    /**
     * Maps an address id, held as a string, to the value that getSelectedAddress sends in place of
     * the plain id.
     */
    private HashMap<String, String> addressSecMap = new HashMap<>();
    private Context context;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private TagCallback callback;
    private String phaseTitle = "投资轮次";
    /**
     * Display names of the last selection, rebuilt only by getSelectedPhase, getSelectedAddress
     * and getSelectedFeedType respectively.
     */
    private StringBuilder selectedPhaseNames = new StringBuilder();
    private StringBuilder selectedAreaNames = new StringBuilder();
    private StringBuilder selectedFeedTypeDescs = new StringBuilder();

    TagFilterAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener,
            TagCallback callback) {
        this.context = context;
        this.clickListener = clickListener;
        this.callback = callback;
        this.longClickListener = longClickListener;
    }

    /**
     * Rows for the area section are the list size capped at 9 unless expanded, plus one title row.
     * For example, 15 addresses give 10 rows collapsed and 16 expanded. An empty or null list
     * gives 0, so the title is hidden too.
     */
    private void updateAreaCount() {
        int aCount = addressList == null ? 0 : addressList.size();
        areaCount = aCount;
        if (aCount > 9 && !areaShowAll) {
            areaCount = 9;
        }
        // one extra row for the section title
        if (areaCount != 0) {
            areaCount += 1;
        }
        // Fires after every recount, before the setters that call this run notifyDataSetChanged.
        callback.initCountCallBack();
    }

    /**
     * Same capping rule as updateAreaCount, applied to feed types.
     */
    private void updateFeedTypeCount() {
        int feedCount = feedTypeList == null ? 0 : feedTypeList.size();
        feedTypeCount = feedCount;
        if (feedCount > 9 && !feedTypeShowAll) {
            feedTypeCount = 9;
        }
        if (feedTypeCount != 0) {
            feedTypeCount += 1;
        }
        callback.initCountCallBack();
    }

    /**
     * Same capping rule, applied to phases.
     */
    private void updatePhaseCount() {
        int pCount = phaseList == null ? 0 : phaseList.size();
        phaseCount = pCount;
        if (pCount > 9 && !phaseShowAll) {
            phaseCount = 9;
        }

        if (phaseCount != 0) {
            phaseCount += 1;
        }
        callback.initCountCallBack();
    }

    /**
     * Same capping rule, applied to subs. setSubList can leave the sub list empty, which hides the
     * section.
     */
    private void updateSubCount() {
        int sCount = subList == null ? 0 : subList.size();
        subCount = sCount;

        if (sCount > 9 && !subShowAll) {
            subCount = 9;
        }

        if (subCount != 0) {
            subCount += 1;
        }
        callback.initCountCallBack();
    }

    /**
     * Same capping rule, applied to tags.
     */
    private void updateTagCount() {
        int tCount = tagList == null ? 0 : tagList.size();
        tagCount = tCount;
        if (tCount > 9 && !tagShowAll) {
            tagCount = 9;
        }
        if (tagCount != 0) {
            tagCount += 1;
        }
        callback.initCountCallBack();
    }

    /**
     * Overrides the value sent for this address id by getSelectedAddress. A later put for the same
     * id replaces the earlier value.
     */
    public void addAddressSec(String id, String sec) {
        addressSecMap.put(id, sec);
    }

    /**
     * Keeps the entry at index 0 consistent with the rest. It is deselected when any address not
     * named 全部 is selected, and selected otherwise. For example, with [全部, A, B] and only B
     * selected, 全部 becomes unselected, and once B is cleared it is selected again.
     */
    public void cancelAreaAll() {
        if (addressList != null && addressList.size() > 0) {
            boolean hasSec = false;
            for (AddressBean bean : addressList) {
                if (bean.isSelected && !"全部".equals(bean.name)) {
                    hasSec = true;
                }
            }
            addressList.get(0).isSelected = !hasSec;
        }
    }

    /**
     * Same rule as cancelAreaAll for feed types, matched on desc. Stopping at the first match
     * gives the same result.
     */
    public void cancelFeedTypeAll() {
        if (feedTypeList != null && feedTypeList.size() > 0) {
            boolean hasSec = false;
            for (FeedType feedType : feedTypeList) {
                if (feedType.isSelected && !"全部".equals(feedType.desc)) {
                    hasSec = true;
                    break;
                }
            }
            feedTypeList.get(0).isSelected = !hasSec;
        }
    }

    /**
     * Same rule as cancelAreaAll for phases, matched on desc.
     */
    public void cancelPhaseAll() {
        if (phaseList != null && phaseList.size() > 0) {
            boolean hasSec = false;
            for (Phase phase : phaseList) {
                if (phase.isSelected && !"全部".equals(phase.desc)) {
                    hasSec = true;
                }
            }
            phaseList.get(0).isSelected = !hasSec;
        }
    }

    /**
     * Same rule as cancelAreaAll for subs.
     */
    public void cancelSubAll() {
        if (subList != null && subList.size() > 0) {
            boolean hasSec = false;
            for (TagSelect subBean : subList) {
                if (subBean.isSelected && !"全部".equals(subBean.name)) {
                    hasSec = true;
                }
            }
            subList.get(0).isSelected = !hasSec;
        }
    }

    /**
     * Same rule as cancelAreaAll for tags.
     */
    public void cancelTagAll() {
        if (tagList != null && tagList.size() > 0) {
            boolean hasSec = false;
            for (TagSelect tag : tagList) {
                if (tag.isSelected && !"全部".equals(tag.name)) {
                    hasSec = true;
                    break;
                }
            }
            tagList.get(0).isSelected = !hasSec;
        }
    }

    /**
     * Deselects every address and, when isFirst is true, reselects index 0.
     */
    public void clearAreaSelect(boolean isFirst) {
        if (addressList != null && addressList.size() != 0) {
            for (AddressBean bean : addressList) {
                if (bean.isSelected) {
                    bean.isSelected = false;
                }
            }

            if (isFirst) {
                addressList.get(0).isSelected = true;
            }
        }
    }

    /**
     * Same as clearAreaSelect for feed types.
     */
    public void clearFeedTypeSelect(boolean isFirst) {
        if (feedTypeList != null && feedTypeList.size() > 0) {
            for (FeedType feedType : feedTypeList) {
                if (feedType.isSelected) {
                    feedType.isSelected = false;
                }
            }

            if (isFirst) {
                feedTypeList.get(0).isSelected = true;
            }
        }
    }

    /**
     * Same as clearAreaSelect for phases.
     */
    public void clearPhaseSelect(boolean isFirst) {
        if (phaseList != null && phaseList.size() != 0) {
            for (Phase phase : phaseList) {
                if (phase.isSelected) {
                    phase.isSelected = false;
                }
            }

            if (isFirst) {
                phaseList.get(0).isSelected = true;
            }
        }
    }

    /**
     * Same as clearAreaSelect for subs. It does not hide the section; its rows stay.
     */
    public void clearSubSelect(boolean isFirst) {
        if (subList != null && subList.size() != 0) {
            for (TagSelect subBean : subList) {
                if (subBean.isSelected) {
                    subBean.isSelected = false;
                }
            }

            if (isFirst) {
                subList.get(0).isSelected = true;
            }
        }
    }

    /**
     * Stops after the first selected tag, so at most one tag is deselected and index 0 is not
     * reselected. The overload taking a flag clears every tag and also hides the sub section.
     */
    public void clearTagSelect() {
        if (tagList != null && tagList.size() > 0) {
            for (TagSelect tag : tagList) {
                if (tag.isSelected) {
                    tag.isSelected = false;
                    break;
                }
            }
        }
    }

    /**
     * Returns null when no value was added for this id.
     */
    public String getAddressSec(String id) {
        return addressSecMap.get(id);
    }

    /**
     * Comma-separated names from the last getSelectedAddress call; empty until that has run.
     */
    public String getAreas() {
        return selectedAreaNames.toString();
    }

    public String getFeedTypeDesc() {
        return selectedFeedTypeDescs.toString();
    }

    @Override
    public int getItemCount() {
        // Sum of the five section counts, each already including its title row.
        return 0 + feedTypeCount + tagCount + subCount + phaseCount + areaCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (feedTypeCount != 0) {
            if (position == 0) {
                return VIEW_TYPE_FEED_TYPE_TITLE;
            } else if (position < feedTypeCount) {
                return VIEW_TYPE_FEED_TYPE_ITEM;
            }
        }
        if (tagCount != 0) {
            if (position == feedTypeCount) {
                return VIEW_TYPE_TAG_TITLE;
            } else if (position < feedTypeCount + tagCount) {
                return VIEW_TYPE_TAG_ITEM;
            }
        }

        if (subCount != 0) {
            if (position == feedTypeCount + tagCount) {
                return VIEW_TYPE_SUB_TITLE;
            } else if (position < feedTypeCount + tagCount + subCount) {
                return VIEW_TYPE_SUB_ITEM;
            }
        }

        if (phaseCount != 0) {
            if (position == feedTypeCount + tagCount + subCount) {
                return VIEW_TYPE_PHASE_TITLE;
            } else if (position < feedTypeCount + tagCount + subCount + phaseCount) {
                return VIEW_TYPE_PHASE_ITEM;
            }
        }

        if (areaCount != 0) {
            if (position == feedTypeCount + tagCount + subCount + phaseCount) {
                return VIEW_TYPE_AREA_TITLE;
            } else if (position < feedTypeCount + tagCount + subCount + phaseCount + areaCount) {
                return VIEW_TYPE_ADDRESS_ITEM;
            }
        }
        // Reached only for positions beyond the last section.
        return VIEW_TYPE_TAG_TITLE;
    }

    public String getPhases() {
        return selectedPhaseNames.toString();
    }

    /**
     * Joins the ids of selected addresses with commas, using the addressSecMap value for an id
     * when one exists. For example, ids 3 and 7 selected after addAddressSec("7", "12") give
     * "3,12". The names go into selectedAreaNames in the same order.
     */
    public String getSelectedAddress() {
        StringBuilder sb = new StringBuilder();
        if (addressList != null && addressList.size() != 0) {
            // Reset only when the list is non-empty, so with no addresses getAreas keeps returning
            // the previous names.
            selectedAreaNames.setLength(0);
            for (AddressBean bean : addressList) {
                if (bean.isSelected) {
                    // Both builders grow for every selected bean, so testing sb also places the
                    // commas in selectedAreaNames correctly.
                    if (sb.length() != 0) {
                        sb.append(",");
                        selectedAreaNames.append(",");
                    }
                    selectedAreaNames.append(bean.name);
                    if (addressSecMap.containsKey(String.valueOf(bean.id))) {
                        sb.append(addressSecMap.get(String.valueOf(bean.id)));
                    } else {
                        sb.append(bean.id);
                    }
                }
            }

            if (!TextUtils.isEmpty(sb.toString())) {
                return sb.toString();
            }
        }

        return "";
    }

    /**
     * Works like getSelectedAddress but joins feed type values. Selected entries whose value is
     * negative are skipped entirely, with no value, description or comma. The descriptions are
     * recorded for getFeedTypeDesc.
     */
    public String getSelectedFeedType() {
        StringBuilder sb = new StringBuilder();
        if (feedTypeList != null && feedTypeList.size() != 0) {
            selectedFeedTypeDescs.setLength(0);
            for (FeedType feedType : feedTypeList) {
                if (feedType.isSelected && feedType.value >= 0) {
                    if (sb.length() != 0) {
                        selectedFeedTypeDescs.append(",");
                        sb.append(",");
                    }
                    sb.append(feedType.value);
                    selectedFeedTypeDescs.append(feedType.desc);
                }
            }

            if (!"null".equals(sb.toString()) && !TextUtils.isEmpty(sb.toString())) {
                return sb.toString();
            }
        }

        return "";
    }

    /**
     * Joins the val of every selected phase, including index 0 when it is selected, and records
     * each desc for getPhases.
     */
    public String getSelectedPhase() {
        StringBuilder sb = new StringBuilder();

        if (phaseList != null && phaseList.size() != 0) {
            selectedPhaseNames.setLength(0);
            for (Phase phase : phaseList) {
                if (phase.isSelected) {
                    if (sb.length() != 0) {
                        selectedPhaseNames.append(",");
                        sb.append(",");
                    }
                    sb.append(phase.val);
                    selectedPhaseNames.append(phase.desc);
                }
            }

            // If val is a reference and is null, StringBuilder appends the text null; a result
            // consisting only of that text is returned as empty.
            if (!"null".equals(sb.toString()) && !TextUtils.isEmpty(sb.toString())) {
                return sb.toString();
            }
        }

        return "";
    }

    /**
     * Joins the names of the selected subs. A result of exactly 全部, which means only that entry is
     * selected, returns empty, while 全部 combined with others is kept, for example "全部,X".
     */
    public String getSelectedSub() {
        StringBuilder sb = new StringBuilder();
        if (subList == null || subList.size() == 0) {
            return "";
        }

        for (TagSelect subBean : subList) {
            if (subBean.isSelected) {
                if (sb.length() != 0) {
                    sb.append(",");
                }

                sb.append(subBean.name);
            }
        }

        if ("全部".equals(sb.toString())) {
            return "";
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            return sb.toString();
        }

        return "";
    }

    /**
     * Same joining rule as getSelectedSub, applied to tags.
     */
    public String getSelectedTag() {
        StringBuilder sb = new StringBuilder();
        if (tagList == null || tagList.size() == 0) {
            return "";
        }

        for (TagSelect tag : tagList) {
            if (tag.isSelected) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(tag.name);
            }
        }

        if ("全部".equals(sb.toString())) {
            return "";
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            return sb.toString();
        }

        return "";
    }

    public List<TagSelect> getSubList() {
        return subList;
    }

    /**
     * True when the context was never given or was set to null through setContext.
     */
    public boolean isNullContext() {
        return context == null;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (feedTypeCount != 0) {
            if (position == 0) {
                holder.bind(feedTypeShowAll);
                return;
            } else if (position < feedTypeCount) {
                holder.bind(feedTypeList.get(position - 1));
                return;
            }
        }
        int tmpType = feedTypeCount + tagCount;

        if (tagCount != 0) {
            if (position == feedTypeCount) {
                holder.bind(tagShowAll);
                return;
            } else if (position < tmpType) {
                holder.bind(tagList.get(position - feedTypeCount - 1));
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount;

        if (subCount != 0) {
            if (position == feedTypeCount + tagCount) {
                holder.bind(subShowAll);
                return;
            } else if (position < tmpType) {
                holder.bind(subList.get(position - feedTypeCount - tagCount - 1));
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount + phaseCount;

        if (phaseCount != 0) {
            if (position == feedTypeCount + tagCount + subCount) {
                holder.bind(phaseShowAll);
                return;
            } else if (position < tmpType) {
                holder.bind(phaseList.get(position - feedTypeCount - tagCount - subCount - 1));
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount + phaseCount + areaCount;

        if (areaCount != 0) {
            if (position == feedTypeCount + tagCount + subCount + phaseCount) {
                holder.bind(areaShowAll);
                return;
            } else if (position < tmpType) {
                AddressBean bean = addressList.get(position - feedTypeCount - tagCount - subCount - phaseCount - 1);
                holder.bind(bean);
                // The position is recorded and the owner notified every time this row is bound
                // again, not only the first time.
                if (bean.id == 101) {
                    addressPosition = position;
                    callback.initAddressCallBack();
                }
            }
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_TAG_TITLE:
                holder = new TagTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_TAG_ITEM:
                holder = new TagItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_SUB_TITLE:
                holder = new SubTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_SUB_ITEM:
                holder = new SubItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_PHASE_TITLE:
                holder = new PhaseTitleViewHolder(context, parent, clickListener, phaseTitle);
                break;
            case VIEW_TYPE_PHASE_ITEM:
                holder = new PhaseItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_AREA_TITLE:
                holder = new AreaTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_ADDRESS_ITEM:
                holder = new AddressItemViewHolder(context, parent, clickListener, longClickListener);
                break;
            case VIEW_TYPE_FEED_TYPE_TITLE:
                holder = new FeedTypeTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_FEED_TYPE_ITEM:
                holder = new FeedTypeViewHolder(context, parent, clickListener);
                break;
            default:
                break;
        }

        return holder;
    }

    /**
     * After removal, getSelectedAddress sends the plain id again.
     */
    public void removeAddressSec(String id) {
        addressSecMap.remove(id);
    }

    /**
     * Flips the area section between capped and full, recounts it and redraws everything. The
     * title row receives the new flag when it is bound again.
     */
    public void setAreaShowAll() {
        areaShowAll = !areaShowAll;
        updateAreaCount();
        notifyDataSetChanged();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Changes the passed list by inserting a 全部 entry at index 0, selected when select is false.
     * Passing the same list again inserts a second one. A null list hides the section.
     */
    public void setFeedTypeList(List<FeedType> feedTypes, boolean select) {
        this.feedTypeList = feedTypes;
        if (feedTypes != null) {
            feedTypes.add(0, new FeedType("全部", !select));
        }
        updateFeedTypeCount();
        notifyDataSetChanged();
    }

    /**
     * Same toggle as setAreaShowAll, for feed types.
     */
    public void setFeedTypeShowAll() {
        feedTypeShowAll = !feedTypeShowAll;
        updateFeedTypeCount();
        notifyDataSetChanged();
    }

    /**
     * Inserts a 全部 entry like setFeedTypeList does.
     */
    public void setPhaseList(List<Phase> phases, boolean select) {
        phaseList = phases;
        if (phaseList != null) {
            phaseList.add(0, new Phase("全部", "", !select));
        }
        updatePhaseCount();
        notifyDataSetChanged();
    }

    /**
     * Same toggle, for phases.
     */
    public void setPhaseShowAll() {
        phaseShowAll = !phaseShowAll;
        updatePhaseCount();
        notifyDataSetChanged();
    }

    /**
     * The title is passed to PhaseTitleViewHolder only when the holder is created, so only holders
     * created afterwards show a new value.
     */
    public void setPhaseTitle(String title) {
        phaseTitle = title;
    }

    /**
     * Unlike the other setters, this one gives an empty list no 全部 entry, so its count stays 0 and
     * the sub section is hidden.
     */
    public void setSubList(List<TagSelect> subs, boolean isSelected) {
        subList = subs;
        if (subs != null) {
            if (subs.size() != 0) {
                subList.add(0, new TagSelect("全部", !isSelected));
            }
        }
        updateSubCount();
        notifyDataSetChanged();
    }

    /**
     * Same toggle, for subs.
     */
    public void setSubShowAll() {
        subShowAll = !subShowAll;
        updateSubCount();
        notifyDataSetChanged();
    }

    /**
     * Inserts a 全部 entry like setFeedTypeList does.
     */
    public void setTagList(List<TagSelect> tags, boolean isSelected) {
        tagList = tags;
        if (tagList != null) {
            tagList.add(0, new TagSelect("全部", !isSelected));
        }
        updateTagCount();
        notifyDataSetChanged();
    }

    /**
     * Same toggle, for tags.
     */
    public void setTagShowAll() {
        tagShowAll = !tagShowAll;
        updateTagCount();
        notifyDataSetChanged();
    }

    /**
     * Area lists are kept as given, with no inserted entry. Index 0 is selected unless
     * isClearSubList is true.
     */
    public void setmAreaList(List<AddressBean> areaList, boolean isClearSubList) {
        addressList = areaList;
        if (!isClearSubList && areaList != null && areaList.size() != 0) {
            areaList.get(0).isSelected = true;
        }
        updateAreaCount();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the sub section from the subs that UserManager returns for the first selected tag.
     * They are copied into a new list, so the 全部 insert in setSubList goes there and not into the
     * list UserManager returned. With no tag selected the list stays empty and the section is
     * hidden. Nothing happens when there are no tags.
     */
    public void setSubList() {
        if (tagList != null && tagList.size() != 0) {
            List<TagSelect> list = new ArrayList<>();
            for (TagSelect tag : tagList) {
                if (tag.isSelected) {
                    list.addAll(UserManager.getInstance().getSubList(tag.name));
                    break;
                }
            }

            setSubList(list, false);
        }
    }

    /**
     * Deselects every tag and reselects index 0 when isClearSubList is true. It then hides the sub
     * section by passing null to setSubList, which also refreshes the grid.
     */
    public void clearTagSelect(boolean isClearSubList) {
        if (tagList != null && tagList.size() != 0) {
            for (TagSelect tag : tagList) {
                if (tag.isSelected) {
                    tag.isSelected = false;
                }
            }

            if (isClearSubList) {
                tagList.get(0).isSelected = true;
            }
            setSubList(null, false);
        }
    }
}
