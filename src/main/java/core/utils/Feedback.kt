/*
 * Builds and sends a feedback record. initFeeback gathers the user ID, device and app details, an
 * IP-based location and the feedback text into an Analytic, serializes it to JSON and passes the
 * string to callback. Any exception is swallowed, and callback then never runs. app_feedback
 * launches this in GlobalScope and posts the JSON it receives.
 */
package core.utils

import android.content.Context
import android.os.Build

import com.google.gson.Gson

import core.analytics.Analytic
import core.analytics.AnalyticManager
import core.analytics.IPInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Context.initFeeback( feedback:String,callback : (String)->Unit){
    try {
        val obj: String
        val sdk_int: String
        val version_os: String
        val model: String
        val manufacturer: String

        val user_id = AnalyticManager.getUserID(this)
        val gson: Gson = Gson()
        // This is a blocking HTTP fetch of the ip-api JSON for the caller's address. It is parsed
        // into IPInfo, whose fields fill the location part of the record.
        val body = MyConnection.getBodyByUrl("http://ip-api.com/json")
        val ip_info = gson.fromJson(body, IPInfo::class.java)
        ip_info.obj = "ips"
        obj = this.packageName
        // Passed in this order to Analytic's positional constructor, which puts the SDK level
        // under android_id, the model under version_sdk and the manufacturer under model.
        sdk_int = "" + Build.VERSION.SDK_INT
        version_os = Build.VERSION.RELEASE
        model = Build.MODEL
        manufacturer = Build.MANUFACTURER
        val country = ip_info.country
        val countryCode = ip_info.countryCode
        val region = ip_info.region
        val regionName = ip_info.regionName
        val lat = ip_info.lat
        val lon = ip_info.lon
        val timezone = ip_info.timezone
        val query = ip_info.query
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode.toString()
        val time1 = System.currentTimeMillis().toString()
        // These are three separate clock reads, so the values can differ by a millisecond or more.
        val time2 = System.currentTimeMillis().toString()
        val time3 = System.currentTimeMillis().toString()
        var analytic = Analytic(
            obj,
            user_id,
            "new",
            sdk_int,
            version_os,
            model,
            manufacturer,
            country,
            countryCode,
            region,
            regionName,
            lat,
            lon,
            timezone,
            query,
            versionName,
            versionCode,
            time1,
            time2,
            time3
        )


        // The cached flag starts false. The first call stores true and labels the record new;
        // every later call labels it active, replacing the "new" passed to the constructor.
        val seenBefore = MyCache.getBooleanValueByName(this,"IS_NEW_USER",false)
        if(!seenBefore){
            MyCache.putBooleanValueByName(this,"IS_NEW_USER",true)
            analytic.user_from = "new"
        } else {
            analytic.user_from = "active"
        }
        analytic.feedback = feedback

        val json = analytic.toJSON()
        callback(json)
    }catch (e : Exception){

    }

}

fun Context.app_feedback( feedback:String){
    // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, which keeps the
    // blocking network calls off the caller's thread. The job is tied to no lifecycle.
    GlobalScope.launch {
        initFeeback(feedback) { json ->
         MyConnection.postBodyJSON("https://feedback.example/app_feedback", json)
        }
    }

}
