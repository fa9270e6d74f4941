/*
 * Lists the image files in the app's external Pictures/Tattoo folder, sorts them newest first, and
 * shows their absolute paths in a gallery through GalleryAdapter. Tapping an item starts
 * GoToMyShareActivity with that path under the FILE_SAVE key, the key Share reads; the back arrow
 * closes the screen.
 */
package core.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import core.adaptor.GalleryAdapter;
import core.ads_activity.GoToMyShareActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import vn.talbenor.photo.tattoo.databinding.MyDesignTatooBinding;

/**
 * The tattoo photos saved in the Tattoo folder, newest first; a pick opens it in Share.
 */
public class MyDesign extends BaseLanguageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyDesignTatooBinding binding = MyDesignTatooBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // listFiles gives null when the folder does not exist or cannot be read, so it falls back
        // to an empty array and the gallery shows nothing.
        File[] files = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tattoo").listFiles();
        if (files == null) {
            files = new File[0];
        }
        // Sorts by descending modification time: files stamped 200 and 100 come out as 200, then
        // 100, and a file whose time cannot be read reports 0 and sorts last.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        final String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        binding.gallery.setAdapter(new GalleryAdapter(GalleryAdapter.Screen.MyDesign, paths, this));
        binding.gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyDesign.this, GoToMyShareActivity.class);
                intent.putExtra("FILE_SAVE", paths[position]);
                startActivity(intent);
            }
        });
        binding.icArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
