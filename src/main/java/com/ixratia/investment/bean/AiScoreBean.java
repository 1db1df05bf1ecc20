/*
 * Models a score result: a status code alongside a CompanyAiScore that holds an overall score, a
 * final comment, a creation time kept as text and a list of per-item Score entries. Every type
 * here is a plain getter and setter holder with no checks, so a missing companyAiScore or scores
 * list stays null and status defaults to zero.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class AiScoreBean {

    private CompanyAiScore companyAiScore;
    private int status;

    public CompanyAiScore getCompanyAiScore() {
        return companyAiScore;
    }

    public int getStatus() {
        return status;
    }

    public void setCompanyAiScore(CompanyAiScore companyAiScore) {
        this.companyAiScore = companyAiScore;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class CompanyAiScore {
        private String commentFinal;
        private String createTime;
        private double score;
        /**
         * Null until setScores is called; the getter returns this same list reference, so a
         * caller's changes to it show up here.
         */
        private List<Score> scores;

        public String getCommentFinal() {
            return commentFinal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getScore() {
            return score;
        }

        public List<Score> getScores() {
            return scores;
        }

        public void setCommentFinal(String commentFinal) {
            this.commentFinal = commentFinal;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setScores(List<Score> scores) {
            this.scores = scores;
        }
    }

    /**
     * One entry of the scores list, pairing a comment with an integer criterionScores and double
     * score and scoringRate values; nothing in this class computes one of them from another.
     */
    public static class Score {
        private String comment;
        private int criterionScores;
        private double score;
        private double scoringRate;

        public String getComment() {
            return comment;
        }

        public int getCriterionScores() {
            return criterionScores;
        }

        public double getScore() {
            return score;
        }

        public double getScoringRate() {
            return scoringRate;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCriterionScores(int criterionScores) {
            this.criterionScores = criterionScores;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setScoringRate(double scoringRate) {
            this.scoringRate = scoringRate;
        }
    }
}
