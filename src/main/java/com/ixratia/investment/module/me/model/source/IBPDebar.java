/*
 * Groups the two callback sets that BPDebarImpl reports to: BPList for loading the list and
 * removing an entry, and BPSearch for paged search and adding an entry.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.bean.BpDebarData;
import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchEntity;

public interface IBPDebar {
	interface BPList {
		void requestBPListSuccess(BpDebarData data);

		void requestBPListFail(String msg);

		void removeSuccess(String msg, String companyId);

		void removeFail(String msg);

	}

	interface BPSearch {
		/**
		 * refresh is true exactly when page is 1.
		 */
		void searchBPListSuccess(boolean refresh, int page, BpDebarSearchData data);

		void searchBPListFail(String msg);

		void searchBPListMoreFail(String msg);

		void addCompanySuccessful(String msg, BpDebarSearchEntity entity);

		void addCompanyFailed(String msg);

		/**
		 * May follow searchBPListSuccess for the same page when that page came back short.
		 */
		void noMore();

		void empty();

	}

}
