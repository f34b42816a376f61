package ripple;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Thread to detect mic level and call back into the listener as needed.
 */
public final class MicLevelThread extends Thread {
  public static final float[] THRESHOLD_FACTORS = new float[] { 0.66F, 1F, 1.33F }; 
  public static final int[] THRESHOLDS = new int[] { 1500, 2250, 3000 };
  /**
   * A quarter of each threshold: 375, 562, 750.
   */
  public static final int[] PC36100_THRESHOLDS = new int[] {
      THRESHOLDS[0] / 4, THRESHOLDS[1] / 4, THRESHOLDS[2] / 4 };

  private final CalibrationCallback listener;
  public volatile int threshold;
  public volatile boolean running = true;

  public MicLevelThread(CalibrationCallback listener) {
    this.listener = listener;
    // Starts at the middle threshold, 2250.
    this.threshold = THRESHOLDS[1];
  }

  @Override
  public final void run() {
    int sampleRate = 0;
    int minSize = 0;
    // Tries 11025 Hz, then 8000 Hz; a minimum buffer size of zero or less means the rate is
    // unusable.
    for (int rate : new int[] {11025, 8000}) {
      sampleRate = rate;
      minSize = AudioRecord.getMinBufferSize(
          sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
          AudioFormat.ENCODING_PCM_16BIT);
      if (minSize > 0) {
        break;
      }
    }
    // 100 ms of samples per chunk; e.g. 11025 Hz gives 1102.
    short[] audioData = new short[sampleRate * 100 / 1000];
    AudioRecord ar = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
        AudioFormat.CHANNEL_CONFIGURATION_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        Math.max(minSize, audioData.length * 4));
    if (ar.getState() == AudioRecord.STATE_INITIALIZED) {
      ar.startRecording();
      int offset = 0;
      while (running) {
        // Partial reads accumulate through offset until the chunk is full; a negative count is an
        // error code (the microphone is gone), and it ends the thread.
        int read = ar.read(audioData, offset, audioData.length - offset);
        if (read < 0) {
          break;
        }
        offset += read;
        if (offset >= audioData.length) {
          int sum = 0;
          // Only every fourth sample is summed but the sum is divided by the full length, so the
          // level is about a quarter of the mean amplitude.
          for (int i = 0; i < audioData.length; i += 4) {
            sum += Math.abs(audioData[i]);
          }
          sum /= audioData.length;
          if (sum > this.threshold) {
            // Called on this recording thread, not the main thread.
            this.listener.onSoundLevel(sum);
          }
          offset = 0;
        }
      }
      ar.stop();
    }
    // Frees the microphone also when the recorder failed to initialize.
    ar.release();
  }
}
