/*
 * Builds the sections of a company profile list from data that arrives over several calls.
 * setData, setRecommendLabel, setCompanySimilar and setProSet each store their data in dataMap
 * under a section type, then rebuild items. The rebuild lists every type that has data, in a fixed
 * display order, and pairs each type with its data. An item's type is also its view type:
 * createViewHolderInner maps it to a holder, and onBindViewHolderInner hands that holder the
 * paired object. Keys are only ever added, so a section stays shown until clear() empties the map
 * and a later call rebuilds.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.module.project.profile.model.CompanyProfile;
import com.ixratia.investment.bean.CompanySimilar;
import com.ixratia.investment.bean.ProSet;
import com.ixratia.investment.bean.SearchTagInfo;
import com.ixratia.investment.module.project.profile.callbacks.OnTouchClickListener;
import com.ixratia.investment.module.project.profile.view.holder.BasicInfoViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.ContactedViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.LinksViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.PastInvestorViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.ProfileHeaderViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.ProjectSetViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.RecLabelViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.ReportViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.SameProjectViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.SingleStringIntroViewHolder;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CompanyProfileAdapter extends BaseListAdapter {

    /**
     * Each constant is both a view type and the dataMap key for that section's data, so the two
     * uses must stay in step.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_INTRO = 1;
    private static final int TYPE_INTRO_FULL = 2;
    private static final int TYPE_TEAM = 3;
    private static final int TYPE_PAST_INVESTOR = 4;
    private static final int TYPE_LINKS = 5;
    private static final int TYPE_REPORT = 6;
    private static final int TYPE_CONTACTED = 7;
    private static final int TYPE_BASIC_INFO = 8;
    private static final int TYPE_REC_LABEL = 9;
    private static final int TYPE_SAME_PROJECT = 10;
    private static final int TYPE_PROJECT_SET = 11;

    /**
     * The visible rows, one CompanyItem per section that has data, in display order; null until
     * the first rebuild.
     */
    private List<CompanyItem> items;
    /**
     * Section data keyed by type; a section whose key is absent is hidden.
     */
    private SparseArray<Object> dataMap = new SparseArray<>();
    private View.OnClickListener clickListener;
    /**
     * The most recently created RecLabelViewHolder, kept so reSetRecLabelView can reach it.
     */
    private RecLabelViewHolder recLabelHolder;
    private OnTouchClickListener touchCallback;

    public CompanyProfileAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
    }

    /**
     * Reuses the existing list instance when there is one. Example: setData with only intro set,
     * then setCompanySimilar with a non-empty list, leaves HEADER, INTRO_FULL, BASIC_INFO and
     * SAME_PROJECT in dataMap. The rows are then header, basic info, full intro and similar
     * projects, in that order.
     */
    private void rebuildItems() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        // Sections in display order; only those that have data are shown
        Integer[] types = new Integer[]{TYPE_HEADER, TYPE_BASIC_INFO, TYPE_CONTACTED, TYPE_INTRO, TYPE_INTRO_FULL, TYPE_TEAM, TYPE_PAST_INVESTOR, TYPE_REPORT, TYPE_LINKS, TYPE_REC_LABEL, TYPE_SAME_PROJECT, TYPE_PROJECT_SET};
        // Observable.from with no scheduler runs on the calling thread, so items is complete
        // before the flags are reset and the list is redrawn.
        Observable.from(types)
                .filter(type -> hasData(type))
                .map(type -> createItem(type))
                .subscribe(item -> addItem(item));
        // Clears the inherited empty, loading and error states so the rebuilt sections are shown
        // in their place.
        hasEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    /**
     * A key counts as present once any object is stored under it, so callers put only non-empty
     * data.
     */
    final Boolean hasData(Integer type) {
        return dataMap.get(type) != null;
    }

    private CompanyItem createItem(Integer type) {
        return new CompanyItem(type, dataMap.get(type));
    }

    private void addItem(CompanyItem item) {
        items.add(item);
    }

    /**
     * Empties the section data only; the rows on screen stay until the next rebuild.
     */
    public void clear() {
        if (dataMap != null) {
            dataMap.clear();
        }
    }

    public void reSetRecLabelView() {
        if (recLabelHolder != null) {
            // Only the last label holder created is updated, and this does nothing until a label
            // section has been laid out.
            recLabelHolder.tagStatusChange();
        }
    }

    @Override
    protected BaseLayoutViewHolder createViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new ProfileHeaderViewHolder(context, parent);
                break;
            case TYPE_INTRO:
                holder = new SingleStringIntroViewHolder(context, parent, false);
                break;
            case TYPE_INTRO_FULL:
                holder = new SingleStringIntroViewHolder(context, parent, true);
                break;
            case TYPE_TEAM:
                holder = new TeamMembersViewHolder(context, parent);
                break;
            case TYPE_PAST_INVESTOR:
                holder = new PastInvestorViewHolder(context, parent);
                break;
            case TYPE_LINKS:
                holder = new LinksViewHolder(context, parent, clickListener);
                break;
            case TYPE_REPORT:
                holder = new ReportViewHolder(context, parent, clickListener);
                break;
            case TYPE_CONTACTED:
                holder = new ContactedViewHolder(context, parent);
                break;
            case TYPE_BASIC_INFO:
                holder = new BasicInfoViewHolder(context, parent);
                break;
            case TYPE_REC_LABEL:
                holder = new RecLabelViewHolder(context, parent, clickListener);
                // Replaced each time a label holder is created, so only the newest one can be
                // reached.
                recLabelHolder = (RecLabelViewHolder) holder;
                break;
            case TYPE_SAME_PROJECT:
                holder = new SameProjectViewHolder(context, parent, clickListener);
                break;
            case TYPE_PROJECT_SET:
                holder = new ProjectSetViewHolder(context, parent, clickListener);
                break;
        }
        // Stays null for a type not listed above; every type that rebuildItems can emit has a
        // case.
        return holder;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Falls back to 0, the header type, when items is null; the count is 0 in that case, so no
        // position should be asked for.
        return items == null ? 0 : items.get(position).type;
    }

    @Override
    protected int getItemCountInner() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (items != null) {
            holder.bind(items.get(position).object);
            // Each bind of the header hands its image and content views to the touch callback, so
            // the callback gets the views of the holder now on screen.
            if (holder instanceof ProfileHeaderViewHolder && touchCallback != null) {
                touchCallback.onTouch(((ProfileHeaderViewHolder)holder).getHeader_img(),
                        ((ProfileHeaderViewHolder)holder).getHeader_content_rl());
            }
        }
    }

    public void setData(CompanyProfile profile) {
        if (profile != null) {
            // For a non-null profile the header and basic info sections are always added; the
            // others are added only when their fields hold text or entries.
            dataMap.put(TYPE_HEADER, profile);
            if (!TextUtils.isEmpty(profile.invest_advantage)) {
                dataMap.put(TYPE_INTRO, profile.invest_advantage);
            }
            if (!TextUtils.isEmpty(profile.intro)) {
                dataMap.put(TYPE_INTRO_FULL, profile.intro);
            }
            if (!CollectionUtils.isEmpty(profile.teams)) {
                dataMap.put(TYPE_TEAM, profile.teams);
            }
            if (!CollectionUtils.isEmpty(profile.past_invest)) {
                dataMap.put(TYPE_PAST_INVESTOR, profile.past_invest);
            }
            // Links is shown when at least one of the three link fields is non-empty, and its
            // holder gets the whole profile.
            if (!CollectionUtils.isAllEmpty(profile.website, profile.weixin, profile.android_link)) {
                dataMap.put(TYPE_LINKS, profile);
            }
            if (!CollectionUtils.isEmpty(profile.report)) {
                dataMap.put(TYPE_REPORT, profile.report);
            }
            if (!CollectionUtils.isEmpty(profile.contactedByWorkmate)) {
                dataMap.put(TYPE_CONTACTED, profile.contactedByWorkmate);
            }
            dataMap.put(TYPE_BASIC_INFO, profile);
            rebuildItems();
        }
    }

    public void setRecommendLabel(List<SearchTagInfo> labels) {
        if (!CollectionUtils.isEmpty(labels)) {
            dataMap.put(TYPE_REC_LABEL, labels);
            // Stores each label's followed flag in the "FOCUS_TAGS_LIST" preferences, keyed by the
            // label id as a string, and commits once per label.
            for (SearchTagInfo searchTagInfo : labels) {
                PreferenceHelper.get("FOCUS_TAGS_LIST").put(searchTagInfo.id + "", searchTagInfo
                        .followed).commit();
            }
            rebuildItems();
        }
    }

    public void setCompanySimilar(List<CompanySimilar> list) {
        // A null or empty list is ignored and does not hide an earlier similar-projects section.
        if (!CollectionUtils.isEmpty(list)) {
            dataMap.put(TYPE_SAME_PROJECT, list);
            rebuildItems();
        }
    }

    public void setProSet(List<ProSet> proSets) {
        if (!CollectionUtils.isEmpty(proSets)) {
            dataMap.put(TYPE_PROJECT_SET, proSets);
            rebuildItems();
        }
    }

    @Override
    public void setOnTouchClick(OnTouchClickListener callback) {
        touchCallback = callback;
    }
}
