/*
 * Wraps one shared IabHelper to buy subscriptions, look up owned purchases and consume them, and
 * reports each outcome through small listener interfaces. purchaseInit must run first: it
 * initializes the Charkhone SDK, creates the single instance and helper in the companion object,
 * and starts asynchronous setup. Only after setup succeeds does isSetupDone let buyProduct go
 * ahead. A purchase flow finishes only when the host activity passes its result to
 * onActivityResult, which matches request code 10001 and hands it to the helper. consumeProduct
 * chains an inventory query into consumeAsync, and releasePurchase disposes the helper and clears
 * the shared reference.
 */
package ir.talsatra.bazik.y.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.android.billingclient.util.IabHelper
import com.android.billingclient.util.IabResult
import com.android.billingclient.util.Inventory
import com.android.billingclient.util.Purchase
import ir.talsatra.bazik.y.R
import net.jhoobin.jhub.CharkhoneSdkApp

class CharkhunePurchase {

    /**
     * Set just before a purchase flow launches and cleared in its finish callback; only buyProduct
     * reads or writes it, so queries and consumes are not guarded by it.
     */
    var isAsyncInProgress: Boolean = false

    interface ProductDetailListener {
        fun isSuccess(purchase: Purchase)
        fun isFailure(message: String)
    }

    interface ConsumeProductListener {
        fun isSuccess(purchase: Purchase)
        fun isFailure(message: String)
    }

    interface BuyProductListener {
        fun isSuccess(purchase: Purchase)
        fun isFailure(message: String)
    }

    interface PurchaseInitListener {
        fun isSuccess()
        fun isFailure(message: String)
    }

    fun buyProduct(
        activity: Activity?,
        sku: String,
        phoneNumber: String?,
        buyProductListener: BuyProductListener?
    ) {
        // If the helper is null or setup has not finished, the call returns silently without
        // invoking the listener.
        if (mHelper != null && isSetupDone) {

            // A second buy while one is running is refused through isFailure rather than started.
            if (isAsyncInProgress) {
                buyProductListener?.isFailure("a running process is exist")
                return
            }

            // The fill-in intent must be set before the flow launches so the helper can pass the
            // phone number along with it.
            fillPhoneNumber(phoneNumber)
            isAsyncInProgress = true
            mHelper?.launchSubscriptionPurchaseFlow(
                activity,
                sku,
                CHARKHUNE_REQUEST_CODE,
                object :
                    IabHelper.OnIabPurchaseFinishedListener {

                    override fun onIabPurchaseFinished(result: IabResult?, purchase: Purchase) {

                        Log.e(TAG, "buyProduct complete")

                        // Cleared before the result is inspected, so a failed purchase still
                        // allows a new attempt.
                        isAsyncInProgress = false

                        if (result != null) {
                            if (result.isFailure) {
                                Log.e(TAG, "buyProduct Error purchasing: $result")
                                buyProductListener?.isFailure(result.message)
                                return
                            } else if (!purchase?.sku.equals(sku)) {
                                return
                            }
                            Log.e(TAG, "buyProduct Not Error")
                            buyProductListener?.isSuccess(purchase)
                        } else {
                            // With a null result, neither listener method is called.
                            Log.e(TAG, "buyProduct Null")
                        }
                    }
                }
            )
        }
    }


    @Throws(IabHelper.IabAsyncInProgressException::class)
    fun consumeProduct(sku: String, consumeProductListener: ConsumeProductListener?) {
        getProductDetail(sku, object :ProductDetailListener{
            override fun isSuccess(purchase: Purchase) {
                mHelper?.consumeAsync(
                    purchase,
                    object : IabHelper.OnConsumeFinishedListener {
                        override fun onConsumeFinished(
                            consumePurchase: Purchase?,
                            result: IabResult
                        ) {
                            if (result.isSuccess) {
                                consumeProductListener?.isSuccess(purchase)
                            } else {
                                consumeProductListener?.isFailure(result.message)
                            }
                        }
                    }
                )

            }

            override fun isFailure(message: String) {
                consumeProductListener?.isFailure(message)
            }

        })
    }



    @Throws(IabHelper.IabAsyncInProgressException::class)
    fun getProductDetail(sku: String?, productDetailListener: ProductDetailListener?) {
        Log.e(TAG, "Starting getProductDetail.")

        val skuList: ArrayList<String> = ArrayList()
        sku?.let {
        skuList.add(it)
        }

        mHelper?.queryInventoryAsync(
            true,
            skuList,
            null,
            object : IabHelper.QueryInventoryFinishedListener {
                override fun onQueryInventoryFinished(result: IabResult?, inv: Inventory) {

                    result?.let {
                        if (result.isFailure) {
                            Log.e(TAG, "getProductDetail Failed to query inventory: $result")
                            productDetailListener?.isFailure(result.message)
                            return
                        }
                        Log.e(TAG, "getProductDetail Not Failed: ${inv.hasPurchase(sku)}")
                        productDetailListener?.isSuccess(inv.getPurchase(sku))
                    }
                }
            }
        )
    }

    /**
     * Returns false for null or foreign request codes, for a null resultCode, and when there is no
     * helper. Otherwise it returns what the helper's handling returns.
     */
    fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?): Boolean {
        if (requestCode == null || requestCode != CHARKHUNE_REQUEST_CODE) {
            return false
        }
        return resultCode?.let {
            mHelper?.handleActivityResult(requestCode, it, data)
        } ?:false

    }


    private fun fillPhoneNumber(phoneNumber: String?) {

        Log.d(TAG, "fill phone number with value msisdn:[${phoneNumber}]")

        val intent = Intent()
        // Extras for the purchase flow: the phone number under msisdn and an editable flag set to
        // true.
        intent.putExtra("msisdn", phoneNumber)
        intent.putExtra("editAble", true)
        mHelper?.setFillInIntent(intent)

    }



    fun releasePurchase() {
        mHelper?.let {
            mHelper?.disposeWhenFinished()
        }
        // The shared helper is nulled even when it was already null; a setup still in flight then
        // sees null and returns without reporting success.
        mHelper = null
        Log.e(TAG, "charkhune released: ")
    }


    companion object {

        /**
         * Request code used both to launch the purchase flow and to recognize its result in
         * onActivityResult.
         */
        const val CHARKHUNE_REQUEST_CODE: Int = 10001
        const val TAG = "CharkhunePurchase"
        /**
         * Lives in the companion object, so every CharkhunePurchase instance shares this one
         * helper.
         */
        var mHelper: IabHelper? = null
        @JvmStatic
        var charkhunePurchase: CharkhunePurchase? = null
        /**
         * Becomes true only after setup succeeds while the helper is still present; buyProduct
         * depends on it.
         */
        private var isSetupDone: Boolean = false

        @JvmStatic
        fun purchaseInit(context: Context, purchaseInitListener: PurchaseInitListener): CharkhunePurchase? {

            CharkhoneSdkApp.initSdk(context, getSecrets(context))

            if (charkhunePurchase == null) {
                charkhunePurchase = CharkhunePurchase()

                mHelper = IabHelper(
                    context,
                   "BASE64_PUBLIC_KEY_PLACEHOLDER"
                )

                Log.e(TAG, "purchaseInit Starting setup.$charkhunePurchase $mHelper")

                mHelper?.startSetup(object : IabHelper.OnIabSetupFinishedListener {

                    override fun onIabSetupFinished(result: IabResult) {

                        Log.e(TAG, "purchaseInit Setup finished.")

                        if (result.isFailure) {

                            // On failure, isSetupDone stays false, so buyProduct keeps returning
                            // without effect.
                            purchaseInitListener.isFailure(result.message)
                            // Oh noes, there was a problem.
                            Log.e(TAG, "purchaseInit Problem setting up In-app Billing: $result")
                            return
                        }

                        // Have we been disposed of in the meantime? If so, quit.
                        if (mHelper == null) return

                        // isSuccess runs before isSetupDone is set, so a buyProduct called
                        // directly inside it still sees setup as not done.
                        purchaseInitListener.isSuccess()


                        // Hooray, IAB is fully set up!
                        isSetupDone = true
                    }
                })

            }

            return charkhunePurchase
        }


        /**
         * Reads the string-array resource that purchaseInit passes to initSdk alongside the
         * context.
         */
        private fun getSecrets(context: Context): Array<String> {
            val secrets = context.resources.getStringArray(R.array.secrets)
            return secrets
        }

    }
}
