/*
 * Drives the money transfer form's buttons: each button gets its own instance with a kind, and
 * onClick routes on that kind. Two static helpers are shared. checkAccount validates the common
 * remitter and bank fields and marks each one that fails. sendTransfer packs the trimmed form into
 * one submitTransferWithOtp call, and only the request type differs between callers.
 * showBankDialog builds the bank picker; its close button is kind 1 of this same class, and its
 * search field's edits go to a PinTextWatcher bound to the list adapter. The class keeps only kind
 * and activity; everything else it reads or writes lives on MoneyTransferActivity.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.R;

/**
 * The money transfer screen's buttons: kind 1 closes the open picker dialog, 2 Select Beneficiary,
 * 3 Select Bank, 4 Get Beneficiary Name (GETBENEFICIARYNAME), 5 Submit (CONFIRM, which opens the
 * confirm dialog), 6 Cancel (clears the form).
 */
public final class MoneyTransferClickListener implements View.OnClickListener {
    public final int kind;
    public final MoneyTransferActivity activity;

    public MoneyTransferClickListener(MoneyTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // The bank picker: the beneficiary dialog's layout with the bank list in it.
    public static void showBankDialog(MoneyTransferActivity activity) {
        // The dialog is shown before its views are looked up and styled, for example with
        // parseColor on the settings' colour, and any exception after that is swallowed.
        try {
            activity.bankDialog = new Dialog(activity.activity);
            activity.bankDialog.setContentView(R.layout.beneficiarylayout);
            activity.bankDialog.setCancelable(false);
            activity.bankDialog.show();
            Window window = activity.bankDialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width
                // and fits its content's height.
                window.setLayout(-1, -2);
            }
            EditText searchInput = activity.bankDialog.findViewById(R.id.editText_BeneficiaryLayout_Search);
            ImageView closeButton = activity.bankDialog.findViewById(R.id.imageView_BeneficiaryLayout_Close);
            Glide.with(activity.activity).load(activity.appSettings.getCloseIconURL()).into(closeButton);
            RelativeLayout titleBar = activity.bankDialog.findViewById(R.id.relativeLayout_BeneficiaryLayout_TitleBar);
            titleBar.setBackgroundColor(Color.parseColor(activity.appSettings.getTitleBarBackgroundColor()));
            TextView title = activity.bankDialog.findViewById(R.id.textView_BeneficiaryLayout_Title);
            title.setText("Select Bank");
            AppHelper.styleTextView(title, "", activity.appSettings.getTitleBarTextColor(), activity.appSettings.getTitleBarTextSize(), activity.appSettings.getTitleBarTextStyle());
            RecyclerView bankList = activity.bankDialog.findViewById(R.id.recyclerView_BeneficiaryList);
            TransferListAdapter adapter = new TransferListAdapter(activity, activity.banks, 0);
            // Orientation 1 is VERTICAL, not reversed.
            bankList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            bankList.setAdapter(adapter);
            closeButton.setOnClickListener(new MoneyTransferClickListener(activity, 1));
            searchInput.addTextChangedListener(new PinTextWatcher(6, adapter));
        } catch (Exception ignored) {}
    }

    // The checks shared by Get Beneficiary Name and Submit; true when all passed.
    public static boolean checkAccount(MoneyTransferActivity activity) {
        // Every check runs even after one fails, so all bad fields get their error at once instead
        // of one at a time.
        boolean ok = true;
        String mobile = String.valueOf(activity.remitterMobileInput.getText()).trim();
        String account = String.valueOf(activity.accountNumberInput.getText()).trim();
        // Only the length after trim is checked: "  9876543210 " passes at 10 and "987654321"
        // fails at 9; a wrong length gets the same Required error as an empty entry.
        if (mobile.length() != 10) {
            activity.remitterMobileInput.setError("Remitter Mobile Number Required");
            ok = false;
        }
        if (account.isEmpty()) {
            activity.accountNumberInput.setError("Account Number Required");
            ok = false;
        } else if (!account.equals(String.valueOf(activity.confirmAccountNumberInput.getText()).trim())) {
            activity.confirmAccountNumberInput.setError("Account Number Mismatch");
            ok = false;
        }
        if (String.valueOf(activity.bankNameInput.getText()).trim().isEmpty()) {
            activity.bankNameInput.setError("Bank Name Required");
            ok = false;
        }
        if (String.valueOf(activity.ifscInput.getText()).trim().isEmpty()) {
            activity.ifscInput.setError("IFSC Required");
            ok = false;
        }
        return ok;
    }

    // One transfer API call for the form as it stands, with the given request type.
    public static void sendTransfer(MoneyTransferActivity activity, String requestType) {
        // The fields are read and trimmed at call time, so the request carries what is on screen
        // at the click; the trimmed mobile fills two parameters.
        String mobile = String.valueOf(activity.remitterMobileInput.getText()).trim();
        activity.submitTransferWithOtp(activity.username, activity.password, activity.deviceId, mobile, mobile,
                String.valueOf(activity.accountNumberInput.getText()).trim(),
                String.valueOf(activity.bankNameInput.getText()).trim(), activity.selectedBankCode,
                String.valueOf(activity.ifscInput.getText()).trim(),
                String.valueOf(activity.beneficiaryNameInput.getText()).trim(),
                String.valueOf(activity.amountInput.getText()).trim(), "", activity.searchText, requestType, "", "",
                MoneyTransferActivity.rechargeUrl, null);
    }

    @Override
    public void onClick(View view) {
        MoneyTransferActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                // Kind 1 closes whichever picker is open; both are checked because this kind
                // serves both dialogs and either field may still be null.
                if (activity.beneficiaryDialog != null && activity.beneficiaryDialog.isShowing()) {
                    activity.beneficiaryDialog.dismiss();
                }
                if (activity.bankDialog != null && activity.bankDialog.isShowing()) {
                    activity.bankDialog.dismiss();
                }
                return;
            case 2:
                // An empty list shows a toast instead of opening an empty picker.
                if (activity.beneficiaries.isEmpty()) {
                    Toast.makeText(activity.activity, "Beneficiary Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showBeneficiaryDialog();
                }
                return;
            case 3:
                if (activity.banks.isEmpty()) {
                    Toast.makeText(activity.activity, "Bank List Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    showBankDialog(activity);
                }
                return;
            case 4:
                // The name lookup needs only the account checks, not a beneficiary name or an
                // amount.
                if (checkAccount(activity)) {
                    sendTransfer(activity, "GETBENEFICIARYNAME");
                }
                return;
            case 5: {
                // The result of checkAccount is combined with the two extra checks, so Submit
                // marks every missing field in one pass.
                boolean ok = checkAccount(activity);
                if (String.valueOf(activity.beneficiaryNameInput.getText()).trim().isEmpty()) {
                    activity.beneficiaryNameInput.setError("Beneficiary Name Required");
                    ok = false;
                }
                if (String.valueOf(activity.amountInput.getText()).trim().isEmpty()) {
                    activity.amountInput.setError("Amount Required");
                    ok = false;
                }
                if (ok) {
                    sendTransfer(activity, "CONFIRM");
                }
                return;
            }
            // Every kind not matched above, 6 included, resets the form through resetForm(true).
            default:
                activity.resetForm(true);
                return;
        }
    }
}
