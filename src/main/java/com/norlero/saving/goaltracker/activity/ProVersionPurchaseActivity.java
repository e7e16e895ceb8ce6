/*
 * Connects to Play Billing when the screen starts, asks for the details of one in-app product, and
 * keeps a status line reading owned, price or unavailable. The buy button launches the billing
 * flow with those details. The purchases listener acknowledges a completed purchase and stores the
 * ad-free flag in AppPref, after which the status reads owned. The billing connection lasts as
 * long as the activity and is closed in onDestroy.
 */
package com.norlero.saving.goaltracker.activity;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.utils.AppPref;

import java.util.Collections;
import java.util.List;

/**
 * The pro version (no ads), bought through Play Billing. The buy button works only once the store
 * has answered with the product; until then the screen says the purchase is unavailable.
 */
public class ProVersionPurchaseActivity extends BaseActivityBinding {
    private static final String SKU_PRO_VERSION = "pro_version";
    private BillingClient billingClient;
    /**
     * Stays null until the store returns the product, and is reset to null when the service
     * disconnects. buy refuses to start while it is null.
     */
    private SkuDetails skuDetails;
    private TextView message;

    @Override
    protected void setBinding() {
        setContentView(R.layout.activity_pro_version_purchase);
        message = findViewById(R.id.message);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {
        findViewById(R.id.buy).setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // The status is drawn once before connecting, so while the store has not answered the line
        // shows owned or unavailable.
        showStatus();

        // Purchase updates from the billing flow arrive in onPurchasesUpdated.
        // enablePendingPurchases lets the library also report purchases that are not yet paid.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this::onPurchasesUpdated).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup result leaves skuDetails null, so the screen keeps saying
                // unavailable.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                            .setSkusList(Collections.singletonList(SKU_PRO_VERSION)).build(), (result, list) -> {
                        // A null or empty list, for example when the product is not found, leaves
                        // skuDetails as it was.
                        if (list != null && !list.isEmpty()) {
                            skuDetails = list.get(0);
                        }
                        // Billing callbacks need not arrive on the main thread, so the text view
                        // is updated through runOnUiThread.
                        runOnUiThread(() -> showStatus());
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect is made here, so buy stays refused until the screen is opened
                // again.
                skuDetails = null;
                runOnUiThread(() -> showStatus());
            }
        });
    }

    @Override
    public void onClick(View view) {
        buy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void showStatus() {
        if (AppPref.getIsAdfree(this)) {
            // Ownership is checked first, so a buyer sees owned even when the price is also known.
            message.setText(R.string.pro_owned);
        } else if (skuDetails != null) {
            message.setText(getString(R.string.pro_price, skuDetails.getPrice()));
        } else {
            message.setText(R.string.pro_unavailable);
        }
    }

    private void buy() {
        // isReady covers a connection that dropped after the details arrived. In either case only
        // the status is refreshed.
        if (skuDetails == null || !billingClient.isReady()) {
            showStatus();
            return;
        }
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * Only a completed purchase of the pro version, acknowledged to the store, turns ads off.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases and purchases of other products are skipped. Only a PURCHASED
                // purchase whose ids include this product goes on to be acknowledged.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(SKU_PRO_VERSION)) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // The flag is stored only after the store accepts the acknowledgement.
                            // A failed acknowledgement leaves ads on but still refreshes the
                            // status.
                            AppPref.setIsAdfree(this, true);
                        }
                        runOnUiThread(this::showStatus);
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the connection opened in initMethods before the activity is destroyed.
        billingClient.endConnection();
        super.onDestroy();
    }
}
