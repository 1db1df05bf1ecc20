/*
 * Keeps an ordered list of FilterBean entries in which index 0 acts as an "all" entry and the rest
 * as individual choices. addAll rebuilds the list with that entry first. changeViewStatus toggles
 * one entry and then, if nothing past index 0 is selected, reselects index 0, so at least one
 * entry stays selected. getFilterArray joins the ids of the selected entries with commas. Several
 * methods read index 0 directly, so they expect addAll to have filled the list first.
 */
package com.ixratia.investment.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterListBean {

    private List<FilterBean> list = new ArrayList<>();

    public void add(FilterBean filter){
        list.add(filter);
    }

    /**
     * A null or empty argument leaves the current list untouched. Otherwise the old entries are
     * dropped and a selected entry with id 0 goes in front, so 3 incoming filters yield 4 entries.
     * The incoming entries keep their own flags.
     */
    public void addAll(List<FilterBean> list){
        if(null!=list&&list.size()>0){
            this.list.clear();
            this.list.add(new FilterBean(0,"全部",true));
            this.list.addAll(list);
        }
    }

    /**
     * With entries [all, A, B] and only "all" selected, changeViewStatus(1) clears index 0 and
     * turns A on. Calling it again turns A off; hasSelectView then finds nothing past index 0, and
     * selectStatusAll restores index 0. A position at or past the size skips the toggle but still
     * clears index 0 if the position is non-zero.
     */
    public void changeViewStatus(int position){
        if(position!=0) list.get(0).setSelected(false);
        if(position< list.size())list.get(position).setSelected(!list.get(position).isSelected());
        if(!hasSelectView()) selectStatusAll();
    }

    /**
     * Follows list order. With ids 0, 5 and 7 where 5 and 7 are selected, the result is "5,7";
     * with nothing selected it is an empty string.
     */
    public String getFilterArray(){
        StringBuilder sb = new StringBuilder();
        for (FilterBean struct : list){
            if(struct.isSelected()){
                if(sb.length()!=0)sb.append(",");
                sb.append(struct.getId());
            }
        }
        return sb.toString();
    }

    public List<FilterBean> getList() {
        return list;
    }

    /**
     * Positions at or past the size return false instead of throwing; negative ones still throw
     * from list.get.
     */
    public boolean getViewSelectStatus(int position){
        return position<list.size()?list.get(position).isSelected():false;
    }

    /**
     * Counts positions so that index 0 is skipped and the "all" entry never counts. It returns
     * true as soon as any later entry is selected.
     */
    public boolean hasSelectView(){
        int postion = 0;
        for(FilterBean filter : list){
            if (postion!=0&&filter.isSelected()){
                return true;
            }
            postion++;
        }
        return false;
    }

    /**
     * Deselects by id rather than by position: every entry whose id is not 0 is cleared, so a
     * later entry that also has id 0 keeps its flag. On an empty list, list.get(0) throws
     * IndexOutOfBoundsException.
     */
    public void selectStatusAll(){
        list.get(0).setSelected(true);
        for (FilterBean filter : list){
            if(filter.getId()!=0){
                filter.setSelected(false);
            }
        }
    }

    public int size(){
        return list.size();
    }
}
