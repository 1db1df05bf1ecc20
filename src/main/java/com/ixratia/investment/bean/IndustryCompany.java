/*
 * Holds one company row for industry listings: display text, popularity figures and funding flags.
 * Every field is public and also has a plain getter and setter. Writes through either route land
 * on the same field, and nothing is validated or derived.
 */
package com.ixratia.investment.bean;

public class IndustryCompany {
    public int ccid;
    public String name;
    public String logo;
    public String brief;
    public String phase;
    public String iosCate;
    public String city;
    /**
     * Download and reading counts are long, so values above Integer.MAX_VALUE (2147483647) still
     * fit.
     */
    public long andriodDownloads;
    public long weChatWeeklyReading;
    /**
     * hotTrend and hotIncrement are floats, so fractional scores are kept, and neither is checked
     * for range or sign.
     */
    public float hotTrend;
    public float hotIncrement;  //热度
    public boolean haveBp;
    /**
     * isFunding is an int rather than a boolean, so any value can be stored; nothing here gives
     * meaning to particular values.
     */
    public int isFunding;
    public int iosAlexa;

    /**
     * Because the getter is named getIsFunding, JavaBean introspection reports the property as
     * isFunding, the same as the field name.
     */
    public int getIsFunding() {
        return isFunding;
    }

    public void setIsFunding(int isFunding) {
        this.isFunding = isFunding;
    }

    public int getIosAlexa() {
        return iosAlexa;
    }

    public void setIosAlexa(int iosAlexa) {
        this.iosAlexa = iosAlexa;
    }

    /**
     * isHaveBp follows the boolean getter convention, which makes the bean property name haveBp,
     * matching the field.
     */
    public boolean isHaveBp() {
        return haveBp;
    }

    public void setHaveBp(boolean haveBp) {
        this.haveBp = haveBp;
    }

    public float getHotTrend() {
        return hotTrend;
    }

    public void setHotTrend(float hotTrend) {
        this.hotTrend = hotTrend;
    }

    public float getHotIncrement() {
        return hotIncrement;
    }

    public void setHotIncrement(float hotIncrement) {
        this.hotIncrement = hotIncrement;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getIosCate() {
        return iosCate;
    }

    public void setIosCate(String iosCate) {
        this.iosCate = iosCate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getAndriodDownloads() {
        return andriodDownloads;
    }

    public void setAndriodDownloads(long andriodDownloads) {
        this.andriodDownloads = andriodDownloads;
    }

    public long getWeChatWeeklyReading() {
        return weChatWeeklyReading;
    }

    public void setWeChatWeeklyReading(long weChatWeeklyReading) {
        this.weChatWeeklyReading = weChatWeeklyReading;
    }
}
