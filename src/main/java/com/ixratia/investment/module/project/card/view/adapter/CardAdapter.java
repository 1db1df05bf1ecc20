/*
 * Feeds a ViewPager one CardFragment per CardListInfo, creating all fragments up front in a
 * SparseArray keyed by page position. setList replaces the data and addList appends, numbering the
 * new fragments after the existing ones; both notify the pager. getItemPosition returns a value
 * that callers set, which decides whether the pager keeps or recreates pages on
 * notifyDataSetChanged.
 */
package com.ixratia.investment.module.project.card.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.ixratia.investment.bean.CardListInfo;
import com.ixratia.investment.module.project.card.view.CardFragment;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends FragmentStatePagerAdapter {
    private List<CardListInfo>  cardList  = new ArrayList<>();
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * The default of -1 equals PagerAdapter.POSITION_UNCHANGED, so pages stay in place on refresh
     * until a caller sets POSITION_NONE (-2).
     */
    private int                 position = -1;

    public CardAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public void setList(List<CardListInfo> list) {
        clear();
        addList(list);
    }

    public void addList(List<CardListInfo> list) {
        if (list != null) {
            // Fragments are created before cardList grows, because createFragments numbers their
            // keys from the current size.
            createFragments(list);
            cardList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        cardList.clear();
        fragments.clear();
        notifyDataSetChanged();
    }

    /**
     * Calls setBriefAlpha(2F) on every page except the first.
     */
    public void reset() {
        if (fragments.size() == 0) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 0) {
                continue;
            }
            CardFragment fragment = (CardFragment) fragments.get(i);
            if (fragment != null) {
                fragment.setBriefAlpha(2F);
            }
        }
    }

    public CardListInfo getItemInfo(int position) {
        // Positions at or past the end give null instead of throwing.
        return position >= cardList.size() ? null : cardList.get(position);
    }

    private void createFragments(List<CardListInfo> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CardFragment fragment = CardFragment.newInstance(list.get(i));
                // Only the first fragment after a clear is marked briefHidden. For example, adding
                // 3 cards to an empty adapter hides key 0's brief, and adding 2 more later hides
                // neither.
                if (fragments.size() == 0) {
                    fragment.briefHidden = true;
                }
                // Keys continue from cardList.size(): with 3 cards loaded, a second list of 2 gets
                // keys 3 and 4.
                fragments.append(cardList.size() + i, fragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        return getItemPosition();
    }

    public int getItemPosition() {
        return position;
    }

    public void setItemPosition(int position) {
        this.position = position;
    }
}
