/*
 * Binds a list of add-ons to rows that show the title and a picture loaded by Glide from the
 * item's url, and opens the detail screen on a tap. The constructor chooses the layout, so a
 * subclass can reuse the same binding with another row design. ViewHolder is shared with the
 * category strip's adapter, so every layout it serves needs the same two view ids.
 */
package com.example.newss.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.newss.R;
import com.example.newss.home.activity.Map_Activity;
import com.example.newss.home.activity.Map_Dl_Activity;
import com.example.newss.network.Addons;

import java.util.List;

/**
 * Add-ons of a home list: picture and title. A tap hands the item to Map_Dl_Activity through
 * Map_Activity.api. A null list (the body of a failed answer) shows nothing.
 */
public class Home_Adapter extends RecyclerView.Adapter<Home_Adapter.ViewHolder> {
    private final List<Addons> addons;
    private final int layout;

    public Home_Adapter(List<Addons> addons) {
        this(addons, R.layout.item_home);
    }

    /**
     * Any layout passed here must contain views with ids img_item and text_item, or ViewHolder
     * holds null views.
     */
    protected Home_Adapter(List<Addons> addons, int layout) {
        this.addons = addons;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Addons item = addons.get(position);
        holder.text_item.setText(item.getTitle());
        // Glide is given the ImageView itself, so the load is cancelled or reused along with that
        // view when rows are recycled.
        Glide.with(holder.img_item).load(item.getUrl()).into(holder.img_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The intent carries no extras, so the item travels only through this static field
                // and must be set before the start.
                Map_Activity.api = item;
                context.startActivity(new Intent(context, Map_Dl_Activity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return addons == null ? 0 : addons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img_item;
        final TextView text_item;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_item = itemView.findViewById(R.id.img_item);
            text_item = itemView.findViewById(R.id.text_item);
        }
    }
}
