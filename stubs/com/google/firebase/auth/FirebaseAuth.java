// Stand-in for Firebase Authentication: not served by the registry; only the members this app calls.
// It reaches no sign-in service: signing in and creating an account both fail, and no user is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new IllegalStateException("no sign-in service"));
    }

    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new IllegalStateException("no sign-in service"));
    }
}
