/*
 * Models a three-level tree. The outer bean holds a list of AllIndustryBean. Each of those has a
 * label, a rank percent kept as text, a project count, a double increment and a list of
 * IndustryHotChartVOBean. Each chart bean holds an x string and a list of EntrysBean label and y
 * pairs. Every level is plain getters and setters that store and return lists by reference, with
 * nothing computed.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OneLevelFieldListBean {

    /**
     * The field name all_industry differs from the accessor pair getAllIndustry/setAllIndustry.
     * Field-based mapping therefore uses all_industry, while bean introspection sees a property
     * named allIndustry.
     */
    private List<AllIndustryBean> all_industry;

    public List<AllIndustryBean> getAllIndustry() {
        return all_industry;
    }

    public void setAllIndustry(List<AllIndustryBean> all_industry) {
        this.all_industry = all_industry;
    }

    public static class AllIndustryBean {

        private String labelName;
        private String rankPercent;
        private int projectCount;
        private double hotIncrement;
        private List<IndustryHotChartVOBean> industryLabelChartVo;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getRankPercent() {
            return rankPercent;
        }

        public void setRankPercent(String rankPercent) {
            this.rankPercent = rankPercent;
        }

        public int getProjectCount() {
            return projectCount;
        }

        public void setProjectCount(int projectCount) {
            this.projectCount = projectCount;
        }

        public double getHotIncrement() {
            return hotIncrement;
        }

        public void setHotIncrement(double hotIncrement) {
            this.hotIncrement = hotIncrement;
        }

        public List<IndustryHotChartVOBean> getIndustryLabelChartVo() {
            return industryLabelChartVo;
        }

        public void setIndustryLabelChartVo(List<IndustryHotChartVOBean> industryLabelChartVo) {
            this.industryLabelChartVo = industryLabelChartVo;
        }

        /**
         * Static nested, so it can be created without an AllIndustryBean instance.
         */
        public static class IndustryHotChartVOBean {

            private String x;
            private List<EntrysBean> entrys;

            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public List<EntrysBean> getEntrys() {
                return entrys;
            }

            public void setEntrys(List<EntrysBean> entrys) {
                this.entrys = entrys;
            }

            /**
             * Unlike the two enclosing classes, EntrysBean is an inner class rather than static.
             * Its implicit constructor takes an enclosing IndustryHotChartVOBean, so it is created
             * as chart.new EntrysBean() and cannot be built from a plain no-argument constructor
             * call.
             */
            public class EntrysBean {

                private String labelName;
                private double y;

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public double getY() {
                    return y;
                }

                public void setY(double y) {
                    this.y = y;
                }
            }
        }
    }
}
