/*
 * Implements several unrelated callback interfaces in one class. The constructor's int picks a
 * branch in the callbacks that switch on it, and each branch casts the two object slots to the
 * types it needs. Network error callbacks build a message from the response status and body, the
 * exception message or its cause, and report it on a dashboard or user list screen; on the
 * transfer screen they only clear the loading state. apply loads stored events for one priority,
 * tops the list up from the other priorities up to a count limit, then attaches metadata read in
 * one query. The remaining callbacks delete or mark stored events, drop a cache key, forward an
 * intent, trace a delegated mapping, resolve a platform string, parse payment responses and end a
 * cancelled animator.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.MyCloudValues;
import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.UserListActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared callback; the behaviour of each callback is selected by {@code caseId}.
 */
public final class ErrorListener
implements ApiCallback,
ValueMapper,
ErrorCallback,
CancelableCallback,
OnSuccessCallback,
ValueReader,
IntentHandler,
TaskCallback {
    /**
     * Only onErrorResponse (2, 6, other), runTask (9, other) and map (1, other) branch on this; the
     * other callbacks ignore it.
     */
    public final int caseId;
    /**
     * Receiver that each branch casts to the type it needs, such as an activity, store bundle,
     * cache or animator; a caseId that does not match the stored type fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Extra value for the branch: a progress bar or dialog wrapper, an event query, ids to delete,
     * a counts map, a cache key, an intent, a trace label or a flag string.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged, so the callback that is later invoked and the branch it
     * takes decide what types target and argument must have.
     */
    public ErrorListener(int n, Object object, Object object2) {
        this.caseId = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public void onErrorResponse(NetworkError networkError) {
        int caseId = this.caseId;
        // Default text, kept only when networkError is null.
        String string = "An unexpected error occurred.";
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 2: {
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                View view = (ProgressBar) argument;
                // Message precedence: status code plus body, then the exception message unless
                // blank, then the cause, then toString. A null error keeps the default.
                if (networkError != null) {
                    int n = DashboardActivity.NONE;
                    // A response takes priority: status 500 with a body yields "Status Code: 500",
                    // then a newline, "Response: " and the appended body.
                    NetworkResponse response = networkError.response;
                    if (response != null) {
                        byte[] data = response.data;
                        string = "Status Code: " + response.statusCode;
                        if (data != null) {
                            string = ViewUtils.appendBody(data, StringUtils.builderOf(string, "\nResponse: "));
                        }
                    } else if (networkError.getMessage() != null && !ViewUtils.hasBlankMessage(networkError)) {
                        string = networkError.getMessage();
                    } else if (networkError.getCause() != null) {
                        string = ViewUtils.appendCause(networkError, new StringBuilder("Cause: "));
                    } else {
                        string = networkError.toString();
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG, and the prefix tells this screen's errors apart
                // from the user list's NE002.
                Toast.makeText(dashboardActivity.self, "ERROR NE001: " + string, 1).show();
                // 8 is View.GONE, so the spinner stops taking layout space once the error is
                // shown.
                view.setVisibility(8);
                return;
            }
            // The transfer screen shows no message; it only stops loading and closes the dialog if
            // one was passed.
            case 6: {
                MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) target;
                AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) argument;
                String senderDetailsUrl = MoneyTransferActivity.senderDetailsUrl;
                moneyTransferActivity.setLoading(false);
                if (alertDialogWrapper != null) {
                    // Dismiss failures are swallowed, so a dialog that is already detached cannot
                    // crash the error path.
                    try {
                        alertDialogWrapper.dismiss();
                    }
                    catch (Exception exception) {
                        // dialog may already be gone
                    }
                }
                return;
            }
            // Any caseId other than 2 or 6 reaches here, so the target must be a user list
            // activity.
            default: {
                UserListActivity userListActivity = (UserListActivity) target;
                AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) argument;
                int n = UserListActivity.DEFAULT_VALUE;
                if (networkError != null) {
                    NetworkResponse response = networkError.response;
                    if (response != null) {
                        byte[] data = response.data;
                        string = "Status Code: " + response.statusCode;
                        if (data != null) {
                            string = ViewUtils.appendBody(data, StringUtils.builderOf(string, "\nResponse: "));
                        }
                    } else if (networkError.getMessage() != null && !ViewUtils.hasBlankMessage(networkError)) {
                        string = networkError.getMessage();
                    } else if (networkError.getCause() != null) {
                        string = ViewUtils.appendCause(networkError, new StringBuilder("Cause: "));
                    } else {
                        string = networkError.toString();
                    }
                }
                userListActivity.showResponseDialog("ERROR", "ERROR NE002: " + string, true);
                // A null wrapper makes dismiss throw, and the catch below absorbs it, so the
                // progress bar is still hidden afterwards.
                try {
                    alertDialogWrapper.dismiss();
                }
                catch (Exception exception) {
                    // dialog may already be gone
                }
                // Hides the list's progress bar last, after both the message and the dismiss step.
                userListActivity.progressBar.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        EventStore eventStore = (EventStore) this.target;
        EventQuery eventQuery = (EventQuery) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) object;
        QueryLimit queryLimit = eventStore.queryLimit;
        // Reads up to queryLimit.count events matching the requested priority before any other
        // priority is tried.
        ArrayList list = eventStore.queryEvents(database, eventQuery, queryLimit.count);
        // fill the remaining space with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventQuery.priority) {
                // Example: with a limit of 10 and 7 rows found, the next priority is asked for 3;
                // once the list is full the loop stops early.
                int remaining = queryLimit.count - list.size();
                if (remaining <= 0) {
                    break;
                }
                EventQueryBuilder eventQueryBuilder = EventQuery.builder();
                eventQueryBuilder.setSource(eventQuery.source);
                // A null priority aborts the whole call, which then returns null instead of a
                // list.
                if (priority == null) {
                    DatePickerHelper.logError("Null priority");
                    return null;
                }
                eventQueryBuilder.priority = priority;
                // The top-up query keeps the original source and category but uses the other
                // priority.
                eventQueryBuilder.category = eventQuery.category;
                list.addAll(eventStore.queryEvents(database, eventQueryBuilder.build(), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds one IN clause from every collected id, so ids 4 and 9 give "event_id IN (4,9)"
        // and metadata for all events is read in a single query.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            selection.append(((EventRow) list.get(i)).id);
            if (i < list.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups rows by event id, creating each id's set the first time that id appears.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        }
        finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            EventRow eventRow = (EventRow) iterator.next();
            long l = eventRow.id;
            // Events with no metadata rows are left as they were.
            if (!map.containsKey(l)) {
                continue;
            }
            EventBuilder eventBuilder = eventRow.builderFactory.create();
            for (MetadataEntry metadataEntry : (Set<MetadataEntry>) map.get(l)) {
                eventBuilder.addMetadata(metadataEntry.name, metadataEntry.value);
            }
            EventQuery query = eventRow.query;
            StoredEvent storedEvent = eventBuilder.build();
            // Replaces the entry in place through the iterator, which keeps the list order, the id
            // and the query, with the rebuilt event now carrying its metadata.
            iterator.set(new EventRow(l, query, storedEvent));
        }
        return list;
    }

    @Override
    public Object runTask() {
        int caseId = this.caseId;
        Object argument = this.argument;
        StoreBundle storeBundle = (StoreBundle) this.target;
        switch (caseId) {
            case 9: {
                Iterable iterable = (Iterable) argument;
                EventStore eventStore = storeBundle.primaryStore;
                // An empty id collection skips the statement, so no DELETE is compiled for it;
                // otherwise rows are removed from the primary store's events table by _id.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.buildIdList(iterable));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // Default branch: each map entry pairs a key with an Integer count, which is
                // recorded on the secondary store as failed with the INVALID_PAYLOD reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
                    EventStore secondaryStore = storeBundle.secondaryStore;
                    // The Integer is widened to long for markFailed; a value of any other type
                    // fails the cast.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    secondaryStore.markFailed(count, Scale.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public Object read(TaskResult taskResult) {
        TaskCache taskCache = (TaskCache) this.target;
        String key = (String) this.argument;
        // The key is removed while holding the cache's monitor, so it is ordered with other code
        // that synchronizes on the same cache; the result is passed through unchanged.
        synchronized (taskCache) {
            ((CacheMap) taskCache.entries).remove(key);
            return taskResult;
        }
    }

    @Override
    public void onSuccess(TaskResult taskResult) {
        ((FirebaseMessagingService) this.target).handleIntent((Intent) this.argument);
    }

    @Override
    public Object map(DependencyContainer container) {
        int caseId = this.caseId;
        Object target = this.target;
        String argument = (String) this.argument;
        switch (caseId) {
            case 1: {
                TracedCall tracedCall = (TracedCall) target;
                // The delegate's map call runs inside a trace section named by argument, and
                // finally ends that section even when map throws, so begin and end stay paired.
                try {
                    Trace.beginSection(argument);
                    return tracedCall.delegate.map(container);
                }
                finally {
                    Trace.endSection();
                }
            }
            default: {
                // Any other caseId resolves a string chosen by the helper's type and returns it
                // with argument as its key.
                DatePickerHelper versionSource = (DatePickerHelper) target;
                Context context = (Context) container.get(Context.class);
                int type = versionSource.type;
                // Stays empty when nothing matches, for example a phone with none of the features
                // checked under type 2.
                String value = "";
                switch (type) {
                    case 0: {
                        // Type 0 gives the app's target SDK, or empty when there is no
                        // ApplicationInfo.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 1:
                        value = FirebaseCommonRegistrar.minSdkVersion(context);
                        break;
                    case 2:
                        // Features are checked in the order tv, watch, auto, embedded, and the
                        // first one present wins.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        // The embedded feature is only queried on API 26 and above.
                        if (Build.VERSION.SDK_INT >= 26
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        // Any other type gives the installer package name passed through
                        // safeValue, or empty when no installer is recorded.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    }
                }
                return new VersionEntry(argument, value);
            }
        }
    }

    @Override
    public void onResponse(String response) {
        PaymentActivity paymentActivity = (PaymentActivity) this.target;
        // Flag string; only the exact text "true" selects the DMR balance branch below.
        String string = (String) this.argument;
        try {
            // A response missing Status, StatusDescription or StatusType throws here and reaches
            // the outer catch, which shows EX003.
            JSONObject jSONObject = new JSONObject(response);
            String string3 = jSONObject.getString("Status");
            String string4 = jSONObject.getString("StatusDescription");
            String string5 = jSONObject.getString("StatusType");
            // On a non-success status, PAYMENT shows a failure result, PAYMENTUSERDETAILS clears
            // the user fields and resets the discount to 0, and any other type shows the
            // description as an error.
            if (!string3.equals("SUCCESS")) {
                if (string5.equals("PAYMENT")) {
                    paymentActivity.showResult("FAILURE", string4);
                } else if (string5.equals("PAYMENTUSERDETAILS")) {
                    paymentActivity.nameText.setText("");
                    paymentActivity.balanceText.setText("");
                    paymentActivity.discountPercentageInput.setText("0");
                } else {
                    paymentActivity.showError(string4);
                }
            } else if (string5.equals("PAYMENTUSERDETAILS")) {
                try {
                    paymentActivity.nameText.setText(jSONObject.getString("Name"));
                    // Example: "true" shows DMRBalance and fixes the discount at 0, while any
                    // other text shows Balance and the server's FundTransferDiscount.
                    boolean bl = string.equals("true");
                    TextView balanceText = paymentActivity.balanceText;
                    if (bl) {
                        balanceText.setText(jSONObject.getString("DMRBalance"));
                        paymentActivity.discountPercentageInput.setText("0");
                    } else {
                        balanceText.setText(jSONObject.getString("Balance"));
                        paymentActivity.discountPercentageInput.setText(jSONObject.getString("FundTransferDiscount"));
                    }
                }
                catch (Exception exception) {
                    paymentActivity.showError("Error Occurred EX002");
                }
            } else if (string5.equals("PAYMENT")) {
                try {
                    // Both balances must parse before either is stored on the application object,
                    // so if either key is missing or not numeric, neither field is updated.
                    Double d = jSONObject.getDouble("Balance");
                    Double d2 = jSONObject.getDouble("DMRBalance");
                    MyCloudValues myCloudValues = (MyCloudValues) paymentActivity.getApplication();
                    myCloudValues.firstValue = d;
                    myCloudValues.secondValue = d2;
                }
                catch (Exception exception) {
                    // balances are optional in this response
                }
                // The success result is shown even when the balances could not be read.
                paymentActivity.showResult("SUCCESS", string4);
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray("PaymentsList");
                    // Gson converts the PaymentsList array to a list using the type token; a
                    // missing array shows EX002 after the success result has already appeared.
                    List list = (List) new Gson().fromJson(jSONArray.toString(), new PaymentsTypeToken().getType());
                    ReportAdapter2 reportAdapter2 = new ReportAdapter2(paymentActivity, list, 5);
                    // Keeps up to 20 off-screen row views, and every response installs a fresh
                    // vertical layout manager and adapter.
                    paymentActivity.paymentsList.setItemViewCacheSize(20);
                    paymentActivity.paymentsList.setLayoutManager(new LinearLayoutManager(paymentActivity));
                    paymentActivity.paymentsList.setAdapter(reportAdapter2);
                }
                catch (Exception exception) {
                    paymentActivity.showError("Error Occurred EX002");
                }
            } else if (string5.equals("PAYMENTLIST")) {
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray("PaymentsList");
                    List list = (List) new Gson().fromJson(jSONArray.toString(), new PaymentListTypeToken().getType());
                    ReportAdapter2 reportAdapter2 = new ReportAdapter2(paymentActivity, list, 5);
                    paymentActivity.paymentsList.setItemViewCacheSize(20);
                    paymentActivity.paymentsList.setLayoutManager(new LinearLayoutManager(paymentActivity));
                    paymentActivity.paymentsList.setAdapter(reportAdapter2);
                }
                catch (Exception exception) {
                    paymentActivity.showError("Error Occurred EX002");
                }
            }
        }
        catch (Exception exception) {
            paymentActivity.showError("Error Occurred EX003");
        }
        // Runs after every handled outcome, including caught parse errors, so the progress bar and
        // buttons are restored each time.
        ButtonStateHelper.setLoading(false, paymentActivity.progressBar, paymentActivity.submitButton, paymentActivity.cancelButton);
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.target;
        FragmentTransitionInfo operation = (FragmentTransitionInfo) this.argument;
        // end() jumps the animator to its final values at once; the message is logged only when
        // verbose level 2 is loggable.
        animator.end();
        if (FragmentLogger.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * String overload for branches whose argument is a key or label, as read and map expect.
     */
    public ErrorListener(int n, Object object, String string) {
        this.caseId = n;
        this.argument = string;
        this.target = object;
    }
}
