/*
 * Shows a splash screen with a version footer and a visible spinner, asks the update manager for
 * app update info, registers a result launcher, and queues a settings request to the server. Each
 * of those three paths hands its outcome to a separate IntroCallbacks built with this activity, so
 * what happens next is decided there. The update manager and the launcher subscription are kept in
 * public fields, where code holding this activity can reach them.
 */
package com.cloud.bsvspay;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ApiRequest;
import unnamed.BaseActivity;
import unnamed.RequestQueue;
import unnamed.IntroCallbacks;
import unnamed.Volley;
import unnamed.SettingsRequest;
import unnamed.TimeoutRetryPolicy;
import unnamed.StartForResultContract;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateManagerFactory;
import unnamed.UpdateSubscription;
import unnamed.UpdateType;

public class IntroActivity extends BaseActivity {

    /**
     * Final alias of this, passed where a Context is needed, such as Toasts and the request queue.
     */
    public final IntroActivity self = this;

    public UpdateSubscription updateSubscription;
    public AppUpdateManager appUpdateManager;
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The path is appended straight to the domain_name resource with nothing in between, so
        // that resource has to end with a separator.
        String url = getResources().getString(R.string.domain_name) + "Android/AppSettings";

        final ProgressBar progressBar = findViewById(R.id.progressBar_Splash);
        TextView textView_FooterText = findViewById(R.id.textView_Splash_FooterText);
        // For footer_name "Pay" and app_version "1.2" the footer reads "Pay v1.2".
        String footer_name = getResources().getString(R.string.footer_name) + " " + "v" + getResources().getString(R.string.app_version);
        textView_FooterText.setText(footer_name);

        // in app updates
        try {
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            // The two nested catches split the failure: 001 means the manager could not be
            // created, 002 means asking it for update info failed.
            try {
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(UpdateType.DEFAULT, new IntroCallbacks(this));
            } catch (Exception e) {
                Toast.makeText(self, "Check Update Exception Error 002", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(self, "Check Update Exception Error 001", Toast.LENGTH_LONG).show();
        }

        // Kind 2: the launcher starts the update flow's activity for its result.
        StartForResultContract resultContract = new StartForResultContract(2);
        // The launcher subscription is stored in updateSubscription and is not launched here.
        updateSubscription = registerForActivityResult(
                new IntroCallbacks(this),
                resultContract
        );
        // Shown before the request is queued; nothing in this method hides it again.
        progressBar.setVisibility(View.VISIBLE);

        try {
            ApiRequest mystringrequest = new SettingsRequest(this, url, new IntroCallbacks(this), new IntroCallbacks(this));
            TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
            RequestQueue requestQueue = Volley.newRequestQueue(self);
            // The policy built with 30000 is put on the request before add, so it is in place when
            // the queue sends it.
            mystringrequest.retryPolicy = retryPolicy;
            requestQueue.add(mystringrequest);
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


}
