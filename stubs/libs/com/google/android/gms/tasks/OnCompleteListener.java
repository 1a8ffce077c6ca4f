// Stand-in for Google Play services tasks, part of the Google Sign-In stand-in (a sign-in service that
// cannot run here; see auth.api.signin.GoogleSignIn). The stand-in finishes every call at once, so a
// task is always complete: it holds either a result or the exception it failed with.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
