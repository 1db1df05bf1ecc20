/*
 * Builds an investor profile screen as an ordered list of sections on top of
 * BaseMultiLayoutAdapter. setBaseData turns one InvestorData into VCItemData entries, each pairing
 * a section type with the object that section's holder binds. The base class then reads count,
 * view type and bound object through the Inner methods, all backed by vcItems, and
 * onCreateViewHolderInner maps each type to its holder. Which sections appear depends on whether
 * the profile belongs to the logged-in user and on what data is present. When it is the user's own
 * profile, most sections are added even when empty.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.bean.VCItemData;
import com.ixratia.investment.module.profile.investor.view.holder.InvestPreferenceHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorBaseHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorBriefHolder;
import com.ixratia.investment.module.profile.investor.view.holder.PersonResumesHolder;
import com.ixratia.investment.module.profile.investor.view.holder.UserAcquaintanceHolder;
import com.ixratia.investment.module.profile.investor.view.holder.UserAwardVosHolder;
import com.ixratia.investment.module.profile.investor.view.holder.UserContactHolder;
import com.ixratia.investment.module.profile.investor.view.holder.UserEducationHolder;
import com.ixratia.investment.module.profile.investor.view.holder.UserProjectsHolder;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class InvestorProfileAdapter extends BaseMultiLayoutAdapter {

    /**
     * Section view types returned by getItemViewTypeInner. Screen order follows the order in which
     * setBaseData appends entries, not these numbers.
     */
    public static final int TYPE_BASIC = 0;
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_BRIEF = 2;
    public static final int TYPE_RESUMES = 3;
    public static final int TYPE_EDUCATION = 4;
    public static final int TYPE_EXTRA_SIX = 6;
    public static final int TYPE_PREFERENCE = 7;

    public static final int TYPE_AWARD = 8;
    public static final int TYPE_PROJECTS = 9;
    public static final int TYPE_ACQUAINTANCE = 10;

    /**
     * Name for display: basic.name shortened to 22 characters plus "..." when longer. It is null
     * when there is no basic data.
     */
    public String shortName;
    /**
     * Read only when a holder is created, so changing it affects only holders created afterwards.
     */
    public boolean editMode;

    /**
     * Display order of the sections. Only clear() empties it, and setBaseData appends to it.
     */
    private List<VCItemData> vcItems = new ArrayList<>();

    /**
     * One listener is shared by every section holder and passed to each at creation.
     */
    private View.OnClickListener clickListener;

    public InvestorProfileAdapter(Context context, boolean hasFooter, View.OnClickListener onClickListener) {
        super(context, hasFooter);
        this.clickListener = onClickListener;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        // Each holder gets the shared listener and the editMode value current at this moment.
        switch (viewType) {
            case TYPE_BASIC:
                return new InvestorBaseHolder(context, parent, clickListener, editMode);
            case TYPE_CONTACT:
                return new UserContactHolder(context, parent, clickListener, editMode);
            case TYPE_BRIEF:
                return new InvestorBriefHolder(context, parent, clickListener, editMode);
            case TYPE_RESUMES:
                return new PersonResumesHolder(context, parent, clickListener, editMode);
            case TYPE_EDUCATION:
                return new UserEducationHolder(context, parent, clickListener, editMode);
            case TYPE_PREFERENCE:
                return new InvestPreferenceHolder(context, parent, clickListener, editMode);
            case TYPE_AWARD:
                return new UserAwardVosHolder(context, parent, clickListener, editMode);
            case TYPE_PROJECTS:
                return new UserProjectsHolder(context, parent, clickListener, editMode);
            case TYPE_ACQUAINTANCE:
                return new UserAcquaintanceHolder(context, parent, clickListener, editMode);
        }
        return null;
    }

    /**
     * Call this before setBaseData when reloading. Otherwise the old sections remain and the new
     * ones are appended after them.
     */
    public void clear() {
        vcItems.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return vcItems.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The type stored in the VCItemData entry is used directly as the RecyclerView view type.
        return vcItems.get(position).type;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (vcItems == null) return;
        // Holders receive the entry's payload: basic data for the basic and brief sections, the
        // whole InvestorData for the others.
        VCItemData object = vcItems.get(position);
        holder.bind(object.object);
    }

    /**
     * Appends sections in this order: basic, contact, brief, preference, resumes, education,
     * award. A null data adds nothing but still resets the loading, error and empty flags and
     * refreshes the list.
     */
    public void setBaseData(InvestorData data) {
        if (data != null) {
            // True when the profile's attachUid is the logged-in user. Own profiles show editable
            // sections even when empty.
            boolean meLogined = UserManager.getInstance().isMe(data.attachUid);

            // Basic may be null for the user's own profile, so the basic holder can receive null.
            if (data.basic != null || meLogined) {
                vcItems.add(new VCItemData(TYPE_BASIC, data.basic));
                if (meLogined) {
                    // Only the owner sees the contact section, which binds the whole InvestorData.
                    vcItems.add(new VCItemData(TYPE_CONTACT, data));
                }

                // Names longer than 22 characters are shortened for display
                String info = data.basic != null ? data.basic.name : null;
                // A 30-character name becomes its first 22 characters plus "...". A 22-character
                // name is kept as is.
                if (!TextUtils.isEmpty(info) && info.length() > 22) {
                    shortName = info.substring(0, 22) + "...";
                } else {
                    shortName = info;
                }

                // Brief shows when the intro text is non-empty, or when the viewer is the owner.
                if ((data.basic != null && !TextUtils.isEmpty(data.basic.intro)) || meLogined) {
                    vcItems.add(new VCItemData(TYPE_BRIEF, data.basic));
                }
            }


            // Preferences show for investors, or when focus industries are present
            if (AppUtils.isInvestor(data.identityRoles) || (meLogined && UserManager.getInstance().hasInverstorRole())) {
                vcItems.add(new VCItemData(TYPE_PREFERENCE, data));
            } else if (data.investPreference != null && data.investPreference.getNewFocusIndustry() != null && data.investPreference.getNewFocusIndustry().size() > 0) {
                vcItems.add(new VCItemData(TYPE_PREFERENCE, data));
            }

            // Each list section is added when its list is non-empty, or when the viewer is the
            // owner.
            List<PersonResumesBean> resumes = data.personResumes;
            if ((resumes != null && resumes.size() != 0) || meLogined) {
                vcItems.add(new VCItemData(TYPE_RESUMES, data));
            }


            List<EducationResumesBean> educations = data.educationResumes;
            if ((educations != null && educations.size() != 0) || meLogined) {
                vcItems.add(new VCItemData(TYPE_EDUCATION, data));
            }

            List<UserAwardVosBean> awards = data.userAwardVos;
            if ((awards != null && awards.size() != 0) || meLogined) {
                vcItems.add(new VCItemData(TYPE_AWARD, data));
            }
        }
        // These base-class flags are cleared so the base adapter shows the sections instead of a
        // loading, error or empty view.
        showEmpty = false;
        loading = false;
        hasError = false;

        notifyDataSetChanged();
    }
}
