package com.aemerse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the billing library com.aemerse.iap (not served by the registries here): it connects, reports the asked products with a price on the main looper, and answers
 * unpaid: a purchase goes through only for a product that a test's own call to setPaid set.
 */
public class IapConnector {
    private static final Set<String> paid = new HashSet<>();
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys) {
        Map<String, DataWrappers.ProductDetails> prices = new HashMap<>();
        for (List<String> keys : List.of(nonConsumableKeys, consumableKeys, subscriptionKeys)) {
            for (String key : keys) {
                // Every product gets this fixed price; the library reads prices from Google Play.
                prices.put(key, new DataWrappers.ProductDetails("US$1.99"));
            }
        }
        main.post(() -> {
            for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected(true, 0);
            }
            for (PurchaseServiceListener listener : new ArrayList<>(purchaseListeners)) {
                listener.onPricesUpdated(prices);
            }
        });
    }

    /**
     * Called by a test only: later purchases of the product go through, or again stay unpaid.
     */
    public static void setPaid(String sku, boolean isPaid) {
        if (isPaid) {
            paid.add(sku);
        } else {
            paid.remove(sku);
        }
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addPurchaseListener(PurchaseServiceListener listener) {
        purchaseListeners.add(listener);
    }

    public void removePurchaseListener(PurchaseServiceListener listener) {
        purchaseListeners.remove(listener);
    }

    public void purchase(Activity activity, String sku) {
        // An unpaid product gets no callback; the library opens Play's purchase flow.
        if (!paid.contains(sku)) {
            return;
        }
        main.post(() -> {
            for (PurchaseServiceListener listener : new ArrayList<>(purchaseListeners)) {
                listener.onProductPurchased(new DataWrappers.PurchaseInfo(sku));
            }
        });
    }
}
