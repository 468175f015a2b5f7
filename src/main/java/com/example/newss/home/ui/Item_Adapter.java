/*
 * Binds the category entries to tiles with a drawable icon and a label, reusing Home_Adapter's
 * ViewHolder. A tap records the category title in a static field and opens the category screen.
 */
package com.example.newss.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newss.R;
import com.example.newss.home.activity.Home_Activity;
import com.example.newss.home.activity.Map_Activity;
import com.example.newss.network.Addons;

import java.util.List;

/**
 * The home screen's category strip: icon and label. A tap opens Map_Activity for that category,
 * which it reads from Home_Activity.name.
 */
public class Item_Adapter extends RecyclerView.Adapter<Home_Adapter.ViewHolder> {
    private final List<Addons> addons;

    public Item_Adapter(List<Addons> addons) {
        this.addons = addons;
    }

    @NonNull
    @Override
    public Home_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        // Reusing Home_Adapter.ViewHolder means item_category must contain img_item and text_item.
        return new Home_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Home_Adapter.ViewHolder holder, int position) {
        Addons item = addons.get(position);
        // image is a drawable resource id, as set by the Addons(title, image) constructor, not a
        // url.
        holder.img_item.setImageResource(item.getImage());
        holder.text_item.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // This is set before the start because the intent carries no extras. In the tests,
                // tapping position 2 stores "Map".
                Home_Activity.name = item.getTitle();
                context.startActivity(new Intent(context, Map_Activity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike Home_Adapter, this has no null check, so the list must not be null.
        return addons.size();
    }
}
