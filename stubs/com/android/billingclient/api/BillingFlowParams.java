/*
 * Stand-in for Google Play Billing's BillingFlowParams: the product to buy and the obfuscated
 * profile id that the purchase carries back.
 */
package com.android.billingclient.api;

/**
 * Carries the product and profile id to BillingClient.launchBillingFlow, which reads these
 * package-private fields; build checks neither value.
 */
public class BillingFlowParams {
    final SkuDetails skuDetails;
    final String obfuscatedProfileId;

    private BillingFlowParams(SkuDetails skuDetails, String obfuscatedProfileId) {
        this.skuDetails = skuDetails;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private String obfuscatedProfileId;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails, obfuscatedProfileId);
        }
    }
}
