/*
 * Stand-in for the push SDK's InstanceIdResult: the device's push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
