/*
 * Supplies the seven pages of the search screen to a pager, building a fresh search fragment for
 * each position with the keyword stored at that moment. Fragments already created keep the keyword
 * they were built with, so a later change is not pushed into them through getItem; refresh instead
 * stores the new keyword and announces it on the default EventBus.
 */
package com.ixratia.investment.module.searcher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.module.searcher.view.AllSearchInfoFragment;
import com.ixratia.investment.module.searcher.view.InvestorFragment;
import com.ixratia.investment.module.searcher.view.NewsFragment;
import com.ixratia.investment.module.searcher.view.OrgFragment;
import com.ixratia.investment.module.searcher.view.ProjectsFragmentNew;
import com.ixratia.investment.module.searcher.view.SearchServiceOrgFragment;
import com.ixratia.investment.module.searcher.view.TagsFragment;

import com.ixratia.investment.event.CallResult;

import org.greenrobot.eventbus.EventBus;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    public String keyWord;

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 turns off load-more and page 1 also sets project type 5; positions outside 0 to 6
        // get a blank Fragment.
        switch (position) {
            case 0:
                return AllSearchInfoFragment.instance().setKeyWord(keyWord).setUnNeedLoadMore(true);
            case 1:
                return ProjectsFragmentNew.instance().setKeyWord(keyWord)
                        .setProjectType(5);
            case 2:
                return TagsFragment.instance().setKeyWord(keyWord);
            case 3:
                return OrgFragment.instance().setKeyWord(keyWord);
            case 4:
                return InvestorFragment.instance().setKeyWord(keyWord);
            case 5:
                return NewsFragment.instance().setKeyWord(keyWord);
            case 6:
                return SearchServiceOrgFragment.instance().setKeyWord(keyWord);
        }
        return new Fragment();
    }

    public void refresh(String keyWord) {
        this.keyWord = keyWord;
        // Posts CallResult code 1032 carrying the new keyword on the default EventBus for any
        // subscribers to pick up.
        EventBus.getDefault().post(new CallResult(1032, this.keyWord));
    }

    @Override
    public int getCount() {
        // Must match the seven cases handled in getItem.
        return 7;
    }
}
