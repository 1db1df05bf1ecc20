/*
 * Builds request parameter objects whose public fields stay null unless a constructor, setter or
 * static factory fills them, so each request carries only what was set. The overloaded
 * constructors differ by argument count and type, and several take runs of String arguments in
 * different orders, so values must be passed in exactly the declared order. Setters return this
 * for chaining. The static factories at the end combine fixed api names, relation names and
 * FiltersBean sort or filter entries into ready requests for specific lookups.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JTRequest {

    public String layoutApiName;
    public String dataId;
    public String apiName;
    public String relatedListName;
    /**
     * Paging values are held as strings; the int overloads convert with String.valueOf, so 2
     * becomes "2".
     */
    public String pageSize;
    public String currentPage;
    public String targetDescribeApiName;
    public String recordType;
    public List<FiltersBean> filters;
    public List<FiltersBean> orders;
    /**
     * Boxed Boolean: it stays null unless one of the two chart constructors sets it, and their
     * primitive boolean parameter autoboxes into it.
     */
    public Boolean fromChartPreview;
    public String title;
    public String moduleInfoId;
    public JTRequestConfig config;
    public List<FiltersBean> conditionList;
    public CurMapParams curMapParams;
    public AggParams aggParams;
    /**
     * Kept apart from currentPage; only the (int, String) constructor sets it.
     */
    public String pageNum; // ==> 页数
    public String reportId; // ==> 报告ID
    public String viewCode;
    public String label;
    public String pattern;
    /**
     * Set only by the three-argument constructor, which orgDataCountList uses.
     */
    public List<String> keys;
    public String code;

    /**
     * 构造方法
     */
    public JTRequest() {
    }

    /**
     * 构造方法
     *
     * @param reportId 报告id
     */
    public JTRequest(String reportId) {
        this.reportId = reportId;
    }

    /**
     * 构造方法
     *
     * @param pageNum  页码
     * @param pageSize 每页数据条数
     */
     public JTRequest(int pageNum, String pageSize) {
        // The page number goes into pageNum, not currentPage; for example 3 is stored as "3".
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = pageSize;
    }

    /**
     * 构造方法
     *  @param apiName
     * @param dataId
     */
    public JTRequest(String apiName, String dataId) {
        this.apiName = apiName;
        this.dataId = dataId;
    }

    /**
     * Adds a key list to the api name and data id; orgDataCountList passes a fixed-size
     * Arrays.asList list, so that list cannot grow afterwards.
     */
    public JTRequest(String apiName, String dataId, List<String> keys) {
        this.apiName = apiName;
        this.dataId = dataId;
        this.keys = keys;
    }

    /**
     * Relation lookup with layout and aggregation settings; its trailing AggParams parameter tells
     * it apart from the other eight-argument overload, which ends in two lists and two strings.
     */
    public JTRequest(String apiName, String dataId, String relatedListName, String targetDescribeApiName,
                     String layoutApiName, String pageSize, String currentPage, AggParams aggParams) {
        this.apiName = apiName;
        this.dataId = dataId;
        this.relatedListName = relatedListName;
        this.targetDescribeApiName = targetDescribeApiName;
        this.layoutApiName = layoutApiName;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.aggParams = aggParams;
    }

    /**
     * * @param apiName
     * @param dataId
     * @param pageSize
     * @param currentPage
     * @param orderBeanList         排序项
     * @param relatedListName
     * @param targetDescribeApiName
     */
    public JTRequest(String apiName, String dataId, String pageSize, String currentPage,
                     List<FiltersBean> orderBeanList, String relatedListName, String targetDescribeApiName) {
        // Sets orders but leaves filters null; ProjectHistory, orgInvestCase, companyHistory and
        // sameProjects build their requests through this overload.
        this.apiName = apiName;
        this.dataId = dataId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.orders = orderBeanList;
        this.relatedListName = relatedListName;
        this.targetDescribeApiName = targetDescribeApiName;
    }

    /**
     * * @param apiName
     * @param dataId
     * @param pageSize
     * @param currentPage
     * @param filters               筛选项
     * @param orderBeanList         排序项
     * @param relatedListName
     * @param targetDescribeApiName
     */
    public JTRequest(String apiName, String dataId, String pageSize, String currentPage,
                     List<FiltersBean> filters, List<FiltersBean> orderBeanList,
                     String relatedListName, String targetDescribeApiName) {
        // orgMembers, companyMembers, projectMembers and institutionalMembers all build their
        // requests through this overload, which takes pageSize before currentPage.
        this.apiName = apiName;
        this.dataId = dataId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.filters = filters;
        this.orders = orderBeanList;
        this.relatedListName = relatedListName;
        this.targetDescribeApiName = targetDescribeApiName;
    }

    /**
     * Because the boolean parameter autoboxes, fromChartPreview is never null after this
     * constructor runs.
     */
    public JTRequest(String title, String moduleInfoId, boolean fromChartPreview, String apiName, String dataId, String relatedListName, String targetDescribeApiName, String layoutApiName, String pageSize, String currentPage, List<FiltersBean> filters, AggParams aggParams) {
        this.title = title;
        this.moduleInfoId = moduleInfoId;
        this.fromChartPreview = fromChartPreview;
        this.apiName = apiName;
        this.dataId = dataId;
        this.relatedListName = relatedListName;
        this.targetDescribeApiName = targetDescribeApiName;
        this.layoutApiName = layoutApiName;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.filters = filters;
        this.aggParams = aggParams;
    }

    /**
     * conditionList and curMapParams are set only here.
     */
    public JTRequest(List<FiltersBean> conditionList, boolean fromChartPreview, CurMapParams curMapParams,
                     String title, String moduleInfoId,
                     String pageSize, String currentPage, List<FiltersBean> filters,
                     AggParams aggParams) {
        this.conditionList = conditionList;
        this.fromChartPreview = fromChartPreview;
        this.curMapParams = curMapParams;
        this.title = title;
        this.moduleInfoId = moduleInfoId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.filters = filters;
        this.aggParams = aggParams;
    }

    /**
     * 带recordType的构造方法
     *
     * @param currentPage
     * @param pageSize
     * @param moduleInfoId
     * @param viewCode
     * @param recordType
     * @param aggParams
     */
    public JTRequest(String currentPage, String pageSize, String moduleInfoId, String viewCode, String recordType, AggParams aggParams) {
        // Unlike most overloads this one takes currentPage first and pageSize second; recordType
        // is stored as given, without the "all" default that setRecordType applies.
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.moduleInfoId = moduleInfoId;
        this.viewCode = viewCode;
        this.recordType = recordType;
        this.aggParams = aggParams;
    }

    /**
     * Same as the previous overload, plus filters and the order list.
     */
    public JTRequest(String currentPage, String pageSize, String moduleInfoId, String viewCode, String recordType, AggParams aggParams, List<FiltersBean> filters, List<FiltersBean> orderByList) {
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.moduleInfoId = moduleInfoId;
        this.viewCode = viewCode;
        this.recordType = recordType;
        this.aggParams = aggParams;
        this.filters = filters;
        this.orders = orderByList;
    }


    /**
     * @param moduleInfoId
     * @param filters
     * @param dataId       图表id
     * @param config
     */
    public JTRequest(String moduleInfoId, List<FiltersBean> filters, String dataId, JTRequestConfig config) {
        // The dataId argument is stored in label, and the dataId field stays null.
        this.moduleInfoId = moduleInfoId;
        this.filters = filters;
        this.label = dataId;
        this.config = config;
    }

    public JTRequest(String apiName, String dataId, String currentPage, String pageSize, List<FiltersBean> filters){
        // Takes currentPage before pageSize, the reverse of the seven- and eight-argument
        // overloads; projectSecurity uses it.
        this.apiName = apiName;
        this.dataId = dataId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.filters = filters;
    }

    /**
     * 设置筛选项
     * @param filters
     * @return
     */
    public JTRequest setFilters(List<FiltersBean> filters) {
        // Replaces the whole list rather than adding to it.
        this.filters = filters;
        return this;
    }

    /**
     * 设置排序
     * @param orders
     * @return
     */
    public JTRequest setOrders(List<FiltersBean> orders) {
        this.orders = orders;
        return this;
    }

    /**
     * 设置类型
     * @param moduleInfoId
     * @return
     */
    public JTRequest setModuleInfoId(String moduleInfoId) {
        this.moduleInfoId = moduleInfoId;
        return this;
    }

    /**
     * 设置每页数据量
     * @param pageSize
     * @return
     */
    public JTRequest setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 设置当前页
     * @param currentPage
     * @return
     */
    public JTRequest setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
        // Also overwrites pageSize with "20", so setPageSize must follow this call in a chain if
        // another size is wanted.
        this.pageSize = "20";
        return this;
    }

    /**
     * 设置aggParams
     * @param aggParams
     * @return
     */
    public JTRequest setAggParams(AggParams aggParams) {
        this.aggParams = aggParams;
        return this;
    }

    /**
     * 设置recordType
     * @param recordType
     * @return
     */
    public JTRequest setRecordType(String recordType) {
        // TextUtils.isEmpty is true for null and "", so both become "all"; for example "x" stays
        // "x".
        this.recordType = TextUtils.isEmpty(recordType)? "all":recordType;
        return this;
    }

    public JTRequest setCurrentPage(int currentPage) {
        // Same as the String overload: 4 becomes "4", and pageSize is reset to "20".
        this.currentPage = String.valueOf(currentPage);
        this.pageSize = "20";
        return this;
    }

    public JTRequest setCurrPage(String currentPage) {
        // Unlike setCurrentPage, this leaves pageSize untouched.
        this.currentPage = currentPage;
        return this;
    }

    /**********************************************************************************************/
    /**
     * 项目--》查看融资历史
     * @param cid       【String】项目cid
     * @param pageSize      【String】分页大小
     * @param pageNum   【String】当前页数
     */
    public static JTRequest ProjectHistory(String cid, String pageSize, String pageNum) {
        // Single descending sort on finance_date; setAsc takes the string "false", not a boolean.
        // pageNum fills the currentPage slot of the constructor.
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("finance_date").setAsc("false"));
        return new JTRequest("InsightCompany", cid, pageSize, pageNum, orders,"large_transaction_related_project","InsightLargeTransaction");
    }

    // 机构>>机构详情
    public static JTRequest orgDetail(String org_id) {
        // Only apiName and dataId are set; paging, filters and orders stay null.
        return new JTRequest("InsightOrg", org_id);
    }

    // 项目详情
    public static JTRequest projectDetail(String project_id) {
        return new JTRequest("InsightProject", project_id);
    }

    // 项目证券详情
    public static JTRequest projectSecurity(String currentPage, String pageSize, String tickerAbbr) {
        // One filter, ticker EQ the given abbreviation, whose value is an immutable single-element
        // list.
        List<FiltersBean> filters = new ArrayList<>();
        FiltersBean filtersBean = new FiltersBean()
                .setFieldName("ticker")
                .setOperator("EQ")
                .setFieldValues(Collections.singletonList(tickerAbbr));
        filters.add(filtersBean);
        // dataId is the fixed string "-", and currentPage comes before pageSize here, matching
        // this method's own parameter order.
        return new JTRequest("InsightCompany", "-", currentPage, pageSize, filters);
    }

    // 企业详情
    public static JTRequest companyDetail(String cid) {
        return new JTRequest("InsightCompany", cid);
    }

    // 企业信息
    public static JTRequest companyInfo(String cid) {
        // Fields are set directly: page 1 with size 1, so at most one row, and a single cid EQ
        // filter in an immutable singleton list that must be replaced through setFilters rather
        // than extended.
        JTRequest request = new JTRequest();
        request.currentPage = "1";
        request.pageSize = "1";
        request.moduleInfoId = "InsightCompany";
        request.filters = Collections.singletonList(new FiltersBean("cid", "EQ", Collections.singletonList(cid)));
        return request;
    }

    // 投资机构》投资机构数量[投资案例][相关团队][合作情况]
    public static JTRequest orgDataCountList(String person_id) {
        // person_id goes into dataId, and the keys name three modules in a fixed-size list.
        return new JTRequest("InsightOrgMenu", person_id, Arrays.asList("InsightMembers", "InsightOrgInvestCase", "InsightOrgCooperation"));
    }

    // 机构>>投资案例
    public static JTRequest orgInvestCase(String dataId, String pageSize,String currentPage) {
        // Single descending sort on invest_date.
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("invest_date").setAsc("false"));
        return new JTRequest("InsightOrgMenu", dataId, pageSize, currentPage, orders,"org_invest_case_related_org","InsightOrgInvestCase");
    }


    // 投资机构》联系方式[机构人员列表]
    public static JTRequest orgMembers(String dataId, String currentPage, String pageSize) {
        // This method takes currentPage before pageSize, unlike orgInvestCase, and passes them to
        // the constructor in its pageSize, currentPage order; the filter keeps rows with
        // record_type "2".
        List<String> invTypes = new ArrayList<>();
        invTypes.add("2");
        List<FiltersBean> filtersList = new ArrayList<>();
        filtersList.add(new FiltersBean()
                .setFieldName("record_type")
                .setOperator("EQ")
                .setFieldValues(invTypes));

        List<FiltersBean> orderList = new ArrayList<>();
        // Single descending sort on position_rank.
        orderList.add(new FiltersBean().setFieldName("position_rank").setAsc("false"));
        return new JTRequest("InsightOrgMenu", dataId, pageSize, currentPage, filtersList, orderList,"members_related_org", "InsightMembers");
    }

    // 企业》融资历史
    public static JTRequest companyHistory(String dataId, String pageSize, String currentPage) {
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("finance_date").setAsc("false"));
        return new JTRequest("InsightCompany", dataId, pageSize, currentPage, orders,"large_transaction_related_company2","InsightLargeTransaction");
    }

    // 企业》股权结构
    public static JTRequest companyMembers(String dataId, String pageSize, String currentPage) {
        // Three EQ filters go in one list: relation_id equal to the given id, nodeType "Company",
        // and record_type "shareholderEquityPath".
        List<String> ids = new ArrayList<>();
        ids.add(dataId); //cid
        List<FiltersBean> filters = new ArrayList<>();
        filters.add(new FiltersBean()
                .setFieldName("relation_id")
                .setOperator("EQ")
                .setFieldValues(ids));
        List<String> nodeTypeField = new ArrayList<>();
        nodeTypeField.add("Company");
        filters.add(new FiltersBean()
                .setFieldName("nodeType")
                .setOperator("EQ")
                .setFieldValues(nodeTypeField));
        List<String> recordFieldsValues = new ArrayList<>();
        recordFieldsValues.add("shareholderEquityPath");
        filters.add(new FiltersBean().setFieldName("record_type").setOperator("EQ").setFieldValues(recordFieldsValues));
        List<FiltersBean> orders = new ArrayList<>();
        // Rows are sorted by ratio, descending.
        orders.add(new FiltersBean().setFieldName("ratio").setAsc("false"));
        return new JTRequest("InsightCompany", dataId, pageSize, currentPage,
                filters, orders, "shareholding_structure_related_company", "InsightShareholdingStructure");
    }

    // 项目》相关团队\核心成员
    public static JTRequest projectMembers(String dataId, String pageSize, String  currentPage) {
        // Orders are added in this sequence: entrepreneur_identity ascending, then position_rank
        // descending, then id descending.
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("entrepreneur_identity").setAsc("true"));
        orders.add(new FiltersBean().setFieldName("position_rank").setAsc("false"));
        orders.add(new FiltersBean().setFieldName("id").setAsc("false"));
        // An empty, modifiable filter list is passed rather than null.
        List<FiltersBean> filters = new ArrayList<>();
        return new JTRequest("InsightProject", dataId, pageSize, currentPage,filters, orders, "project_related_company1", "InsightMembers");
    }

    // 机构>>人员
    public static JTRequest institutionalMembers(String dataId, String pageSize,String currentPage) {
        // Same record_type "2" filter as orgMembers, but with apiName "InsightOrg" and an extra
        // descending sort on id.
        List<String> invTypes = new ArrayList<>();
        invTypes.add("2");
        List<FiltersBean> filters = new ArrayList<>();
        filters.add(new FiltersBean()
                .setFieldName("record_type")
                .setOperator("EQ")
                .setFieldValues(invTypes));
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("position_rank").setAsc("false"));
        orders.add(new FiltersBean().setFieldName("id").setAsc("false"));
        return new JTRequest("InsightOrg", dataId, pageSize,currentPage,filters, orders, "members_related_org", "InsightMembers");
    }

    // 相似项目
    public static JTRequest sameProjects(String dataId, String pageSize,String  currentPage) {
        List<String> ids = new ArrayList<>();
        ids.add("7");
        List<FiltersBean> orders = new ArrayList<>();
        // Ascending sort on weight; no filters are set on this request.
        orders.add(new FiltersBean().setFieldName("weight").setAsc("true"));
        return new JTRequest("InsightProject", dataId, pageSize,currentPage,orders, "competitor_related_company", "InsightCompetitor");
    }
}
