// Stands in for the token task of com.google.firebase.messaging.FirebaseMessaging.getToken() (Firebase
// Cloud Messaging, served only as an AAR), run on the messaging executor; kind 9 fetches the token
// of this install into the completion source.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenFetchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TokenFetchTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                TaskSource source = (TaskSource) target;
                try {
                    source.setResult(((FirebaseMessaging) owner).blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            default:
                return;
        }
    }
}
