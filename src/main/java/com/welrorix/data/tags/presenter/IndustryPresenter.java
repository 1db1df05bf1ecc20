/*
 * Loads the industry mapping for one industry name and turns it into a flat list of CompanyItem
 * rows for a CompanyListView. getFieldData records the requested name in industryName, and both
 * callbacks compare against it, so a reply for an earlier request is dropped once a newer request
 * has started. The shared items list is cleared at each request and then refilled, either by
 * buildItems or with a single message row, before being handed to the view.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.DoubleBean;
import com.ixratia.investment.bean.IndustryMapping;
import com.ixratia.investment.bean.IndustryMappingGroup;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.welrorix.data.tags.view.CompanyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业 Presenter
 */
public class IndustryPresenter extends BasePresenter2 {
    /**
     * Receives every built list and error message; it is set once in the constructor.
     */
    private CompanyListView view;
    /**
     * Reused across requests rather than replaced, so the view is given the same list instance
     * each time.
     */
    private List<CompanyItem> items;
    /**
     * The most recently requested industry. For example, if "A" is requested and then "B", A's
     * reply fails "A".equals("B") and returns without touching items.
     */
    private String industryName;

    public IndustryPresenter(CompanyListView view) {
        this.view = view;
        items = new ArrayList<>();
    }

    @Override
    public void init() {

    }

    /**
     * 获取行业数据
     */
    public void getFieldData(final String industry) {
        items.clear();
        this.industryName = industry;
        addSubscription(ApiFactory.getCompanyAPI().mapping(industry)
                        .map(ResponseHandler.filterResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(response -> {
                            if (!industry.equals(industryName)) return;
                            if (response.code == 0) {
                                buildItems(response);

                            } else {
                                // A non-zero code becomes a single row of type 23 carrying the
                                // server message, and the message is also passed to showErrorInfo.
                                items.add(new CompanyItem(23, response.msg));
                                view.listData(items);
                                view.showErrorInfo(response.msg);
                            }
                        }, e -> {
                            Logger.d(e.getMessage());
                            if (!industry.equals(industryName)) return;
                            // The row text is chosen by connectivity at the moment of failure, not
                            // by the kind of exception.
                            String msg = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
                            items.add(new CompanyItem(23, msg));
                            view.listData(items);
                        })
        );
    }

    public String getIndustryName() {
        return industryName;
    }

    /**
     * response.data and group are dereferenced without checks. Both branches hand items to the
     * view.
     */
    private void buildItems(ApiResponse<IndustryMapping> response) {
        List<IndustryMappingGroup> group = response.data.group;
        List<IndustryMappingVirtual> related = response.data.related;
        // When related is null both bracketed tests are true, so only the type 21 row is shown.
        // When related is non-null, group and related must both be empty for this branch to be
        // taken.
        if ((related == null || group.size() == 0) && (related == null || related.size() == 0)) {
            items.add(new CompanyItem(21));
            view.listData(items);
        } else {
            // Each non-empty section starts with a type 19 header whose second value, 1 here and 2
            // for related, tells the two sections apart, followed by type 20 rows.
            if (group.size() > 0) {
                DoubleBean<String, Integer> subFieldTitle = new DoubleBean<>();
                subFieldTitle.setFirstBean("细分领域");
                subFieldTitle.setSecondBean(1);
                items.add(new CompanyItem(19, subFieldTitle));
                // Adds one type 20 row per group, pairing its virtualTypeName with its data list.
                for (IndustryMappingGroup item : group) {
                    DoubleBean<String, List<IndustryMappingVirtual>> doubleBean = new DoubleBean<>();
                    doubleBean.setFirstBean(item.virtualTypeName);
                    doubleBean.setSecondBean(item.data);
                    items.add(new CompanyItem(20, doubleBean));
                }
            }
            if (related.size() > 0) {
                DoubleBean<String, Integer> relatedFieldTitle = new DoubleBean<>();
                relatedFieldTitle.setFirstBean("相关领域");
                relatedFieldTitle.setSecondBean(2);
                items.add(new CompanyItem(19, relatedFieldTitle));

                // All related entries share one untitled type 20 row. For example, 2 groups and 5
                // related entries give header, 2 rows, header, 1 row: 5 items in all.
                DoubleBean<String, List<IndustryMappingVirtual>> relatedGroup = new DoubleBean<>();
                relatedGroup.setSecondBean(related);
                items.add(new CompanyItem(20, relatedGroup));
            }
            view.listData(items);
        }
    }

}
