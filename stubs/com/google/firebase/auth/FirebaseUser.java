// Stand-in for Firebase Authentication: not served by the registry; only the members this app calls.
package com.google.firebase.auth;

/**
 * This can be built directly, unlike Firebase's FirebaseUser, which is abstract.
 */
public class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
