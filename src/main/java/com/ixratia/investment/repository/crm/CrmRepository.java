package com.ixratia.investment.repository.crm;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.bean.PhaseBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Financing phases as the JSON list the phase picker reads: the phases stored locally, or the
 * phase dictionary from the API when none are stored. Runs on the io scheduler.
 */
public class CrmRepository {

    public static Observable<String> getPhases() {
        return Observable.fromCallable(() -> KrOrm.INSTANCE.queryAll(Phase.class))
                .flatMap(stored -> stored != null && !stored.isEmpty()
                        ? Observable.just(stored)
                        : ApiFactory.getSettingsAPI().getPhaseDict()
                        .map(ResponseHandler.<List<PhaseBean>>extractResponse())
                        .map(CrmRepository::toPhases))
                .map(JsonUtils::toJson)
                .subscribeOn(Schedulers.io());
    }

    private static List<Phase> toPhases(List<PhaseBean> beans) {
        List<Phase> phases = new ArrayList<>();
        if (beans != null) {
            for (PhaseBean bean : beans) {
                phases.add(new Phase(String.valueOf(bean.value), bean.desc));
            }
        }
        return phases;
    }
}
