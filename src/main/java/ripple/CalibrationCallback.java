package ripple;

/**
 * Receives the sound levels that MicLevelThread measures above its threshold.
 */
public interface CalibrationCallback {
  /**
   * Called on the recording thread, not the main thread.
   */
  void onSoundLevel(int level);
}
