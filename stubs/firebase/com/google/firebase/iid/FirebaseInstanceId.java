// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid): with no Firebase project there is never a token.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The real one answers null until a token is known. */
    public String getToken() {
        return null;
    }
}
