package com.ixratia.investment.utils;

/**
 * Completion state of a startup's company profile from its three flags (industry, short/full
 * name, BP): 0 = not filled in, 1 = done, 2 = submitted and under review.
 */
public class CompanyAuditUtils {

    private static final int NOT_DONE = 0;
    private static final int DONE = 1;
    private static final int AUDITING = 2;

    /** Profile completeness in percent; each finished item adds its share (34 + 33 + 33). */
    public static int companyInfoAuditingStatusScore(int completeIndustry, int completeIntroFullName, int completeBP) {
        int score = 0;
        if (completeIndustry == DONE) {
            score += 34;
        }
        if (completeIntroFullName == DONE) {
            score += 33;
        }
        if (completeBP == DONE) {
            score += 33;
        }
        return score;
    }

    /** True when nothing is left for the user to fill in but something is still under review. */
    public static boolean companyInfoAuditingStatusAuditing(int completeIndustry, int completeIntroFullName, int completeBP) {
        boolean nothingMissing = completeIndustry != NOT_DONE && completeIntroFullName != NOT_DONE && completeBP != NOT_DONE;
        boolean underReview = completeIndustry == AUDITING || completeIntroFullName == AUDITING || completeBP == AUDITING;
        return nothingMissing && underReview;
    }

    /** The message for the completion dialog: what is still missing, or that it is under review. */
    public static String companyInfoAuditingStatusString(int completeIndustry, int completeIntroFullName, int completeBP) {
        StringBuilder missing = new StringBuilder();
        if (completeIndustry == NOT_DONE) {
            missing.append("行业信息");
        }
        if (completeIntroFullName == NOT_DONE) {
            if (missing.length() > 0) missing.append("、");
            missing.append("公司简称");
        }
        if (completeBP == NOT_DONE) {
            if (missing.length() > 0) missing.append("、");
            missing.append("BP");
        }
        if (missing.length() > 0) {
            return "请完善" + missing + "，完善后可获得更多投资人关注";
        }
        if (companyInfoAuditingStatusAuditing(completeIndustry, completeIntroFullName, completeBP)) {
            return "您提交的公司信息正在审核中，请耐心等待";
        }
        return "公司信息已完善";
    }
}
