package com.aemerse.iap;

/**
 * Stand-in for the billing library com.aemerse.iap (not served by the registries here): told when the billing connection is made.
 */
public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
