/*
 * Fragment version of the same list of other apps. It is built on the data-bound layout, with the
 * top bar and the back button hidden. onCreateView runs initUI, which inflates the binding when
 * there is no view yet, shows the loading state and starts MyGetData. MyGetData fetches the list
 * from a URL read from manifest metadata when online, falls back to the Component's JSON, and
 * calls back on the main thread. Success fills MoreAppAdapter; failure shows the error layout,
 * whose click reruns initUI on the same binding. Only each card's call-to-action button opens the
 * dialog that leads to the store page.
 */
package core.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.ads.callback.OnMoreAppLoader;
import core.ads.objects.MarginDecoration;
import core.ads.objects.MoreApp;
import core.app.AdApp;
import core.utils.MyCache;
import core.utils.MyConnection;

import java.util.ArrayList;

import my.core.R;
import my.core.databinding.TeamLayoutMoreAppActivityBinding;

/**
 * Subclasses must implement setupComponent, which supplies the fallback JSON, the purchase icon
 * and the purchase Intent.
 */
public abstract class MoreAppFragment extends Fragment {
    ArrayList<MoreApp> moreApps;
    private AdApp adApp;
    private ImageView ic_iap;
    LinearLayout layoutLoading;
    LinearLayout layoutError;
    RecyclerView recyclerView;
    /**
     * Created once by initUI; retries keep writing into this binding instead of creating a new
     * one.
     */
    TeamLayoutMoreAppActivityBinding teamLayoutMoreAppActivityBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding is inflated for each new view; a retry reloads into the view already shown.
        initUI();
        adApp = ((AdApp) getActivity().getApplication());

        // The binding root is returned unattached, and the fragment manager adds it to the
        // container.
        return teamLayoutMoreAppActivityBinding.getRoot();
    }

    private void showListApp() {
        // Only the success callback calls this, after moreApps is set; the one-column grid works
        // as a vertical list.
        recyclerView.addItemDecoration(new MarginDecoration(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(new MoreAppAdapter(moreApps));
    }

    private void initUI() {
        // getView() stays null until onCreateView has returned, so the first call inflates. A
        // retry from the error layout comes later, when getView() is non-null.
        if (getView() == null)
            this.teamLayoutMoreAppActivityBinding = TeamLayoutMoreAppActivityBinding.inflate(getLayoutInflater(), null, false);
        this.teamLayoutMoreAppActivityBinding.llBar.setVisibility(View.GONE);
        this.recyclerView = teamLayoutMoreAppActivityBinding.rcvMoreApp;
        this.layoutLoading = teamLayoutMoreAppActivityBinding.llLoading;
        this.ic_iap = teamLayoutMoreAppActivityBinding.icIap;
        // setupComponent is called here, when the icon is clicked, and for the JSON, so it should
        // return the same settings each time.
        ic_iap.setImageResource(setupComponent().getIcIap());
        teamLayoutMoreAppActivityBinding.icIap.setOnClickListener(v -> {
            startActivity(setupComponent().getIntentIAPActivity());
        });

        teamLayoutMoreAppActivityBinding.btnMoreAppBack.setVisibility(View.GONE);
        layoutError = teamLayoutMoreAppActivityBinding.llEmpty;
        showLoad();
        // Passes the host activity as the Context, which the task holds until it finishes.
        initDataFromDoc(setupComponent().getJsonDefaul(), getActivity(), new OnMoreAppLoader() {
            @Override
            public void onAdxLoaded(ArrayList<MoreApp> moreApps) {
                // Runs on the main thread from onPostExecute, so the view changes here are
                // allowed.
                MoreAppFragment.this.moreApps = moreApps;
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
     * Reached when there is neither a remote list nor a non-empty default list.
     */
    private void showEmpty() {
        layoutError.setVisibility(View.VISIBLE);
        // A retry loads again into the views already shown.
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

        MyGetData myGetData = new MyGetData(jsonDefaul, context, onMoreAppLoader);
        // executeOnExecutor exists from API level 11; older releases fall back to execute, which
        // uses the default executor.
        if (Build.VERSION.SDK_INT >= 11) {
            myGetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            myGetData.execute(new Void[0]);
        }
    }

    /**
     * Blocking network call; in this code it runs only from doInBackground and from the thread
     * started in onPostExecute. Any exception, including the null list Gson returns for a null or
     * empty body, prints a stack trace and yields null. Unlike the activity version, it saves
     * nothing to a file.
     */
    public ArrayList<MoreApp> getFromDoc(Context context) {


        try {
            // The list URL comes from the host app's manifest metadata instead of a fixed address.
            String url = MyCache.getStringMetadata(context, "com.module.MORE_APP_KEY");
            String body = MyConnection.getBodyByUrl(url);
            ArrayList<MoreApp> moreApps = new Gson().fromJson(body, new TypeToken<ArrayList<MoreApp>>() {
            }.getType());
            MoreApp moreApp_ = null;
            // Only the last entry matching the running app's package is removed, so the user is
            // not offered the app they are already in.
            for (MoreApp moreApp : moreApps) {
                if (moreApp.getApp().equals(context.getPackageName())) {
                    moreApp_ = moreApp;
                }
            }
            if (moreApp_ != null)
                moreApps.remove(moreApp_);
            return moreApps;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public abstract Component setupComponent();

    /**
     * A separate copy of the settings holder, so fragment subclasses build
     * MoreAppFragment.Component. Being an inner class, it needs a fragment instance.
     */
    public class Component {
        Intent intentIAPActivity;
        int icIap;

        String jsonDefaul;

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
         * Keeps the list reference passed in from the load callback.
         */
        private final ArrayList<MoreApp> moreApps;

        public MoreAppAdapter(ArrayList<MoreApp> moreApps) {
            this.moreApps = moreApps;
        }

        @NonNull
        @Override
        public MoreAppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_more_app, null);
            return new MoreAppHolder(view);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MoreAppHolder holder, int position) {
            MoreApp moreApp = moreApps.get(position);
            holder.tv_des.setText(moreApp.getDes_short());
            holder.tv_title.setText(moreApp.getTitle());
            // Glide.with(fragment) ties the image requests to the fragment's lifecycle, so they
            // stop when the fragment does.
            Glide.with(MoreAppFragment.this)
                    .load(moreApp.getIcon())
                    .into(holder.imv_icon);
            Glide.with(MoreAppFragment.this)
                    .load(moreApp.getBanner())
                    .into(holder.imv_banner);
            // Reset on every bind because recycled holders keep the previous row's rating.
            holder.ratingRate.setMax(5);
            holder.ratingRate.setStepSize(0.1f);
            holder.ratingRate.setRating((float) moreApp.getRate());
            // Only the call-to-action button opens the dialog; tapping the rest of the card does
            // nothing. The listener is set on each bind so it captures this row's moreApp.
            holder.tv_btn_cta.setOnClickListener(v -> {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setMessage("This action may take you to this application store page. Do you want to continue?")

                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id=" + moreApp.getApp()));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).create();
                // The colours are applied on show because AlertDialog's buttons exist only after
                // the dialog is shown.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.btn_no));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.btn_yes));
                    }
                });
                alertDialog.show();

            });
        }

        @Override
        public int getItemCount() {
            return moreApps.size();
        }
    }

    /**
     * This holder has no rating-count text, since the fragment does not bind one.
     */
    public class MoreAppHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_des;
        public TextView tv_btn_cta;
        public ImageView imv_icon;
        public ImageView imv_banner;
        public RatingBar ratingRate;

        public MoreAppHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_more_app_title);
            tv_des = itemView.findViewById(R.id.tv_more_app_des);
            tv_btn_cta = itemView.findViewById(R.id.btn_more_app_cta);
            imv_icon = itemView.findViewById(R.id.imv_more_app_icon);
            imv_banner = itemView.findViewById(R.id.imv_more_app_banner);
            ratingRate = itemView.findViewById(R.id.rtb_rate);
        }
    }

    class MyGetData extends AsyncTask<Void, Void, ArrayList<MoreApp>> {


        /**
         * Null at the start, so when offline the fetch is skipped and the default JSON is parsed.
         */
        ArrayList<MoreApp> moreApps = null;
        private final String jsonDefaul;
        private final Context context;
        private final OnMoreAppLoader onAdRemoteLoader;

        public MyGetData(String jsonDefaul, Context context, OnMoreAppLoader onAdRemoteLoader) {
            this.jsonDefaul = jsonDefaul;
            this.context = context;
            this.onAdRemoteLoader = onAdRemoteLoader;


        }

        /**
         * Offline or after a failed fetch, the list is the default json; with no entries there,
         * null ends in the empty state.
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
            // Starts one more getFromDoc call on a plain thread; the callback below neither waits
            // for it nor reads its result.
            new Thread() {
                public void run() {
                    getFromDoc(context);
                }
            }.start();
            if (result != null) {
                // The default-JSON path never filters, so the running app's entry is removed here.
                // For a remote list it is already gone.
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
