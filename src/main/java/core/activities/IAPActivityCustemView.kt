/*
 * Runs a single in-app purchase as an abstract activity base. onCreate checks connectivity, shows
 * a progress dialog, builds an IapConnector for the subclass's product ID and registers
 * mPurchaseServiceListener. The first price update closes the dialog and either hands that
 * product's details to updatePrice or ends with an error toast. A subclass then calls callPrice to
 * buy; a purchase stores a true flag under the sku in MyCache and opens getClassMain(). onDestroy
 * closes the dialog and removes the listener.
 */
package core.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.PurchaseServiceListener
import core.app.AdApp
import core.utils.MyCache
import core.utils.MyConnection

abstract class IAPActivityCustemView : AppCompatActivity() {
    /**
     * Used both to build the connector in onCreate and as the key looked up in the price map, so
     * it must return the same ID each time.
     */
    protected abstract fun getProductID(): String
    /**
     * Called at most once, from the first price update, and only when the map holds
     * getProductID().
     */
    abstract fun updatePrice(productDetails: DataWrappers.ProductDetails?)
    protected abstract fun getClassMain(): Class<*>

    private fun purchasedToGoMain() {
        Toast.makeText(this, "You have upgraded to the version without ads!", Toast.LENGTH_SHORT)
            .show()
        val mIntent = Intent(this@IAPActivityCustemView, getClassMain())
        // With CLEAR_TOP, if the main activity is already in the task the activities above it are
        // removed; finish() then closes this screen as well.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_NEW_TASK))
        startActivity(mIntent)
        finish()
    }

    private fun setFail() {
        Toast.makeText(this, "Some Error. Try Later!", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The productID is passed on as given and not checked against getProductID(); the outcome
     * comes back through mPurchaseServiceListener.
     */
    fun callPrice(productID: String) {
        mIapConnector.purchase(this, productID)
    }

    override fun onDestroy() {
        dismissProgressDialog()
        // Removing the listener stops the connector from calling back into this finished activity.
        mIapConnector.removePurchaseListener(mPurchaseServiceListener)
        super.onDestroy()
    }

    /**
     * Makes onPricesUpdated act only on the first update; any later update is ignored.
     */
    private var isInitPurchase = false
    private lateinit var dialog: ProgressDialog
    private fun dismissProgressDialog() {
        // The empty catch swallows any failure here, including reading dialog before onCreate has
        // set it.
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    private lateinit var mIapConnector: IapConnector
    private val mPurchaseServiceListener: PurchaseServiceListener =
        object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {
                if (!isInitPurchase) {
                    isInitPurchase = true
                    dismissProgressDialog()
                    // For example, if getProductID() returns "y" and the map only holds "x",
                    // setFail toasts and closes the screen.
                    if (iapKeyPrices.containsKey(getProductID())) {
                        updatePrice(iapKeyPrices[getProductID()])
                    } else {
                        setFail()
                    }
                }
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                MyCache.putBooleanValueByName(
                    this@IAPActivityCustemView,
                    purchaseInfo.sku,
                    true
                )
                purchasedToGoMain()
            }

            // A restore only records the flag; unlike a purchase, the screen stays open.
            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                MyCache.putBooleanValueByName(this@IAPActivityCustemView, purchaseInfo.sku, true)
            }
        }
    private lateinit var adApp: AdApp
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adApp = application as AdApp
        // finish() does not leave onCreate, so the dialog and connector below are still built when
        // offline.
        if (!MyConnection.isOnline(this@IAPActivityCustemView)) {
            Toast.makeText(
                this@IAPActivityCustemView,
                "You're not connect to Internet!",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        dialog = ProgressDialog(this@IAPActivityCustemView)
        dialog.setMessage("Loading data, please wait.")
        // Only getProductID() is passed in a list; the other two lists are empty.
        mIapConnector = IapConnector(
            this,
            listOf(getProductID()),
            emptyList(),
            emptyList()
        )
        // The dialog stays up until the first price update dismisses it.
        mIapConnector.addPurchaseListener(mPurchaseServiceListener)
        dialog.show()
    }

}
