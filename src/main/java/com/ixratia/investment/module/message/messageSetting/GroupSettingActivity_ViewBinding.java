/*
 * ButterKnife view binding for GroupSettingActivity: on construction it looks up each view by id
 * under the given root and assigns it to the matching @BindView field, and unbind clears those
 * fields again. The constructor must run after the activity's layout is set, because each lookup
 * is required and throws when the view is missing or has another type. The base class binding
 * handles the parent's own fields in both steps.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SwitchButton;

public class GroupSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GroupSettingActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    @UiThread
    public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupSettingActivity_ViewBinding(GroupSettingActivity target, View source) {
        super(target, source);
        this.target = target;

        // The description string only feeds the error message thrown when a view is missing or has
        // the wrong type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rvMembers'", RecyclerView.class);
        target.rlMembers = Utils.findRequiredViewAsType(source, R.id.rl_members, "field 'rlMembers'", RelativeLayout.class);
        target.swAvoidDisturb = Utils.findRequiredViewAsType(source, R.id.sw_avoid_disturb, "field 'swAvoidDisturb'", SwitchButton.class);
        target.swSetTop = Utils.findRequiredViewAsType(source, R.id.sw_set_top, "field 'swSetTop'", SwitchButton.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.btnAppointMater = Utils.findRequiredViewAsType(source, R.id.btn_appoint_mater, "field 'btnAppointMater'", Button.class);
        target.btnUpdateMaster = Utils.findRequiredViewAsType(source, R.id.btn_update_master, "field 'btnUpdateMaster'", Button.class);
        target.btnQuit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btnQuit'", Button.class);
        target.btnDissolve = Utils.findRequiredViewAsType(source, R.id.btn_dissolve, "field 'btnDissolve'", Button.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    }

    /**
     * Drops the reference to the activity first, so a second call throws instead of clearing
     * twice. It then nulls each view field so the activity stops holding its views, and finally
     * lets the base class clear its own bindings.
     */
    @Override
    public void unbind() {
        GroupSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvCount = null;
        target.rvMembers = null;
        target.rlMembers = null;
        target.swAvoidDisturb = null;
        target.swSetTop = null;
        target.tvName = null;
        target.btnAppointMater = null;
        target.btnUpdateMaster = null;
        target.btnQuit = null;
        target.btnDissolve = null;
        target.llName = null;

        super.unbind();
    }
}
