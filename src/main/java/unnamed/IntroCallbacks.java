/*
 * Handles the intro screen's callbacks and reports outcomes to the user mostly through toasts. A
 * network error shows its message. An update check starts an in-app update flow only for update
 * type 2 when a pending intent is present, and that flow's activity result is reported as success
 * or cancellation. The settings response is parsed from JSON; on success it is cached in
 * SharedPreferences, its images are preloaded with Glide and the main screen is opened. Otherwise
 * an update dialog or the server's status text is shown. Every path works through the
 * IntroActivity held since construction.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.IntroActivity;
import com.cloud.bsvspay.MainActivity;

public final class IntroCallbacks implements ActivityResultCallback, ApiCallback, ErrorCallback, SettingsCallback {
    /**
     * The owning activity. Its self field serves as the Context, and its appUpdateManager and
     * updateSubscription drive the update flow.
     */
    public final IntroActivity activity;

    public IntroCallbacks(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onErrorResponse(NetworkError networkError) {
        Toast toast = Toast.makeText(this.activity.self, networkError.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public final void onUpdateAvailable(Object obj) {
        // obj must be an UpdateInfo, or the cast throws.
        UpdateInfo updateInfo = (UpdateInfo) obj;
        Context context = this.activity.self;
        int type = updateInfo.type;
        int versionCode = updateInfo.availableVersion;
        // Type 2 starts a flow only when pendingIntent is non-null; the ternary simply compares it
        // with null. Without a pending intent, control falls to the type 3 check, which fails, so
        // nothing is shown.
        if (type == 2) {
            AppUpdateOptionsImpl.builder().build();
            UpdateInfo updateInfo2 = updateInfo;
            if ((updateInfo2.pendingIntent == null ? null : updateInfo2.pendingIntent) != null) {
                Toast.makeText(context, "Update Available " + versionCode, Toast.LENGTH_LONG).show();
                AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
                UpdateSubscription updateSubscription = this.activity.updateSubscription;
                AppUpdateOptionsImpl options = AppUpdateOptionsImpl.builder().build();
                appUpdateManager.getClass();
                try {
                    // A failure to start the flow is shown as a toast instead of propagating, and
                    // the return then skips the type 3 check.
                    appUpdateManager.startUpdateFlowForResult(updateInfo, updateSubscription, options);
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }

        // Type 3 only shows a toast with the available version; no flow starts here.
        if (updateInfo.type == 3){
            Toast.makeText(context, "Update Available 00DT " + versionCode, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultData resultData = (ActivityResultData) obj;
        int requestCode = IntroActivity.REQUEST_CODE;
        // Only Activity.RESULT_OK counts as success. Any other code, including RESULT_CANCELED and
        // failure codes, is reported as canceled, with the code shown.
        if (resultData.resultCode != Activity.RESULT_OK) {
            Toast.makeText(this.activity.getApplicationContext(),"Update canceled by user! Result Code: " + resultData.resultCode, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(),"Update success! Result Code: " + resultData.resultCode, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onResponse(String settings) {
        IntroActivity activity = this.activity.self;
        try {
            // Gson maps the JSON onto CloudAppSettings. Malformed JSON, a null result, or a null
            // status or description throws and ends in the generic App Load Settings Error toast
            // below.
            CloudAppSettings cloudAppSettings = new com.google.gson.Gson().fromJson(settings, TypeToken.get(CloudAppSettings.class));
            if (cloudAppSettings.getStatus().equals("SUCCESS")) {
                // A SUCCESS status with any other description does nothing: there is no caching,
                // no navigation and no message.
                if(cloudAppSettings.getStatusDescription().equals("SUCCESS")) {
                    try {
                        // The raw JSON string, not the parsed object, is cached under
                        // CloudAppSettings in mode 0. apply writes to disk asynchronously but
                        // updates the in-memory preferences at once.
                        SharedPreferences.Editor appPref = this.activity.getApplicationContext().getSharedPreferences("MyCloudPref", 0).edit();
                        appPref.putString("CloudAppSettings", settings);
                        appPref.apply();
                        // Each URL is preloaded to warm Glide's cache. The calls run one after
                        // another, so a throw part-way leaves the remaining images unloaded.
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getLogoURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getDashboardPageBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getOtherPageBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getNotificationIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getWhatsAppIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getContactIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getRefreshIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getUPIIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getPhoneBookIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getDTHCustomerInfoIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getPlanIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getBillIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getFilterIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCalendarIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getUserSearchIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getHomeIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCompliantIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getExpandIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getShareIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getAddIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getEditIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getDeleteIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCloseIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCancelIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getNavigationIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCollapseIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getCustomerCareIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getEmailIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getWebIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getUserIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getWalletIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getDMRWalletIconURL()).preload();
                        com.bumptech.glide.Glide.with(activity).load(cloudAppSettings.getBannerImageURL()).preload();
                    } catch (Exception e) {
                        // A failure here is shown but does not stop navigation, because starting
                        // MainActivity has its own try.
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    try {
                        // MainActivity is started, but the intro activity is not finished here.
                        this.activity.startActivity(new Intent(activity, MainActivity.class));
                    } catch (Exception e2) {
                        Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (cloudAppSettings.getStatus().equals("VERSIONUPDATE")) {
                // VERSIONUPDATE shows a dialog with cancelable set to false, whose positive button
                // goes through AppLinkClickListener with the app link.
                String statusDescription = cloudAppSettings.getStatusDescription();
                String AppLink = cloudAppSettings.getAppLink();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                String string = "New Update";
                DialogParams dialogParams22 = (DialogParams) builder.params;
                dialogParams22.title = string;
                dialogParams22.message = statusDescription;
                dialogParams22.cancelable = false;
                AppLinkClickListener linkListener = new AppLinkClickListener(AppLink, activity, 0);
                builder.setPositiveButton(linkListener);
                builder.create().show();
            } else {
                // Any other status shows the server's description as a toast.
                Toast.makeText(activity, cloudAppSettings.getStatusDescription(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e3) {
            // This catch covers parsing and both status branches, so an exception while building
            // the dialog also ends in this generic toast.
            Toast.makeText(activity, "App Load Settings Error", Toast.LENGTH_LONG).show();
        }
    }
}
