/*
 * Base screen for buying a single in-app product through IapConnector; subclasses provide the
 * texts, colors, images, product ID and the activity to open after a purchase. onCreate builds the
 * screen, shows a loading dialog and registers mPurchaseServiceListener. When the product's price
 * arrives, the listener closes the loading dialog, shows the price and enables the purchase
 * button. Purchased or restored products are recorded in MyCache as a true value under their SKU.
 * A purchase also restarts the main activity, and onDestroy unregisters the listener.
 */
package core.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aemerse.iap.BillingClientConnectionListener;
import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.PurchaseServiceListener;
import com.bumptech.glide.Glide;

import core.app.AdApp;
import core.utils.Debug;
import core.utils.MyCache;
import core.utils.MyConnection;

import java.util.Arrays;
import java.util.Map;

import my.core.R;

abstract public class IAPActivity extends AppCompatActivity {

    /**
     * Created in onCreate and used by the purchase listener and by onDestroy.
     */
    private IapConnector mIapConnector;
    TextView purchaseButton;
    TextView id_iap_des;
    TextView id_iap_title;
    ImageView imv_logo_iap ,imv_ic_close;
    /**
     * Guards the price handling so the button is wired only once, even if prices are reported
     * several times.
     */
    private boolean isInitPurchase;
    private AdApp adApp;
    private ProgressDialog dialog;

    @Override
    protected void onDestroy() {
        // Unregistering on destroy stops billing callbacks from reaching this finished activity.
        dismissProgressDialog();
        mIapConnector.removePurchaseListener(mPurchaseServiceListener);
        super.onDestroy();
    }

    private void dismissProgressDialog() {
        // Exceptions from checking or dismissing the progress dialog are ignored, so callers
        // always continue.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }catch (Exception ignore){

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdApp.EventFirebase(this,"remove_ads_open");
        setContentView(R.layout.team_layout_iap_activity);

        ImageView backgrout = findViewById(R.id.imv_bg);

        Glide.with(this).load(getDBackground()).into(backgrout);

        adApp = (AdApp) getApplication();
        purchaseButton = findViewById(R.id.purchaseButton);
        purchaseButton.setTextColor(getResources().getColor(getButtonPayTextColor()));
        purchaseButton.setBackgroundResource(getButtonPayBackgroud());
        // When offline, a toast is shown and finish is requested, but the rest of onCreate still
        // runs.
        if(!MyConnection.isOnline(this)){
            Toast.makeText(this, "You're not connect to Internet!", Toast.LENGTH_SHORT).show();
            finish();
        }
        dialog = new ProgressDialog(this);

        id_iap_title = findViewById(R.id.id_iap_title);
        id_iap_des = findViewById(R.id.id_iap_des);
        id_iap_des.setText(getDescription());
        id_iap_title.setText(getProductTitle());
        imv_logo_iap = findViewById(R.id.imv_logo_iap);

        imv_ic_close = findViewById(R.id.ic_close);


        imv_ic_close.setImageResource(getImageResIcClose());
        id_iap_des.setTextColor(getResources().getColor(getDesTextColor()));

        imv_logo_iap.setImageResource(getImageLogoIAP());
        findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdApp.EventFirebase(IAPActivity.this,"remove_ads_click_close");
                onBackPressed();
            }
        });

        dialog.setMessage("Loading data, please wait.");

        // The product ID is the only key passed, in the first list; the other two lists are empty.
        mIapConnector = new IapConnector(
                this,
                Arrays.asList(getProductID()),
                Arrays.asList(),
                Arrays.asList()
        );


        mIapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean isSuccess, int responseCode) {
                Debug.elog("onConnected : " + isSuccess+" rrrr "+ getProductID());
            }
        });
        // Registered before the progress dialog is shown. The dialog stays up until
        // onPricesUpdated delivers details for this product.
        mIapConnector.addPurchaseListener(mPurchaseServiceListener);

        dialog.show();
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK brings an existing instance of the main activity
     * forward and clears activities above it, and finish then removes this screen.
     */
    private void purchasedToGoMain() {
        Toast.makeText(this, "You have upgraded to the version without ads!", Toast.LENGTH_SHORT).show();
        Intent _Intent = new Intent(IAPActivity.this, getClassMain());
        _Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(_Intent);
        finish();
    }


    /**
     * Replaces the purchase click with an error toast that closes the screen.
     */
    private void setFail() {
        findViewById(R.id.purchaseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(IAPActivity.this, "Some Error. Try Later!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    protected abstract String getDescription();
    protected abstract String getProductTitle();
    protected abstract int getDesTextColor();

    protected abstract int getImageResIcClose();


    protected abstract int getImageLogoIAP();
    /**
     * Get the product id used inside the Google Play Store for the ads removal IAP
     */
    protected abstract String getProductID();

    /**
     * Get the activity to open after a successful purchase
     */
    protected abstract Class<?> getClassMain();

    protected abstract int getDBackground();
    protected abstract int getButtonPayBackgroud();
    protected abstract int getButtonPayTextColor();

    private PurchaseServiceListener mPurchaseServiceListener = new PurchaseServiceListener() {

        @Override
        public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices) {

            // Prices may cover several keys; only the entry for getProductID is used.
            Debug.elog("size : "+iapKeyPrices.size());

            DataWrappers.ProductDetails productDetails = iapKeyPrices.get(getProductID());

            // The first update that contains this product sets up the screen. Until then, the
            // progress dialog stays and the purchase button has no click action.
            if (!isInitPurchase && productDetails != null) {
                isInitPurchase = true;
                dismissProgressDialog();
                if (iapKeyPrices.containsKey(getProductID())) {
                    id_iap_title.setText(getProductTitle());

                    id_iap_des.setText(getDescription());
                    // The button text becomes the price string supplied by the billing library.
                    purchaseButton.setText(productDetails.getPrice());
                    findViewById(R.id.purchaseButton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdApp.EventFirebase(IAPActivity.this,"remove_ads_click_purchase");
                            mIapConnector.purchase(IAPActivity.this,  getProductID());
                        }
                    });
                }else {
                    setFail();
                }

            }
        }

        @Override
        public void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
            // The SKU is used directly as the MyCache key, so other code can check the purchase by
            // the same product ID.
            MyCache.putBooleanValueByName(
                    IAPActivity.this,
                    purchaseInfo.getSku(),
                    true
            );
            purchasedToGoMain();
        }

        @Override
        public void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo) {
            // A restore records the flag but, unlike a purchase, does not leave this screen.
            MyCache.putBooleanValueByName(
                    IAPActivity.this,
                    purchaseInfo.getSku(),
                    true
            );
        }
    };




}
