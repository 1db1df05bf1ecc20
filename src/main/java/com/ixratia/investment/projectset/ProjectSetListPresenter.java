/*
 * Builds one list of project sets from three independent requests: created sets (UGC), collected
 * activity sets (PGC) and collected domain albums. Each request sets its own loaded flag, and
 * showContentIfReady renders once all three are set. Each section gets a header row, followed by
 * its items when that section's show flag is on. A refresh repeats all three requests, and
 * load-more does nothing. delete removes a set through one of two endpoints, chosen by its
 * collectStatus.
 */
package com.ixratia.investment.projectset;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ProjectSet;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.project.set.callback.ProjectSetFavoriteCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectSetListPresenter extends ListBasePresenter<List<ProjectSet>> {
    /**
     * Completion flags, cleared at the start of each load; the last request to finish triggers the
     * render.
     */
    boolean ugcLoaded = false;
    boolean pgcLoaded = false;
    boolean albumLoaded = false;
    public List<ProjectSet> ugcSets;
    public List<ProjectSet> pgcSets;
    public List<ProjectSet> albumSets;
    /**
     * Set from the size of each response list whether or not that section is expanded; 0 when a
     * list is empty.
     */
    public int ugcCount, pgcCount, albumCount;
    /**
     * Expansion switches read at render time; a section's item rows are inserted only while its
     * flag is true.
     */
    public boolean showUgcSets = false;
    public boolean showPgcSets = false;
    public boolean showAlbumSets = false;

    public ProjectSetListPresenter() {
    }

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
    }

    /**
     * 获取数据----列表数据
     */
    private void getData(boolean isRefresh) {
        ugcLoaded = false;
        pgcLoaded = false;
        albumLoaded = false;
        /** 获取UGC 数据 */
        addSubscription(ApiFactory.getCompanyAPI().proSetColumnList(1, 200,"UGC")
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                            ugcLoaded = true;
                            // Only the UGC request shows the error page on a non-zero code, and it
                            // then drops the response without rendering.
                            if (response != null && response.code != 0) {
                                ViewUtils.code4032(response);
                                if (isViewNotAttached()) return false;
                                getMvpView().showErrorInfo(response.msg);
                                getMvpView().showErrorPage(response.msg);
                                return false;
                            } else {
                                return true;
                            }
                        }
                ).subscribe(data -> {
                    ugcLoaded = true;
                    // A missing body shows a message and skips the render, keeping ugcSets from
                    // the previous load.
                    if (data == null || data.data == null) {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                    } else {
                        if (data.data.data != null && data.data.data.size() > 0) {
                            ugcSets = data.data.data;
                            ugcCount = ugcSets.size();
                        } else {
                            ugcSets = null;
                            ugcCount = 0;
                        }
                        showContentIfReady();
                    }
                }, throwable -> {
                    ugcLoaded = true;
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                    }
                }));
        /** 获取PGC 数据 */
        addSubscription(ApiFactory.getCompanyAPI().proSetColumnList(1, 200,"PGC")
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                            pgcLoaded = true;
                            // PGC failures do not block the screen. A non-zero code, an error or a
                            // missing body each still reach showContentIfReady; a missing body
                            // keeps pgcSets from the previous load.
                            if (response != null && response.code != 0) {
                                showContentIfReady();
                                return false;
                            } else {
                                return true;
                            }
                        }
                ).subscribe(data -> {
                    pgcLoaded = true;
                    if (data != null && data.data != null) {
                        if (data.data.data != null && data.data.data.size() > 0) {
                            pgcSets = data.data.data;
                            pgcCount = pgcSets.size();
                        } else {
                            pgcSets = null;
                            pgcCount = 0;
                        }
                    }
                    showContentIfReady();
                }, throwable -> {
                    pgcLoaded = true;
                    showContentIfReady();
                }));
        /** 获取领域专辑数据 */
        addSubscription(ApiFactory.getCompanyAPI().proAlbumColumnList(1, 100)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                            albumLoaded = true;
                            // Album failures also still render, and a null response passes the
                            // filter as it does in the PGC branch.
                            boolean ok = response == null || response.code == 0;
                            if (!ok) showContentIfReady();
                            return ok;
                        }
                ).subscribe(data -> {
                    albumLoaded = true;
                    if (data != null && data.data != null) {
                        if (data.data.list != null && data.data.list.size() > 0) {
                            albumSets = data.data.list;
                            albumCount = albumSets.size();
                        } else {
                            albumSets = null;
                            albumCount = 0;
                        }
                    }
                    showContentIfReady();
                }, throwable -> {
                    albumLoaded = true;
                    showContentIfReady();
                }));
    }

    /**
     * 加载数据完成
     */
    private void showContentIfReady() {
        // Rows are inserted at index 0 in reverse section order, so each new header pushes the
        // earlier sections down. Example with 2 UGC items shown, PGC hidden and 1 album item
        // shown: UGC header (type 0), two UGC rows (type 1), PGC header (type 2), album header
        // (type 4), album row (type 5).
        if (ugcLoaded && pgcLoaded && albumLoaded) {
            List<ProjectSet> list = new ArrayList<>();

            /** 我收藏的专辑 */
            list.add(0, new ProjectSet(4, "我收藏的领域专辑"));
            if (albumSets != null && albumSets.size() > 0) {
                // Item types are assigned even when the section is collapsed.
                for (ProjectSet item : albumSets) item.itemType = 5;
                if (showAlbumSets) {
                    list.addAll(1, albumSets);
                }
            }

            /** 我收藏的pgc专辑 */
            list.add(0, new ProjectSet(2, "我收藏的活动专辑"));
            if (pgcSets != null && pgcSets.size() > 0) {
                for (ProjectSet item : pgcSets) item.itemType = 3;
                if (showPgcSets) {
                    list.addAll(1, pgcSets);
                }
            }
            /** 我创建的专辑 */
            list.add(0, new ProjectSet(0, "我创建的专辑"));
            if (ugcSets != null && ugcSets.size() > 0) {
                for (ProjectSet item : ugcSets) item.itemType = 1;
                if (showUgcSets) {
                    list.addAll(1, ugcSets);
                }
            }
            // Always shown with the refresh flag set, because the list is rebuilt in full each
            // time.
            getMvpView().showContent(list, true);
        }
    }

    public void delete(ProjectSetFavoriteCallback callBack, ProjectSet set) {
        if(set == null) return;
        // A collectStatus of 1 goes through deleteAlbumColumn, with albumId and collectStatus 0 in
        // a JSON body. Any other value goes through proSetDetailFavorite with 0, the same call the
        // detail screen's favorite makes when the set is already a favorite.
        if(set.collectStatus == 1){
            JSONObject params = new JSONObject();
            params.put("albumId", set.id);
            params.put("collectStatus", 0);
            addSubscription(ApiFactory.getCompanyAPI().deleteAlbumColumn(params)
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(data -> {
                        if (data.code != 0) {
                            getMvpView().showErrorInfo(data.msg);
                        } else if(data.code==0) {
                            // Album removal passes null as the reply data to the callback.
                            callBack.favoriteResult(null, set);
                        }else{
                            String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            getMvpView().showErrorInfo(errorInfo);
                        }
                    }, (throwable) -> {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                    }));
        }else{
            // Type 1 maps to PGC and any other type maps to UGC.
            addSubscription(ApiFactory.getCompanyAPI().proSetDetailFavorite(set.id, 3, 0,set.type==1?"PGC":"UGC")
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(data -> {
                        if (data.code != 0) {
                            getMvpView().showErrorInfo(data.msg);
                        } else if(data.data!= null && data.data.status == 1) {
                            callBack.favoriteResult(data.data, set);
                        }else{
                            String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            getMvpView().showErrorInfo(errorInfo);
                        }
                    }, (throwable) -> {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                    }));
        }
    }
}
