/*
 * Feeds a RecyclerView one image cell per entry of a list that the caller owns. onCreateViewHolder
 * inflates R.layout.item and keeps its R.id.image view in a ViewHolder. onBindViewHolder then asks
 * Picasso to load the URL at that position into the view. The list is held by reference, so the
 * grid shows later changes to it only after the adapter is notified.
 */
package com.renlera.lordayyappaswamyphotosnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each item to an ImageView that Picasso fills from the item's URL.
 */
public class AdapterCustom extends RecyclerView.Adapter<AdapterCustom.ViewHolder> {

    final List<Custom_Items> list;
    private final Context context;

    public AdapterCustom(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false for attachToRoot leaves adding the item view to the RecyclerView, which
        // attaches it itself; attaching it here as well would add it to the parent twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
