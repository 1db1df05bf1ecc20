package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.module.discover.model.SearchEntity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;

/**
 * Holds the entity captured at bind time, so a click always matches the row's current data.
 */
class SearchResualtViewHolder$1 implements View.OnClickListener {

    final SearchResualtViewHolder holder;
    final SearchEntity entity;

    SearchResualtViewHolder$1(SearchResualtViewHolder holder, SearchEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Opens the company profile for this entity's cid, using the holder's context.
        holder.context.startActivity(CompanyProfileV2Activity.instance(holder.context, entity.cid));
    }
}
