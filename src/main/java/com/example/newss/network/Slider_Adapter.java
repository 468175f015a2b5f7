/*
 * Feeds the detail screen's image slider, with one page for each Addons in the list. Each page is
 * an ImageView built in code that fills the slider and is center-cropped, and Glide loads that
 * item's url into it.
 */
package com.example.newss.network;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * The detail screen's slider: one page a picture url.
 */
public class Slider_Adapter extends SliderViewAdapter<Slider_Adapter.SliderHolder> {
    private final Context context;
    /**
     * Only getUrl is read from each item, so entries made with the Addons(url) constructor are
     * enough.
     */
    private final ArrayList<Addons> addons;

    public Slider_Adapter(Context context, ArrayList<Addons> addons) {
        this.context = context;
        this.addons = addons;
    }

    @Override
    public int getCount() {
        return addons.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SliderHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        // Glide is tied to the adapter's context rather than the view, so the loads follow that
        // screen's lifecycle.
        Glide.with(context).load(addons.get(position).getUrl()).into(holder.imageView);
    }

    static class SliderHolder extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        SliderHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
