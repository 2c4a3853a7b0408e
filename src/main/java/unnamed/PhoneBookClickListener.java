package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import com.cloud.bsvspay.PostpaidRechargeActivity;

/**
 * The postpaid screen's two phone book icons (kind 0 mobile number, 1 customer mobile number).
 * Without READ_CONTACTS the permission is asked for (code 100) and the user taps again; with it the
 * contact picker opens, and its result goes to the subscription's callback.
 */
public final class PhoneBookClickListener implements View.OnClickListener {
    public final int kind;
    public final PostpaidRechargeActivity activity;
    public final UpdateSubscription subscription;

    public PhoneBookClickListener(PostpaidRechargeActivity activity, UpdateSubscription subscription, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.subscription = subscription;
    }

    @Override
    public void onClick(View view) {
        if (PermissionCompat.checkSelfPermission(this.activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            this.subscription.launch(intent);
        }
    }
}
