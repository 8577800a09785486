/*
 * Lets the creator of a liveness processor learn that session-token retrieval failed.
 */
package Drarolor;

public interface SessionTokenErrorCallback {
    void onError();
}
