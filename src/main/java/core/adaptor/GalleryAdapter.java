/*
 * Turns each path string into a grid cell. The Screen given at construction picks the item layout
 * and the way Glide reads the path. A reused cell is rebound rather than inflated again.
 */
package core.adaptor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.io.File;

import vn.talbenor.photo.tattoo.databinding.ItemTattooBinding;
import vn.talbenor.photo.tattoo.databinding.ItemTattooLargeBinding;

/**
 * Grid of pictures, in the order given: asset paths for Sample, saved files for MyDesign.
 */
public class GalleryAdapter extends BaseAdapter {
    /**
     * MyDesign cells use the large layout and load saved files; Sample cells use the small layout
     * and load assets.
     */
    public enum Screen {
        Sample, MyDesign
    }

    private final Screen screen;
    private final String[] images;
    private final Context context;

    public GalleryAdapter(Screen screen, String[] images, Context context) {
        this.screen = screen;
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the array changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (screen == Screen.MyDesign) {
            // One adapter has a single Screen, so a recycled view always comes from the same
            // layout that bind expects.
            ItemTattooLargeBinding item = convertView == null
                    ? ItemTattooLargeBinding.inflate(inflater, parent, false) : ItemTattooLargeBinding.bind(convertView);
            Glide.with(context).load(new File(images[position])).into(item.photo);
            return item.getRoot();
        }
        ItemTattooBinding item = convertView == null
                ? ItemTattooBinding.inflate(inflater, parent, false) : ItemTattooBinding.bind(convertView);
        Glide.with(context).load(Uri.parse("file:///android_asset/" + images[position])).into(item.photo);
        return item.getRoot();
    }
}
