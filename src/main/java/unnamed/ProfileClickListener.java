/*
 * Handles the two profile buttons, with mode fixed at construction. Mode 0 puts the screen into
 * its loading state and posts the edited profile; every other mode closes the activity. The submit
 * sends the stored credentials followed by ten trimmed field values in a fixed order, which
 * ParamsRequest receives as one array. Both the reply and any failure go to a ProfileCallbacks of
 * mode 3.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.ProfileActivity;

/** Buttons of the profile screen: mode 0 sends the edited details, mode 1 closes the screen. */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int mode;

    public ProfileClickListener(ProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity a = this.activity;
        switch (this.mode) {
            case 0:
                ButtonStateHelper.setLoading(true, a.progressBar, a.submitButton, a.cancelButton);
                String[] values = {a.username, a.password, a.deviceId,
                        String.valueOf(a.nameInput.getText()).trim(),
                        String.valueOf(a.emailInput.getText()).trim(),
                        String.valueOf(a.businessNameInput.getText()).trim(),
                        String.valueOf(a.aadhaarNumberInput.getText()).trim(),
                        String.valueOf(a.panNumberInput.getText()).trim(),
                        String.valueOf(a.gstNumberInput.getText()).trim(),
                        String.valueOf(a.gstTypeDropdown.getText()).trim(),
                        String.valueOf(a.addressInput.getText()).trim(),
                        String.valueOf(a.stateDropdown.getText()).trim(),
                        String.valueOf(a.pinCodeInput.getText()).trim()};
                // Modes other than 1 and 2 of ProfileCallbacks handle the reply to a submit.
                ApiRequest request = new ParamsRequest(a.updateUrl, new ProfileCallbacks(a, 3), new ProfileCallbacks(a, 3), values, 5);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                // Each tap builds its own request queue from the activity and adds the request to
                // it.
                Volley.newRequestQueue(a).add(request);
                return;
            default:
                a.finish();
                return;
        }
    }
}
