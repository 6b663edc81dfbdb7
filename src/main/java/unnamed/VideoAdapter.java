/*
 * Shows each video path as its file name in a text cell and reports a tap to the listener as the
 * tapped index; the listener decides what to play. startPlayback and stopPlayback are not called
 * here: VideoFragment calls them on its host activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

/**
 * List of video files by name. A tap shows that video in the players.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * VideoFragment casts its activity to this type, so any activity hosting a projected-screen
     * fragment must implement it.
     */
    public interface VideoAdapterListener {
        void showVideoPlayers(int position);

        void startPlayback();

        void stopPlayback();
    }

    private final Context context;
    private final VideoAdapterListener listener;
    private final ArrayList<String> videos;

    public VideoAdapter(Context context, VideoAdapterListener listener, ArrayList<String> videos, int mode) {
        this.context = context;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)) {};
    }

    /**
     * Only the last path segment is shown, so root/movies/b.MKV appears as b.MKV; item_video's
     * root must be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(new File(videos.get(position)).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showVideoPlayers(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
