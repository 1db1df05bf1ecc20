/*
 * Refreshes locally stored dictionary tables in the background as a JobIntentService. start
 * enqueues the job, and onHandleWork runs shouldUpdateDict, which checks the ORM tables and two
 * preference markers. When a refresh is due, fetchDictData starts two or three Rx pipelines on the
 * io scheduler. It then blocks on a latch until each pipeline unsubscribes, so the job does not
 * end before they finish. Only a successful save of the phase list writes the markers, so a failed
 * or empty response leaves the next run due again.
 */
package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.CityParentBean;
import com.ixratia.investment.bean.DictCataLog;
import com.ixratia.investment.bean.DictPhase;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.IoUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DictService extends JobIntentService {

    public static final int JOB_ID = 3;

    /**
     * Returns true if any of the three tables is empty, if either marker is missing, or if five or
     * more epoch days have passed; otherwise it compares days of the month.
     */
    private boolean shouldUpdateDict() {
        boolean isDataExisted = KrOrm.INSTANCE.hasValue(DictPhase.class);
        if (isDataExisted) {
            isDataExisted = KrOrm.INSTANCE.hasValue(CityParentBean.class);
        }
        if (isDataExisted) {
            isDataExisted = KrOrm.INSTANCE.hasValue(DictCataLog.class);
        }
        int currentDay = TimeUtils.getToDayOfMonth();
        if (isDataExisted) {
            int localDay = PreferenceHelper.get().getInt("dict_data_day", 0);
            if (localDay == 0) {
                return true;
            }
            int localEpochDay = PreferenceHelper.get().getInt("dict_data_epoch_day", 0);
            // The epoch-day check catches gaps that the day-of-month test cannot see, such as the
            // same day in a later month.
            if (localEpochDay == 0 || TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) - localEpochDay >= 5) {
                return true;
            }
            // Examples: stored day 7 and today 10 gives a gap of 3, so no update; stored 28 and
            // today 2 gives 2+30-28=4, so no update; today 3 gives 5, which falls through to true.
            if (currentDay == localDay) {
                return false;
            } else if (currentDay > localDay && currentDay - localDay < 5) {
                return false;
            } else if (currentDay < localDay && currentDay + 30 - localDay < 5) {
                return false;
            }
        }
        // Reached when a table is empty or the day gap is 5 or more.
        return true;
    }

    private void fetchDictData() {
        int currentDay = TimeUtils.getToDayOfMonth();
        boolean isLogin = UserManager.getInstance().isLogin();
        // The count must equal the number of pipelines started below: 3 with the catalog call for
        // a logged-in user, otherwise 2.
        CountDownLatch latch = new CountDownLatch(isLogin ? 3 : 2);

        if (isLogin) {
            ApiFactory.getCompanyAPI()
                      .catalog()
                      .doOnUnsubscribe(latch::countDown)
                      .observeOn(Schedulers.io())
                      .subscribeOn(Schedulers.io())
                      .subscribe(response -> {
                          if (CollectionUtils.isNotResponse(response)) {
                              return;
                          }
                          List<DictCataLog> catalogs = response.data;
                          // An empty list leaves the existing catalog table untouched.
                          if (catalogs.size() == 0) {
                              return;
                          }
                          // Delete then save, so the table holds exactly the new list.
                          KrOrm.INSTANCE.delete(DictCataLog.class);
                          KrOrm.INSTANCE.save(catalogs);
                      }, error -> {
                          Logger.e(error.toString());
                      });
        }

        ApiFactory.getCompanyAPI()
                  .dicts()
                  .doOnUnsubscribe(latch::countDown)
                  .observeOn(Schedulers.io())
                  .subscribeOn(Schedulers.io())
                  .subscribe(response -> {
                      if (CollectionUtils.isNotResponse(response)) {
                          return;
                      }
                      // A missing or empty phase list keeps the old rows and skips the markers
                      // below.
                      List<DictPhase> phases = response.data.phase;
                      if (phases == null || phases.size() == 0) {
                          return;
                      }

                      KrOrm.INSTANCE.delete(DictPhase.class);
                      KrOrm.INSTANCE.save(phases);

                      // Markers use the day captured when the fetch began, not the day the
                      // response arrives.
                      PreferenceHelper.get().put("dict_data_day", currentDay).commit();
                      // Days since the epoch, cast to int; shouldUpdateDict reads 0 as missing.
                      PreferenceHelper.get().put("dict_data_epoch_day", (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())).commit();
                  }, error -> {
                      Logger.e(error.toString());
                  });

        // The bundled city list is imported only when the CityParentBean table is empty.
        Observable.just(null).map(next -> KrOrm.INSTANCE.queryCount(CityParentBean.class))
                  .doOnUnsubscribe(latch::countDown)
                  .observeOn(Schedulers.io())
                  .subscribeOn(Schedulers.io())
                  .subscribe(count -> {
                      // Existing city rows mean the bundled file has already been imported.
                      if (count > 0) {
                          return;
                      }

                      String cities = IoUtils.readAssets("cities.json");
                      if (TextUtils.isEmpty(cities)) {
                          return;
                      }

                      // The asset holds the same envelope as an API response, so it is parsed into
                      // an ApiResponse.
                      ApiResponse<List<CityParentBean>> response = JsonUtils.parseJson(cities, new CityListTypeToken(this).getType());
                      if (response == null || response.data == null || response.data.size() == 0) {
                          return;
                      }

                      List<CityParentBean> cityParentBeans = response.data;
                      // Each parent's children are saved before the parent list itself.
                      for (CityParentBean city : cityParentBeans) {
                          KrOrm.INSTANCE.save(city.children);
                      }

                      KrOrm.INSTANCE.save(cityParentBeans);
                  }, throwable -> Logger.e(throwable.toString()));

        try {
            // Blocks the job thread with no timeout until every pipeline has counted down; on
            // interrupt it restores the flag and returns.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void updateDictIfNeeded() {
        if (shouldUpdateDict()) {
            fetchDictData();
        }
    }

    /**
     * Uses the application context, so it can be called from anywhere; JOB_ID identifies this job
     * to enqueueWork.
     */
    public static void start() {
        Intent intent = new Intent(ResourceUtils.getContext(), DictService.class);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), DictService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        updateDictIfNeeded();
    }
}
