/*
 * Holds a table of stock rows; each row has a trading_day long, a differ_range string and two
 * nested amount objects, one for the change and one for the latest price. DifferDTO and
 * LatestPriceDTO declare identical fields, and their Double values are boxed, so they may be null.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class JTResultStockData implements Serializable{

    public List<MainBean> tableData;

    public static class MainBean implements Serializable {
        public long trading_day;
        public String differ_range;
        public DifferDTO differ;
        public LatestPriceDTO latest_price;

        public static class DifferDTO implements Serializable {
            public String equivalentMoney;
            public String num;
            public Double value;
            public String currency;
            public Double value_usd;
        }

        public static class LatestPriceDTO implements Serializable {
            public String equivalentMoney;
            public String num;
            public Double value;
            public String currency;
            public Double value_usd;
        }
    }
}
