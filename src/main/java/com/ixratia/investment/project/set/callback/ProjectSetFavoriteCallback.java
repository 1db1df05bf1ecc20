package com.ixratia.investment.project.set.callback;

import com.ixratia.investment.bean.ProSetColumnData;
import com.ixratia.investment.bean.ProjectSet;

/**
 * Receives a favorite result together with the ProjectSet it applies to.
 */
public interface ProjectSetFavoriteCallback {
    void favoriteResult(ProSetColumnData data, ProjectSet set);
}
