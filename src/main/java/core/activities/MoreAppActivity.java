/*
 * Shows other apps as cards and, after a confirming dialog, opens each one's store page. A
 * subclass supplies a Component through setupComponent, carrying the fallback JSON, the purchase
 * icon and the purchase Intent. onCreate builds the screen through initUI, which shows the loading
 * state and starts MyGetData on the thread pool. MyGetData fetches the remote list with getFromDoc
 * when online, falls back to the Component's JSON, and reports through OnMoreAppLoader on the main
 * thread. Success shows the list and attaches MoreAppAdapter; failure shows the error layout, and
 * clicking it runs initUI again.
 */
package core.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.ads.callback.OnMoreAppLoader;
import core.ads.objects.MarginDecoration;
import core.ads.objects.MoreApp;
import core.app.AdApp;
import core.config.Config;
import core.utils.Debug;
import core.utils.MyCache;
import core.utils.MyConnection;
import core.utils.MyFile;

import java.io.File;
import java.util.ArrayList;

import my.core.R;

/**
 * Subclasses must implement setupComponent, and may override onItemClick to change what tapping a
 * card does.
 */
public abstract class MoreAppActivity extends AppCompatActivity {
    /**
     * A single Shimmer configuration is shared by every bound row; each bind wraps it in a fresh
     * ShimmerDrawable that serves as the banner placeholder.
     */
    private final Shimmer shimmer
            = new Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
            .setDuration(1000) // how long the shimmering animation takes to do one full sweep
            .setBaseAlpha(0.7f) //the alpha of the underlying children
            .setHighlightAlpha(0.6f) // the shimmer alpha amount
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setAutoStart(true)
            .build();
    /**
     * Null until the first successful load; the success callback sets it just before showListApp
     * reads it.
     */
    ArrayList<MoreApp> moreApps;
    private AdApp adApp;
    private ImageView ic_iap;
    /**
     * layoutLoading, layoutError and recyclerView are the three states; showLoad, showList and
     * showEmpty each leave exactly one of them visible.
     */
    LinearLayout layoutLoading;

    LinearLayout layoutError;

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        adApp = ((AdApp) getApplication());
        // The metadata value is the name of a cache key. When the boolean stored under that key is
        // true, the purchase icon is hidden; with nothing stored, the false default keeps it
        // shown.
        if (MyCache.getBooleanValueByName(adApp, MyCache.getStringMetadata(adApp, "com.module.REMOVE_AD"), false)) {
            findViewById(R.id.ic_iap).setVisibility(View.GONE);
        }

    }

    private void showListApp() {
        // Only the success callback calls this. The one-column GridLayoutManager lays the cards
        // out as a single vertical list.
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(new MoreAppAdapter(moreApps));
    }

    private void initUI() {
        // setContentView runs on every call, so a retry from the error layout replaces the whole
        // view tree, and the fields below are rebound to the new views.
        setContentView(R.layout.team_layout_more_app_activity);
        this.recyclerView = findViewById(R.id.rcv_more_app);
        this.layoutLoading = findViewById(R.id.ll_loading);
        this.ic_iap = findViewById(R.id.ic_iap);
        // setupComponent is called here, again when the icon is clicked, and again for the JSON. A
        // subclass should therefore return the same settings on every call.
        ic_iap.setImageResource(setupComponent().getIcIap());
        findViewById(R.id.ic_iap).setOnClickListener(v -> {
            startActivity(setupComponent().getIntentIAPActivity());
        });

        findViewById(R.id.btn_more_app_back).setOnClickListener(v -> finish());
        layoutError = findViewById(R.id.ll_empty);
        // The loading state is set before the task starts, so either callback moves the screen out
        // of it.
        showLoad();
        initDataFromDoc(setupComponent().getJsonDefaul(), this, new OnMoreAppLoader() {
            @Override
            public void onAdxLoaded(ArrayList<MoreApp> moreApps) {
                // Runs on the main thread from onPostExecute, which is why the views can be
                // touched here.
                MoreAppActivity.this.moreApps = moreApps;
                showList();
                showListApp();
            }

            @Override
            public void onAdxLoadFailed() {
                showEmpty();
            }
        });

    }


    /**
     * Reached when the task finds neither a remote list nor a non-empty default. Clicking the
     * error layout restarts the whole load through initUI.
     */
    private void showEmpty() {
        layoutError.setVisibility(View.VISIBLE);
        layoutError.setOnClickListener(v -> {
            initUI();
        });

        layoutLoading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showLoad() {
        layoutLoading.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
    }

    private void showList() {
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void initDataFromDoc(String jsonDefaul, Context context, OnMoreAppLoader onMoreAppLoader) {
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind other
        // AsyncTasks on the default serial executor.
        new MyGetData(jsonDefaul, context, onMoreAppLoader)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Blocking network call; in this code it runs only from doInBackground and from the extra
     * thread started in onPostExecute. Any exception ends in a printed stack trace and null, which
     * doInBackground reads as "use the default JSON". A null or empty body makes Gson return a
     * null list, and the loop then throws, so that case also returns null.
     */
    public ArrayList<MoreApp> getFromDoc(Context context) {


        // The body is written here only after it has parsed, so a response that fails to parse is
        // never saved.
        File fileTmp = new File(context.getFilesDir() + "/tmp/more_app.json");
        try {
            String url = Config.URL_ROOT + "ma_store_1.json";
            Debug.elog("getFromDoc", url);
            String body = MyConnection.getBodyByUrl(url);
            ArrayList<MoreApp> moreApps = new Gson().fromJson(body, new TypeToken<ArrayList<MoreApp>>() {
            }.getType());
            MoreApp moreApp_ = null;
            // Only the last entry whose package equals the running app's is remembered, and a
            // single remove call follows. The list shown therefore leaves out the app the user is
            // already in.
            for (MoreApp moreApp : moreApps) {
                if (moreApp.getApp().equals(context.getPackageName())) {
                    moreApp_ = moreApp;
                }
            }
            if (moreApp_ != null)
                moreApps.remove(moreApp_);

            // The raw body is saved as received, so the file still contains the running app's own
            // entry.
            MyFile.writeToFile(
                    body,
                    fileTmp);
            return moreApps;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public abstract Component setupComponent();

    protected void onItemClick(MoreApp moreApp) {
        // Protected so subclasses can replace the tap behaviour. Confirming opens the store
        // details page for the row's package; "no" just dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.out_app_find))

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=" + moreApp.getApp()));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.no, null).create();
        // The button colours are set in the show listener because AlertDialog creates its buttons
        // only when it is shown, and getButton returns null before that.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.btn_no));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.btn_yes));
            }
        });
        alertDialog.show();

    }

    /**
     * Holds the per-subclass settings; jsonDefaul is the list the loader falls back on.
     */
    public class Component {
        /**
         * Started when the purchase icon is clicked.
         */
        Intent intentIAPActivity;
        /**
         * Drawable resource id for the purchase icon, passed to setImageResource.
         */
        int icIap;

        String jsonDefaul;

        /**
         * This is a non-static inner class, so it can only be created through an activity
         * instance, normally inside a subclass's setupComponent.
         */
        public Component(String jsonDefaul, int icIap, Intent intentIAPActivity) {
            this.jsonDefaul = jsonDefaul;
            this.icIap = icIap;
            this.intentIAPActivity = intentIAPActivity;
        }

        public Intent getIntentIAPActivity() {
            return intentIAPActivity;
        }

        public int getIcIap() {
            return icIap;
        }

        public String getJsonDefaul() {
            return jsonDefaul;
        }
    }

    private class MoreAppAdapter extends RecyclerView.Adapter<MoreAppHolder> {
        /**
         * Keeps the same list reference the load callback received; it is not copied.
         */
        private final ArrayList<MoreApp> moreApps;

        public MoreAppAdapter(ArrayList<MoreApp> moreApps) {
            this.moreApps = moreApps;
        }

        @NonNull
        @Override
        public MoreAppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With no parent passed, the layout_ attributes on the row root are not applied, and
            // the RecyclerView gives the row default layout params.
            View view = View.inflate(MoreAppActivity.this, R.layout.item_more_app, null);
            return new MoreAppHolder(view);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MoreAppHolder holder, int position) {
            MoreApp moreApp = moreApps.get(position);
            holder.tv_des.setText(moreApp.getDes_short());
            holder.tv_title.setText(moreApp.getTitle());
            holder.tv_btn_cta.setText(moreApp.getTxt_btn());

            // A new drawable is made for each bind; only the Shimmer settings are shared.
            ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
            shimmerDrawable.setShimmer(shimmer);

            Glide.with(MoreAppActivity.this)
                    .load(moreApp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(holder.imv_icon);
            Glide.with(MoreAppActivity.this)
                    .load(moreApp.getBanner())
                    .placeholder(shimmerDrawable)
                    .into(holder.imv_banner);
            // Max, step and rating are set on every bind because a recycled holder still carries
            // the previous row's values. getRate is cast to float and shown in tenths of a star.
            holder.ratingRate.setMax(5);
            holder.ratingRate.setStepSize(0.1f);
            holder.ratingRate.setRating((float) moreApp.getRate());
            holder.tvRating.setText(moreApp.getRating() + "+");
            // padding rounded down to whole dp, then converted back to pixels
            if(moreApp.getRating() < 10){
                float valueInPixel = getResources().getDimension(R.dimen._4sdp);
                // For example, if the dimension were 10.5 px at density 3.0: 10.5 / 3 = 3.5, which
                // truncates to 3 dp, then 3 × 3 + 0.5 = 9.5, which truncates to 9 px.
                int valueInDp = (int) (valueInPixel / getResources().getDisplayMetrics().density);
                int valueInPixels = (int) (valueInDp * getResources().getDisplayMetrics().density + 0.5f);
                holder.tvRating.setPadding(valueInPixels, valueInPixels, 0, 0);
            }else {
                float valueInPixel = getResources().getDimension(R.dimen._2sdp);
                int valueInDp = (int) (valueInPixel / getResources().getDisplayMetrics().density);
                int valueInPixels = (int) (valueInDp * getResources().getDisplayMetrics().density + 0.5f);
                holder.tvRating.setPadding(valueInPixels, valueInPixels, 0, 0);

            }

            // The listener is replaced on each bind so it captures this row's moreApp, not the
            // item the recycled view showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(moreApp);
                }
            });

        }

        @Override
        public int getItemCount() {
            return moreApps.size();
        }
    }

    /**
     * Views are looked up once when the holder is created and then reused on every bind.
     */
    public class MoreAppHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_des;
        public TextView tv_btn_cta;
        public ImageView imv_icon;
        public ImageView imv_banner;
        public RatingBar ratingRate;
        public TextView tvRating;

        public MoreAppHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_more_app_title);
            tv_des = itemView.findViewById(R.id.tv_more_app_des);
            tv_btn_cta = itemView.findViewById(R.id.btn_more_app_cta);
            imv_icon = itemView.findViewById(R.id.imv_more_app_icon);
            imv_banner = itemView.findViewById(R.id.imv_more_app_banner);
            ratingRate = itemView.findViewById(R.id.rtb_rate);
            tvRating = itemView.findViewById(R.id.tv_rating);
        }
    }

    /**
     * Holds the activity as its Context and keeps that reference until the task finishes.
     */
    class MyGetData extends AsyncTask<Void, Void, ArrayList<MoreApp>> {
        File fileTmp;
        /**
         * Starts as null, so when offline doInBackground skips the fetch and goes straight to the
         * default JSON.
         */
        ArrayList<MoreApp> moreApps = null;
        private final String jsonDefaul;
        private final Context context;
        private final OnMoreAppLoader onAdRemoteLoader;
        public MyGetData(String jsonDefaul, Context context, OnMoreAppLoader onAdRemoteLoader) {
            this.jsonDefaul = jsonDefaul;
            this.context = context;
            this.onAdRemoteLoader = onAdRemoteLoader;
            fileTmp = new File(this.context.getFilesDir() + "/tmp/more_app.json");
        }

        /**
         * Offline or after a failed fetch, the list is the default json; with no entries there,
         * null is returned, which onPostExecute reports as a failed load.
         */
        protected ArrayList<MoreApp> doInBackground(Void... voids) {
            if (MyConnection.isOnline(context))
                moreApps = getFromDoc(context);
            if (moreApps != null)
                return moreApps;
            moreApps = new Gson().fromJson(jsonDefaul, new TypeToken<ArrayList<MoreApp>>() {
            }.getType());
            return moreApps == null || moreApps.isEmpty() ? null : moreApps;
        }

        protected void onPostExecute(ArrayList<MoreApp> result) {
            // Runs on the main thread. It starts one more getFromDoc call on a plain thread, which
            // refreshes the saved file; the callback below neither waits for that call nor reads
            // its result.
            new Thread() {
                public void run() {
                    getFromDoc(context);
                }
            }.start();
            if (result != null) {
                // The filter runs again because the default-JSON path in doInBackground never
                // removes the running app. For a remote list that entry is already gone, and the
                // loop finds nothing.
                MoreApp moreApp_ = null;
                for (MoreApp moreApp : result) {
                    if (moreApp.getApp().equals(context.getPackageName())) {
                        moreApp_ = moreApp;
                    }
                }
                if (moreApp_ != null)
                    result.remove(moreApp_);
                onAdRemoteLoader.onAdxLoaded(result);
            } else onAdRemoteLoader.onAdxLoadFailed();
        }

    }
}
