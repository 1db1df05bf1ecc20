/*
 * Shows a company's contacts in a list and lets the user dial or copy a contact's details.
 * initView sets up the adapter and, when the arguments carry a company id under "mCid", starts one
 * request on an io thread whose results come back on the main thread. checkResponse sets the
 * adapter's error or empty state and drops failed or empty responses, so onNext only sees
 * responses that have contacts. The adapter gets this fragment as its click listener, and onClick
 * reads the value to act on from the clicked view's tag. The request subscription is kept so
 * onDestroyView can cancel it.
 */
package com.ixratia.investment.module.project.companycontact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.CompanyContact;
import com.ixratia.investment.bean.CompanyContactData;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.orhanobut.logger.Logger;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyContactFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_company_contact)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and shared by the request callbacks, checkResponse and the adapter's
     * click routing.
     */
    private CompanyContactAdapter adapter;

    /**
     * Held only so onDestroyView can cancel the request; it stays null when no arguments were
     * passed.
     */
    private Subscription mSubscription;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_companycontact;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        adapter = new CompanyContactAdapter(context, this);
        mRecyclerView.setAdapter(adapter);
        Bundle args = getArguments();
        // With no arguments nothing is requested and the list keeps the adapter's starting state.
        // If the key is missing, getString returns null and that null id is still passed on.
        if (args != null) {
            String mCid = args.getString("mCid");
            Logger.d(mCid);
            // The filter comes after observeOn, so checkResponse, which touches the adapter, runs
            // on the main thread.
            mSubscription = ApiFactory.getCompanyAPI().companyContact(mCid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(data -> checkResponse(data))
                    .subscribe(new Subscriber<ApiResponse<CompanyContact>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure shows the same error state as a response that
                            // checkResponse rejects.
                            adapter.setError(true, "网络请求失败");
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNext(ApiResponse<CompanyContact> data) {
                            // Reached only when checkResponse passed, so this inner list is
                            // non-empty here.
                            List<CompanyContactData> contacts = data.data.data;
                            adapter.setList(contacts);
                        }
                    });
        }
    }

    /**
     * Returns false when the response fails CollectionUtils.isNotResponse or carries an empty
     * contact list, after putting the adapter in its error or empty state and redrawing. Returning
     * true lets the response through to onNext. The error test runs first, so an invalid response
     * never shows as empty.
     */
    private Boolean checkResponse(ApiResponse data) {
        if (CollectionUtils.isNotResponse(data)) {
            adapter.setError(true, "网络请求失败");
            adapter.notifyDataSetChanged();
            return false;
        }
        // The cast relies on the payload being a CompanyContact, as the request's declared type
        // states.
        if (CollectionUtils.isEmpty(((CompanyContact) data.data).data)) {
            adapter.setEmpty(true, "没有数据");
            adapter.notifyDataSetChanged();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the view event once each time the fragment is created, not each time its view is
        // rebuilt.
        Analytics.onEvent(getContext(), "project_look_contact_type");
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops a late result from updating the adapter of
        // a destroyed view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views without a tag are ignored, so every case below can rely on the tag being set.
        if (tag == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_call:
                // The tag's string form becomes a tel: URI. ACTION_DIAL opens the dialer with the
                // number filled in but does not place the call.
                Uri uri = Uri.parse("tel:" + tag);
                Intent i = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(i);
                break;
            case R.id.copy_weixin:
                ClipboardManager cm1 = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                // Both copy cases cast the tag to String, so views routed here must carry a String
                // tag.
                ClipData myClip1 = ClipData.newPlainText(null, (String) tag);
                cm1.setPrimaryClip(myClip1);
                TSnackbar.make(mRecyclerView, "已复制到剪贴板", Prompt.SUCCESS).show();
                break;
            case R.id.copy_phone:
                ClipboardManager cm2 = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                ClipData myClip2 = ClipData.newPlainText(null, (String) tag);
                cm2.setPrimaryClip(myClip2);
                TSnackbar.make(mRecyclerView, "已复制到剪贴板", Prompt.SUCCESS).show();
                break;
        }
    }
}
