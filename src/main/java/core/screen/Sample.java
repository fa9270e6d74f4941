/*
 * Lists the files in the assets' sample folder, sorted by name, and shows them as asset-relative
 * paths in a gallery through GalleryAdapter. A tap stores the chosen path in the static
 * Config.TATTOO_SELECT_FROM_HOME and calls Home.pickImage. The picker's result comes back to
 * onActivityResult, which passes it to Home.openPickedImage, so the static value must be set
 * before the pick returns.
 */
package core.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import core.adaptor.GalleryAdapter;
import core.common.Config;

import java.io.IOException;
import java.util.Arrays;

import vn.talbenor.photo.tattoo.databinding.SampleBinding;

/**
 * Sample tattoos from the assets' sample folder; a pick is the editor's tattoo, on a photo picked
 * next.
 */
public class Sample extends BaseLanguageActivity {
    private static final String SAMPLE_FOLDER = "sample";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SampleBinding binding = SampleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String[] names;
        try {
            names = getAssets().list(SAMPLE_FOLDER);
        } catch (IOException e) {
            // An unreadable asset folder is treated as empty, so the gallery shows no items rather
            // than failing.
            names = new String[0];
        }
        Arrays.sort(names);
        final String[] samples = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // The folder prefix is kept, so the name a.png becomes sample/a.png, a path relative
            // to the assets root.
            samples[i] = SAMPLE_FOLDER + "/" + names[i];
        }
        binding.gallery.setAdapter(new GalleryAdapter(GalleryAdapter.Screen.Sample, samples, this));
        binding.gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Config.TATTOO_SELECT_FROM_HOME = samples[position];
                Home.pickImage(Sample.this);
            }
        });
        binding.icArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Home.openPickedImage(this, requestCode, resultCode, data);
    }
}
