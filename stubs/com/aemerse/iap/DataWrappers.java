package com.aemerse.iap;

/**
 * Stand-in for the billing library com.aemerse.iap (not served by the registries here): a product's details and a purchase.
 */
public class DataWrappers {

    public static class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class PurchaseInfo {
        private final String sku;

        public PurchaseInfo(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }
    }
}
