package com.cyvotix.zxing;

import android.media.MediaPlayer;

/** When the beep has finished playing, rewind to queue up another one. */
public final class CompletionResetListener implements MediaPlayer.OnCompletionListener {
  @Override
  public final void onCompletion(MediaPlayer player) {
    // Moving back to position 0 leaves the player ready for the next start().
    player.seekTo(0);
  }
}
