/*
 * Supplies the five tabs of the search result pager, each a list fragment for one kind of result.
 * getItem builds a new fragment for a position and hands it the keyWord held at that moment. The
 * titles array gives both the tab labels and the page count. refresh stores a new keyword and
 * posts it on the default EventBus with the code 1032.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.module.searchTwo.view.InvestorFragment;
import com.ixratia.investment.module.searchTwo.view.OrgFragment;
import com.ixratia.investment.module.searchTwo.view.ProjectSetFragment;
import com.ixratia.investment.module.searchTwo.view.ProjectsFragment;
import com.ixratia.investment.module.searcher.view.TagsFragment;

import org.greenrobot.eventbus.EventBus;

public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Read only when getItem builds a fragment, so fragments built earlier keep the keyword they
     * were created with.
     */
    public String keyWord;
    /**
     * The index order must match the cases in getItem: index 0 labels the projects fragment, 1
     * tags, 2 project sets, 3 organisations and 4 investors.
     */
    private final String[] titles = {"项目", "标签", "项目集", "投资机构", "投资人"};

    public SearchResultPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseListFragment listFragment = null;
        switch (position) {
            case 0:
                listFragment = ProjectsFragment.instance().setKeyWord(keyWord);
                break;
            case 1:
                listFragment = TagsFragment.instance().setKeyWord(keyWord);
                break;
            case 2:
                listFragment = ProjectSetFragment.instance().setKeyWord(keyWord);
                break;
            case 3:
                listFragment = OrgFragment.instance().setKeyWord(keyWord);
                break;
            // Catches every position from 4 up. Since getCount returns 5, that is only position 4.
            default:
                listFragment = InvestorFragment.instance().setKeyWord(keyWord);
                break;
        }
        return listFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie between 0 and 4, or the array lookup throws.
        return titles[position];
    }

    /**
     * The field reaches only fragments built after this call. The keyword is also posted as an
     * event for any subscriber.
     */
    public void refresh(String keyWord) {
        this.keyWord = keyWord;
        EventBus.getDefault().post(new EventMessage(1032, keyWord));
    }

}
