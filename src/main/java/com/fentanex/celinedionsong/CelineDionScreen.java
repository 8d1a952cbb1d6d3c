/*
 * RecyclerView adapter that shows one row per entry of a title array, each with the title text and
 * the same music icon. Rows are inflated from one layout, the holder looks up both views once, and
 * binding copies the title at the row's position.
 */
package com.fentanex.celinedionsong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CelineDionScreen extends RecyclerView.Adapter<CelineDionScreen.ViewHolder>{
    private final String[] titles;
    private final Context context;

    /**
     * The array reference is kept as given, and its length fixes the item count, so later changes
     * to its contents are not reported to the list.
     */
    public CelineDionScreen(Context context, String[] titles) {
        this.titles = titles;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final ImageView icon;

        public ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.subject_textview);
            icon = view.findViewById(R.id.draw);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself, while the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.celinedion_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(titles[position]);
        holder.icon.setImageResource(R.drawable.musicaicon);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

}
