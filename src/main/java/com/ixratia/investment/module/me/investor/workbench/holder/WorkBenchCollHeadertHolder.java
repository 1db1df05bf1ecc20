/*
 * Header for a collected-project list in the workbench. It shows the project count between two
 * labels when the count is nonzero, and a hint line chosen by the workflow id. The id comes from
 * setWorkFlowId, which returns the holder for chaining. It must be set before bind, because bind
 * reads it; until then it is -1.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.WorkbenchProjectInfo;

/**
 * des:工作台--收藏项目--Header
 **/
public class WorkBenchCollHeadertHolder extends BaseLayoutViewHolder<WorkbenchProjectInfo> {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_text)
    TextView tvText;

    private final static String STATUS_HINT_0 = "直接收藏的项目也会添加此处";
    private final static String STATUS_HINT_1 = "打算约见的项目";
    private final static String STATUS_HINT_2 = "已见过还需要再观察的项目";
    private final static String STATUS_HINT_3 = "约过并决定立项跟进的项目";
    private final static String STATUS_HINT_4 = "可直接添加您的投资案例";
    private final static String STATUS_HINT_5 = "不再跟进但会留待复盘的项目";

    /**
     * -1 matches no case in bind, so a header bound before setWorkFlowId shows an empty hint.
     */
    private int workFlowId = -1;

    public WorkBenchCollHeadertHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_work_project_coll_header, parent, itemClickListener);
        // The whole header forwards taps to the shared listener, without a tag.
        itemView.setOnClickListener(itemClickListener);
    }

    public WorkBenchCollHeadertHolder setWorkFlowId(int workFlowId) {
        this.workFlowId = workFlowId;
        return this;
    }

    @Override
    public void bind(WorkbenchProjectInfo object) {

        if (object == null) {
            return;
        }
        // A count of 0 hides all three count views together; a nonzero count shows them and writes
        // the number, so 7 shows "7".
        if (object.projectsTotleCount == 0) {
            tvLeft.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvCount.setText(object.projectsTotleCount + "");
        }
        // 按工作流状态显示提示文案
        switch (workFlowId) {
            case 0:
                tvText.setText(STATUS_HINT_0);
                break;
            case 1:
                tvText.setText(STATUS_HINT_1);
                break;
            case 2:
                tvText.setText(STATUS_HINT_2);
                break;
            case 3:
                tvText.setText(STATUS_HINT_3);
                break;
            case 4:
                tvText.setText(STATUS_HINT_4);
                break;
            case 5:
                tvText.setText(STATUS_HINT_5);
                break;
            // Ids outside 0 to 5 clear the hint, so a reused header does not keep older text.
            default:
                tvText.setText("");
        }
    }
}
