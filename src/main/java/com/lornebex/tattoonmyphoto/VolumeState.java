/*
 * Holds a volume level and an enabled flag behind synchronized accessors, and separately reads the
 * device's music stream level as a fraction of its maximum.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeState {

    public float volume = 1.0f;
    public boolean enabled = false;

    public final synchronized void setVolume(final float vol) {
        this.volume = vol;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized boolean hasVolume() {
        // A negative volume counts as unset, and getVolume then reports 1; for example,
        // setVolume(-1) makes getVolume return 1.0.
        return (volume >= 0);
    }

    public final synchronized float getVolume() {
        return hasVolume() ? volume : 1;
    }

    public final synchronized void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public static float getSystemVolumeRatio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null) {
            final int streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final int streamCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            // A maximum of 0 returns 0 instead of dividing; otherwise, for example, 7 of 15 gives
            // about 0.467.
            return (streamMax == 0) ? 0 : ((float) streamCurrent / (float) streamMax);
        }

        return 0;
    }

}
