/*
 * Routes a tap to one of 25 branches, chosen by an int action code fixed at construction. A target
 * object, either an activity or a report adapter, and a data object, such as a view, holder or
 * detail record, go with the code, and their concrete types depend on it. Adapter branches reach
 * their screen through the adapter's activity field and hand it a layout or detail to share.
 * Activity branches save or share a QR image, open a contact picker, or return a chosen value as
 * an activity result and finish.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.DTHRefreshActivity;
import com.cloud.bsvspay.EMSPayActivity;
import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.ProfileActivity;
import com.cloud.bsvspay.ResultActivity;
import com.cloud.bsvspay.ToUserListActivity;
import com.cloud.bsvspay.UserListActivity;

/** Click listener that runs one of several screen actions, selected by {@code action}. */
public final class ActionClickListener2 implements View.OnClickListener
{
    /**
     * Selects the switch branch in onClick. Values 0 to 23 pick a named case, and any other value,
     * negatives included, falls to the default user-list branch.
     */
    final int action;
    /**
     * Their runtime classes must match what the chosen branch casts them to, or the click throws
     * ClassCastException. For example, action 4 needs a ReportAdapter2 whose activity is a
     * BroadbandRechargeActivity, plus a MyPlanHolder as data.
     */
    final Object target, data;

    /**
     * Nothing is checked here, so a mismatched action, target and data triple only fails when the
     * view is clicked.
     */
    public ActionClickListener2(int action, Object target, Object data)
    {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v)
    {
        // Copied into locals because the final fields cannot be reassigned, and branches 8, 10,
        // 12, 20 and 22-style casts reuse t and d.
        int a = action;
        Object t = target, d = data;

        switch (a)
        {
            case 0:
                AddBalanceRequestActivity a0 = ((AddBalanceRequestActivity) t);
                ImageView d0 = (ImageView) d;

                // The QR image is stored only once. After savedImageUri is set, further taps just
                // show a long toast.
                if (a0.savedImageUri == null)
                {
                    a0.storeQRCodeImage(d0);
                }
                else
                {
                    Toast.makeText(a0.self, "QRCode Image Already Saved", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                ReportAdapter a1 = ((ReportAdapter) t);
                UpiAppItem d1 = (UpiAppItem) d;
                AddBalanceRequestActivity activity1 = ((AddBalanceRequestActivity) a1.activity);

                // Ensures the QR image is stored before any app is opened, using the ImageView
                // held in the adapter's data field. If it was already saved, this step is skipped.
                if (activity1.savedImageUri == null)
                {
                    activity1.storeQRCodeImage((ImageView) a1.data);
                }

                String get1 = activity1.settings.getGPayPackageName();
                String get11 = d1.packageName;

                // If the tapped UPI app's package equals the GPay package from settings, the saved
                // image is sent to it. Any other app is opened directly by package and class name,
                // without the image.
                if (get1.equals(get11))
                {
                    try
                    {
                        // ACTION_SEND with an image MIME type carries the saved URI in
                        // EXTRA_STREAM. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                        // that URI, and setPackage limits delivery to the GPay package.
                        Intent i11 = new Intent(Intent.ACTION_SEND);
                        i11.setType("image/*");
                        i11.putExtra(Intent.EXTRA_STREAM, activity1.savedImageUri);
                        i11.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        i11.setPackage(activity1.settings.getGPayPackageName());

                        try
                        {
                            activity1.startActivity(i11);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // no app to share with; ignored
                        }
                    }
                    catch (Exception e)
                    {
                        // sharing failed; ignored
                    }
                }
                else
                {
                    // Explicit component launch built from the UpiAppItem's packageName and
                    // className.
                    Intent get12 = new Intent();
                    get12.setPackage(get11);
                    get12.setClassName(get11, d1.className);
                    activity1.startActivity(get12);
                }
                break;
            // Cases 2, 5, 7, 9, 11 and 13 to 19 only cast the adapter's activity to the screen
            // that owns that report. They pass the holder's contentLayout or the record's detail
            // to that screen's share method.
            case 2:
                ReportAdapter2 a2 = ((ReportAdapter2) t);
                AddBalanceRequestHolder d2 = (AddBalanceRequestHolder) d;
                ((AddBalanceRequestActivity) a2.activity).sharePaymentRequestDetail(d2.contentLayout);
                break;
            case 3:
                BroadbandRechargeActivity a3 = ((BroadbandRechargeActivity) t);
                UpdateSubscription d3 = (UpdateSubscription) d;

                // Without READ_CONTACTS, this tap only requests the permission, with request code
                // 100, and does not open the picker.
                if (PermissionCompat.checkSelfPermission(a3.self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    PermissionCompat.requestPermissions(a3, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                else
                {
                    // setDataAndType replaces the data given to the constructor and adds the phone
                    // content MIME type, so the picker lists phone entries. The intent is started
                    // through launch on the UpdateSubscription object, not through startActivity.
                    Intent i3 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    i3.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    d3.launch(i3);
                }
                break;
            case 4:
                ReportAdapter2 a4 = ((ReportAdapter2) t);
                MyPlanHolder d4 = (MyPlanHolder) d;
                BroadbandRechargeActivity a41 = (BroadbandRechargeActivity) a4.activity;

                // Copies the amount shown in the tapped plan row into the amount field. The
                // focusable flags are set before requestFocus, because requestFocus has no effect
                // on a view that cannot take focus. The activity's dialog is dismissed last.
                a41.amountInput.setText(d4.amountView.getText().toString());
                a41.amountInput.setFocusable(true);
                a41.amountInput.setFocusableInTouchMode(true);
                a41.amountInput.requestFocus();
                a41.dialog.dismiss();
                break;
            case 5:
                RechargeReportAdapter a5 = ((RechargeReportAdapter) t);
                RechargeDetail d5 = (RechargeDetail) d;
                ((BroadbandRechargeActivity) a5.activity).shareRechargeDetail(d5.detail);
                break;
            case 6:
                DTHRechargeActivity a6 = ((DTHRechargeActivity) t);
                UpdateSubscription d6 = (UpdateSubscription) d;

                // Same contact-pick flow as case 3, except the permission check takes its context
                // from the activity's activity field rather than self.
                if (PermissionCompat.checkSelfPermission(a6.activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    PermissionCompat.requestPermissions(a6, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                else
                {
                    Intent i6 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    i6.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    d6.launch(i6);
                }
                break;
            case 7:
                ReportAdapter2 a7 = ((ReportAdapter2) t);
                DthRechargeHolder d7 = (DthRechargeHolder) d;
                ((DTHRechargeActivity) a7.activity).shareRechargeDetail(d7.detail);
                break;
            case 8:
                // These reassignments only cast, so a wrong target or data type throws here before
                // any permission check runs. Cases 10 and 12 follow the same pattern.
                t = ((DTHRefreshActivity) t);
                d = (UpdateSubscription) d;

                if (PermissionCompat.checkSelfPermission(((DTHRefreshActivity) t).self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    PermissionCompat.requestPermissions(((DTHRefreshActivity) t), new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                else
                {
                    Intent get8 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    get8.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    ((UpdateSubscription) d).launch(get8);
                }
                break;
            case 9:
                ReportAdapter2 a9 = ((ReportAdapter2) t);
                EmsPaymentHolder d9 = (EmsPaymentHolder) d;
                ((EMSPayActivity) a9.activity).sharePaymentDetail(d9.contentLayout);
                break;
            case 10:
                t = ((ElectricityRechargeActivity) t);
                d = (UpdateSubscription) d;

                if (PermissionCompat.checkSelfPermission(((ElectricityRechargeActivity) t).self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    PermissionCompat.requestPermissions(((ElectricityRechargeActivity) t), new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                else
                {
                    Intent get10 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    get10.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    ((UpdateSubscription) d).launch(get10);
                }
                break;
            case 11:
                RechargeReportAdapter a11 = ((RechargeReportAdapter) t);
                ElectricityRechargeDetail d11 = (ElectricityRechargeDetail) d;
                ((ElectricityRechargeActivity) a11.activity).shareRechargeDetail(d11.detail);
                break;
            case 12:
                t = ((MobileRechargeActivity) t);
                d = (UpdateSubscription) d;

                // As in case 6, the context for the check comes from the activity field.
                if (PermissionCompat.checkSelfPermission(((MobileRechargeActivity) t).activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    PermissionCompat.requestPermissions(((MobileRechargeActivity) t), new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                else
                {
                    Intent get12 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    get12.setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    ((UpdateSubscription) d).launch(get12);
                }
                break;
            case 13:
                ReportAdapter2 a13 = ((ReportAdapter2) t);
                MobileRechargeHolder d13 = (MobileRechargeHolder) d;
                ((MobileRechargeActivity) a13.activity).shareRechargeDetail(d13.detail);
                break;
            case 14:
                RechargeReportAdapter a14 = ((RechargeReportAdapter) t);
                TransferInfo d14 = (TransferInfo) d;
                ((MoneyTransferActivity) a14.activity).shareRechargeDetail(d14.detail);
                break;
            case 15:
                ReportAdapter2 a15 = ((ReportAdapter2) t);
                PaymentReportHolder2 d15 = (PaymentReportHolder2) d;
                ((PaymentActivity) a15.activity).sharePaymentDetail(d15.contentLayout);
                break;
            case 16:
                ReportAdapter a16 = ((ReportAdapter) t);
                PaymentReportHolder d16 = (PaymentReportHolder) d;
                ((PaymentReportActivity) a16.activity).sharePaymentDetail(d16.contentLayout);
                break;
            case 17:
                ReportAdapter2 a17 = ((ReportAdapter2) t);
                PaymentRequestHolder d17 = (PaymentRequestHolder) d;
                ((PaymentRequestActivity) a17.activity).sharePaymentRequestDetail(d17.contentLayout);
                break;
            case 18:
                ReportAdapter a18 = ((ReportAdapter) t);
                PaymentRequestReportHolder d18 = (PaymentRequestReportHolder) d;
                ((PaymentRequestReportActivity) a18.activity).sharePaymentRequestDetail(d18.contentLayout);
                break;
            case 19:
                RechargeReportAdapter a19 = ((RechargeReportAdapter) t);
                PostpaidInfo d19 = (PostpaidInfo) d;
                ((PostpaidRechargeActivity) a19.activity).shareRechargeDetail(d19.detail);
                break;
            // Dismisses the AlertDialogWrapper first, then finishes the ProfileActivity.
            case 20:
                t = ((ProfileActivity) t);
                d = (AlertDialogWrapper) d;

                int get20 = ProfileActivity.DEFAULT_VALUE;
                ((AlertDialogWrapper) d).dismiss();
                ((ProfileActivity) t).finish();
                break;
            case 21:
                RechargeReportAdapter2 a21 = ((RechargeReportAdapter2) t);
                ProfileInfo d21 = (ProfileInfo) d;
                // RechargeReportAdapter2 exposes its activity already typed, so unlike the other
                // adapter branches no cast is needed.
                a21.activity.shareRechargeDetail(d21.detail);
                break;
            case 22:
                ReportAdapter2 a22 = ((ReportAdapter2) t);
                CardItemViewHolder d22 = (CardItemViewHolder) d;
                // Returns the tapped card's label text under the "result" extra with result code
                // -1, which equals Activity.RESULT_OK. It then finishes the activity obtained from
                // getHostActivity, not the ResultActivity itself.
                Intent i22 = new Intent();
                i22.putExtra("result", d22.labelView.getText().toString());
                ((ResultActivity) a22.activity).getHostActivity().setResult(-1, i22);
                ((ResultActivity) a22.activity).getHostActivity().finish();
                break;
            case 23:
                ReportAdapter a23 = ((ReportAdapter) t);
                ToUserListHolder d23 = (ToUserListHolder) d;
                // Same "result" contract as case 22, but the value is the row's user id text and
                // the ToUserListActivity itself is finished.
                Intent intent23 = new Intent();
                intent23.putExtra("result", d23.userId.getText().toString());
                Activity self = ((ToUserListActivity) a23.activity);
                self.setResult(Activity.RESULT_OK, intent23);
                self.finish();
                break;
            // Catches every action outside 0 to 23, so any unexpected code is handled as a
            // UserListActivity selection, with the matching casts.
            default:
                ReportAdapter a24 = ((ReportAdapter) t);
                UserListHolder d24 = (UserListHolder) d;
                Intent i24 = new Intent();
                i24.putExtra("result", d24.userId.getText().toString());
                Activity self1 = ((UserListActivity) a24.activity);
                self1.setResult(-1, i24);
                self1.finish();
                break;
        }
    }
}
