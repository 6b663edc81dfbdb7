/*
 * Each instance builds its own player when its view is created, attaches it to a TextureView and
 * prepares the file at the path argument without starting it. The type 0 instance doesn't toggle
 * its own player on a tap: it asks the host activity to start or stop playback instead. The player
 * is freed only through release, which the owner must call.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

/**
 * Shows the video at the "path" argument. "type" 0 is the projected screen, whose tap starts or
 * stops playback; 1 is the phone.
 */
public class VideoFragment extends Fragment {

    /**
     * Null until onCreateView runs; public so the host can drive playback.
     */
    public ExoPlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextureView view = (TextureView) inflater.inflate(R.layout.fragment_video, container, false);
        player = new ExoPlayer.Builder(requireContext()).build();
        player.setVideoTextureView(view);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(requireArguments().getString("path")))));
        player.prepare();
        if (requireArguments().getInt("type") == 0) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoAdapter.VideoAdapterListener listener = (VideoAdapter.VideoAdapterListener) requireActivity();
                    // getPlayWhenReady is the wish to play, so a tap while buffering still counts
                    // as playing and stops playback.
                    if (player.getPlayWhenReady()) {
                        listener.stopPlayback();
                    } else {
                        listener.startPlayback();
                    }
                }
            });
        }
        return view;
    }

    /** Releases the player and removes this fragment. */
    public void release() {
        player.release();
        // commit is asynchronous; the fragment leaves the manager only when the main looper runs.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
