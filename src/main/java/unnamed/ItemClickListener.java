package unnamed;

import android.view.View;

import com.cloud.bsvspay.InstantPayBankReportItem;
import com.cloud.bsvspay.InstantPayBeneficiaryReportItem;
import com.cloud.bsvspay.MoneyTransferActivity;

/**
 * A row picked in the money transfer pickers: kind 0 a bank (its name, IFSC and id go into the
 * form), 1 a beneficiary (account, bank, IFSC and name go into the form, its id is kept). The
 * picker closes and the next field to fill takes the focus.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final TransferListAdapter adapter;
    public final int position;
    public final BaseViewHolder holder;
    public final int kind;

    public ItemClickListener(TransferListAdapter adapter, int position, BaseViewHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MoneyTransferActivity activity = this.adapter.activity;
        if (this.kind == 0) {
            InstantPayBankReportItem bank = (InstantPayBankReportItem) this.adapter.visibleItems.get(this.position);
            activity.bankNameInput.setText(bank.getName());
            activity.ifscInput.setText(bank.getIfscGlobal());
            activity.selectedBankCode = bank.getBankId();
            activity.bankDialog.dismiss();
            activity.accountNumberInput.requestFocus();
        } else {
            InstantPayBeneficiaryReportItem beneficiary = (InstantPayBeneficiaryReportItem) this.adapter.visibleItems.get(this.position);
            activity.accountNumberInput.setText(beneficiary.getAccount());
            activity.confirmAccountNumberInput.setText(beneficiary.getAccount());
            activity.bankNameInput.setText(beneficiary.getBank());
            activity.ifscInput.setText(beneficiary.getIfsc());
            activity.beneficiaryNameInput.setText(beneficiary.getName());
            activity.searchText = beneficiary.getId();
            activity.beneficiaryDialog.dismiss();
            activity.amountInput.requestFocus();
        }
    }
}
