package com.fentanex.celinedionsong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with one row per string. Every row shows the same icon.
 */
public class CelineDionScreen extends RecyclerView.Adapter<CelineDionScreen.ViewHolder>{
    private final String[] celineString;
    private final Context consdiontext;
    View viewcelinedion;
    ViewHolder celinedionviewholder;

    /**
     * The array is kept as given, not copied. Its length fixes the row count.
     */
    public CelineDionScreen(Context consdiontext, String[] celineString) {
        this.celineString = celineString;
        this.consdiontext = consdiontext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView celinetextmusica;
        private final ImageView dionletras;

        public ViewHolder(View view) {
            super(view);
            celinetextmusica = (TextView)view.findViewById(R.id.subject_textview);
            dionletras = (ImageView)view.findViewById(R.id.draw);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the XML layout params apply.
        viewcelinedion = LayoutInflater.from(consdiontext).inflate(R.layout.celinedion_screen, parent, false);
        celinedionviewholder = new ViewHolder(viewcelinedion);
        return celinedionviewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to length-1, as set by getItemCount.
        holder.celinetextmusica.setText(celineString[position]);
        holder.dionletras.setImageResource(R.drawable.musicaicon);
    }

    @Override
    public int getItemCount() {
        return celineString.length;
    }

}
