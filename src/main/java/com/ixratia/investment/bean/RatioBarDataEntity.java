/*
 * Turns a list of per-date exit counts into chart records. Each input item becomes one Record
 * whose three Sources hold the acquired, NEEQ and IPO counts, each with its share of that date's
 * total. parseData both returns the records and stores them in recordList, and setRecordList
 * routes through it. setRecordLists stores already built records as given.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.widget.RatioBarGroupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 每日新增数据
    public class RatioBarDataEntity {

    private String overviewName;//每日新增
    private List<Record> recordList;


    public String getOverviewName() {
        return overviewName;
    }

    public List<Record> getRecordList() {
        return recordList;
    }



    /**
     * Rebuilds recordList from scratch on each call; a null or empty input leaves it as a new
     * empty list rather than null.
     */
    public List<Record> parseData(List<QuitData> list){
        recordList =new ArrayList<>();
        if (list==null||list.size()==0){
            return recordList;
        }
        // Sources are added in the fixed order acquired, NEEQ, IPO, taking colour indices 2, 1 and
        // 0 from RatioBarGroupView.getColor.
        for (int i = 0; i < list.size(); i++) {
            QuitData data = list.get(i);
            Record record =new Record();

            record.setTimeScale(data.statDate);//时间
            List<Record.Source> sourceList =new ArrayList<>();
            // Sum of the three counts for this date, used as the denominator of every proportion.
            float total = 0;

            Record.Source acquiredSource =new Record.Source();
            acquiredSource.setProportionType("并购");
            acquiredSource.setTime(data.statDate);
            acquiredSource.setSourceName("并购");
            acquiredSource.setColor(RatioBarGroupView.getColor(2));
            acquiredSource.setSourceNum(data.acquiredQuitCount);//存并购
            total+=acquiredSource.getSourceNum();
            sourceList.add(acquiredSource);


            Record.Source neeqSource =new Record.Source();
            neeqSource.setProportionType("新三板");
            neeqSource.setTime(data.statDate);
            neeqSource.setSourceName("新三板");
            neeqSource.setColor(RatioBarGroupView.getColor(1));
            neeqSource.setSourceNum(data.neeqQuitCount);//新三板数据
            total+=neeqSource.getSourceNum();
            sourceList.add(neeqSource);


            Record.Source ipoSource =new Record.Source();
            ipoSource.setProportionType("IPO");
            ipoSource.setTime(data.statDate);
            ipoSource.setSourceName("IPO");
            ipoSource.setColor(RatioBarGroupView.getColor(0));
            ipoSource.setSourceNum(data.ipoQuitCount);//IPO 数据
            total+=ipoSource.getSourceNum();
            sourceList.add(ipoSource);


            // Proportions are percentages of the date's total: counts 2, 3 and 5 give a total of
            // 10 and shares 20, 30 and 50; a total of 0 sets every share to 0 instead of dividing.
            for (Record.Source source : sourceList) {

                source.setSourceProportion(total == 0 ? 0 : source.getSourceNum()*100/total);//比例
            }
            record.setSourceList(sourceList);
            recordList.add(record);
        }
        return recordList;
    }


    public void setOverviewName(String overviewName) {
        this.overviewName = overviewName;
    }

    /**
     * Takes raw input and parses it, unlike setRecordLists, which takes finished records.
     */
    public void setRecordList(List<QuitData> list) {
        this.recordList = parseData(list);
    }
    public void setRecordLists(List<Record> recordList){
        this.recordList = recordList;
    }

    /**
     * One bar of the chart: a time label plus its sources, Serializable together with Source.
     */
    public static class Record implements Serializable {
        /*以下是存在列表中的每一个默认的数据，以柱状图为依据，一个柱状图就是一个record*/
        private String timeScale;//时间轴
        private List<Source> sourceList;//每个时间对应的数据源


        public List<Source> getSourceList() {
            return sourceList;
        }

        public String getTimeScale() {
            return timeScale;
        }

        public void setSourceList(List<Source> sourceList) {
            this.sourceList = sourceList;
        }

        public void setTimeScale(String timeScale) {
            this.timeScale = timeScale;
        }

        public static class Source implements Serializable{
            /**
             * 每一个数据源对应一个Source对象
             */


            private int color;
            /**
             * Copied from the input's statDate, the same value as the owning record's timeScale.
             */
            private String time;
            private String proportionType;//占比类型 只可能为并购、新三板、IPO
            private String sourceName;//数据源名字
            /**
             * Float so the proportion division stays fractional; a count of 3 out of 7 gives about
             * 42.86.
             */
            private float sourceNum;//数据源数量
            private float sourceProportion;//比例


            public int getColor() {
                return color;
            }

            public String getTime(){
                return time;
            }
            public String getProportionType() {
                return proportionType;
            }

            public String getSourceName() {
                return sourceName;
            }

            public float getSourceNum() {
                return sourceNum;
            }

            public float getSourceProportion() {
                return sourceProportion;
            }

            public void setColor(int color) {
                this.color = color;
            }

            public void setProportionType(String proportionType) {
                this.proportionType = proportionType;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setSourceNum(float sourceNum) {
                this.sourceNum = sourceNum;
            }

            public void setSourceProportion(float sourceProportion) {
                this.sourceProportion = sourceProportion;
            }

            public void setTime(String time){
                this.time=time;
            }
        }
    }
}
