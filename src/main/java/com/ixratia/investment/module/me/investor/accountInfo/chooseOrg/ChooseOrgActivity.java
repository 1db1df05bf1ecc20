/*
 * Lets the user pick an organization from search results or type a name of their own, and returns
 * the choice to the calling activity as its result. Typing schedules a search through
 * ChooseOrgPresenter after a pause, and the presenter calls back onSuccess or onFialure, which
 * fill ChooseOrgAdapter with matches that have the current text coloured. A tapped match comes
 * back under "search_org_info" and a confirmed typed name under "search_org_info_string", both
 * with RESULT_OK. initView runs from the presenter's init during initOnCreate and uses the bound
 * views.
 */
package com.ixratia.investment.module.me.investor.accountInfo.chooseOrg;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SearchOrgInfo;
import com.ixratia.investment.mvp.contract.SearchOrgView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.MessageDialog;

import java.util.List;

public class ChooseOrgActivity extends BaseActivity implements SearchOrgView {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.org_list_ed)
    EditText orgListEd;
    @BindView(R.id.org_list_delete)
    ImageView orgListDelete;
    @BindView(R.id.org_list_rv)
    ListView orgListRv;

    ChooseOrgPresenter presenter;
    ChooseOrgAdapter adapter;
    MessageDialog dialog;
    /**
     * Holds the pending search so the next edit can cancel it; it is posted to, and removed from,
     * orgListDelete's message queue.
     */
    Runnable searchTask;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new ChooseOrgPresenter(this);
        presenter.init();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_choose_org;
    }

    @Override
    public void initView() {
        adapter = new ChooseOrgAdapter();
        orgListRv.setAdapter(adapter);
        orgListEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while the box has text; INVISIBLE keeps its space in
                // the layout.
                orgListDelete.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                orgListDelete.removeCallbacks(searchTask);
                if (TextUtils.isEmpty(editable)) {
                    // An empty box clears the list at once without sending a request.
                    adapter.addList(null);
                } else {
                    // Each edit replaces the pending search, which runs 500 ms after the last edit
                    // with the text as it was at that edit.
                    String keyword = editable.toString();
                    searchTask = ()->{
                        presenter.getList(keyword);
                    };
                    orgListDelete.postDelayed(searchTask,500);
                }
            }
        });
        orgListRv.setOnItemClickListener((parent, view, position, id) -> {
            // AppUtils.isFastDoubleClick drops a second quick tap so the result is not set and
            // finish called twice.
            if (AppUtils.isFastDoubleClick()) return;
            // The chosen SearchOrgInfo is put on the launching intent, which is returned as the
            // result data.
            setResult(Activity.RESULT_OK, getIntent().putExtra("search_org_info", adapter.getItem(position)));
            finish();
        });
        dialog = new MessageDialog(this);
    }

    @OnClick({R.id.cancel, R.id.confirm, R.id.org_list_delete})
    public void onClick(View view) {
        // Same quick-tap guard for the three buttons.
        if (AppUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.cancel://取消
                finish();
                break;
            case R.id.confirm://确定
                String name = orgListEd.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    dialog.show("名称不能为空", false);
                    return;
                }
                // length counts UTF-16 chars, so a name of exactly 30 passes and one of 31 is
                // rejected.
                if (name.length() > 30) {
                    dialog.show("名称不可以超过30个字", false);
                    return;
                }
                setResult(Activity.RESULT_OK, getIntent().putExtra("search_org_info_string", name));
                finish();
                break;
            case R.id.org_list_delete://清空
                // Setting empty text fires afterTextChanged, which hides the icon, cancels any
                // pending search and clears the list.
                orgListEd.setText("");
                break;
        }
    }

    @Override
    public void onFialure(String msg) {
        TopToastUtils.showMessage(msg, "success", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(List<SearchOrgInfo> data) {
        // The highlight keyword is read from the box now, so it may differ from the query these
        // results came from if the user has typed since.
        adapter.keyword = orgListEd.getText().toString();
        adapter.addList(data);
    }
}
