/*
 * Serializable chart description holding one series and a legend flag. The series carries a name,
 * a type, a custom type, a list of value and name data points, and label settings made of a
 * formatter string and a font size.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class WebViewChartData implements Serializable{

    public Series series;
    public Legend legend;

    public static class Series {

        public String name;
        public String type;
        public List<Data> data;
        public LabelData label;
        public String customType;

        /**
         * Each data point pairs an int value with its display name.
         */
        public static class Data {

            public int value;
            public String name;
        }

        public static class LabelData {

            public String formatter;
            public float fontSize;
        }
    }

    public static class Legend {

        public boolean show;
    }
}
