/*
 * Holds the slider's item list; renewItems swaps it and redraws. Each page holder keeps its view
 * binding, and binding a page has Glide load that item's imageUrl into it.
 */
package core.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.talbenor.photo.tattoo.databinding.ImageSliderLayoutItemBinding;

/**
 * The slider's pages, each showing its item's picture.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    private final Context context;
    /**
     * Starts empty, so the slider has no pages until renewItems is called.
     */
    private List<SliderItem> items = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<SliderItem> items) {
        // Keeps the given list itself; a null list would fail at getCount.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Glide loads the imageUrl string as given.
        Glide.with(context).load(items.get(position).getImageUrl()).into(viewHolder.binding.ivAutoImageSlider);
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageSliderLayoutItemBinding binding;

        SliderAdapterVH(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
