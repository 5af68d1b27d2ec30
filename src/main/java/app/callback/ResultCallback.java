/*
 * Single-method callback that hands its receiver one result typed only as Object, so the receiver
 * must check or cast it.
 */
package app.callback;

public interface ResultCallback {
    void onResult(Object result);
}
