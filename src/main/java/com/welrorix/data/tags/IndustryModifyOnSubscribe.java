/*
 * Makes an Rx source whose items are the domains clicked in a WholeDomainDialog, by setting a
 * click callback on the dialog that forwards each clicked item to the subscriber.
 */
package com.welrorix.data.tags;

import com.ixratia.investment.bean.SecondFieldData;
import com.welrorix.data.tags.fragment.WholeDomainDialog;

import rx.Observable;
import rx.Subscriber;

public class IndustryModifyOnSubscribe implements Observable.OnSubscribe<SecondFieldData> {

    private WholeDomainDialog dialog;

    public IndustryModifyOnSubscribe (WholeDomainDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void call(Subscriber<? super SecondFieldData> subscriber) {

        // With no dialog the subscriber never receives anything, not even completion.
        if (dialog == null) return;

        WholeDomainDialog.DomainItemClickListener fragmentListener = secondFieldData ->{
            subscriber.onNext(secondFieldData);
        };

        dialog.setFragmentCallBack(fragmentListener);
    }
}
