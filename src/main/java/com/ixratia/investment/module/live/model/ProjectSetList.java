/*
 * Groups project entries and extra materials, and reports whether either one holds anything.
 */
package com.ixratia.investment.module.live.model;

import java.util.List;

/**
 * 俱乐部请求的项目相关的东西
 */

public class ProjectSetList {

    public List<ProjectSetResourceBean> proList;

    /**
     * 项目其他资料
     */
    public List<ProjectSetResourceBean> resourceVoList;

    /**
     * Returns true at the first proList entry whose existBP is set; a null or empty list gives
     * false.
     */
    public boolean hasBp(){
        if (proList!=null&&proList.size()>0){
            for (ProjectSetResourceBean projectSetResourceBean : proList) {
                if (projectSetResourceBean.existBP){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * True when hasBp is true or resourceVoList has any entry. For example, no business plan but
     * one material still gives true.
     */
    public boolean hasResource(){
        if (hasBp()){
            return true;
        }
         if (resourceVoList!=null&&resourceVoList.size()>0){
             return true;
         }
        return false;
    }
}
