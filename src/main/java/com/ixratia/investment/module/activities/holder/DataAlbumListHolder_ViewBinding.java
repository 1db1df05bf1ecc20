/*
 * Connects DataAlbumListHolder to its row layout. The constructor finds each of the holder's eight
 * view fields by id in the source view, failing if a view is missing or has another type, and
 * unbind sets the same eight fields back to null. The fields and ids listed here must match the
 * holder's @BindView declarations, so a view added to the holder must be added in both places.
 */
package com.ixratia.investment.module.activities.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class DataAlbumListHolder_ViewBinding implements Unbinder {
    private DataAlbumListHolder target;

    @UiThread
    public DataAlbumListHolder_ViewBinding(DataAlbumListHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when this id is absent from
        // the layout.
        target.ll_data_album = Utils.findRequiredViewAsType(source, R.id.ll_data_album, "field 'll_data_album'", LinearLayout.class);
        target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
        target.tv_album_company_count = Utils.findRequiredViewAsType(source, R.id.tv_album_company_count, "field 'tv_album_company_count'", TextView.class);
        target.tv_album_intro = Utils.findRequiredViewAsType(source, R.id.tv_album_intro, "field 'tv_album_intro'", TextView.class);
        target.rl_deputy_project = Utils.findRequiredViewAsType(source, R.id.rl_deputy_project, "field 'rl_deputy_project'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tv_album_project_name = Utils.findRequiredViewAsType(source, R.id.tv_album_project_name, "field 'tv_album_project_name'", TextView.class);
        target.tv_album_project_intro = Utils.findRequiredViewAsType(source, R.id.tv_album_project_intro, "field 'tv_album_project_intro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataAlbumListHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_data_album = null;
        target.tv_album_name = null;
        target.tv_album_company_count = null;
        target.tv_album_intro = null;
        target.rl_deputy_project = null;
        target.ivAvatar = null;
        target.tv_album_project_name = null;
        target.tv_album_project_intro = null;
    }
}
