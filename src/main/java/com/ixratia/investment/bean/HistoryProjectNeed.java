/*
 * Serializable entry for a HistoryProject: an amount and a date as text, a phase int with its own
 * phaseView string, and a list of HistoryProjectInvestor.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryProjectNeed implements Serializable {

	private String amount;
	private String date;
	/**
	 * Holds investor entries that are Serializable themselves, so the whole entry can be
	 * serialized.
	 */
	private List<HistoryProjectInvestor> investor;
	/**
	 * phase and phaseView are set separately; this class does not derive the text from the number.
	 */
	private int phase;
	private String phaseView;

	public String getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	public List<HistoryProjectInvestor> getInvestor() {
		return investor;
	}

	public int getPhase() {
		return phase;
	}

	public String getPhaseView() {
		return phaseView;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setInvestor(List<HistoryProjectInvestor> investor) {
		this.investor = investor;
	}

	public void setPhase(int phase) {
		this.phase = phase;
	}

	public void setPhaseView(String phaseView) {
		this.phaseView = phaseView;
	}

}
