package com.aemerse.iap;

import java.util.Map;

/**
 * Stand-in for the billing library com.aemerse.iap (not served by the registries here): told the products' prices and the purchases.
 */
public interface PurchaseServiceListener {
    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);

    void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
