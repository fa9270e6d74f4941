/*
 * Builds one tab for each pack folder under the tattoo assets, labelled with the folder name and
 * showing the pack's first image. The grid below is fed by the adapter over tattoos, which
 * showPack replaces with the chosen pack's full asset paths while marking that pack's tab. A grid
 * click returns the path at that position. Glide loads every picture from its asset URI.
 */
package core.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.TreeSet;

import vn.talbenor.photo.tattoo.databinding.ItemImageBinding;
import vn.talbenor.photo.tattoo.databinding.ItemPackBinding;
import vn.talbenor.photo.tattoo.databinding.SelectTatooBinding;

/**
 * Tattoo picker: the packs under the assets' tattoo folder as tabs over a grid of the chosen
 * pack's tattoos. A pick returns its asset path as RESULT_TATTOO.
 */
public class AddTatoo extends BaseLanguageActivity {
    private static final String TATTOO_FOLDER = "tattoo";
    private SelectTatooBinding binding;
    private ItemPackBinding[] tabs;
    /**
     * Starts empty so the adapter reports no items until a pack is shown.
     */
    private String[] tattoos = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectTatooBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.icArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter field is already built, since field initializers run when the activity is
        // constructed.
        binding.gallery.setAdapter(adapter);
        binding.gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("RESULT_TATTOO", tattoos[position]));
                finish();
            }
        });
        // Pack names come sorted and without repeats from list.
        String[] packs = list(TATTOO_FOLDER);
        tabs = new ItemPackBinding[packs.length];
        for (int i = 0; i < packs.length; i++) {
            final int pack = i;
            // Inflated straight into the tab strip, which is why the binding's root is not added
            // by hand.
            tabs[i] = ItemPackBinding.inflate(getLayoutInflater(), binding.llHsvView, true);
            tabs[i].tvNamePack.setText(packs[i]);
            String[] images = list(TATTOO_FOLDER + "/" + packs[i]);
            // An empty pack gets a tab with no icon.
            if (images.length > 0) {
                Glide.with(this).load(assetUri(TATTOO_FOLDER + "/" + packs[i] + "/" + images[0])).into(tabs[i].imIconPack);
            }
            tabs[i].llTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured index and name keep each tab bound to its own pack.
                    showPack(pack, packs[pack]);
                }
            });
        }
        // The first pack is shown at start when there is one; otherwise the grid stays empty.
        if (packs.length > 0) {
            showPack(0, packs[0]);
        }
    }

    private void showPack(int index, String pack) {
        for (int i = 0; i < tabs.length; i++) {
            // INVISIBLE rather than GONE keeps every tab the same height while only the chosen one
            // shows its underline.
            tabs[i].viewBottom.setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        tattoos = list(TATTOO_FOLDER + "/" + pack);
        for (int i = 0; i < tattoos.length; i++) {
            // Turns bare names into full asset paths, e.g. a.png in pack Skulls becomes
            // tattoo/Skulls/a.png, the form the click result and the loader use.
            tattoos[i] = TATTOO_FOLDER + "/" + pack + "/" + tattoos[i];
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Names in the asset folder, in order; an asset manager that lists the files below with their
     * sub-paths gives their first part.
     */
    private String[] list(String folder) {
        try {
            TreeSet<String> names = new TreeSet<>();
            // The TreeSet sorts the names and drops repeats, so entries a/b.png and a/c.png give
            // the single name a.
            for (String name : getAssets().list(folder)) {
                names.add(name.split("/")[0]);
            }
            return names.toArray(new String[0]);
        } catch (IOException e) {
            // A folder that cannot be read lists as empty, which yields no tabs or an empty grid.
            return new String[0];
        }
    }

    private static Uri assetUri(String path) {
        return Uri.parse("file:///android_asset/" + path);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return tattoos.length;
        }

        @Override
        public Object getItem(int position) {
            return tattoos[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            ItemImageBinding item = convertView == null
                    ? ItemImageBinding.inflate(getLayoutInflater(), parent, false) : ItemImageBinding.bind(convertView);
            // The lock overlay is hidden on every item.
            item.llLockItem.setVisibility(View.GONE);
            Glide.with(AddTatoo.this).load(assetUri(tattoos[position])).into(item.photo);
            return item.getRoot();
        }
    };
}
