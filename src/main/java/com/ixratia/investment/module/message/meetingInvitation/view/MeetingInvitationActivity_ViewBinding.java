/*
 * Attaches MeetingInvitationActivity's views and clicks. The constructor finds each view by id
 * under the given root and stores it in the activity's fields. Clickable rows get a
 * DebouncingOnClickListener that forwards to the activity's onClick, whose switch on the view id
 * picks the action. Each view that receives a listener is also kept here so unbind can detach it.
 * unbind clears the activity's fields and the listeners, then runs the base class's unbind, and it
 * may be called once per binding.
 */
package com.ixratia.investment.module.message.meetingInvitation.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MeetingInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MeetingInvitationActivity target;
    /**
     * References to the views that received listeners, kept only so unbind can remove those
     * listeners.
     */
    private View viewBack;
    private View viewMeetingTypeRl;
    private View viewMeetingTimeRl;
    private View viewMeetingAddressRl;
    private View viewMeetingPhoneRl;
    private View viewConfirm;
    private View viewMeetingCompanyRl;

    @UiThread
    public MeetingInvitationActivity_ViewBinding(MeetingInvitationActivity target) {
        // With no root given, lookups start from the window's decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingInvitationActivity_ViewBinding(final MeetingInvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A view that is both a field and a click target is fetched once with findRequiredView and
        // cast with castView, so the same instance serves both roles. The description names both
        // uses for the failure message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks, then doClick hands the view to
        // the activity's single onClick, which branches on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meetingType = Utils.findRequiredViewAsType(source, R.id.meeting_type, "field 'meetingType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meeting_type_rl, "field 'meetingTypeRl' and method 'onClick'");
        target.meetingTypeRl = Utils.castView(view, R.id.meeting_type_rl, "field 'meetingTypeRl'", RelativeLayout.class);
        viewMeetingTypeRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meetingTime = Utils.findRequiredViewAsType(source, R.id.meeting_time, "field 'meetingTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meeting_time_rl, "field 'meetingTimeRl' and method 'onClick'");
        target.meetingTimeRl = Utils.castView(view, R.id.meeting_time_rl, "field 'meetingTimeRl'", RelativeLayout.class);
        viewMeetingTimeRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meetingAddress = Utils.findRequiredViewAsType(source, R.id.meeting_address, "field 'meetingAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meeting_address_rl, "field 'meetingAddressRl' and method 'onClick'");
        target.meetingAddressRl = Utils.castView(view, R.id.meeting_address_rl, "field 'meetingAddressRl'", RelativeLayout.class);
        viewMeetingAddressRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meetingPhone = Utils.findRequiredViewAsType(source, R.id.meeting_phone, "field 'meetingPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meeting_phone_rl, "field 'meetingPhoneRl' and method 'onClick'");
        target.meetingPhoneRl = Utils.castView(view, R.id.meeting_phone_rl, "field 'meetingPhoneRl'", RelativeLayout.class);
        viewMeetingPhoneRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meeting_company_name = Utils.findRequiredViewAsType(source, R.id.meeting_company_name, "field 'meeting_company_name'", TextView.class);
        // The project row has no field on the activity; it is looked up only to receive the click
        // handler.
        view = Utils.findRequiredView(source, R.id.meeting_company_rl, "method 'onClick'");
        viewMeetingCompanyRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MeetingInvitationActivity target = this.target;
        // A second unbind throws, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.meetingType = null;
        target.meetingTypeRl = null;
        target.meetingTime = null;
        target.meetingTimeRl = null;
        target.meetingAddress = null;
        target.meetingAddressRl = null;
        target.meetingPhone = null;
        target.meetingPhoneRl = null;
        target.confirm = null;
        target.meeting_company_name = null;

        // The anonymous listeners capture target, so removing them cuts each view's link back to
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMeetingTypeRl.setOnClickListener(null);
        viewMeetingTypeRl = null;
        viewMeetingTimeRl.setOnClickListener(null);
        viewMeetingTimeRl = null;
        viewMeetingAddressRl.setOnClickListener(null);
        viewMeetingAddressRl = null;
        viewMeetingPhoneRl.setOnClickListener(null);
        viewMeetingPhoneRl = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewMeetingCompanyRl.setOnClickListener(null);
        viewMeetingCompanyRl = null;

        // The base binding is cleared last, after this class's fields and listeners.
        super.unbind();
    }
}
