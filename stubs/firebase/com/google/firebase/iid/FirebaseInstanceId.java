// Stand-in for Firebase's FirebaseInstanceId: without Google Play services there is no messaging token.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token, or null while none has been issued (always, here). */
    public String getToken() {
        return null;
    }
}
