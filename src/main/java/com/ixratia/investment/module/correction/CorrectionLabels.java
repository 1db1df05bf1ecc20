/*
 * Keeps five fixed groups of section labels, holding one, two, three, two and one label, in a
 * static list that is built on first use and rebuilt after resetData clears it. getLabelName reads
 * from that list by group and index. getOptions turns plain names into OptionBean rows, and
 * getRedressOrigin maps a type position to a numeric code.
 */
package com.ixratia.investment.module.correction;

import com.ixratia.investment.bean.OptionBean;
import com.ixratia.investment.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CorrectionLabels {

    public final static int INDEX_0 = 0;
    public final static int INDEX_1 = 1;
    public final static int INDEX_2 = 2;
    public final static int INDEX_3 = 3;
    public final static int INDEX_4 = 4;

    /**
     * Static and shared by every caller; null until the first getOptions or getLabelName call.
     */
    private static List<List<String>> labelSections;

    private static void initLabels() {
        labelSections = Arrays.asList(Collections.singletonList("项目信息"),
                Arrays.asList("机构详情", "机构动态"),
                Arrays.asList("基本信息", "服务项目", "机构数据"),
                Arrays.asList("投资行业", "详细投资信息"),
                Collections.singletonList("机构信息"));
    }

    /**
     * Each name becomes an OptionBean carrying its list index, so the third name gets index 2; an
     * input that AppUtils.isListEmpty reports empty gives an empty list.
     */
    public static List<OptionBean> getOptions(List<String> optionName) {
        if (labelSections == null) {
            initLabels();
        }
        List<OptionBean> options = new ArrayList<>();
        if (!AppUtils.isListEmpty(optionName)) {
            for (int i = 0; i < optionName.size(); i++) {
                options.add(new OptionBean(1, i, optionName.get(i), false));
            }
        }
        return options;
    }

    /**
     * There is no bounds check, so the list's IndexOutOfBoundsException escapes. For example, (2,
     * 1) returns the second label of the three-label group, while (0, 1) throws because group 0
     * has only one label.
     */
    public static String getLabelName(int modulePosition, int labelIndex) {
        if (labelSections == null) {
            initLabels();
        }
        return labelSections.get(modulePosition).get(labelIndex);
    }

    public static void resetData() {
        labelSections = null;
    }

    /**
     * Positions 2 and 3 swap their codes: 0→1, 1→2, 2→4, 3→3. Any other position, negatives
     * included, returns -1.
     */
    public static int getRedressOrigin(int typePosition) {
        switch (typePosition) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
        }
        return -1;
    }
}
