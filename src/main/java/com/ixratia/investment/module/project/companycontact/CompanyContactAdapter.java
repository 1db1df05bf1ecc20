/*
 * Lists CompanyContactData rows in a single layout, each drawn by a CompanyContactViewHolder that
 * shares the click listener given here. The base adapter is built with its empty flag on. setList
 * swaps in the data, turns off the empty, loading and error states, then redraws.
 */
package com.ixratia.investment.module.project.companycontact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.bean.CompanyContactData;

import java.util.ArrayList;
import java.util.List;

public class CompanyContactAdapter extends BaseMultiLayoutAdapter {
    private List<CompanyContactData> contacts = new ArrayList<>();
    private View.OnClickListener clickListener;

    public CompanyContactAdapter(Context context, View.OnClickListener clickListener) {
        super(context,true);
        this.clickListener = clickListener;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup viewGroup, int viewType) {
        return new CompanyContactViewHolder(context,viewGroup,clickListener);
    }

    @Override
    protected int getItemCountInner() {

        // contacts is null after setList(null), and that case counts as zero rows.
        return contacts==null?0:contacts.size();
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        viewHolder.bind(contacts.get(position));
    }

    public void setList(List<CompanyContactData> list) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list show
        // after the next redraw.
        contacts = list;
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }
}
