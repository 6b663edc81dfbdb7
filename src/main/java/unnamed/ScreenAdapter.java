/*
 * Binds drawable resource ids to image cells and turns a tap into a request to open the projector.
 * It starts nothing itself: the intent, carrying the cell's position as the background extra, and
 * request code 1010 go to the listener, so the hosting screen receives the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ProjectorActivity;

/**
 * Grid of screen thumbnails. A tap opens the projector on that screen.
 */
public class ScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Matches Activity.startActivityForResult, so an activity can satisfy it without extra code.
     */
    public interface ScreenAdapterListener {
        void startActivityForResult(Intent intent, int requestCode);
    }

    private final Context context;
    private final ScreenAdapterListener listener;
    private final ArrayList<Integer> images;

    public ScreenAdapter(Context context, ScreenAdapterListener listener, ArrayList<Integer> images) {
        this.context = context;
        this.listener = listener;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass because ViewHolder is abstract; item_screen's root must be an
        // ImageView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageResource(images.get(position));
        // Set on every bind so it captures that bind's position; tapping the fourth cell sends
        // background 3.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ScreenListActivity.onActivityResult handles request 1010
                listener.startActivityForResult(new Intent(context, ProjectorActivity.class).putExtra("background", position), 1010);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
