/*
 * Binds each related project card: logo, name, brief, an optional tag line, highlights, and the BP
 * buttons when the project has a nonzero company id and a BP. The operate area shows only when the
 * viewer is not only a start-up, isServiceOrgNotInWhiteFa is false, and isMyProject is false. Taps
 * on contact and get-BP reach the screen as child clicks.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RelatedProjectSetAdapter extends BaseQuickAdapter<ProjectSetResourceBean, BaseViewHolder> {

    public RelatedProjectSetAdapter(List<ProjectSetResourceBean> data) {
        super(R.layout.item_related_project, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectSetResourceBean item) {
        if (item == null) {
            return;
        }
        // isMyProject counts any comUserRelation other than 0 as the viewer's project, so relation
        // 2, for example, hides the operate area.
        helper.setGone(R.id.ll_operate, !UserManager.getInstance().isOnlyStartUp() &&
                !isMyProject(item) && !UserManager.getInstance().isServiceOrgNotInWhiteFa());
        CompanyAvatar logo = helper.getView(R.id.iv_logo);
        logo.setRadius(4);
        logo.setAvatar(item.companyLogo == null ? "" : item.companyLogo, item.companyName);
        helper.setGone(R.id.tv_get_bp, item.companyId != 0 && item.existBP);
        helper.setGone(R.id.tv_project_set_bp, item.companyId != 0 && item.existBP);
        helper.setText(R.id.tv_project_name, item.companyName);
        helper.setText(R.id.tv_project_describe, item.brief);
        if (!TextUtils.isEmpty(item.tagNames)) {
            helper.setText(R.id.tv_project_belong, "#" + item.tagNames);
            helper.setGone(R.id.tv_project_belong, true);
        } else {
            helper.setGone(R.id.tv_project_belong, false);
        }
        helper.addOnClickListener(R.id.tv_contact);
        helper.addOnClickListener(R.id.tv_get_bp);
        helper.setGone(R.id.tv_project_highlights, !TextUtils.isEmpty(item.projectHighlights));
        helper.setText(R.id.tv_project_highlights, item.projectHighlights);
    }

    /**
     * Relations 0 and 1 are not maintainers; any other value, negatives included, is. A null bean
     * gives false.
     */
    public boolean isMaintainer(ProjectSetResourceBean bean) {
        boolean isMaintainer = false;
        if (bean != null) {
            switch (bean.comUserRelation) {
                case 1:
                case 0:
                    break;
                default:
                    isMaintainer = true;
                    break;
            }
        }
        return isMaintainer;
    }

    public boolean isManager(ProjectSetResourceBean bean) {
        boolean isManager = false;
        if (bean != null) {
            switch (bean.comUserRelation) {
                case 1:
                    isManager = true;
                    break;
                default:
                    break;
            }
        }
        return isManager;
    }

    /**
     * Together the two checks cover every relation except 0: relation 1 through isManager, and any
     * other value through isMaintainer.
     */
    public boolean isMyProject(ProjectSetResourceBean bean) {
        return isManager(bean) || isMaintainer(bean);
    }
}
