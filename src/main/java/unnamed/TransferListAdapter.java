/*
 * Adapter for a money transfer screen that shows either a bank list (mode 0) or a beneficiary list
 * (any other mode). The mode picks the row layout and holder type in onCreateViewHolder, the item
 * type cast in onBindViewHolder and the code handed to ReportFilter. Rows come from visibleItems,
 * which starts as the same list as items. Each created row is styled from the activity's
 * appSettings through AppHelper, and each bound row gets click listeners that carry this adapter
 * and the row position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.bsvspay.InstantPayBankReportItem;
import com.cloud.bsvspay.InstantPayBeneficiaryReportItem;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class TransferListAdapter extends BaseRecyclerAdapter {
    public final MoneyTransferActivity activity;
    /**
     * Full list given at construction; rows are counted and bound from visibleItems, not from this
     * field.
     */
    public final List items;
    /**
     * Starts as the same object as items; reassigning it changes the rows counted and bound
     * without touching items.
     */
    public List visibleItems;
    /**
     * 0 means bank rows built from bank report items; any other value means beneficiary rows built
     * from beneficiary report items.
     */
    public final int mode;

    public TransferListAdapter(MoneyTransferActivity moneyTransferActivity, List list, int n) {
        this.mode = n;
        this.activity = moneyTransferActivity;
        this.items = list;
        this.visibleItems = list;
    }

    /**
     * The count comes from visibleItems in every mode, so it matches the positions
     * onBindViewHolder indexes into.
     */
    @Override
    public int getItemCount() {
        switch (this.mode) {
            default: {
                return this.visibleItems.size();
            }
            case 0:
        }
        return this.visibleItems.size();
    }


    @Override
    public BaseViewHolder onCreateViewHolder( ViewGroup group) 
    {
        switch (this.mode) {
            default: {
                // Beneficiary row: header styling goes on four label TextViews, body styling on
                // four value TextViews kept in the holder, and button styling on Select and
                // Delete.
                View view = ViewUtils.inflateLayout(group, (int) R.layout.beneficiarylistlayout, (ViewGroup) group, (boolean) false);
                BeneficiaryViewHolder beneficiaryHolder = new BeneficiaryViewHolder(view);
                // Label views are styled here but not stored in the holder.
                TextView textView = (TextView) view.findViewById(R.id.textView_BeneficiaryList_Name);
                MoneyTransferActivity moneyTransferActivity = this.activity;
                // The header color, size and style are read from appSettings again for each label
                // of each created row.
                AppHelper appHelper = moneyTransferActivity.styler;
                String headerTextColor = moneyTransferActivity.appSettings.getHeaderTextColor();
                MoneyTransferActivity moneyTransferActivity2 = this.activity;
                int headerTextSize = moneyTransferActivity2.appSettings.getHeaderTextSize();
                MoneyTransferActivity moneyTransferActivity3 = this.activity;
                int headerTextStyle = moneyTransferActivity3.appSettings.getHeaderTextStyle();
                appHelper.getClass();
                AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
                TextView textView2 = (TextView) view.findViewById(R.id.textView_BeneficiaryList_AccountNumber);
                AppHelper appHelper2 = this.activity.styler;

                String headerTextColor2 = this.activity.appSettings.getHeaderTextColor();
                int headerTextSize2 = this.activity.appSettings.getHeaderTextSize();
                int headerTextStyle2 = this.activity.appSettings.getHeaderTextStyle();
                appHelper2.getClass();
                AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
                TextView textView3 = (TextView) view.findViewById(R.id.textView_BeneficiaryList_BankName);
                AppHelper appHelper3 = this.activity.styler;
                String headerTextColor3 = this.activity.appSettings.getHeaderTextColor();
                int headerTextSize3 = this.activity.appSettings.getHeaderTextSize();
                int headerTextStyle3 = this.activity.appSettings.getHeaderTextStyle();
                appHelper3.getClass();
                AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
                TextView textView4 = (TextView) view.findViewById(R.id.textView_BeneficiaryList_IFSC);
                AppHelper appHelper4 = this.activity.styler;
                String headerTextColor4 = this.activity.appSettings.getHeaderTextColor();
                int headerTextSize4 = this.activity.appSettings.getHeaderTextSize();
                int headerTextStyle4 = this.activity.appSettings.getHeaderTextStyle();
                appHelper4.getClass();
                AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
                // Value views are stored in the holder so onBindViewHolder can fill them without
                // another findViewById on each bind.
                beneficiaryHolder.nameView = (TextView) view.findViewById(R.id.textView_BeneficiaryList_NameV);
                AppHelper appHelper5 = this.activity.styler;
                String bodyTextColor = this.activity.appSettings.getBodyTextColor();
                int bodyTextSize = this.activity.appSettings.getBodyTextSize();
                int bodyTextStyle = this.activity.appSettings.getBodyTextStyle();
                appHelper5.getClass();
                AppHelper.styleTextView(beneficiaryHolder.nameView, "", bodyTextColor, bodyTextSize, bodyTextStyle);
                beneficiaryHolder.accountView = (TextView) view.findViewById(R.id.textView_BeneficiaryList_AccountNumberV);
                AppHelper appHelper6 = this.activity.styler;
                String bodyTextColor2 = this.activity.appSettings.getBodyTextColor();
                int bodyTextSize2 = this.activity.appSettings.getBodyTextSize();
                int bodyTextStyle2 = this.activity.appSettings.getBodyTextStyle();
                appHelper6.getClass();
                AppHelper.styleTextView(beneficiaryHolder.accountView, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
                beneficiaryHolder.bankView = (TextView) view.findViewById(R.id.textView_BeneficiaryList_BankNameV);
                AppHelper appHelper7 = this.activity.styler;
                String bodyTextColor3 = this.activity.appSettings.getBodyTextColor();
                int bodyTextSize3 = this.activity.appSettings.getBodyTextSize();
                int bodyTextStyle3 = this.activity.appSettings.getBodyTextStyle();
                appHelper7.getClass();
                AppHelper.styleTextView(beneficiaryHolder.bankView, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
                beneficiaryHolder.ifscView = (TextView) view.findViewById(R.id.textView_BeneficiaryList_IFSCV);
                AppHelper appHelper8 = this.activity.styler;
                String bodyTextColor4 = this.activity.appSettings.getBodyTextColor();
                int bodyTextSize4 = this.activity.appSettings.getBodyTextSize();
                int bodyTextStyle4 = this.activity.appSettings.getBodyTextStyle();
                appHelper8.getClass();
                AppHelper.styleTextView(beneficiaryHolder.ifscView, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
                MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardView_BeneficiaryList_ID);
                // Select takes the submit-button colors, text size, text style and corner radius
                // from appSettings.
                beneficiaryHolder.selectButton = (MaterialButton) view.findViewById(R.id.materialButton_BeneficiaryList_Select);
                AppHelper styler = this.activity.styler;
                String submitButtonBackgroundColor = this.activity.appSettings.getSubmitButtonBackgroundColor();
                String submitButtonTextColor = this.activity.appSettings.getSubmitButtonTextColor();
                int submitButtonTextSize = this.activity.appSettings.getSubmitButtonTextSize();
                int submitButtonTextStyle = this.activity.appSettings.getSubmitButtonTextStyle();
                int submitButtonCornerRadius = this.activity.appSettings.getSubmitButtonCornerRadius();
                styler.getClass();
                AppHelper.styleButton(beneficiaryHolder.selectButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
                // Delete takes the cancel-button settings instead.
                beneficiaryHolder.deleteButton = (MaterialButton) view.findViewById(R.id.materialButton_BeneficiaryList_Delete);
                AppHelper styler2 = this.activity.styler;
                String cancelButtonBackgroundColor = this.activity.appSettings.getCancelButtonBackgroundColor();
                String cancelButtonTextColor = this.activity.appSettings.getCancelButtonTextColor();
                int cancelButtonTextSize = this.activity.appSettings.getCancelButtonTextSize();
                int cancelButtonTextStyle = this.activity.appSettings.getCancelButtonTextStyle();
                int cancelButtonCornerRadius = this.activity.appSettings.getCancelButtonCornerRadius();
                styler2.getClass();
                AppHelper.styleButton(beneficiaryHolder.deleteButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
                // The holder is returned fully styled; binding only sets text and listeners.
                return beneficiaryHolder;
            }
            case 0:
        }

        // Bank row (mode 0): the logo ImageView, two header-styled labels, two body-styled value
        // views and the card are kept or styled here.
        View view = ViewUtils.inflateLayout(group, (int) R.layout.banklistlayout, (ViewGroup) group, (boolean) false);
        ReportViewHolder reportViewHolder2 = new ReportViewHolder(view);
        // The icon is filled later by the logo load in onBindViewHolder.
        reportViewHolder2.icon = (ImageView) view.findViewById(R.id.imageView_BankList_Logo);
        TextView textView = (TextView) view.findViewById(R.id.textView_BankList_BankName);
        AppHelper appHelper = this.activity.styler;
        String headerTextColor = this.activity.appSettings.getHeaderTextColor();
        int headerTextSize = this.activity.appSettings.getHeaderTextSize();
        int headerTextStyle = this.activity.appSettings.getHeaderTextStyle();
        appHelper.getClass();
        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
        // The IFSC label gets the same header styling as the bank-name label.
        TextView textView5 = (TextView) view.findViewById(R.id.textView_BankList_IFSC);

        AppHelper appHelper9 = this.activity.styler;
        String headerTextColor5 = this.activity.appSettings.getHeaderTextColor();
        int headerTextSize5 = this.activity.appSettings.getHeaderTextSize();
        int headerTextStyle5 = this.activity.appSettings.getHeaderTextStyle();
        appHelper9.getClass();
        AppHelper.styleTextView(textView5, "", headerTextColor5, headerTextSize5, headerTextStyle5);
        // Title shows the bank name once bound, and subtitle the item's getIfscGlobal value.
        reportViewHolder2.title = (TextView) view.findViewById(R.id.textView_BankList_BankNameV);
        AppHelper appHelper10 = this.activity.styler;
        String bodyTextColor5 = this.activity.appSettings.getBodyTextColor();
        int bodyTextSize5 = this.activity.appSettings.getBodyTextSize();
        int bodyTextStyle5 = this.activity.appSettings.getBodyTextStyle();
        appHelper10.getClass();

        AppHelper.styleTextView(reportViewHolder2.title, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
        // The subtitle gets the same body styling as the title.
        reportViewHolder2.subtitle = (TextView) view.findViewById(R.id.textView_BankList_IFSCV);
        AppHelper styler = this.activity.styler;
        String bodyTextColor6 = this.activity.appSettings.getBodyTextColor();
        int bodyTextSize6 = this.activity.appSettings.getBodyTextSize();
        int bodyTextStyle6 = this.activity.appSettings.getBodyTextStyle();
        styler.getClass();
        AppHelper.styleTextView(reportViewHolder2.subtitle, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);

        // The card is kept because bank rows take their click on the whole card.
        reportViewHolder2.card = (MaterialCardView) view.findViewById(R.id.cardView_BankList_ID);
        return reportViewHolder2;
    }

    @Override
    public void onBindViewHolder( BaseViewHolder holder, int position) {
        // Binds by getAdapterPosition, not by the position argument; -1 skips binding and leaves
        // the holder's previous content and listeners.
        int adapterPosition = ((BaseViewHolder) holder).getAdapterPosition();
        switch (this.mode) {
            default: {
                // This cast must match the holder type that onCreateViewHolder made for the same
                // mode.
                BeneficiaryViewHolder beneficiaryHolder = (BeneficiaryViewHolder) holder;
                if (adapterPosition != -1) {
                    // Each field fetches the item from visibleItems again at the same index; name,
                    // account, bank and IFSC go to the four value views.
                    beneficiaryHolder.nameView.setText(((InstantPayBeneficiaryReportItem) this.visibleItems.get(adapterPosition)).getName());
                    ((TextView) beneficiaryHolder.accountView).setText(((InstantPayBeneficiaryReportItem) this.visibleItems.get(adapterPosition)).getAccount());
                    beneficiaryHolder.bankView.setText(((InstantPayBeneficiaryReportItem) this.visibleItems.get(adapterPosition)).getBank());
                    beneficiaryHolder.ifscView.setText(((InstantPayBeneficiaryReportItem) this.visibleItems.get(adapterPosition)).getIfsc());
                    // The Select listener gets this adapter, the position at bind time, the holder
                    // and code 1.
                    beneficiaryHolder.selectButton.setOnClickListener(new ItemClickListener(this, (int)adapterPosition, beneficiaryHolder, 1));

                    // Delete uses ActionClickListener with the same position and code 2, without
                    // the holder.
                    beneficiaryHolder.deleteButton.setOnClickListener(new ActionClickListener(this, (int)adapterPosition, 2));
                }
                break;
            }
            case 0: {
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                if (adapterPosition == -1) break;

                // The logo URL is the domain_name string, then Content/banklogos/, the bank name
                // and .png; a bank named ABC gives <domain_name>Content/banklogos/ABC.png.
                final String logoUrl = this.activity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((InstantPayBankReportItem) this.visibleItems.get((int) adapterPosition)).getName() + ".png";
                // Glide.with ties the image request to the lifecycle of the activity it is given.
                com.bumptech.glide.Glide.with(this.activity.activity).load(logoUrl).into((ImageView) reportViewHolder.icon);
                reportViewHolder.title.setText((CharSequence) ((InstantPayBankReportItem) this.visibleItems.get((int) adapterPosition)).getName());
                reportViewHolder.subtitle.setText((CharSequence) ((InstantPayBankReportItem) this.visibleItems.get((int) adapterPosition)).getIfscGlobal());
                // The whole card takes the click, with code 0 and the bank holder.
                reportViewHolder.card.setOnClickListener(new ItemClickListener(this, (int)adapterPosition, reportViewHolder, 0));

                break;


            }
        }
    }

    // The search box of the beneficiary (and bank) dialog filters through this.
    public android.widget.Filter getFilter() {
        // Bank mode hands ReportFilter code 2 and any other mode code 3, along with this adapter.
        return new ReportFilter(this, this.mode == 0 ? 2 : 3);
    }
}
