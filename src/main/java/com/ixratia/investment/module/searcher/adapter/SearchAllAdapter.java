/*
 * Builds the mixed search-results list from plain Objects in three steps. getItemViewTypeInner
 * maps each item's class to a view type, createItemViewHolder turns that type into a section
 * holder, and bindData copies the keyword into holders that take one before the base binding.
 * Every holder receives the click callback stored in emptyListener. The int constants are the only
 * link between the two switches, so a new result kind needs a constant, an instanceof check and a
 * matching case, or its row gets a null holder.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyPageData;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableListData;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchNewsData;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchServiceOrgData;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllCompanyHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllInvestorHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllNewsHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllOrgHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllProjectsHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllServiceOrgHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllSetHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchAllTagHolder;
import com.ixratia.investment.module.searcher.adapter.holder.SearchProjectsStartHolder;

public class SearchAllAdapter extends BaseRefreshLoadMoreAdapter<Object> {
    /**
     * View-type keys, which need only be distinct and match the cases below; the values are not
     * contiguous, and 6 and 9 are not used.
     */
    public static final int TYPE_REFERENCE = 0;
    public static final int TYPE_TABLE_LIST = 1;
    public static final int TYPE_TAG = 2;
    public static final int TYPE_ORG = 3;
    public static final int TYPE_COMPANY_PAGE = 4;
    public static final int TYPE_INVESTOR = 5;
    public static final int TYPE_SERVICE_ORG = 8;
    public static final int TYPE_NEWS = 7;
    public static final int TYPE_PROJECT_SET = 10;
    public static final int TYPE_RESERVED = 11;
    /**
     * Read at every bind and copied into tag, project, investor, org, service-org and news
     * holders. Table-list, company-page and project-set holders do not receive it.
     */
    public String keyword;

    public SearchAllAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader);
        this.emptyListener = clickCallback;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type without a case, for example 6, returns null. TYPE_REFERENCE maps to
        // SearchAllProjectsHolder and TYPE_TABLE_LIST to SearchProjectsStartHolder.
        switch (viewType) {
            case TYPE_REFERENCE:
                return new SearchAllProjectsHolder(context, viewGroup, emptyListener);
            case TYPE_TAG:
                return new SearchAllTagHolder(context, viewGroup, emptyListener);
            case TYPE_ORG:
                return new SearchAllOrgHolder(context, viewGroup, emptyListener);
            case TYPE_INVESTOR:
                return new SearchAllInvestorHolder(context, viewGroup, emptyListener);
            case TYPE_SERVICE_ORG:
                return new SearchAllServiceOrgHolder(context, viewGroup, emptyListener);
            case TYPE_NEWS:
                return new SearchAllNewsHolder(context, viewGroup, emptyListener);
            case TYPE_TABLE_LIST:
                return new SearchProjectsStartHolder(context, viewGroup, emptyListener);
            case TYPE_COMPANY_PAGE:
                return new SearchAllCompanyHolder(context, viewGroup, emptyListener);
            case TYPE_PROJECT_SET:
                return new SearchAllSetHolder(context, viewGroup, emptyListener);
            default:
                return null;
        }
    }

    @Override
    public void bindData(BaseLayoutViewHolder viewHolder, Object data, int position) {
        // The chain stops at the first matching class. SearchAllTagHolder takes the keyword as
        // searchKeyword, while the other holders in the chain take it as keyword.
        if( viewHolder instanceof  SearchAllTagHolder){
            ((SearchAllTagHolder) viewHolder).searchKeyword = keyword;
        }else if(viewHolder instanceof SearchAllProjectsHolder){
            ((SearchAllProjectsHolder) viewHolder).keyword = keyword;
        }else if(viewHolder instanceof SearchAllInvestorHolder){
            ((SearchAllInvestorHolder) viewHolder).keyword = keyword;
        }else if(viewHolder instanceof SearchAllOrgHolder){
            ((SearchAllOrgHolder) viewHolder).keyword = keyword;
        }else if(viewHolder instanceof SearchAllServiceOrgHolder){
            ((SearchAllServiceOrgHolder) viewHolder).keyword = keyword;
        }else if(viewHolder instanceof SearchAllNewsHolder){
            ((SearchAllNewsHolder) viewHolder).keyword = keyword;
        }
        // Delegating last means the keyword is already in place when the base binding runs.
        super.bindData(viewHolder, data, position);
    }

    @Override
    protected int getItemViewTypeInner(int position) {

        // Each check calls items.get(position) again, so position must be valid; the checks run in
        // order and return on the first match.
        if (items.get(position) instanceof JTResultDataReference) {
            return TYPE_REFERENCE;
        }
        if (items.get(position) instanceof JTTableListData) {
            return TYPE_TABLE_LIST;
        }
        if (items.get(position) instanceof SearchInvestorData) {
            return TYPE_INVESTOR;
        }
        if (items.get(position) instanceof SearchTagsData) {
            return TYPE_TAG;
        }
        // Project-set results map to 10, which createItemViewHolder turns into a
        // SearchAllSetHolder.
        if(items.get(position) instanceof  SearchProSetData){
            return TYPE_PROJECT_SET;
        }

        if(items.get(position) instanceof  SearchServiceOrgData){
            return TYPE_SERVICE_ORG;
        }

        if(items.get(position) instanceof  SearchNewsData){
            return TYPE_NEWS;
        }
        // Company-page results map to 4, giving a SearchAllCompanyHolder.
        if (items.get(position) instanceof CompanyPageData) {
            return TYPE_COMPANY_PAGE;
        }
        // Fallback case: an item of any unlisted class, or a null entry (instanceof is false for
        // null), becomes TYPE_ORG and is shown with SearchAllOrgHolder.
        return TYPE_ORG;

    }
}
