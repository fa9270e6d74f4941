/*
 * Purchase screen for the ad-removal product, built on IAPActivityCustemView, which builds the
 * purchase connector in super.onCreate. This onCreate then inflates the binding, wires the close
 * button and fills two image galleries: a top auto-cycling slider with 6 remote images and a
 * horizontal RecyclerView with 10 images that a timer steps forward every 800 ms, wrapping back to
 * the start. When the base class gets the price, updatePrice puts it on the buy button and only
 * then makes the button start the purchase. A successful purchase leads to Home.
 */
package core.ads_activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.aemerse.iap.DataWrappers
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import core.activities.IAPActivityCustemView
import core.adaptor.SliderAdapterExample
import core.adaptor.SliderItem
import core.screen.Home
import core.utils.Debug
import core.utils.MyCache
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import vn.talbenor.photo.tattoo.R
import vn.talbenor.photo.tattoo.databinding.ActivityIapNewBinding
import vn.talbenor.photo.tattoo.databinding.ItemHolizontalSlideBinding

class ActivityIAPNew : IAPActivityCustemView() {
    /**
     * Set in onCreate after super.onCreate; updatePrice and the timer task both read it, so the
     * price callback must arrive after inflation.
     */
    lateinit var activityIapNewBinding: ActivityIapNewBinding
    override fun updatePrice(productDetails: DataWrappers.ProductDetails?) {
        // Null details set null text, which a TextView shows as empty.
        activityIapNewBinding.btnIap.text = productDetails?.price
        // The purchase click is attached only here, after a price has arrived.
        activityIapNewBinding.btnIap.setOnClickListener {
            callPrice(getProductID())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityIapNewBinding = ActivityIapNewBinding.inflate(LayoutInflater.from(this))
        setContentView(activityIapNewBinding.root)
        activityIapNewBinding.icClose.setOnClickListener {
            onBackPressed()
        }
        initSlideTop()
        initListSlide()
    }

    /**
     * Read from the metadata key "com.module.REMOVE_AD"; the base onCreate calls it before the
     * binding exists, so it must not touch the binding.
     */
    override fun getProductID(): String = MyCache.getStringMetadata(this, "com.module.REMOVE_AD")
    override fun getClassMain(): Class<*> = Home::class.java
    private fun initListSlide() {
        val sliderAdapterExamples: MutableList<SliderItem> = ArrayList()

        // Builds 10 items; the loop index is both the description and the number in the image
        // name.
        for (i in 1..10) {
            val sliderItem = SliderItem()
            sliderItem.description = i.toString()
            sliderItem.imageUrl = "https://media.example/iap/tattoo_nho_$i.jpg"
            Debug.elog(sliderItem.imageUrl!!)
            sliderAdapterExamples.add(sliderItem)
        }
        val adapter = CustomAdapter(this, sliderAdapterExamples)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activityIapNewBinding.hlvSlide.layoutManager = layoutManager
        activityIapNewBinding.hlvSlide.adapter = adapter


        //auto scroll
        val timer = Timer()
        // Starts at once and repeats every 800 ms on the Timer's own thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // With 10 items and item 3 the last fully visible, it scrolls to 4; once item 9 is
                // fully visible it goes back to 0. When no item is fully visible the call gives
                // -1, which is below 9, so the target is -1 + 1 = 0.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {

                    layoutManager.smoothScrollToPosition(
                        activityIapNewBinding.hlvSlide,
                        RecyclerView.State(),
                        layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    )
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                ) {

                    layoutManager.smoothScrollToPosition(
                        activityIapNewBinding.hlvSlide,
                        RecyclerView.State(),
                        0
                    )
                }
            }
        }, 0, 800)

    }

    /**
     * Fills the top slider; its adapter gets the items only after auto-cycling has started.
     */
    private fun initSlideTop() {
        val sliderView = findViewById<SliderView>(R.id.imageSlider)
        val sliderAdapter = SliderAdapterExample(this)
        sliderView.setSliderAdapter(sliderAdapter)
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        // Auto-cycle moves to the next page every 3 seconds.
        sliderView.scrollTimeInSec = 3
        sliderView.isAutoCycle = true
        sliderView.startAutoCycle()
        sliderView.setOnIndicatorClickListener {
            Log.i("GGG", "onIndicatorClicked: " + sliderView.currentPagePosition)
        }

        val sliderAdapterExamples: MutableList<SliderItem> = ArrayList()

        // Builds 6 items, numbered 1 to 6 in description and image name.
        for (i in 1..6) {
            val sliderItem = SliderItem()
            sliderItem.description = i.toString()
            sliderItem.imageUrl = "https://media.example/iap/tatoo_big_$i.jpg"
            Debug.elog(sliderItem.imageUrl!!)
            sliderAdapterExamples.add(sliderItem)
        }
        sliderAdapter.renewItems(sliderAdapterExamples)
    }

    /**
     * Adapter over a fixed list; each row shows one image loaded by Glide.
     */
    class CustomAdapter(
        var context: Context, val sliderItems: List<SliderItem>
    ) :
        RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
        inner class ViewHolder(var binding: ItemHolizontalSlideBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemHolizontalSlideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = sliderItems[position]

            // A new spinner per bind serves as the placeholder until Glide has loaded the image.
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()

            // centerCrop scales the image to fill the view and cuts off what overflows.
            Glide.with(context)
                .load(item.imageUrl)
                .placeholder(circularProgressDrawable)
                .centerCrop()
                .into(holder.binding.ivAutoImageSlider)
        }

        override fun getItemCount(): Int {
            return sliderItems.size
        }

    }
}
