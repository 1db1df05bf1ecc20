/*
 * Draws a vertical timeline of CorrectHandleStatus entries. addList replaces the data, and
 * onBindViewHolder fills each row. It hides the connector lines above the first row and below the
 * last, and highlights rows whose service status is 3 with a detail message. The date and the time
 * of day go into two separate text views, and the accept status code is turned into the text shown
 * inside that message.
 */
package com.ixratia.investment.module.correction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CorrectHandleStatus;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Owned by the adapter; addList copies entries into it and never keeps the caller's list.
     */
    private List<CorrectHandleStatus> statusList;

    public StateAdapter(Context context) {
        statusList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Clears and refills in place, then refreshes the whole list. Later changes to the passed list
     * do not reach the adapter, and a null argument throws from addAll.
     */
    public void addList(List<CorrectHandleStatus> statusList) {
        this.statusList.clear();
        this.statusList.addAll(statusList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns StateViewHolder.
        StateViewHolder stateViewHolder = (StateViewHolder) holder;
        // With one entry, that row is both first and last, so both its top and bottom connectors
        // end up hidden.
        if (position == statusList.size() - 1) {
            stateViewHolder.dotBottomLine.setVisibility(View.GONE);
            stateViewHolder.completeBottomLine.setVisibility(View.GONE);
        } else {
            stateViewHolder.dotBottomLine.setVisibility(View.VISIBLE);
            stateViewHolder.completeBottomLine.setVisibility(View.VISIBLE);
        }
        CorrectHandleStatus correctHandleStatus = statusList.get(position);
        String time = DateRangeUtils.transformToDate(correctHandleStatus.getCreatedAt(), "MM-dd&HH:mm");
        // The '&' in the format only marks where to split, so split[0] gets the month-day part and
        // split[1] the hour-minute part. This relies on transformToDate returning text that
        // contains the separator.
        String[] split = time.split("&");
        stateViewHolder.timeText.setText(split[0]);
        stateViewHolder.specificTimeText.setText(split[1]);
        String state = AppUtils.getCorrectState(correctHandleStatus.getServiceStatus());
        // Status 3 switches the row to the dark text, the blue dot and the circle background, and
        // shows the detail line; other statuses use grey text, a grey dot and a white background.
        if (correctHandleStatus.getServiceStatus() == 3) {
            stateViewHolder.stateText.setText(state);
            stateViewHolder.stateText.setTextColor(ResourceUtils.getColor(R.color.color_2E3242));
            stateViewHolder.stateDetailText.setVisibility(View.VISIBLE);
            stateViewHolder.commitDot.setBackgroundResource(R.drawable.shape_dot_3e74ca);
            stateViewHolder.completeTopLine.setVisibility(View.GONE);
            stateViewHolder.rootLayout.setBackgroundResource(R.drawable.shape_3e74ca_circle);
            // Accept status 4 gets a fixed timeout message. Any other value is put into the quoted
            // sentence through getAcceptStatusText.
            if (correctHandleStatus.getAcceptStatus() == 4) {
                stateViewHolder.stateDetailText.setText("你在48小时内未反馈系统自动关闭");
            } else {
                stateViewHolder.stateDetailText.setText("你提交的纠错信息受理完成。平台对纠错内容「" + getAcceptStatusText(correctHandleStatus.getAcceptStatus()) + "」");
            }
        } else {
            stateViewHolder.stateText.setText(state);
            stateViewHolder.stateText.setTextColor(ResourceUtils.getColor(R.color.color_939AB8));
            stateViewHolder.stateDetailText.setVisibility(View.GONE);
            stateViewHolder.commitDot.setBackgroundResource(R.drawable.shape_dot_9ca7bb);
            stateViewHolder.completeTopLine.setVisibility(View.VISIBLE);
            stateViewHolder.rootLayout.setBackgroundResource(R.color.white);
        }
        // Runs after the status branch, so on the first row it overrides the completeTopLine
        // visibility set above. The dot's top line goes INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (position == 0) {
            stateViewHolder.completeTopLine.setVisibility(View.GONE);
            stateViewHolder.dotTopLine.setVisibility(View.INVISIBLE);
        } else {
            stateViewHolder.completeTopLine.setVisibility(View.VISIBLE);
            stateViewHolder.dotTopLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.state_view_holder, viewGroup, false);
        return new StateViewHolder(itemView);
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not search the view
     * tree again.
     */
    class StateViewHolder extends RecyclerView.ViewHolder {


        private TextView timeText, specificTimeText;
        private TextView stateText, stateDetailText;
        private View dotTopLine, dotBottomLine, commitDot;
        private View completeTopLine, completeBottomLine;
        private RelativeLayout rootLayout;

        public StateViewHolder(@NonNull View itemView) {
            super(itemView);
            dotTopLine = itemView.findViewById(R.id.dot_top_line);
            dotBottomLine = itemView.findViewById(R.id.dot_bottom_line);
            completeTopLine = itemView.findViewById(R.id.line_complete_top);
            completeBottomLine = itemView.findViewById(R.id.line_complete_bottom);
            timeText = itemView.findViewById(R.id.tv_time);
            specificTimeText = itemView.findViewById(R.id.tv_specific_time);
            stateText = itemView.findViewById(R.id.tv_state);
            stateDetailText = itemView.findViewById(R.id.tv_state_detail);
            rootLayout = itemView.findViewById(R.id.rl_status_root);
            commitDot = itemView.findViewById(R.id.dot_commit);
        }
    }

    /**
     * Codes 1 to 4 map to fixed labels; any other code gives an empty string, which leaves empty
     * quotes in the detail sentence.
     */
    private String getAcceptStatusText(int acceptStatus) {
        String text = "";
        switch (acceptStatus) {
            case 1:
                text = "全部采纳";
                break;
            case 2:
                text = "部分采纳";
                break;
            case 3:
                text = "未采纳";
                break;
            case 4:
                text = "超时";
                break;
        }
        return text;
    }
}
