/*
 * Shows a chat message with its text and a link that opens the partner's business card screen.
 * onFinishInflate finds the views by name and registers this object as their click listener.
 * setContent fills in the text and, when an Extra is present, labels the link and hides the work
 * view.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.module.message.chat.view.BusinessCardFragment;
import com.ixratia.investment.utils.ViewUtils;

public class ChatMsgItemCardView extends ChatMsgItemBase implements View.OnClickListener {
    private Context context;

    private TextView description;

    private static final String UID_KEY = "uid";

    private LinearLayout readTypeContainer;
    private TextView readTypeView;
    private TextView workView;
    private ChatInfo chatInfo;

    private void bindListeners() {
        readTypeView.setOnClickListener(this);
        workView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_read_type:
                Bundle bundle = new Bundle();
                // The presenter's uid goes into the bundle under UID_KEY. That bundle, the
                // fragment class name and a title are passed to ContainerActivity.newInstance.
                bundle.putString(UID_KEY, chatPresenter.getUid());
                context.startActivity(ContainerActivity.newInstance(context, "名片信息",
                        BusinessCardFragment.class.getName(), bundle));
                break;
        }
    }

    @Override
    public void onFinishInflate(Context context, View inflate) {
        this.context = context;
        description = inflate.findViewById(ViewUtils.getIdByName(context, "tv_description"));

        readTypeContainer = (LinearLayout) inflate.findViewById(ViewUtils.getIdByName(this.context, "ll_readType"));
        readTypeView = (TextView) inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_read_type"));
        workView = (TextView) inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_work"));
        bindListeners();
    }

    @Override
    public void setContent(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        description.setText(chatInfo.content);
        // With no Extra, only the description is updated. The link label and workView keep their
        // state from the layout or an earlier binding.
        if (chatInfo.extra == null) return;
        readTypeView.setText("查看名片");
        workView.setVisibility(View.GONE);
    }
}
