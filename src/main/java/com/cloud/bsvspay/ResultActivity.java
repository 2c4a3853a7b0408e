/*
 * Turns one tab's slice of the plan response into a view. createView parses the JSON on every call
 * and builds a two-column details list for the DTH customer-info tab, or a vertical plan list
 * otherwise. If any step throws, it falls back to an empty plan list. The object only carries its
 * constructor arguments and is passed to the plan adapter as its owner. Display styling comes from
 * settings stored as JSON in shared preferences, read fresh for each details view.
 */
package com.cloud.bsvspay;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetailsListAdapter;
import unnamed.ReportAdapter2;

/**
 * One tab of the plan screens (MobilePlanActivity, DTHPlanActivity). The "response" JSON is
 * {"jresponse":[best offers, second element]}: the BEST OFFER tab lists jresponse[0].records; on the
 * mobile screen the other tabs list jresponse[1].records[title]; on the DTH screen the CUSTOMER INFO
 * tab shows jresponse[1] (tel, operator and the records object). A tapped plan card returns
 * "result" = its amount to the recharge screen through getHostActivity().
 */
public final class ResultActivity {
    public final Activity host;
    /**
     * kind is compared with equals, so it must be non-null. Only the exact, case-sensitive value
     * "DTH" selects the customer-info branch.
     */
    public final String kind;
    public final String response;
    /**
     * title is used as a key into jresponse[1].records for tabs past the first, so it must match
     * the JSON key exactly; a mismatch throws and yields an empty tab.
     */
    public final String title;
    /**
     * Position 0 is the best-offer tab on both screens, and on DTH position 1 is customer info;
     * any other position reads records by title.
     */
    public final int position;

    public ResultActivity(Activity host, String kind, String response, String title, int position) {
        this.host = host;
        this.kind = kind;
        this.response = response;
        this.title = title;
        this.position = position;
    }

    public final Activity getHostActivity() {
        return host;
    }

    /**
     * Builds the tab's view. A response that can't be read gives an empty tab.
     */
    public final View createView() {
        // Starts empty so that a failure anywhere below still hands the adapter a non-null list.
        List<PlanReportItem> plans = new ArrayList<>();
        try {
            JSONArray jresponse = new JSONObject(response).getJSONArray("jresponse");
            // This branch returns early. If the records object is missing, getJSONObject throws,
            // and the catch falls through to an empty plan list instead of an empty details list.
            if (kind.equals("DTH") && position == 1) {
                JSONObject info = jresponse.getJSONObject(1);
                JSONObject records = info.getJSONObject("records");
                // optString gives an empty string for an absent key, so a sparse answer shows
                // blank rows rather than failing.
                CustomerInfoReportItem item = new CustomerInfoReportItem(info.optString("operator"), info.optString("tel"),
                        records.optString("CustomerName"), records.optString("Balance"), records.optString("Status"),
                        records.optString("RechargeDate"), records.optString("MonthlyRecharge"), records.optString("PlanName"));
                // labels and values are parallel lists: every add to one must be matched by an add
                // to the other at the same index, in display order.
                ArrayList<String> labels = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                labels.add("Operator Name");
                values.add(item.getOperatorName());
                labels.add("Subscriber ID/Mobile No.");
                values.add(item.getMobileNumber());
                labels.add("Customer Name");
                values.add(item.getCustomerName());
                labels.add("Balance");
                values.add(item.getBalance());
                labels.add("Status");
                values.add(item.getStatus());
                labels.add("Recharge Date");
                values.add(item.getRechargeDate());
                labels.add("Monthly Recharge");
                values.add(item.getMonthlyRecharge());
                labels.add("Plan Name");
                values.add(item.getPlanName());
                // Settings are read on each call, so a change saved to preferences shows the next
                // time this tab is built.
                CloudAppSettings settings = settings();
                ListView listView = new ListView(host);
                listView.setAdapter(new DetailsListAdapter(host, labels, values, settings.getHeaderTextColor(),
                        settings.getHeaderTextSize(), settings.getHeaderTextStyle(), settings.getBodyTextColor(),
                        settings.getBodyTextSize(), settings.getBodyTextStyle()));
                return listView;
            }
            // Example: position 0 reads jresponse[0].records, while position 2 with title "Data"
            // reads jresponse[1].records.Data. Both must be arrays, or getJSONArray throws.
            JSONArray records = position == 0
                    ? jresponse.getJSONObject(0).getJSONArray("records")
                    : jresponse.getJSONObject(1).getJSONObject("records").getJSONArray(title);
            // The TypeToken tells Gson the element type, so the list holds PlanReportItem objects
            // rather than generic maps.
            plans = new Gson().fromJson(records.toString(), new TypeToken<List<PlanReportItem>>() {}.getType());
        } catch (Exception ignored) {
        }
        RecyclerView recyclerView = new RecyclerView(host);
        recyclerView.setLayoutManager(new LinearLayoutManager(host, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ReportAdapter2(this, plans, 8));
        return recyclerView;
    }

    /**
     * Returns the stored settings or defaults. When the preference is absent, Gson returns null
     * here, and malformed JSON throws; both cases end in a new CloudAppSettings.
     */
    private CloudAppSettings settings() {
        try {
            String json = host.getApplicationContext().getSharedPreferences("MyCloudPref", Activity.MODE_PRIVATE)
                    .getString("CloudAppSettings", "");
            CloudAppSettings settings = new Gson().fromJson(json, CloudAppSettings.class);
            if (settings != null) {
                return settings;
            }
        } catch (Exception ignored) {
        }
        return new CloudAppSettings();
    }
}
